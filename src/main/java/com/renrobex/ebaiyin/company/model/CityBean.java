/*
 * Only holds the parsed city-list reply: code and msg give its outcome, and data lists each city
 * with its own code and the code of its province. The fields use the exact spelling and case of
 * the reply's keys, such as Id and CityId.
 */
package com.renrobex.ebaiyin.company.model;

import java.util.List;

/**
 * Response of Enterprise/GetCityList (the cities of one province).
 *
 * {"code":200,"msg":"成功","data":[{"Id":1,"CityId":"110100","City":"北京市","ProvinceId":"110000"}]}
 */
public class CityBean {

    /**
     * Status of the reply; the sample pairs 200 with the message 成功.
     */
    private int code;
    private String msg;
    /**
     * Stays null until setData is called.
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

        /**
         * Row number of the city record, apart from its code: 1 against CityId 110100 in the
         * sample.
         */
        private int Id;
        /**
         * Sent as the city filter of the company list.
         */
        private String CityId;
        /**
         * CityAdapter compares this name with the chosen region to decide which row is
         * highlighted.
         */
        private String City;
        /**
         * Same form as ProvinceBean's ProvinceId (110000 in the sample), which links a city to its
         * province.
         */
        private String ProvinceId;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getCityId() {
            return CityId;
        }

        public void setCityId(String CityId) {
            this.CityId = CityId;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getProvinceId() {
            return ProvinceId;
        }

        public void setProvinceId(String ProvinceId) {
            this.ProvinceId = ProvinceId;
        }
    }
}
