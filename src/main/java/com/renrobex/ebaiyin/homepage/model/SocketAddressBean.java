/*
 * Carries the location of the live-quote socket: code and msg report the call's outcome, and data
 * holds the two parts of the address.
 */
package com.renrobex.ebaiyin.homepage.model;

/**
 * Response of Hangqing/GetStockSocket: where the live-quote socket listens. Callers join Link and
 * Name into the socket URL.
 *
 * {"code":200,"msg":"成功","data":{"Link":"http://127.0.0.1:8091","Name":"/"}}
 */
public class SocketAddressBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs, so callers read Link and Name only after the response has set it.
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

    public static class DataBean {

        /**
         * The base of the address, with scheme and port; Name is appended after it, so with Name
         * "/" the URL is Link followed by a slash.
         */
        private String Link;
        private String Name;

        public String getLink() {
            return Link;
        }

        public void setLink(String Link) {
            this.Link = Link;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }
    }
}
