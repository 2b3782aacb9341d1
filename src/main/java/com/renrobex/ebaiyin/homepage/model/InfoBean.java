package com.renrobex.ebaiyin.homepage.model;

import java.util.List;

/**
 * Response of Information/GetZXInformationList (fields modulelist, page, pagenum): one page of the
 * news of a category.
 *
 * {"code":200,"msg":"成功","data":[
 *  {"Id":57,"InformationTitle":"...","ImageUrl":"http://.../a.jpg","ModuleName":"行业动态",
 *   "ShowTime":"2018-01-01","Isfollow":false}
 * ]}
 */
public class InfoBean {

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
     * One news entry; a tap opens IndustryDynamicDetailAct for Id.
     */
    public static class DataBean {

        /**
         * The article id. The detail screen takes it as a String, so callers convert it, for
         * example 57 becomes "57".
         */
        private int Id;
        private String InformationTitle;
        private String ImageUrl;
        private String ModuleName;
        private String ShowTime;
        /**
         * Whether the logged-in user has collected this article; false when no user is logged in.
         */
        private boolean Isfollow;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getInformationTitle() {
            return InformationTitle;
        }

        public void setInformationTitle(String InformationTitle) {
            this.InformationTitle = InformationTitle;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getModuleName() {
            return ModuleName;
        }

        public void setModuleName(String ModuleName) {
            this.ModuleName = ModuleName;
        }

        public String getShowTime() {
            return ShowTime;
        }

        public void setShowTime(String ShowTime) {
            this.ShowTime = ShowTime;
        }

        public boolean isIsfollow() {
            return Isfollow;
        }

        public void setIsfollow(boolean Isfollow) {
            this.Isfollow = Isfollow;
        }
    }
}
