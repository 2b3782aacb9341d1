package com.renrobex.ebaiyin.net;

/**
 * The plain reply of most requests: a code (200 success, 201 refused, 401 login missing or
 * wrong) and the server's message.
 */
public class BaseBean {

    private int code;
    private String msg;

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
}
