package com.renrobex.ebaiyin.company.model.adapter;

/**
 * Response of Enterprise/GetEnterpriseContact (logged-in users only): the company's phone number.
 * It stands in the adapter package because that is where its users import it from.
 *
 * {"code":200,"msg":"成功","data":{"Contact":"010-12345678"}}
 */
public class EnterpriseContactBean {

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
         * The number that the call dialog dials.
         */
        private String Contact;

        public String getContact() {
            return Contact;
        }

        public void setContact(String Contact) {
            this.Contact = Contact;
        }
    }
}
