package com.renrobex.ebaiyin.market.model;

import com.renrobex.ebaiyin.homepage.model.LongConnect;

import java.util.List;

/**
 * What a sendmarket event of the live-quote socket carries. The socket sends a bare JSON array of
 * quote objects; the presenters wrap it as {"code": 200,"msg": null, "data":[...]} and let Gson map
 * that onto this class, so data holds one quote per subscribed code that changed.
 *
 * {"code":200,"msg":null,"data":[{"Date":"2018-01-01 10:00:00","Symbol":"AG","Name":"白银",
 *  "NewPrice":"3850","LastClose":"3840","Open":"3842","High":"3860","Low":"3835",
 *  "PriceChangeRatio":"0.26", ...}]}
 */
public class BaseSockeTentity {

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
     * One quote of the socket. Its keys are those of LongConnect, the socket quote that the home
     * quotes embed as Stock, so it takes them from there.
     */
    public static class DataBean extends LongConnect {
    }
}
