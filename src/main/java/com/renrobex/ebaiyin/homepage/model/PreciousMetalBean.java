package com.renrobex.ebaiyin.homepage.model;

import java.util.List;

/**
 * Response of Brand/GetInternationalBrandPrice: the international platinum, gold and silver quotes
 * shown above the brand list, in that order. Not the same type as
 * market.model.adapter.PreciousMetalBean, which holds the quote codes of a market page.
 *
 * {"code":200,"msg":"成功","data":[{"Name":"铂金","NewPrice":"220.5","Floatprice":"-1.2",
 *  "PriceChangeRatio":"-0.54"}]}
 */
public class PreciousMetalBean {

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

    /**
     * Prices are text; Floatprice and PriceChangeRatio carry their sign, for example "-1.2".
     */
    public static class DataBean {

        private String Name;
        private String NewPrice;
        private String Floatprice;
        private String PriceChangeRatio;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getNewPrice() {
            return NewPrice;
        }

        public void setNewPrice(String NewPrice) {
            this.NewPrice = NewPrice;
        }

        public String getFloatprice() {
            return Floatprice;
        }

        public void setFloatprice(String Floatprice) {
            this.Floatprice = Floatprice;
        }

        public String getPriceChangeRatio() {
            return PriceChangeRatio;
        }

        public void setPriceChangeRatio(String PriceChangeRatio) {
            this.PriceChangeRatio = PriceChangeRatio;
        }
    }
}
