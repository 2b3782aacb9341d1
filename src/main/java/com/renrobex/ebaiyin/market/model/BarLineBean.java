package com.renrobex.ebaiyin.market.model;

import java.util.List;

/**
 * Response of Hangqing/GetWSKLine: candles (K line) or, for the time-share line, one price per
 * minute, each at its time.
 *
 * {"code":200,"msg":"成功","data":{"Time":["2018-01-01 10:00:00"],
 *  "RKLine":[[3842.0,3850.0,3860.0,3835.0]]}}
 */
public class BarLineBean {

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
     * Time and RKLine run in step. Each RKLine entry is [open, close, high, low]; the time-share
     * line draws the high, entry 2. Times are "yyyy-MM-dd HH:mm:ss", the time-share line shows
     * characters 11 to 16 (HH:mm).
     */
    public static class DataBean {

        private List<String> Time;
        private List<List<Float>> RKLine;

        public List<String> getTime() {
            return Time;
        }

        public void setTime(List<String> Time) {
            this.Time = Time;
        }

        public List<List<Float>> getRKLine() {
            return RKLine;
        }

        public void setRKLine(List<List<Float>> RKLine) {
            this.RKLine = RKLine;
        }
    }
}
