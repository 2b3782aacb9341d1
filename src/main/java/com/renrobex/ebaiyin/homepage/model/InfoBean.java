package com.renrobex.ebaiyin.homepage.model;

import java.util.List;

/**
 * Response of Information/GetZXInformationList (fields modulelist, page, pagenum): one page of the
 * news of a category.
 *
 * {"code":200,"msg":"成功","data":[
 *  {"Id":57,"InformationTitle":"...","ImageUrl":"http://.../a.jpg","ModuleName":"行业动态",
 *   "ShowTime":"2018-01-01","Isfollow":false}
 * ]}
 */
public class InfoBean {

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
     * One news row, the same as a hot news row.
     */
    public static class DataBean extends HotInfoBean.DataBean {
    }
}
