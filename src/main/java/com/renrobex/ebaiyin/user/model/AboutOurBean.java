package com.renrobex.ebaiyin.user.model;

/**
 * Response of About/GetAboutUsById. The request field spell picks the page (statement, disclaimer,
 * agreement, protocol, contact), and data carries that page as HTML.
 *
 * {"code":200,"msg":"成功","data":{"HtmlContent":"<p>...</p>"}}
 */
public class AboutOurBean {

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
         * Loaded into the statement WebView as text/html.
         */
        private String HtmlContent;

        public String getHtmlContent() {
            return HtmlContent;
        }

        public void setHtmlContent(String HtmlContent) {
            this.HtmlContent = HtmlContent;
        }
    }
}
