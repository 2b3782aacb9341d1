package com.renrobex.ebaiyin.user.model;

/**
 * Response of User/ChangePwd (old and new password of the logged-in user).
 *
 * {"code":200,"msg":"修改成功","data":{"Result":true}}
 */
public class ForgetPwdBean {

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
     * Result is true when the password was changed; the screen then logs the user out.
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
