package com.renrobex.ebaiyin.user.model;

/**
 * Response of User/UpdateIndividualBasicInfo, sent for both the e-mail and the QQ number.
 *
 * {"code":200,"msg":"成功","data":{"Result":true}}
 */
public class BindQqEmailBean {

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
     * Result is true when the value was saved; the screen closes only then.
     */
    public static class DataBean {

        private boolean Result;

        public boolean isResult() {
            return Result;
        }

        public void setResult(boolean Result) {
            this.Result = Result;
        }
    }
}
