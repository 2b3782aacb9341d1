/*
 * Models a paged expert-list response: a code, a message, and a list of DataBean author entries,
 * each with counts, a follow flag and a list of DomainsBean tags. The outer class and both nested
 * classes implement Serializable, which Java serialization requires of every object in the graph,
 * so a whole response including nested entries can be written out provided the list
 * implementations are serializable too. Accessors only store and return values; nothing validates
 * them. SpecialColumnModel.getExpertList yields this type.
 */
package com.renrobex.ebaiyin.homepage.model;

import java.io.Serializable;
import java.util.List;


public class SpecialColumnBean implements Serializable {

    /**
     * code : 1
     * msg : 获取成功
     */

    private int code;
    /**
     * Returned as set; code and msg together are the only status information the response carries.
     */
    private String msg;
    /**
     * Null until setData runs; one page is expected to hold at most the page size the request
     * asked for, which SpecialColumnModel sets to 10.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One author entry: numeric id, type and counters, display text, a follow flag and the domains
     * the author covers.
     */
    public static class DataBean implements Serializable {
        /**
         * Aid : 1
         * Type : 1
         * ArticleCount : 12
         * Attention : 6192
         * Descriptions : 业务专家
         * Domains : [{"Id":1,"Dname":"外汇","AuthorNum":10,"MechanismNum":5,"Status":1,"CreateUser":"admin","CreateTime":"2017-03-09T20:54:32.643","UpdateUser":null,"UpdateTime":null},{"Id":1,"Dname":"其他","AuthorNum":10,"MechanismNum":5,"Status":1,"CreateUser":"admin","CreateTime":"2017-03-09T20:54:32.643","UpdateUser":null,"UpdateTime":null}]
         */

        private int Aid;
        /**
         * AuthorName and PersonalImageUrl are absent from the sample; when the source omits them
         * they stay null.
         */
        private String AuthorName;
        private String PersonalImageUrl;
        private int Type;
        /**
         * ArticleCount and Attention are int counters, 12 and 6192 in the sample; missing values
         * read as 0.
         */
        private int ArticleCount;
        private int Attention;
        private String Descriptions;
        /**
         * A boolean defaulting to false, so an entry without the flag reads as not followed; its
         * getter is isIsfollow because the field name already starts with Is.
         */
        private boolean Isfollow;
        /**
         * In the sample both domain entries have Id 1 with different names, so Id is not unique
         * within the list and nothing here removes duplicates.
         */
        private List<DomainsBean> Domains;

        public boolean isIsfollow() {
            return Isfollow;
        }

        public void setIsfollow(boolean isfollow) {
            Isfollow = isfollow;
        }

        public int getAid() {
            return Aid;
        }

        public void setAid(int aid) {
            Aid = aid;
        }

        public String getAuthorName() {
            return AuthorName;
        }

        public void setAuthorName(String authorName) {
            AuthorName = authorName;
        }

        public String getPersonalImageUrl() {
            return PersonalImageUrl;
        }

        public void setPersonalImageUrl(String personalImageUrl) {
            PersonalImageUrl = personalImageUrl;
        }

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public int getArticleCount() {
            return ArticleCount;
        }

        public void setArticleCount(int articleCount) {
            ArticleCount = articleCount;
        }

        public int getAttention() {
            return Attention;
        }

        public void setAttention(int attention) {
            Attention = attention;
        }

        public String getDescriptions() {
            return Descriptions;
        }

        public void setDescriptions(String descriptions) {
            Descriptions = descriptions;
        }

        public List<DomainsBean> getDomains() {
            return Domains;
        }

        public void setDomains(List<DomainsBean> domains) {
            Domains = domains;
        }

        /**
         * One domain tag attached to an author, with counts, a status and creation and update
         * metadata held as text.
         */
        public static class DomainsBean implements Serializable {
            /**
             * Id : 1
             * Dname : 外汇
             * AuthorNum : 10
             * MechanismNum : 5
             * Status : 1
             * CreateUser : admin
             * CreateTime : 2017-03-09T20:54:32.643
             * UpdateUser : null
             * UpdateTime : null
             */

            private int Id;
            /**
             * The display name of the domain, such as "外汇" in the sample; stored as given.
             */
            private String Dname;
            private int AuthorNum;
            private int MechanismNum;
            /**
             * An int, 1 in the sample; a missing status reads as 0.
             */
            private int Status;
            private String CreateUser;
            /**
             * Timestamps are kept as the raw strings received; nothing here parses them.
             */
            private String CreateTime;
            /**
             * UpdateUser and UpdateTime were null in the sample; as String fields they keep null
             * when absent.
             */
            private String UpdateUser;
            private String UpdateTime;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public String getDname() {
                return Dname;
            }

            public void setDname(String dname) {
                Dname = dname;
            }

            public int getAuthorNum() {
                return AuthorNum;
            }

            public void setAuthorNum(int authorNum) {
                AuthorNum = authorNum;
            }

            public int getMechanismNum() {
                return MechanismNum;
            }

            public void setMechanismNum(int mechanismNum) {
                MechanismNum = mechanismNum;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int status) {
                Status = status;
            }

            public String getCreateUser() {
                return CreateUser;
            }

            public void setCreateUser(String createUser) {
                CreateUser = createUser;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getUpdateUser() {
                return UpdateUser;
            }

            public void setUpdateUser(String updateUser) {
                UpdateUser = updateUser;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String updateTime) {
                UpdateTime = updateTime;
            }
        }
    }
}
