/*
 * Holds the home banner response: code and msg report how the call went, and data lists one entry
 * per slide, each pairing the picture to show with the page it links to.
 */
package com.renrobex.ebaiyin.homepage.model;

import java.util.List;

/**
 * Response of Index/GetCarouselFigureAPPList: the slides of the home banner, in display order.
 *
 * {"code":200,"msg":"成功","data":[{"ImageUrl":"http://.../1.jpg","Url":"http://..."}]}
 */
public class HomePageBannerBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs; setData keeps the caller's list itself rather than a copy.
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
     * One slide; its fields keep the capitalized names of the keys ImageUrl and Url in the
     * response.
     */
    public static class DataBean {

        private String ImageUrl;
        /**
         * The page a tap on the slide opens.
         */
        private String Url;

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
