/*
 * Holds a reply made of an int code, a String msg and one nested DataBean record whose fields
 * include MechanismName, FansCount, CollectCount, CustomerServiceTelephone and several image URL
 * values. Each value is stored by its setter and handed back unchanged by its getter. There are no
 * checks, conversions or defaults beyond Java's own, so callers can fill the record and read it in
 * any order. The nested record is built and populated on its own, then attached through setData;
 * the outer class adds no behavior around it.
 */
package com.renrobex.ebaiyin.user.model;

/**
 * Until the setters run, getCode returns 0 and both getMsg and getData return null, so a reader
 * cannot tell an unset code from a real 0. Check data for null before calling any of its getters.
 */
public class UserInfOrganizationBean {

    private int code;
    private String msg;
    /**
     * Only a reference is kept: getData returns the very DataBean passed to setData, so a change
     * made through either reference shows through the other.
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
     * Because it is static, a record can be made with new UserInfOrganizationBean.DataBean()
     * without an outer instance, and one record can be attached to more than one envelope.
     */
    public static class DataBean {

        /**
         * Fields keep their capitalised names, and each accessor adds get or set in front of that
         * name, so Id is read by getId and written by setId.
         */
        private int Id;
        /**
         * Fields typed Object accept a String, a number, a collection or null alike. Code reading
         * one must check its runtime type before treating it as text or as a number.
         */
        private Object InformationTitle;
        private Object InformationModel;
        private Object Domains;
        private String Domain;
        /**
         * The int counters default to 0. For a fresh record with no setter calls, getFansCount,
         * getCollectCount, getIsRecommend and getAttention all return 0.
         */
        private int FansCount;
        private int CollectCount;
        /**
         * Mid is a plain int stored apart from Id, and this class never compares the two or links
         * one to the other.
         */
        private int Mid;
        private String MechanismName;
        private Object Abbreviation;
        private String CustomerServiceTelephone;
        private String CustomerServiceQq;
        private Object Email;
        private Object WebsiteUrl;
        private String Introduce;
        /**
         * The URL held here is a String kept exactly as given; no format is checked, so an empty
         * or malformed value passes straight through.
         */
        private String LogOpictureUrl;
        /**
         * IsRecommend is an int, not a boolean. Any int is accepted and returned unchanged, and no
         * range is enforced.
         */
        private int IsRecommend;
        private Object RecommendLogo;
        private Object ListLogo;
        private String BusinessLicenseUrl;
        private Object Status;
        private Object ArticleNum;
        private Object VideoNum;
        private Object Remarks;
        /**
         * UserId is an Object here, unlike the int UserId in UserInfoPesonBean.DataBean, so moving
         * a value between the two needs an explicit conversion.
         */
        private Object UserId;
        private Object CreatUser;
        private Object CreatTime;
        private Object UpdateUser;
        private Object UpdateTime;
        private Object OtherImageUrl1;
        private Object OtherImageUrl2;
        private int Attention;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public Object getInformationTitle() {
            return InformationTitle;
        }

        public void setInformationTitle(Object InformationTitle) {
            this.InformationTitle = InformationTitle;
        }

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

        public int getCollectCount() {
            return CollectCount;
        }

        public void setCollectCount(int CollectCount) {
            this.CollectCount = CollectCount;
        }

        public int getMid() {
            return Mid;
        }

        public void setMid(int Mid) {
            this.Mid = Mid;
        }

        public String getMechanismName() {
            return MechanismName;
        }

        public void setMechanismName(String MechanismName) {
            this.MechanismName = MechanismName;
        }

        public Object getAbbreviation() {
            return Abbreviation;
        }

        public void setAbbreviation(Object Abbreviation) {
            this.Abbreviation = Abbreviation;
        }

        public String getCustomerServiceTelephone() {
            return CustomerServiceTelephone;
        }

        public void setCustomerServiceTelephone(String CustomerServiceTelephone) {
            this.CustomerServiceTelephone = CustomerServiceTelephone;
        }

        public String getCustomerServiceQq() {
            return CustomerServiceQq;
        }

        public void setCustomerServiceQq(String CustomerServiceQq) {
            this.CustomerServiceQq = CustomerServiceQq;
        }

        public Object getEmail() {
            return Email;
        }

        public void setEmail(Object Email) {
            this.Email = Email;
        }

        public Object getWebsiteUrl() {
            return WebsiteUrl;
        }

        public void setWebsiteUrl(Object WebsiteUrl) {
            this.WebsiteUrl = WebsiteUrl;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public void setIntroduce(String Introduce) {
            this.Introduce = Introduce;
        }

        public String getLogOpictureUrl() {
            return LogOpictureUrl;
        }

        public void setLogOpictureUrl(String LogOpictureUrl) {
            this.LogOpictureUrl = LogOpictureUrl;
        }

        public int getIsRecommend() {
            return IsRecommend;
        }

        public void setIsRecommend(int IsRecommend) {
            this.IsRecommend = IsRecommend;
        }

        public Object getRecommendLogo() {
            return RecommendLogo;
        }

        public void setRecommendLogo(Object RecommendLogo) {
            this.RecommendLogo = RecommendLogo;
        }

        public Object getListLogo() {
            return ListLogo;
        }

        public void setListLogo(Object ListLogo) {
            this.ListLogo = ListLogo;
        }

        public String getBusinessLicenseUrl() {
            return BusinessLicenseUrl;
        }

        public void setBusinessLicenseUrl(String BusinessLicenseUrl) {
            this.BusinessLicenseUrl = BusinessLicenseUrl;
        }

        public Object getStatus() {
            return Status;
        }

        public void setStatus(Object Status) {
            this.Status = Status;
        }

        public Object getArticleNum() {
            return ArticleNum;
        }

        public void setArticleNum(Object ArticleNum) {
            this.ArticleNum = ArticleNum;
        }

        public Object getVideoNum() {
            return VideoNum;
        }

        public void setVideoNum(Object VideoNum) {
            this.VideoNum = VideoNum;
        }

        public Object getRemarks() {
            return Remarks;
        }

        public void setRemarks(Object Remarks) {
            this.Remarks = Remarks;
        }

        public Object getUserId() {
            return UserId;
        }

        public void setUserId(Object UserId) {
            this.UserId = UserId;
        }

        public Object getCreatUser() {
            return CreatUser;
        }

        public void setCreatUser(Object CreatUser) {
            this.CreatUser = CreatUser;
        }

        public Object getCreatTime() {
            return CreatTime;
        }

        public void setCreatTime(Object CreatTime) {
            this.CreatTime = CreatTime;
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

        /**
         * Reads the last int field. After setAttention(1), getAttention() returns 1 and no other
         * field of the record changes.
         */
        public int getAttention() {
            return Attention;
        }

        public void setAttention(int Attention) {
            this.Attention = Attention;
        }
    }
}
