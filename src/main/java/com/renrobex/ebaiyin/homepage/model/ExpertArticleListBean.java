/*
 * Serializable container for a response with an int code, a msg string and a list of DataBean
 * entries. Each entry holds InformationTitle, Introduction and two time fields as strings, author
 * and Mechanism fields, an Isfollow flag and a Type int. No method validates or transforms
 * anything; every getter returns the stored value or reference as set.
 */
package com.renrobex.ebaiyin.homepage.model;

import java.io.Serializable;
import java.util.List;

/**
 *  专家文章列表
 * */
public class ExpertArticleListBean implements Serializable {

    /**
     * Stays 0 until setCode is called, and nothing here checks it.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; the bean serializes only if the stored List implementation is
     * serializable, as ArrayList is.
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so it holds no reference to an outer instance, and Serializable itself, which the
     * element type of the list field must be for the bean to serialize.
     */
    public static class DataBean implements Serializable {

        private int Id;
        private String InformationTitle;
        private String Introduction;
        /**
         * StatusTime and ShowTime are kept as raw strings; nothing here parses or formats them.
         */
        private String StatusTime;
        private String ShowTime;
        /**
         * AuthorId is text while MechanismId is an int.
         */
        private String AuthorId;
        private int MechanismId;
        private String AuthorName;
        private String PersonalImageUrl;
        private String MechanismName;
        private String Abbreviation;
        private String LogOpictureUrl;
        /**
         * False until set, and read through isIsfollow.
         */
        private boolean Isfollow;
        private String AuthorOrMechanismId;
        private String AuthorOrMechanismName;
        private String AuthorOrMechanismLogo;
        private int Type;

        public int getType() {
            return Type;
        }

        /**
         * The parameter differs from the field only in case, so the plain assignment reaches the
         * field without this.
         */
        public void setType(int type) {
            Type = type;
        }

        public String getAuthorOrMechanismId() {
            return AuthorOrMechanismId;
        }

        public void setAuthorOrMechanismId(String authorOrMechanismId) {
            AuthorOrMechanismId = authorOrMechanismId;
        }

        public String getAuthorOrMechanismName() {
            return AuthorOrMechanismName;
        }

        public void setAuthorOrMechanismName(String authorOrMechanismName) {
            AuthorOrMechanismName = authorOrMechanismName;
        }

        public String getAuthorOrMechanismLogo() {
            return AuthorOrMechanismLogo;
        }

        public void setAuthorOrMechanismLogo(String authorOrMechanismLogo) {
            AuthorOrMechanismLogo = authorOrMechanismLogo;
        }

        public int getId() {
            return Id;
        }

        /**
         * Here the parameter has the field's exact name, so this. is needed; without it the
         * assignment would change only the parameter.
         */
        public void setId(int Id) {
            this.Id = Id;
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

        public String getStatusTime() {
            return StatusTime;
        }

        public void setStatusTime(String StatusTime) {
            this.StatusTime = StatusTime;
        }

        public String getShowTime() {
            return ShowTime;
        }

        public void setShowTime(String ShowTime) {
            this.ShowTime = ShowTime;
        }

        public String getAuthorId() {
            return AuthorId;
        }

        public void setAuthorId(String AuthorId) {
            this.AuthorId = AuthorId;
        }

        public int getMechanismId() {
            return MechanismId;
        }

        public void setMechanismId(int MechanismId) {
            this.MechanismId = MechanismId;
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

        public String getMechanismName() {
            return MechanismName;
        }

        public void setMechanismName(String MechanismName) {
            this.MechanismName = MechanismName;
        }

        public String getAbbreviation() {
            return Abbreviation;
        }

        public void setAbbreviation(String Abbreviation) {
            this.Abbreviation = Abbreviation;
        }

        public String getLogOpictureUrl() {
            return LogOpictureUrl;
        }

        public void setLogOpictureUrl(String LogOpictureUrl) {
            this.LogOpictureUrl = LogOpictureUrl;
        }

        /**
         * The getter name is built from the field name Isfollow, hence the doubled is prefix.
         */
        public boolean isIsfollow() {
            return Isfollow;
        }

        public void setIsfollow(boolean Isfollow) {
            this.Isfollow = Isfollow;
        }
    }
}
