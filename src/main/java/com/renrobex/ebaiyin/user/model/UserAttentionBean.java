/*
 * Holds the reply of the User/UserAttentionDynamic request that UserApi.setAttention returns: a
 * code, a message and a list of entries. Each DataBean carries an int Id plus string fields for
 * title, introduction, times, name, logo, source and related identifiers. Every value is kept
 * exactly as set, with no parsing.
 */
package com.renrobex.ebaiyin.user.model;

import java.util.List;

public class UserAttentionBean {

    private int code;
    private String msg;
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
     * Unlike UserAttentionAllBean, where identifiers are ints, AuthorId, MechanismId and
     * EnterpriseId are Strings here. Comparing them with those int ids needs a conversion, which
     * fails on null or non-numeric text.
     */
    public static class DataBean {

        private int Id;
        private String InformationTitle;
        private String Introduction;
        /**
         * StatusTime and ShowTime are stored as received and never parsed into dates, so their
         * format is whatever the reply sends.
         */
        private String StatusTime;
        private String ShowTime;
        private String AuthorId;
        private String Name;
        private String Logo;
        private String MechanismId;
        private String Spell;
        private String SourceType;
        private String EnterpriseId;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getInformationTitle() {
            return InformationTitle;
        }

        /**
         * Each parameter has the same name as its field, so the this prefix is what makes the
         * assignment reach the field; without it the parameter would assign to itself and the
         * field would stay null.
         */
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

        public String getMechanismId() {
            return MechanismId;
        }

        public void setMechanismId(String MechanismId) {
            this.MechanismId = MechanismId;
        }

        public String getSpell() {
            return Spell;
        }

        public void setSpell(String Spell) {
            this.Spell = Spell;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        public String getEnterpriseId() {
            return EnterpriseId;
        }

        public void setEnterpriseId(String EnterpriseId) {
            this.EnterpriseId = EnterpriseId;
        }
    }
}
