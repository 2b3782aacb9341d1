/*
 * Maps a two-level response: an envelope with code, msg and a list of DataBean modules, where each
 * module has a name, a spell, an int DataSource and its own list of ListBean entries. To reach an
 * entry a caller walks data, then the chosen module's list. Every accessor stores or returns its
 * field unchanged, so unset strings and lists read as null and the numeric fields as 0 or 0.0.
 */
package com.renrobex.ebaiyin.market.model;

import java.util.List;

/**
 * top信息Bean
 */

public class Hangqing2TopInfoBean {

    /**
     * code and msg are stored as received; nothing in this class acts on them.
     */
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

        private String ModuleName;
        private String ModuleSpell;
        /**
         * An int, so a missing value and an explicit 0 look the same to callers.
         */
        private int DataSource;
        /**
         * Each module holds its own entries; getList returns null, not an empty list, when none
         * were set.
         */
        private List<ListBean> list;

        public String getModuleSpell() {
            return ModuleSpell;
        }

        public void setModuleSpell(String moduleSpell) {
            ModuleSpell = moduleSpell;
        }

        public String getModuleName() {
            return ModuleName;
        }

        public void setModuleName(String ModuleName) {
            this.ModuleName = ModuleName;
        }

        public int getDataSource() {
            return DataSource;
        }

        public void setDataSource(int DataSource) {
            this.DataSource = DataSource;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static and nested two levels deep, so entries can be created on their own without a
         * module or envelope instance.
         */
        public static class ListBean {

            /**
             * Kept as text; this class neither parses nor checks its format.
             */
            private String CurrentTime;
            private String MarketModule;
            private String MarketModuleSpell;
            private String MarketName;
            private String MarketSymbol;
            private String UrlCode;
            private String ShowTextCode;
            /**
             * The only double among the entry fields: it reads 0.0 when absent and can be used in
             * arithmetic directly, whereas DiffAverage and PercentageAverage are text, so a value
             * such as "0.30" must be parsed first.
             */
            private double AveragePrice;
            private String DiffAverage;
            private String PercentageAverage;

            public String getCurrentTime() {
                return CurrentTime;
            }

            public void setCurrentTime(String currentTime) {
                CurrentTime = currentTime;
            }

            public String getMarketModule() {
                return MarketModule;
            }

            public void setMarketModule(String marketModule) {
                MarketModule = marketModule;
            }

            public String getMarketModuleSpell() {
                return MarketModuleSpell;
            }

            public void setMarketModuleSpell(String marketModuleSpell) {
                MarketModuleSpell = marketModuleSpell;
            }

            public String getMarketName() {
                return MarketName;
            }

            public void setMarketName(String marketName) {
                MarketName = marketName;
            }

            public String getMarketSymbol() {
                return MarketSymbol;
            }

            public void setMarketSymbol(String marketSymbol) {
                MarketSymbol = marketSymbol;
            }

            public String getUrlCode() {
                return UrlCode;
            }

            public void setUrlCode(String urlCode) {
                UrlCode = urlCode;
            }

            public String getShowTextCode() {
                return ShowTextCode;
            }

            public void setShowTextCode(String showTextCode) {
                ShowTextCode = showTextCode;
            }

            public double getAveragePrice() {
                return AveragePrice;
            }

            public void setAveragePrice(double AveragePrice) {
                this.AveragePrice = AveragePrice;
            }

            public String getDiffAverage() {
                return DiffAverage;
            }

            public void setDiffAverage(String DiffAverage) {
                this.DiffAverage = DiffAverage;
            }

            public String getPercentageAverage() {
                return PercentageAverage;
            }

            public void setPercentageAverage(String PercentageAverage) {
                this.PercentageAverage = PercentageAverage;
            }
        }
    }
}
