/*
 * Holds a reply made of an int code, a String msg and a nested DataBean whose fields include
 * AuthorName, TelPhone, CertificateImageUrl, FansCount and Attention. Setters store values and
 * getters return them unchanged, with no validation or cross-field rules, so a caller may fill and
 * read the record in any order. Unset ints read 0 and unset references read null.
 */
package com.renrobex.ebaiyin.user.model;

/**
 * A fresh envelope returns 0 from getCode and null from getMsg and getData, so check data for null
 * before reading the record inside it.
 */
public class UserInfoExpertBean {

    private int code;
    private String msg;
    /**
     * Only a reference is kept, so the DataBean returned by getData is the same object passed to
     * setData, and edits through either are shared.
     */
    private DataBean data;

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
     * Because it is static, the record can be created without an outer instance, for example new
     * UserInfoExpertBean.DataBean().
     */
    public static class DataBean {

        /**
         * The record's key field is named Aid rather than Id, so getAid and setAid are its
         * accessors, and code written for the other records' getId will not find it here.
         */
        private int Aid;
        private String AuthorName;
        /**
         * Most fields are typed Object and take any value or null. A reader must test the runtime
         * type before treating ArticleCount or VideoCount as a number.
         */
        private Object AuthorType;
        private Object Status;
        private String TelPhone;
        private Object Qq;
        private Object Email;
        private Object Descriptions;
        private String CertificateImageUrl;
        private Object OtherImageUrl1;
        private Object OtherImageUrl2;
        private Object PersonalImageUrl;
        private Object Remarks;
        private Object ArticleCount;
        private Object VideoCount;
        private Object UserId;
        private Object CreateUser;
        private Object CreateTime;
        private Object UpdateUser;
        private Object UpdateTime;
        /**
         * EnterpriseId is typed Object, so it holds whatever value is stored, and nothing ties it
         * to any other record.
         */
        private Object EnterpriseId;
        /**
         * Attention and FansCount are ints defaulting to 0. After setFansCount(5), getFansCount()
         * returns 5 and Attention is unaffected.
         */
        private int Attention;
        private int FansCount;
        private String Domain;
        private Object Domains;
        private Object InformationModel;

        /**
         * These accessors appear before Aid's but behave identically; member order inside the
         * class has no effect on how values are stored.
         */
        public Object getInformationModel() {
            return InformationModel;
        }

        public void setInformationModel(Object InformationModel) {
            this.InformationModel = InformationModel;
        }

        public Object getDomains() {
            return Domains;
        }

        public void setDomains(Object Domains) {
            this.Domains = Domains;
        }

        public String getDomain() {
            return Domain;
        }

        public void setDomain(String Domain) {
            this.Domain = Domain;
        }

        public int getFansCount() {
            return FansCount;
        }

        public void setFansCount(int FansCount) {
            this.FansCount = FansCount;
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

        public Object getAuthorType() {
            return AuthorType;
        }

        public void setAuthorType(Object AuthorType) {
            this.AuthorType = AuthorType;
        }

        public Object getStatus() {
            return Status;
        }

        public void setStatus(Object Status) {
            this.Status = Status;
        }

        public String getTelPhone() {
            return TelPhone;
        }

        public void setTelPhone(String TelPhone) {
            this.TelPhone = TelPhone;
        }

        public Object getQq() {
            return Qq;
        }

        public void setQq(Object Qq) {
            this.Qq = Qq;
        }

        public Object getEmail() {
            return Email;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        public Object getDescriptions() {
            return Descriptions;
        }

        public void setDescriptions(Object Descriptions) {
            this.Descriptions = Descriptions;
        }

        public String getCertificateImageUrl() {
            return CertificateImageUrl;
        }

        public void setCertificateImageUrl(String CertificateImageUrl) {
            this.CertificateImageUrl = CertificateImageUrl;
        }

        public Object getOtherImageUrl1() {
            return OtherImageUrl1;
        }

        public void setOtherImageUrl1(Object OtherImageUrl1) {
            this.OtherImageUrl1 = OtherImageUrl1;
        }

        public Object getOtherImageUrl2() {
            return OtherImageUrl2;
        }

        public void setOtherImageUrl2(Object OtherImageUrl2) {
            this.OtherImageUrl2 = OtherImageUrl2;
        }

        public Object getPersonalImageUrl() {
            return PersonalImageUrl;
        }

        public void setPersonalImageUrl(Object PersonalImageUrl) {
            this.PersonalImageUrl = PersonalImageUrl;
        }

        public Object getRemarks() {
            return Remarks;
        }

        public void setRemarks(Object Remarks) {
            this.Remarks = Remarks;
        }

        public Object getArticleCount() {
            return ArticleCount;
        }

        public void setArticleCount(Object ArticleCount) {
            this.ArticleCount = ArticleCount;
        }

        public Object getVideoCount() {
            return VideoCount;
        }

        public void setVideoCount(Object VideoCount) {
            this.VideoCount = VideoCount;
        }

        public Object getUserId() {
            return UserId;
        }

        public void setUserId(Object UserId) {
            this.UserId = UserId;
        }

        public Object getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(Object CreateUser) {
            this.CreateUser = CreateUser;
        }

        public Object getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(Object CreateTime) {
            this.CreateTime = CreateTime;
        }

        public Object getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(Object UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public Object getEnterpriseId() {
            return EnterpriseId;
        }

        public void setEnterpriseId(Object EnterpriseId) {
            this.EnterpriseId = EnterpriseId;
        }

        /**
         * Returns the stored int, or 0 if setAttention was never called.
         */
        public int getAttention() {
            return Attention;
        }

        public void setAttention(int Attention) {
            this.Attention = Attention;
        }
    }
}
