/*
 * Only holds the parsed province-list reply: code and msg give its outcome, and data lists each
 * province with a numeric Pid and a text ProvinceId. The text code, not Pid, is what ties a
 * province to its cities in CityBean.
 */
package com.renrobex.ebaiyin.company.model;

import java.util.List;

/**
 * Response of Enterprise/GetProvinceList.
 *
 * {"code":200,"msg":"成功","data":[{"Pid":1,"ProvinceId":"110000","ProvinceName":"北京市"}]}
 */
public class ProvinceBean {

    /**
     * Status of the reply; 200 in the sample.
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

        /**
         * Row number of the province record, apart from its code: 1 against 110000 in the sample.
         */
        private int Pid;
        /**
         * Sent to Enterprise/GetCityList and as the region filter of the company list.
         */
        private String ProvinceId;
        /**
         * ProvinceAdapter shows this label in each picker row.
         */
        private String ProvinceName;

        public int getPid() {
            return Pid;
        }

        public void setPid(int Pid) {
            this.Pid = Pid;
        }

        public String getProvinceId() {
            return ProvinceId;
        }

        public void setProvinceId(String ProvinceId) {
            this.ProvinceId = ProvinceId;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }
    }
}
