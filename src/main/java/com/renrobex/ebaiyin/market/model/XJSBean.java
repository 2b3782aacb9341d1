package com.renrobex.ebaiyin.market.model;

import java.util.List;

/**
 * Response of Hangqing/GetHQXJSMarket, Hangqing/GetHQYSJSMarket and Hangqing/GetSelfMarketList: one
 * page of a price list.
 *
 * {"code":200,"msg":"成功","data":[{"Name":"1#白银","AveragePrice":"3850",
 *  "DayHighsAndLows":"-10","UrlCode":"XJS_AG"}]}
 */
public class XJSBean {

    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String Name;
        private String AveragePrice;
        /**
         * The day's change as signed text such as "-10"; callers parse it to pick the colour.
         */
        private String DayHighsAndLows;
        /**
         * The code KLineNetDetailAct asks its detail and K line for.
         */
        private String UrlCode;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getAveragePrice() {
            return AveragePrice;
        }

        public void setAveragePrice(String AveragePrice) {
            this.AveragePrice = AveragePrice;
        }

        public String getDayHighsAndLows() {
            return DayHighsAndLows;
        }

        public void setDayHighsAndLows(String DayHighsAndLows) {
            this.DayHighsAndLows = DayHighsAndLows;
        }

        public String getUrlCode() {
            return UrlCode;
        }

        public void setUrlCode(String UrlCode) {
            this.UrlCode = UrlCode;
        }
    }
}
