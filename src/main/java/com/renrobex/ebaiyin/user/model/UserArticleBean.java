/*
 * Holds the reply of the User/NewsManage request that UserApi.sendArticle returns: a status code,
 * a message and a list of article records. The outer object is only the envelope, and each
 * DataBean in the list carries one article's fields. All of them are read and written through
 * plain getters and setters with no checks or conversions.
 */
package com.renrobex.ebaiyin.user.model;

import java.util.List;

/**
 * A key the reply omits leaves its field at the Java default, so code reads 0 and msg and data
 * read null; callers must check data for null before iterating it.
 */
public class UserArticleBean {

    /**
     * Kept as a raw int; nothing in this class attaches meaning to any value, so deciding success
     * or failure is left to the caller.
     */
    private int code;
    private String msg;
    /**
     * setData stores the given list itself and getData hands that same list back, so changes made
     * through either reference show up in the bean.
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
     * One article record. Field names keep the reply's capitalised spelling as they stand; any
     * converter that binds by field name reads the key with exactly that spelling, so renaming a
     * field to Java style would leave it unset.
     */
    public static class DataBean {

        private int Id;
        private String InformationTitle;
        private String CreateTime;
        /**
         * Fields typed Object accept whatever value arrives, whether null, text, a number or a
         * nested object, so a caller must test the runtime type before casting one.
         */
        private Object CreateUser;
        private String UpdateTime;
        private Object UpdateUser;
        /**
         * A primitive boolean, so an absent key reads as false rather than null.
         */
        private boolean IsTop;
        private String ImageUrl;
        private Object Status;
        private String StatusTime;
        private Object HeadImageUrl;
        private Object Flag;
        private Object FlagTime;
        private Object FlagMachineCode;
        private Object BrowseTimes;
        private Object SourceType;
        private Object SourceSite;
        private Object AuthorId;
        private Object SourceUrl;
        private Object InformationUrl;
        private Object GraspingTime;
        private Object Introduction;
        private Object GrabAuthor;
        private Object ModuleId;
        private Object SeOkeyWord;
        private Object SeoTitle;
        private Object SeoDescribing;
        private Object HtmlContent;
        private Object ModuleSpell;
        /**
         * FlagCount and Id are the only int fields in the record; an absent value reads as 0,
         * while the neighbouring Object fields stay null.
         */
        private int FlagCount;
        private Object InformationSonTitle;

        public int getId() {
            return Id;
        }

        /**
         * Every setter copies its argument straight into the field without validation, so any
         * value, including negatives or null, is accepted.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public Object getStatus() {
            return Status;
        }

        public void setStatus(Object status) {
            this.Status = status;
        }

        public String getStatusTime() {
            return StatusTime;
        }

        public void setStatusTime(String statusTime) {
            this.StatusTime = statusTime;
        }

        public Object getSourceType() {
            return SourceType;
        }

        public void setSourceType(Object sourceType) {
            this.SourceType = sourceType;
        }

        public Object getSourceSite() {
            return SourceSite;
        }

        public void setSourceSite(Object sourceSite) {
            this.SourceSite = sourceSite;
        }

        public Object getSourceUrl() {
            return SourceUrl;
        }

        public void setSourceUrl(Object sourceUrl) {
            this.SourceUrl = sourceUrl;
        }

        public Object getInformationUrl() {
            return InformationUrl;
        }

        public void setInformationUrl(Object informationUrl) {
            this.InformationUrl = informationUrl;
        }

        public Object getGraspingTime() {
            return GraspingTime;
        }

        public void setGraspingTime(Object graspingTime) {
            this.GraspingTime = graspingTime;
        }

        public Object getAuthorId() {
            return AuthorId;
        }

        public void setAuthorId(Object authorId) {
            this.AuthorId = authorId;
        }

        public Object getGrabAuthor() {
            return GrabAuthor;
        }

        public void setGrabAuthor(Object grabAuthor) {
            this.GrabAuthor = grabAuthor;
        }

        public String getInformationTitle() {
            return InformationTitle;
        }

        public void setInformationTitle(String informationTitle) {
            this.InformationTitle = informationTitle;
        }

        public Object getSeoTitle() {
            return SeoTitle;
        }

        public void setSeoTitle(Object seoTitle) {
            this.SeoTitle = seoTitle;
        }

        public Object getSeOkeyWord() {
            return SeOkeyWord;
        }

        public void setSeOkeyWord(Object seOkeyWord) {
            this.SeOkeyWord = seOkeyWord;
        }

        public Object getSeoDescribing() {
            return SeoDescribing;
        }

        public void setSeoDescribing(Object seoDescribing) {
            this.SeoDescribing = seoDescribing;
        }

        public Object getIntroduction() {
            return Introduction;
        }

        public void setIntroduction(Object introduction) {
            this.Introduction = introduction;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.ImageUrl = imageUrl;
        }

        public Object getHtmlContent() {
            return HtmlContent;
        }

        public void setHtmlContent(Object htmlContent) {
            this.HtmlContent = htmlContent;
        }

        public Object getFlag() {
            return Flag;
        }

        public void setFlag(Object flag) {
            this.Flag = flag;
        }

        public Object getFlagTime() {
            return FlagTime;
        }

        public void setFlagTime(Object flagTime) {
            this.FlagTime = flagTime;
        }

        public Object getFlagMachineCode() {
            return FlagMachineCode;
        }

        public void setFlagMachineCode(Object flagMachineCode) {
            this.FlagMachineCode = flagMachineCode;
        }

        public Object getBrowseTimes() {
            return BrowseTimes;
        }

        public void setBrowseTimes(Object browseTimes) {
            this.BrowseTimes = browseTimes;
        }

        public Object getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(Object createUser) {
            this.CreateUser = createUser;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            this.CreateTime = createTime;
        }

        public Object getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(Object updateUser) {
            this.UpdateUser = updateUser;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.UpdateTime = updateTime;
        }

        public Object getHeadImageUrl() {
            return HeadImageUrl;
        }

        public void setHeadImageUrl(Object headImageUrl) {
            this.HeadImageUrl = headImageUrl;
        }

        public Object getModuleId() {
            return ModuleId;
        }

        public void setModuleId(Object moduleId) {
            this.ModuleId = moduleId;
        }

        public Object getModuleSpell() {
            return ModuleSpell;
        }

        public void setModuleSpell(Object moduleSpell) {
            this.ModuleSpell = moduleSpell;
        }

        public int getFlagCount() {
            return FlagCount;
        }

        public void setFlagCount(int flagCount) {
            this.FlagCount = flagCount;
        }

        public Object getInformationSonTitle() {
            return InformationSonTitle;
        }

        public void setInformationSonTitle(Object informationSonTitle) {
            this.InformationSonTitle = informationSonTitle;
        }

        /**
         * The JavaBeans rule for boolean getters puts "is" in front of the field name, giving the
         * doubled isIsTop; renaming it changes the property name that bean-based tools derive.
         */
        public boolean isIsTop() {
            return IsTop;
        }

        public void setIsTop(boolean isTop) {
            this.IsTop = isTop;
        }
    }
}
