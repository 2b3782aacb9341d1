package com.renrobex.ebaiyin.net;

/**
 * Reply of Hangqing/IsSelfChoose: data is 1 when the code is not in the user's watchlist and 0
 * when it is, e.g. {"code":200,"msg":"成功","data":1}.
 */
public class RequestBean {

    private int code;
    private String msg;
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
