/*
 * Holds the parsed personal-centre reply: a status code, a message and a nested DataBean with the
 * user name and two counts. Gson fills each field from the JSON key that matches its name.
 */
package com.renrobex.ebaiyin.user.model;

/**
 * Response of User/IndividualUserInfo: the summary the My tab shows for a personal user.
 *
 * {"code":200,"msg":"成功","data":{"UserName":"lee","AttentionCount":3,"CollectCount":5}}
 */
public class PesonCentreBean {

    private int code;
    private String msg;
    /**
     * Gson leaves this null when the reply has no data object, so readers must check it before
     * calling its getters.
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

    /**
     * Static, so that Gson can create it without an enclosing PesonCentreBean instance.
     */
    public static class DataBean {

        /**
         * The capitalized field names are the JSON keys, so renaming a field stops it from being
         * filled. A missing count stays 0, which reads the same as a real zero.
         */
        private String UserName;
        /**
         * How many things the user follows.
         */
        private int AttentionCount;
        /**
         * How many articles the user has collected.
         */
        private int CollectCount;

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public int getAttentionCount() {
            return AttentionCount;
        }

        public void setAttentionCount(int AttentionCount) {
            this.AttentionCount = AttentionCount;
        }

        public int getCollectCount() {
            return CollectCount;
        }

        public void setCollectCount(int CollectCount) {
            this.CollectCount = CollectCount;
        }
    }
}
