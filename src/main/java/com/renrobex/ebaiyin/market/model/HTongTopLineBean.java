/*
 * Maps a response envelope holding an int code, a msg string and a list of DataBean rows whose
 * price, index and time values are strings. KLineModel.gainHTBYTop returns an Observable of this
 * type. Every accessor just stores or returns its field, with no defaults or checks, so whatever
 * the mapper leaves unset reads back as null or 0.
 */
package com.renrobex.ebaiyin.market.model;

import java.util.List;

/**
 * 华通TOP
 */

public class HTongTopLineBean {

    /**
     * Stored as received; nothing in this class checks it, and an absent value reads as 0.
     */
    private int code;
    private String msg;
    /**
     * getData returns this same list object, so a missing list reads as null rather than empty,
     * and edits through the returned list change this bean.
     */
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

    /**
     * Static nested, so rows can be created without an enclosing HTongTopLineBean instance.
     */
    public static class DataBean {

        /**
         * An int, so an absent value reads as 0 rather than null. Every other row field is a
         * String and may be null. RenroBexDataBean holds nearly the same fields but returns "" for
         * missing strings; this class does not.
         */
        private int IsSituation;
        private String FixedPrice;
        private String DailyDecline;
        private String PrevIndexValue;
        private String DayHighsAndLows;
        private String SettlementPrice;
        private String IndexValue;
        private String IndexDataTime;
        /**
         * Spell is carried here and in KLineHTopBean.DataBean; RenroBexDataBean.DataBean has
         * ReleaseTime in its place.
         */
        private String Spell;
        private String Specifications;
        private String UrlCode;

        public void setSpell(String spell) {
            Spell = spell;
        }

        public String getSpell() {
            return Spell;
        }

        public String getSpecifications() {
            return Specifications;
        }

        public void setSpecifications(String specifications) {
            Specifications = specifications;
        }

        public int getIsSituation() {
            return IsSituation;
        }

        public void setIsSituation(int IsSituation) {
            this.IsSituation = IsSituation;
        }

        public String getFixedPrice() {
            return FixedPrice;
        }

        public void setFixedPrice(String FixedPrice) {
            this.FixedPrice = FixedPrice;
        }

        public String getDailyDecline() {
            return DailyDecline;
        }

        public void setDailyDecline(String DailyDecline) {
            this.DailyDecline = DailyDecline;
        }

        public String getPrevIndexValue() {
            return PrevIndexValue;
        }

        public void setPrevIndexValue(String PrevIndexValue) {
            this.PrevIndexValue = PrevIndexValue;
        }

        public String getDayHighsAndLows() {
            return DayHighsAndLows;
        }

        public void setDayHighsAndLows(String DayHighsAndLows) {
            this.DayHighsAndLows = DayHighsAndLows;
        }

        public String getSettlementPrice() {
            return SettlementPrice;
        }

        public void setSettlementPrice(String SettlementPrice) {
            this.SettlementPrice = SettlementPrice;
        }

        public String getIndexValue() {
            return IndexValue;
        }

        public void setIndexValue(String IndexValue) {
            this.IndexValue = IndexValue;
        }

        public String getIndexDataTime() {
            return IndexDataTime;
        }

        public void setIndexDataTime(String IndexDataTime) {
            this.IndexDataTime = IndexDataTime;
        }

        public String getUrlCode() {
            return UrlCode;
        }

        public void setUrlCode(String urlCode) {
            UrlCode = urlCode;
        }
    }
}
