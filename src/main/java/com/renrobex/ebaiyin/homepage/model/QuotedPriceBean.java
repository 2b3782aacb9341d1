/*
 * Models a quote-list response: a numeric code, a message, and a list of DataBean entries, each
 * pairing product metadata with a LongConnect that holds that product's quote figures. Values are
 * stored exactly as set; no method checks the code or fills defaults, so data, each entry's stock
 * object and most fields can be null when the source omits them. The class comment shows the
 * expected shape of one response.
 */
package com.renrobex.ebaiyin.homepage.model;

import java.util.List;


public class QuotedPriceBean {

    /**
     * code : 1
     * msg : 获取成功
     * data : [{"Spell":"Y","UrlCode":"mG^501000203","Specifications":"8克","ReleaseTime":"2017-01-01T00:00:00","SettlementPrice":null,"IndexDataTime":null,"FixedPrice":null,"DailyDecline":"0户/0户","DayHighsAndLows":"148708.5镑/N/A","IndexValue":null,"PrevIndexValue":null,"Stock":{"Date":"2017-03-21T00:00:00+08:00","Symbol":"501000203","Name":"NONE","Amount":"N/A","Vol2":"11650","BP1":"N/A","BP2":"N/A","BP3":"N/A","BP4":"N/A","BP5":"N/A","BV1":"N/A","BV2":"N/A","BV3":"N/A","BV4":"N/A","BV5":"N/A","SP1":"0.00","SP2":"0.00","SP3":"0.00","SP4":"0.00","SP5":"0.00","SV1":"0","SV2":"0","SV3":"0","SV4":"0","SV5":"0","Price3":"NONE","Price2":"0.00","LastClose":"","NewPrice":"","Open":"0.0000","Low":"0.0000","High":"0.0000","Volume":"8250","Open_Int":"N/A","PriceChangeRatio":"0.00"},"IsSituation":0}]
     */

    private int code;
    private String msg;
    /**
     * Stays null until setData is called; callers looping over it need a null check, and an empty
     * list simply means no entries.
     */
    private List<DataBean> data;

    /**
     * Because code is an int, an absent value reads as 0, which differs from the 1 the sample
     * shows for a successful response.
     */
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
     * One list entry: descriptive fields about a product plus its nested quote under the Stock
     * key, with accessors that only store and return.
     */
    public static class DataBean {
        /**
         * Spell : Y
         * UrlCode : mG^501000203
         * Specifications : 8克
         * ReleaseTime : 2017-01-01T00:00:00
         * SettlementPrice : null
         * IndexDataTime : null
         * FixedPrice : null
         * DailyDecline : 0户/0户
         * DayHighsAndLows : 148708.5镑/N/A
         * IndexValue : null
         * PrevIndexValue : null
         * Stock : {"Date":"2017-03-21T00:00:00+08:00","Symbol":"501000203","Name":"NONE","Amount":"N/A","Vol2":"11650","BP1":"N/A","BP2":"N/A","BP3":"N/A","BP4":"N/A","BP5":"N/A","BV1":"N/A","BV2":"N/A","BV3":"N/A","BV4":"N/A","BV5":"N/A","SP1":"0.00","SP2":"0.00","SP3":"0.00","SP4":"0.00","SP5":"0.00","SV1":"0","SV2":"0","SV3":"0","SV4":"0","SV5":"0","Price3":"NONE","Price2":"0.00","LastClose":"","NewPrice":"","Open":"0.0000","Low":"0.0000","High":"0.0000","Volume":"8250","Open_Int":"N/A","PriceChangeRatio":"0.00"}
         * IsSituation : 0
         */

        private String Spell;
        private String UrlCode;
        private String Specifications;
        private String ReleaseTime;
        /**
         * SettlementPrice, IndexDataTime, FixedPrice and PrevIndexValue are typed Object while
         * IndexValue is a String, though all were null in the sample; whatever object is stored
         * comes back unchanged, so callers must check its runtime type before use.
         */
        private Object SettlementPrice;
        private Object IndexDataTime;
        private Object FixedPrice;
        /**
         * DailyDecline and DayHighsAndLows each hold two parts joined by "/" in the sample, such
         * as "0户/0户"; nothing here splits them.
         */
        private String DailyDecline;
        private String DayHighsAndLows;
        private String IndexValue;
        private Object PrevIndexValue;
        /**
         * The nested quote object, read and written only through getLongConnect and
         * setLongConnect; there is no getStock.
         */
        private LongConnect Stock;
        /**
         * An int, so an unset value reads as 0, the same as the sample value, and the two cases
         * cannot be told apart.
         */
        private int IsSituation;

        public String getSpecifications() {
            return Specifications;
        }

        public void setSpecifications(String specifications) {
            Specifications = specifications;
        }

        public Object getPrevIndexValue() {
            return PrevIndexValue;
        }

        public void setPrevIndexValue(Object prevIndexValue) {
            PrevIndexValue = prevIndexValue;
        }

        public String getIndexValue() {
            return IndexValue;
        }

        public void setIndexValue(String indexValue) {
            IndexValue = indexValue;
        }

        public String getDayHighsAndLows() {
            return DayHighsAndLows;
        }

        public void setDayHighsAndLows(String dayHighsAndLows) {
            DayHighsAndLows = dayHighsAndLows;
        }

        public String getDailyDecline() {
            return DailyDecline;
        }

        public void setDailyDecline(String dailyDecline) {
            DailyDecline = dailyDecline;
        }

        public Object getFixedPrice() {
            return FixedPrice;
        }

        public void setFixedPrice(Object fixedPrice) {
            FixedPrice = fixedPrice;
        }

        public Object getSettlementPrice() {
            return SettlementPrice;
        }

        public void setSettlementPrice(Object settlementPrice) {
            SettlementPrice = settlementPrice;
        }

        public Object getIndexDataTime() {
            return IndexDataTime;
        }

        public void setIndexDataTime(Object indexDataTime) {
            IndexDataTime = indexDataTime;
        }

        public String getReleaseTime() {
            return ReleaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            ReleaseTime = releaseTime;
        }

        public String getUrlCode() {
            return UrlCode;
        }

        public void setUrlCode(String urlCode) {
            UrlCode = urlCode;
        }

        public int getIsSituation() {
            return IsSituation;
        }

        public void setIsSituation(int isSituation) {
            IsSituation = isSituation;
        }

        public String getSpell() {
            return Spell;
        }

        public void setSpell(String spell) {
            Spell = spell;
        }


        /**
         * Returns the Stock field; code that expects a getter named after the key will not find
         * one and must use this method.
         */
        public LongConnect getLongConnect() {
            return Stock;
        }

        public void setLongConnect(LongConnect connect) {
            Stock = connect;
        }

    }
}
