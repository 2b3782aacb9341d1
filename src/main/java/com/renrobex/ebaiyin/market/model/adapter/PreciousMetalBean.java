package com.renrobex.ebaiyin.market.model.adapter;

import java.util.List;

/**
 * Response of Hangqing/GetHangqingBySpell (field spell): the quote codes of one market page. The
 * pages subscribe the MarketSymbol of every row to the socket. It stands in the adapter package
 * because that is where its users import it from; homepage.model.PreciousMetalBean is another type.
 *
 * {"code":200,"msg":"成功","data":[{"List":[{"MarketSymbol":"AG","MarketName":"白银",
 *  "MarketModule":"贵金属","MarketModuleSpell":"gjs","UrlCode":"AG","ShowTextCode":"AG"}]}]}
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

    public static class DataBean {

        /**
         * A field named List of type List compiles because type names and variable names are kept
         * apart.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public void setList(List<ListBean> List) {
            this.List = List;
        }

        public static class ListBean {

            /**
             * The code sent to the socket with setcode and to the K line screens.
             */
            private String MarketSymbol;
            private String MarketName;
            private String MarketModule;
            private String MarketModuleSpell;
            private String UrlCode;
            private String ShowTextCode;

            public String getMarketSymbol() {
                return MarketSymbol;
            }

            public void setMarketSymbol(String MarketSymbol) {
                this.MarketSymbol = MarketSymbol;
            }

            public String getMarketName() {
                return MarketName;
            }

            public void setMarketName(String MarketName) {
                this.MarketName = MarketName;
            }

            public String getMarketModule() {
                return MarketModule;
            }

            public void setMarketModule(String MarketModule) {
                this.MarketModule = MarketModule;
            }

            public String getMarketModuleSpell() {
                return MarketModuleSpell;
            }

            public void setMarketModuleSpell(String MarketModuleSpell) {
                this.MarketModuleSpell = MarketModuleSpell;
            }

            public String getUrlCode() {
                return UrlCode;
            }

            public void setUrlCode(String UrlCode) {
                this.UrlCode = UrlCode;
            }

            public String getShowTextCode() {
                return ShowTextCode;
            }

            public void setShowTextCode(String ShowTextCode) {
                this.ShowTextCode = ShowTextCode;
            }
        }
    }
}
