/*
 * Only holds one page of the brand price reply: code and msg give its outcome, and data lists each
 * product's name, price and time. All three are kept as the text received, and nothing here parses
 * Price or Ctime.
 */
package com.renrobex.ebaiyin.homepage.model;

import java.util.List;

/**
 * Response of Brand/GetProductPriceByBrand (fields key, the brand Id, and page): one page of that
 * brand's product prices.
 *
 * {"code":200,"msg":"成功","data":[{"ProductName":"...","Price":"3.85","Ctime":"2018-01-01 10:00"}]}
 */
public class BrandQuoteBean {

    /**
     * Status of the reply; 200 in the sample.
     */
    private int code;
    private String msg;
    /**
     * Null until set. It holds one page of rows, not the whole list.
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

        private String ProductName;
        /**
         * Yuan per gram, as text.
         */
        private String Price;
        /**
         * Time of the quote, kept as the reply's text with date and minute.
         */
        private String Ctime;

        public String getProductName() {
            return ProductName;
        }

        public void setProductName(String ProductName) {
            this.ProductName = ProductName;
        }

        public String getPrice() {
            return Price;
        }

        public void setPrice(String Price) {
            this.Price = Price;
        }

        public String getCtime() {
            return Ctime;
        }

        public void setCtime(String Ctime) {
            this.Ctime = Ctime;
        }
    }
}
