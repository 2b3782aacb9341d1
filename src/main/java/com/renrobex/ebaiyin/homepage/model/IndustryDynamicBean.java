/*
 * Holds the industry-news list response: a status code, a message, and a list of groups. Each
 * group carries a time label, a show flag and its news items. The classes have only fields,
 * getters and setters, so whatever fills them from the response and the screens that read them
 * share this shape.
 */
package com.renrobex.ebaiyin.homepage.model;

import java.util.List;

public class IndustryDynamicBean {

    /**
     * code, msg and data are filled from the response; data stays null until it is set, so readers
     * check it before iterating.
     */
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

    public static class DataBean {

        /**
         * The field names keep their capitals, such as Time and InformationList; a mapper that
         * matches by field name would stop filling a field that is renamed.
         */
        private String Time;
      /**
       * isShow starts false. Its accessors are isShow() and setShow(), so bean-style tools see a
       * property named show rather than isShow.
       */
      private boolean  isShow;
        private List<InformationListBean> InformationList;




        public String getTime() {
            return Time;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public List<InformationListBean> getInformationList() {
            return InformationList;
        }

        public void setInformationList(List<InformationListBean> InformationList) {
            this.InformationList = InformationList;
        }

        /**
         * One news item: Id is an int, and every other field is a string kept exactly as received,
         * including both time fields and both URLs.
         */
        public static class InformationListBean {

            private int Id;
            /**
             * StatusTime and ShowTime are separate strings; nothing here parses, compares or
             * formats them.
             */
            private String StatusTime;
            private String ShowTime;
            private String InformationTitle;
            private String Introduction;
            private String ImageUrl;
            private String DetailUrl;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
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

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getDetailUrl() {
                return DetailUrl;
            }

            public void setDetailUrl(String DetailUrl) {
                this.DetailUrl = DetailUrl;
            }
        }
    }
}
