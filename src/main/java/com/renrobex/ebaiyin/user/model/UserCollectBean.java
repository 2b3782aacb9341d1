/*
 * Holds the reply of the User/UserCollect request that UserApi.setUserCollect returns: a code, a
 * message and a list of collected items. Each DataBean describes one item with an int InforId,
 * author and module names, list image, title, introduction and several time fields. All of them go
 * through plain accessors.
 */
package com.renrobex.ebaiyin.user.model;

import java.util.List;

public class UserCollectBean {

    private int code;
    private String msg;
    /**
     * getData returns this list itself, so it is null when the reply has no data key, and changes
     * made by the caller show up in the bean.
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
         * InforId is the only int field in the record, so it reads as 0 when absent while every
         * other field reads as null.
         */
        private int InforId;
        private String AuthorId;
        private String ListImage;
        private String InformationTitle;
        private String Introduction;
        /**
         * StatusTime, UpdateTime, CreateTime and Marks are typed Object and may hold any value or
         * null, while ShowTime is a String; only ShowTime can be shown as text without a runtime
         * type check before casting.
         */
        private Object StatusTime;
        private Object UpdateTime;
        private Object CreateTime;
        private String AuthorName;
        private String SourceType;
        private String ModuleName;
        private String GrabAuthor;
        private Object Marks;
        private String ShowTime;

        public int getInforId() {
            return InforId;
        }

        public void setInforId(int InforId) {
            // With parameter and field sharing a name, the this prefix is required for the
            // assignment to reach the field rather than the parameter.
            this.InforId = InforId;
        }

        public String getAuthorId() {
            return AuthorId;
        }

        public void setAuthorId(String AuthorId) {
            this.AuthorId = AuthorId;
        }

        public String getListImage() {
            return ListImage;
        }

        public void setListImage(String ListImage) {
            this.ListImage = ListImage;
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

        public Object getStatusTime() {
            return StatusTime;
        }

        public void setStatusTime(Object StatusTime) {
            this.StatusTime = StatusTime;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public Object getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(Object CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getAuthorName() {
            return AuthorName;
        }

        public void setAuthorName(String AuthorName) {
            this.AuthorName = AuthorName;
        }

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        public String getModuleName() {
            return ModuleName;
        }

        public void setModuleName(String ModuleName) {
            this.ModuleName = ModuleName;
        }

        public String getGrabAuthor() {
            return GrabAuthor;
        }

        public void setGrabAuthor(String GrabAuthor) {
            this.GrabAuthor = GrabAuthor;
        }

        public Object getMarks() {
            return Marks;
        }

        public void setMarks(Object Marks) {
            this.Marks = Marks;
        }

        public String getShowTime() {
            return ShowTime;
        }

        public void setShowTime(String ShowTime) {
            this.ShowTime = ShowTime;
        }
    }
}
