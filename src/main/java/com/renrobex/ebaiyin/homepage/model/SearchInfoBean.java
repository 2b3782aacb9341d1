package com.renrobex.ebaiyin.homepage.model;

import java.util.List;

/**
 * Response of Information/SreachInformationList (fields key, page, pagenum). data holds the total
 * number of matches and one page of them.
 *
 * {"code":200,"msg":"成功","data":{"Count":12,"List":[
 *  {"Id":57,"InformationTitle":"...","ImageUrl":"http://.../a.jpg","ModuleName":"行业动态",
 *   "ShowTime":"2018-01-01","Isfollow":false}
 * ]}}
 */
public class SearchInfoBean {

    private int code;
    private String msg;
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

    public static class DataBean {

        /**
         * All matches, not only this page's.
         */
        private int Count;
        /**
         * A field named List of type List compiles because type names and variable names are kept
         * apart.
         */
        private List<ListBean> List;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * One matching article; a tap opens IndustryDynamicDetailAct for Id.
         */
        public static class ListBean {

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
             * Whether the logged-in user has collected this article; false when no user is logged
             * in.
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
}
