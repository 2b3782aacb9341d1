/*
 * Serializable container for a response with an int code, a msg string and a list of DataBean
 * entries. Each entry has an Aid, AuthorName, PersonalImageUrl, Type, ArticleCount, an int
 * Attention, Descriptions, a list of DomainsBean and an Isfollow flag. DomainsBean holds nine
 * plain fields that match DomainListBean in ExpertDetailBean. Only getters and setters exist, and
 * values pass through unchanged.
 */
package com.renrobex.ebaiyin.homepage.model;

import java.io.Serializable;
import java.util.List;

public class HeadViewSpecialColumnBean implements Serializable {

    private int code;
    private String msg;
    /**
     * Null until setData is called; the getter returns this same reference.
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
     * Static and Serializable, as the list element type must be for the bean to serialize.
     */
    public static class DataBean implements Serializable {

        /**
         * Aid takes the place of the Id field found in the other DataBean types.
         */
        private int Aid;
        private String AuthorName;
        private String PersonalImageUrl;
        private int Type;
        private int ArticleCount;
        /**
         * An int here, unlike the String Attention in ExpertDetailBean.
         */
        private int Attention;
        private String Descriptions;
        /**
         * Unlike ExpertDetailBean, Domains here is the structured list, not a string.
         */
        private List<DomainsBean> Domains;
        /**
         * False until set, and exposed through isIsfollow and setIsfollow.
         */
        private boolean Isfollow;

        public boolean isIsfollow() {
            return Isfollow;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment writes the
         * field.
         */
        public void setIsfollow(boolean isfollow) {
            Isfollow = isfollow;
        }

        public int getAid() {
            return Aid;
        }

        public void setAid(int Aid) {
            this.Aid = Aid;
        }

        public String getAuthorName() {
            return AuthorName;
        }

        public void setAuthorName(String AuthorName) {
            this.AuthorName = AuthorName;
        }

        public String getPersonalImageUrl() {
            return PersonalImageUrl;
        }

        public void setPersonalImageUrl(String PersonalImageUrl) {
            this.PersonalImageUrl = PersonalImageUrl;
        }

        public int getType() {
            return Type;
        }

        /**
         * The parameter has the field's name, so this. is needed to write the field.
         */
        public void setType(int Type) {
            this.Type = Type;
        }

        public int getArticleCount() {
            return ArticleCount;
        }

        public void setArticleCount(int ArticleCount) {
            this.ArticleCount = ArticleCount;
        }

        public int getAttention() {
            return Attention;
        }

        public void setAttention(int Attention) {
            this.Attention = Attention;
        }

        public String getDescriptions() {
            return Descriptions;
        }

        public void setDescriptions(String Descriptions) {
            this.Descriptions = Descriptions;
        }

        public List<DomainsBean> getDomains() {
            return Domains;
        }

        public void setDomains(List<DomainsBean> Domains) {
            this.Domains = Domains;
        }

        /**
         * Static, Serializable, and the same field for field as DomainListBean in
         * ExpertDetailBean.
         */
        public static class DomainsBean implements Serializable {

            private int Id;
            private String Dname;
            private int AuthorNum;
            private int MechanismNum;
            /**
             * Status and the user and time strings below are stored as given, with no checks.
             */
            private int Status;
            private String CreateUser;
            private String CreateTime;
            private String UpdateUser;
            private String UpdateTime;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getDname() {
                return Dname;
            }

            public void setDname(String Dname) {
                this.Dname = Dname;
            }

            public int getAuthorNum() {
                return AuthorNum;
            }

            public void setAuthorNum(int AuthorNum) {
                this.AuthorNum = AuthorNum;
            }

            public int getMechanismNum() {
                return MechanismNum;
            }

            public void setMechanismNum(int MechanismNum) {
                this.MechanismNum = MechanismNum;
            }

            public int getStatus() {
                return Status;
            }

            public void setStatus(int Status) {
                this.Status = Status;
            }

            public String getCreateUser() {
                return CreateUser;
            }

            public void setCreateUser(String CreateUser) {
                this.CreateUser = CreateUser;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getUpdateUser() {
                return UpdateUser;
            }

            public void setUpdateUser(String UpdateUser) {
                this.UpdateUser = UpdateUser;
            }

            public String getUpdateTime() {
                return UpdateTime;
            }

            public void setUpdateTime(String UpdateTime) {
                this.UpdateTime = UpdateTime;
            }
        }
    }
}
