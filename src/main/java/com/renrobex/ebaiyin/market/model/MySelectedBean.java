/*
 * Holds the reply of the User/MyChoice request issued by MarketModel.uerData: a status code, a
 * message and a list of groups. Each DataBeanX group carries ModuleSpell, ModuleName and
 * DataSource values plus its own list of DataBean rows. To reach a quote, a caller walks two
 * levels: getData() on the outer bean, then getData() on each group. Retrofit's converter fills
 * the fields, and the class only stores them, with no parsing or checks.
 */
package com.renrobex.ebaiyin.market.model;

import java.util.List;

public class MySelectedBean {

    private int code;
    private String msg;
    /**
     * Not initialised, so it stays null unless set; a caller checks for null before iterating,
     * while an empty list simply yields no groups.
     */
    private List<DataBeanX> data;

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBeanX> getData() {
        return this.data;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * One group of chosen items; its DataSource also appears on every row, so a row carries that
     * value without its group.
     */
    public static class DataBeanX {

        private String ModuleSpell;
        private String ModuleName;
        private int DataSource;
        /**
         * Capitalised Data beside the outer lowercase data: they are two different levels, each
         * reached through its own getData().
         */
        private List<DataBean> Data;

        public String getModuleSpell() {
            return this.ModuleSpell;
        }

        public void setModuleSpell(String ModuleSpell) {
            this.ModuleSpell = ModuleSpell;
        }

        public String getModuleName() {
            return this.ModuleName;
        }

        public void setModuleName(String ModuleName) {
            this.ModuleName = ModuleName;
        }

        public int getDataSource() {
            return this.DataSource;
        }

        public void setDataSource(int DataSource) {
            this.DataSource = DataSource;
        }

        public List<DataBean> getData() {
            return this.Data;
        }

        public void setData(List<DataBean> Data) {
            this.Data = Data;
        }

        /**
         * One chosen item, distinct from KlineTopBean.DataBean despite the same simple name, so
         * code that uses both must name the enclosing class to pick the right one.
         */
        public static class DataBean {

            private int DataSource;
            private String VarietyName;
            private String Specifications;
            private String Units;
            /**
             * Every price and change figure is a String, e.g. AveragePrice "3.85" or
             * PercentageAverage "-1.20", so display can show it as received but arithmetic needs
             * parsing first.
             */
            private String AveragePrice;
            private String MinPrice;
            private String MaxPrice;
            private String DiffAverage;
            private String PercentageAverage;
            private String PublishTime;
            private String FixedPrice;
            private String SettlementPrice;
            /**
             * The only boolean in the row; its getter is isIsThatDaySettlement because bean naming
             * puts "is" in front of the field name.
             */
            private boolean IsThatDaySettlement;
            /**
             * PrevIndexValue and IndexValue are strings too; comparing them numerically, say
             * "102.5" against "101.0", requires parsing both.
             */
            private String PrevIndexValue;
            private String IndexValue;
            /**
             * Spell and UrlCode stay null, not empty, when unset.
             */
            private String Spell;
            private String UrlCode;

            public int getDataSource() {
                return this.DataSource;
            }

            public void setDataSource(int DataSource) {
                this.DataSource = DataSource;
            }

            public String getVarietyName() {
                return this.VarietyName;
            }

            public void setVarietyName(String VarietyName) {
                this.VarietyName = VarietyName;
            }

            public String getSpecifications() {
                return this.Specifications;
            }

            public void setSpecifications(String Specifications) {
                this.Specifications = Specifications;
            }

            public String getUnits() {
                return this.Units;
            }

            public void setUnits(String Units) {
                this.Units = Units;
            }

            public String getAveragePrice() {
                return this.AveragePrice;
            }

            public void setAveragePrice(String AveragePrice) {
                this.AveragePrice = AveragePrice;
            }

            public String getMinPrice() {
                return this.MinPrice;
            }

            public void setMinPrice(String MinPrice) {
                this.MinPrice = MinPrice;
            }

            public String getMaxPrice() {
                return this.MaxPrice;
            }

            public void setMaxPrice(String MaxPrice) {
                this.MaxPrice = MaxPrice;
            }

            public String getDiffAverage() {
                return this.DiffAverage;
            }

            public void setDiffAverage(String DiffAverage) {
                this.DiffAverage = DiffAverage;
            }

            public String getPercentageAverage() {
                return this.PercentageAverage;
            }

            public void setPercentageAverage(String PercentageAverage) {
                this.PercentageAverage = PercentageAverage;
            }

            public String getPublishTime() {
                return this.PublishTime;
            }

            public void setPublishTime(String PublishTime) {
                this.PublishTime = PublishTime;
            }

            public String getFixedPrice() {
                return this.FixedPrice;
            }

            public void setFixedPrice(String FixedPrice) {
                this.FixedPrice = FixedPrice;
            }

            public String getSettlementPrice() {
                return this.SettlementPrice;
            }

            public void setSettlementPrice(String SettlementPrice) {
                this.SettlementPrice = SettlementPrice;
            }

            public boolean isIsThatDaySettlement() {
                return this.IsThatDaySettlement;
            }

            public void setIsThatDaySettlement(boolean IsThatDaySettlement) {
                this.IsThatDaySettlement = IsThatDaySettlement;
            }

            public String getPrevIndexValue() {
                return this.PrevIndexValue;
            }

            public void setPrevIndexValue(String PrevIndexValue) {
                this.PrevIndexValue = PrevIndexValue;
            }

            public String getIndexValue() {
                return this.IndexValue;
            }

            public void setIndexValue(String IndexValue) {
                this.IndexValue = IndexValue;
            }

            public String getSpell() {
                return this.Spell;
            }

            public void setSpell(String Spell) {
                this.Spell = Spell;
            }

            public String getUrlCode() {
                return this.UrlCode;
            }

            public void setUrlCode(String UrlCode) {
                this.UrlCode = UrlCode;
            }
        }
    }
}
