package com.renrobex.ebaiyin.company.model;

import java.util.List;

/**
 * Response of Enterprise/GetEnterpriseCategoryList: the company categories with how many companies
 * each holds.
 *
 * {"code":200,"msg":"成功","data":[{"Id":2,"CategoryName":"冶炼","CategoryCount":5}]}
 */
public class CateGoryBean {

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
         * Sent back as the category filter of Enterprise/GetEnterpriseList. The company tab puts
         * its own "全部" row with id 1 in front.
         */
        private int Id;
        private String CategoryName;
        private int CategoryCount;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getCategoryName() {
            return CategoryName;
        }

        public void setCategoryName(String CategoryName) {
            this.CategoryName = CategoryName;
        }

        public int getCategoryCount() {
            return CategoryCount;
        }

        public void setCategoryCount(int CategoryCount) {
            this.CategoryCount = CategoryCount;
        }
    }
}
