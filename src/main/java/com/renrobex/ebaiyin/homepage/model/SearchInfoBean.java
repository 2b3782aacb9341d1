package com.renrobex.ebaiyin.homepage.model;

import java.util.List;

/**
 * Response of Information/SreachInformationList (fields key, page, pagenum). data holds the total
 * number of matches and one page of them.
 *
 * {"code":200,"msg":"成功","data":{"Count":12,"List":[
 *  {"Id":57,"InformationTitle":"...","ImageUrl":"http://.../a.jpg","ModuleName":"行业动态",
 *   "ShowTime":"2018-01-01","Isfollow":false}
 * ]}}
 */
public class SearchInfoBean {

    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * All matches, not only this page's.
         */
        private int Count;
        /**
         * A field named List of type List compiles because type names and variable names are kept
         * apart.
         */
        private List<ListBean> List;

        public int getCount() {
            return Count;
        }

        public void setCount(int Count) {
            this.Count = Count;
        }

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        /**
         * One matching article, the same as a hot news row; a tap opens IndustryDynamicDetailAct.
         */
        public static class ListBean extends HotInfoBean.DataBean {
        }
    }
}
