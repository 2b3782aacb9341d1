package com.renrobex.ebaiyin.homepage.model;

import java.io.Serializable;
import java.util.List;

/**
 * Response of Brand/GetBrandList (field page): one page of the makers whose prices are quoted.
 *
 * {"code":200,"msg":"成功","data":[{"Id":3,"BrandName":"...","LogoAPP":"http://.../logo.png"}]}
 */
public class BrandListBean {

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
     * Serializable because BrandQuoteActivity hands the chosen brand to BrandQuoteSingleActivity in
     * a Bundle.
     */
    public static class DataBean implements Serializable {

        /**
         * Sent as key to Brand/GetProductPriceByBrand.
         */
        private int Id;
        private String BrandName;
        private String LogoAPP;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getLogoAPP() {
            return LogoAPP;
        }

        public void setLogoAPP(String LogoAPP) {
            this.LogoAPP = LogoAPP;
        }
    }
}
