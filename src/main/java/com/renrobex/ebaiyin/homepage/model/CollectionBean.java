package com.renrobex.ebaiyin.homepage.model;

/**
 * Response of the follow and collect calls: Information/AddAttention, Information/CancelAttention,
 * Information/AddCollect and Information/CancelCollect.
 *
 * {"code":200,"msg":"收藏成功","data":{"Result":true}}
 */
public class CollectionBean {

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
     * Result is true when the change was made.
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
