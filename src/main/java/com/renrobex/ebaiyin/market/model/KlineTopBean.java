/*
 * Holds the reply of the three MarketApi calls typed KlineTopBean (paths GetHQXJS and
 * GetSelfMarketDetail): a status code and message at the top level and one DataBean describing a
 * single variety's name, units, price figures and publish time. Retrofit's converter creates and
 * fills instances, so the getters and setters are the only behaviour, and nothing here validates
 * or converts values. Prices and changes arrive as strings that callers parse before any
 * arithmetic. Several fields are typed Object and take whatever value shape the server sends.
 */
package com.renrobex.ebaiyin.market.model;

public class KlineTopBean {

    /**
     * Status code of the reply; as an int field it reads 0 when nothing has set it.
     */
    private int code;
    /**
     * Single payload object; it stays null until set, so readers check it before reading any
     * price.
     */
    private DataBean data;
    private String msg;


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
     * One quoted variety. The field names keep the server's capitalised spelling, because a
     * converter that binds by field name would stop filling a renamed field.
     */
    public static class DataBean {

        private String Name;
        /**
         * Object-typed, like DiffMin, DiffMax, PercentageAverage, ShowCode and CurrentTime: the
         * value may be whatever JSON type arrives, so a caller checks its runtime type before
         * casting.
         */
        private Object Specifications;
        private String Units;
        /**
         * Prices are strings; for example "4125.50" must go through Double.parseDouble, which
         * throws on an empty or non-numeric value.
         */
        private String AveragePrice;
        private String DayHighsAndLows;
        private String DailyDecline;
        private Object DiffMin;
        private Object DiffMax;
        private Object PercentageAverage;
        private String Spell;
        private Object ShowCode;
        private String UrlCode;
        private Object CurrentTime;
        /**
         * Orders is the only numeric primitive in this class and reads 0 when unset.
         */
        private int Orders;
        private String MinPrice;
        private String MaxPrice;
        private String PublishTime;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public Object getSpecifications() {
            return Specifications;
        }

        public void setSpecifications(Object Specifications) {
            this.Specifications = Specifications;
        }

        public String getUnits() {
            return Units;
        }

        public void setUnits(String Units) {
            this.Units = Units;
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

        public String getDailyDecline() {
            return DailyDecline;
        }

        public void setDailyDecline(String DailyDecline) {
            this.DailyDecline = DailyDecline;
        }

        public Object getDiffMin() {
            return DiffMin;
        }

        public void setDiffMin(Object DiffMin) {
            this.DiffMin = DiffMin;
        }

        public Object getDiffMax() {
            return DiffMax;
        }

        public void setDiffMax(Object DiffMax) {
            this.DiffMax = DiffMax;
        }

        public Object getPercentageAverage() {
            return PercentageAverage;
        }

        public void setPercentageAverage(Object PercentageAverage) {
            this.PercentageAverage = PercentageAverage;
        }

        public String getSpell() {
            return Spell;
        }

        public void setSpell(String Spell) {
            this.Spell = Spell;
        }

        public Object getShowCode() {
            return ShowCode;
        }

        public void setShowCode(Object ShowCode) {
            this.ShowCode = ShowCode;
        }

        public String getUrlCode() {
            return UrlCode;
        }

        public void setUrlCode(String UrlCode) {
            this.UrlCode = UrlCode;
        }

        public Object getCurrentTime() {
            return CurrentTime;
        }

        public void setCurrentTime(Object CurrentTime) {
            this.CurrentTime = CurrentTime;
        }

        public int getOrders() {
            return Orders;
        }

        public void setOrders(int Orders) {
            this.Orders = Orders;
        }

        public String getMinPrice() {
            return MinPrice;
        }

        public void setMinPrice(String MinPrice) {
            this.MinPrice = MinPrice;
        }

        public String getMaxPrice() {
            return MaxPrice;
        }

        public void setMaxPrice(String MaxPrice) {
            this.MaxPrice = MaxPrice;
        }

        public String getPublishTime() {
            return PublishTime;
        }

        public void setPublishTime(String PublishTime) {
            this.PublishTime = PublishTime;
        }
    }
}
