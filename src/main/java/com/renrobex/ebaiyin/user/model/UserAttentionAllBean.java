/*
 * Holds the reply of the User/UserAttention request that UserApi.setAttentionAll returns: a code,
 * a message and a list of followed entries. Each DataBean pairs several int identifiers and a user
 * type with display text and an image reference. All fields are read and written through plain
 * accessors.
 */
package com.renrobex.ebaiyin.user.model;

import java.util.List;

public class UserAttentionAllBean {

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
     * The int fields Id, Mid, Eid, Aid and UserType default to 0 when the reply omits them, so a
     * real 0 can't be told apart from a missing key.
     */
    public static class DataBean {

        private int Id;
        private int Mid;
        private int Eid;
        private int Aid;
        private int UserType;
        private boolean Isfollow;
        private String Spell;
        private String AttentionName;
        private String AttentionDesc;
        private String AttentionImage;

        public String getSpell() {
            return Spell;
        }

        public void setSpell(String spell) {
            // The parameter differs from the field only in letter case, so this plain assignment
            // reaches the field without a this prefix.
            Spell = spell;
        }

        public String getAttentionName() {
            return AttentionName;
        }

        public void setAttentionName(String attentionName) {
            AttentionName = attentionName;
        }

        public String getAttentionDesc() {
            return AttentionDesc;
        }

        public void setAttentionDesc(String attentionDesc) {
            AttentionDesc = attentionDesc;
        }

        public String getAttentionImage() {
            return AttentionImage;
        }

        public void setAttentionImage(String attentionImage) {
            AttentionImage = attentionImage;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getMid() {
            return Mid;
        }

        public void setMid(int Mid) {
            this.Mid = Mid;
        }

        public int getEid() {
            return Eid;
        }

        public void setEid(int Eid) {
            this.Eid = Eid;
        }

        public int getAid() {
            return Aid;
        }

        public void setAid(int Aid) {
            this.Aid = Aid;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        /**
         * Named by the JavaBeans boolean-getter rule, hence isIsfollow; an absent key reads as
         * false.
         */
        public boolean isIsfollow() {
            return Isfollow;
        }

        public void setIsfollow(boolean Isfollow) {
            this.Isfollow = Isfollow;
        }

    }
}
