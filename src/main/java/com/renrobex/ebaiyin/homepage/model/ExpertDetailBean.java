/*
 * Serializable container for a response with an int code, a msg string and one DataBean rather
 * than a list. DataBean holds Id, Name, Logo, ArticleCount, the strings Attention, Descriptions
 * and Domains, a DomainList of DomainListBean entries and an Isfollow flag. DomainListBean carries
 * nine plain fields, with its create and update times kept as strings. There is no logic; getters
 * return what the setters stored.
 */
package com.renrobex.ebaiyin.homepage.model;

import java.io.Serializable;
import java.util.List;

/**
 * 专家详情
 * */


public class ExpertDetailBean implements Serializable {

    private int code;
    /**
     * A single object that is null until setData is called, so callers must check it before
     * reading its fields.
     */
    private DataBean data;
    private String msg;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static and Serializable, so it serializes along with this bean and needs no outer instance.
     */
    public static class DataBean implements Serializable {

        private int Id;
        private String Name;
        private String Logo;
        private int ArticleCount;
        /**
         * Held as a String here, while the Attention field in HeadViewSpecialColumnBean's DataBean
         * is an int.
         */
        private String Attention;
        private String Descriptions;
        /**
         * A single string kept next to the structured DomainList; nothing here keeps the two in
         * step.
         */
        private String Domains;
        /**
         * Null until set; serializing needs a serializable List implementation such as ArrayList.
         */
        private List<DomainListBean> DomainList;
        private boolean Isfollow;

        public boolean isIsfollow() {
            return Isfollow;
        }

        /**
         * The parameter and field differ only in case, so this assignment needs no this. prefix.
         */
        public void setIsfollow(boolean isfollow) {
            Isfollow = isfollow;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getLogo() {
            return Logo;
        }

        public void setLogo(String Logo) {
            this.Logo = Logo;
        }

        public int getArticleCount() {
            return ArticleCount;
        }

        public void setArticleCount(int ArticleCount) {
            this.ArticleCount = ArticleCount;
        }

        public String getAttention() {
            return Attention;
        }

        public void setAttention(String Attention) {
            this.Attention = Attention;
        }

        public String getDescriptions() {
            return Descriptions;
        }

        public void setDescriptions(String Descriptions) {
            this.Descriptions = Descriptions;
        }

        public String getDomains() {
            return Domains;
        }

        public void setDomains(String Domains) {
            this.Domains = Domains;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<DomainListBean> getDomainList() {
            return DomainList;
        }

        public void setDomainList(List<DomainListBean> DomainList) {
            this.DomainList = DomainList;
        }

        /**
         * Has the same nine fields as DomainsBean in HeadViewSpecialColumnBean but is a separate
         * type, so objects of one cannot go into a list of the other.
         */
        public static class DomainListBean implements Serializable {

            private int Id;
            private String Dname;
            private int AuthorNum;
            private int MechanismNum;
            /**
             * Stored as given; no Status values are interpreted here.
             */
            private int Status;
            private String CreateUser;
            /**
             * The times and user fields are plain strings, kept unparsed.
             */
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
