package com.renrobex.ebaiyin.net;

/**
 * Reply of Time/GetServerTime, e.g. {"code":200,"msg":"成功","data":"2018-05-04 10:07:31"}.
 * data is the server time as "yyyy-MM-dd HH:mm:ss".
 */
public class BaseTimeBean {

    private int code;
    private String msg;
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
