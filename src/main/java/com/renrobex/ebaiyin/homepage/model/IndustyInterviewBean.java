/*
 * Holds the interview-list response: a status code, a message and a list of interview entries with
 * article, author and follow-state fields. Both classes contain only fields with getters and
 * setters. The outer class declares Serializable.
 */
package com.renrobex.ebaiyin.homepage.model;

import java.io.Serializable;
import java.util.List;

public class IndustyInterviewBean implements Serializable {

    private int code;
    private String msg;
    /**
     * data stays null until it is set; each DataBean in it is one interview entry.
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

    public static class DataBean {

        /**
         * InfoID is an int while Aid is kept as a String, so Aid must be compared with equals
         * rather than ==.
         */
        private int InfoID;
        private String InformationSonTitle;
        private String ImageUrl;
        private String Aid;
        private String AuthorName;
        /**
         * AuthorType is a plain string as received; nothing here maps it to fixed values.
         */
        private String AuthorType;
        private String PersonalImageUrl;
        private String EnterpriseName;
        private String InformationTitle;
        private String Introduction;
        private String DetailUrl;
        /**
         * Isfollow starts false. With the getter isIsfollow and the setter setIsfollow, bean-style
         * tools see a property named isfollow.
         */
        private boolean Isfollow;

        public String getInformationSonTitle() {
            return InformationSonTitle;
        }

        /**
         * These setters assign without "this."; they work only because the capitalized field names
         * differ from the lower-case parameter names, so renaming a parameter to match its field
         * would turn the assignment into a no-op.
         */
        public void setInformationSonTitle(String informationSonTitle) {
            InformationSonTitle = informationSonTitle;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
        }

        public int getInfoID() {
            return InfoID;
        }

        public void setInfoID(int InfoID) {
            this.InfoID = InfoID;
        }

        public String getAid() {
            return Aid;
        }

        public void setAid(String Aid) {
            this.Aid = Aid;
        }

        public String getAuthorName() {
            return AuthorName;
        }

        public void setAuthorName(String AuthorName) {
            this.AuthorName = AuthorName;
        }

        public String getAuthorType() {
            return AuthorType;
        }

        public void setAuthorType(String AuthorType) {
            this.AuthorType = AuthorType;
        }

        public String getPersonalImageUrl() {
            return PersonalImageUrl;
        }

        public void setPersonalImageUrl(String PersonalImageUrl) {
            this.PersonalImageUrl = PersonalImageUrl;
        }

        public String getEnterpriseName() {
            return EnterpriseName;
        }

        public void setEnterpriseName(String EnterpriseName) {
            this.EnterpriseName = EnterpriseName;
        }

        public String getInformationTitle() {
            return InformationTitle;
        }

        public void setInformationTitle(String InformationTitle) {
            this.InformationTitle = InformationTitle;
        }

        public String getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(String Introduction) {
            this.Introduction = Introduction;
        }

        public String getDetailUrl() {
            return DetailUrl;
        }

        public void setDetailUrl(String DetailUrl) {
            this.DetailUrl = DetailUrl;
        }

        public boolean isIsfollow() {
            return Isfollow;
        }

        public void setIsfollow(boolean Isfollow) {
            this.Isfollow = Isfollow;
        }
    }
}
