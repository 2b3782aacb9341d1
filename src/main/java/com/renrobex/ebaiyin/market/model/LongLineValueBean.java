package com.renrobex.ebaiyin.market.model;

/**
 * Holds the class of the rows that the quote pages keep between socket ticks. It is never parsed
 * from a reply: the pages copy each sendmarket quote into a DataBean and the adapters compare it
 * with the previous one.
 */
public class LongLineValueBean {

    public static class DataBean {

        private String Date;
        private String Name;
        private String Symbol;
        private String LastClose;
        private String NewPrice;
        private String PriceChangeRatio;
        /**
         * Set when the price changed with this tick, so the row flashes. It starts false.
         */
        private boolean isTrue;

        public String getDate() {
            return Date;
        }

        public void setDate(String Date) {
            this.Date = Date;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getSymbol() {
            return Symbol;
        }

        public void setSymbol(String Symbol) {
            this.Symbol = Symbol;
        }

        public String getLastClose() {
            return LastClose;
        }

        public void setLastClose(String LastClose) {
            this.LastClose = LastClose;
        }

        public String getNewPrice() {
            return NewPrice;
        }

        public void setNewPrice(String NewPrice) {
            this.NewPrice = NewPrice;
        }

        public String getPriceChangeRatio() {
            return PriceChangeRatio;
        }

        public void setPriceChangeRatio(String PriceChangeRatio) {
            this.PriceChangeRatio = PriceChangeRatio;
        }

        public boolean isTrue() {
            return isTrue;
        }

        public void setTrue(boolean isTrue) {
            this.isTrue = isTrue;
        }
    }
}
