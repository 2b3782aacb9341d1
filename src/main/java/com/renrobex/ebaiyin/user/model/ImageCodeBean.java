package com.renrobex.ebaiyin.user.model;

/**
 * Body of Image/GetImage. The token that Image/CheckImageCode wants back comes in the response
 * header _ImageCode_, not in this body; callers read only code and msg.
 *
 * {"code":200,"msg":"成功"}
 */
public class ImageCodeBean {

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
