package com.renrobex.ebaiyin.market.model;

import java.util.List;

/**
 * Response of Hangqing/GetSelfMarketKLine, Hangqing/GetHTGBKLine and Hangqing/GetHTZSCSSIKLine: a
 * price line, one point per time.
 *
 * {"code":200,"msg":"成功","data":{"Time":["2018-01-01","2018-01-02"],"OKLine":[3850.0,3862.5]}}
 */
public class KLineBean {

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
     * Time and OKLine run in step: OKLine.get(i) is the price at Time.get(i).
     */
    public static class DataBean {

        private List<String> Time;
        private List<Float> OKLine;

        public List<String> getTime() {
            return Time;
        }

        public void setTime(List<String> Time) {
            this.Time = Time;
        }

        public List<Float> getOKLine() {
            return OKLine;
        }

        public void setOKLine(List<Float> OKLine) {
            this.OKLine = OKLine;
        }
    }
}
