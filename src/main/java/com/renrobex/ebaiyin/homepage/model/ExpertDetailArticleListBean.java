package com.renrobex.ebaiyin.homepage.model;

import java.util.List;

/**
 * Response of Zhuanlan/GetExpertDetailArticleList: one page of an expert's articles.
 *
 * {"code":200,"msg":"成功","data":[{"Id":57,"InformationTitle":"...","ImageUrl":"http://.../a.jpg",
 *  "ModuleName":"专栏","ShowTime":"2018-01-01","Isfollow":false}]}
 */
public class ExpertDetailArticleListBean {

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
     * One article of the expert, the same as a hot news row.
     */
    public static class DataBean extends HotInfoBean.DataBean {
    }
}
