/*
 * Holds the detail response for one article: code and msg report the call's outcome, and data
 * carries the title, introduction, picture, share address, HTML body and the user's collect flag.
 * Unlike the list responses, data here is a single object, not a list.
 */
package com.renrobex.ebaiyin.homepage.model;

/**
 * Response of Information/InformationDetail (field id): one article.
 *
 * {"code":200,"msg":"成功","data":{"InformationTitle":"...","Introduction":"...",
 *  "ImageUrl":"http://.../a.jpg","DetailUrl":"http://...","Content":"<p>...</p>","Isfollow":false}}
 */
public class IndustryDynamicDetailBean {

    /**
     * Status of the call as the server sends it; the example above carries 200.
     */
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

    /**
     * The field names keep the capitalized keys of the response, so each getter and setter pair
     * stands for one key.
     */
    public static class DataBean {

        private String InformationTitle;
        private String Introduction;
        private String ImageUrl;
        /**
         * The article's web address, used when it is shared.
         */
        private String DetailUrl;
        /**
         * The article body as HTML.
         */
        private String Content;
        /**
         * Whether the logged-in user has collected the article. The screen reads it as isfollow().
         */
        private boolean Isfollow;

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

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        /**
         * Named isfollow rather than isIsfollow as in HotInfoBean.DataBean, so code that moves
         * between a list row and this detail must use the other getter name; the setter still has
         * the setIsfollow form.
         */
        public boolean isfollow() {
            return Isfollow;
        }

        public void setIsfollow(boolean Isfollow) {
            this.Isfollow = Isfollow;
        }
    }
}
