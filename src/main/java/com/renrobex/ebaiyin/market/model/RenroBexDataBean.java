/*
 * Maps a response envelope of code, msg and a list of DataBean rows with price, index,
 * specification and time fields. In each row, every String getter except getUrlCode returns ""
 * when its field is null, so callers can show or join those values without null checks, while
 * getUrlCode may return null and IsSituation, an int, reads 0 when unset. Rows carry ReleaseTime
 * where the other row classes in this package carry Spell.
 */
package com.renrobex.ebaiyin.market.model;

import java.util.List;

public class RenroBexDataBean {

    private int code;
    private String msg;
    /**
     * Unlike the row getters, getData applies no default, so a missing list reads as null.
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

    public static class DataBean {

        private int IsSituation;
        private String FixedPrice;
        private String DailyDecline;
        private String PrevIndexValue;
        private String DayHighsAndLows;
        private String SettlementPrice;
        private String IndexValue;
        private String IndexDataTime;
        private String ReleaseTime;
        private String Specifications;
        private String UrlCode;

        /**
         * Returns the stored value even when null; the String getters below substitute "" instead.
         */
        public String getUrlCode() {
            return UrlCode;
        }

        public void setUrlCode(String urlCode) {
            UrlCode = urlCode;
        }

        public String getSpecifications() {
            // Returning "" keeps joined text clean: "Spec: " + getSpecifications() gives "Spec: "
            // rather than "Spec: null" when the field was never set.
            if (Specifications == null) {
                return "";
            }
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
            if (FixedPrice == null) {
                return "";
            }
            return FixedPrice;
        }

        /**
         * Setters store null as given; the "" substitution happens only on read, so the field
         * itself stays null.
         */
        public void setFixedPrice(String FixedPrice) {
            this.FixedPrice = FixedPrice;
        }

        public String getDailyDecline() {
            if (DailyDecline == null) {
                return "";
            }
            return DailyDecline;
        }

        public void setDailyDecline(String DailyDecline) {
            this.DailyDecline = DailyDecline;
        }

        public String getPrevIndexValue() {
            if (null == PrevIndexValue) {
                return "";
            }
            return PrevIndexValue;
        }

        public void setPrevIndexValue(String PrevIndexValue) {
            this.PrevIndexValue = PrevIndexValue;
        }

        public String getDayHighsAndLows() {
            if (DayHighsAndLows == null) {
                return "";
            }
            return DayHighsAndLows;
        }

        public void setDayHighsAndLows(String DayHighsAndLows) {
            this.DayHighsAndLows = DayHighsAndLows;
        }

        public String getSettlementPrice() {
            if (SettlementPrice == null) {
                return "";
            }
            return SettlementPrice;
        }

        public void setSettlementPrice(String SettlementPrice) {
            this.SettlementPrice = SettlementPrice;
        }

        public String getIndexValue() {
            if (IndexValue == null) {
                return "";
            }
            return IndexValue;
        }

        public void setIndexValue(String IndexValue) {
            this.IndexValue = IndexValue;
        }

        public String getIndexDataTime() {
            if (IndexDataTime == null) {
                return "";
            }
            return IndexDataTime;
        }

        public void setIndexDataTime(String IndexDataTime) {
            this.IndexDataTime = IndexDataTime;
        }

        /**
         * Follows the same rule, so a null ReleaseTime and one explicitly set to "" look identical
         * to callers.
         */
        public String getReleaseTime() {
            if (ReleaseTime == null) {
                return "";
            }
            return ReleaseTime;
        }

        public void setReleaseTime(String ReleaseTime) {
            this.ReleaseTime = ReleaseTime;
        }
    }
}
