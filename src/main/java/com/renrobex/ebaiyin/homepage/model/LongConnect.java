/*
 * Holds one quote snapshot entirely as text: identity fields, session prices, volumes and amounts,
 * four groups of five numbered fields, and a change ratio. Each field is a String with a plain
 * getter and setter, and no method parses, checks or converts a value, so what is stored is
 * exactly what is read back. The capitalised field names match the keys of the Stock object in the
 * sample response shown in QuotedPriceBean, where this type is nested as each entry's quote data.
 */
package com.renrobex.ebaiyin.homepage.model;

/**
 * Desc:长连接数据
 */


public class LongConnect {

    /**
     * Field names keep the exact spelling of the incoming keys (Date, Symbol, Open_Int and so on)
     * rather than Java naming, so keep them in step with those keys when editing.
     */
    private String Date;
    private String Symbol;
    private String Name;//	String	名称
    /**
     * Price3, Price2 and NewPrice carry the same label but are separate fields that nothing here
     * keeps in step; in the sample Price3 is "NONE" while Price2 is "0.00", so callers must choose
     * the one they need.
     */
    private String Price3;//	最新价
    private String Vol2;//	String	总成交量
    private String Open_Int;//	String	持仓量
    private String Price2;//	最新价
    /**
     * LastClose and NewPrice are the only fields initialised, to an empty string, so reading them
     * before any setter runs yields "" rather than null, and a null check alone will not detect a
     * missing value.
     */
    private String LastClose = "";//	昨收价
    private String Open;//	开盘价
    private String High;//	最高价
    private String Low;//	最低价
    private String NewPrice = "";//	最新价
    private String Volume;//	总成交量
    private String Amount;//	总成交金额
    /**
     * BP, BV, SP and SV each form a group of five numbered slots; in the sample they hold text
     * such as "N/A", "0.00" or "0", so any code that turns them into numbers has to cope with
     * non-numeric input.
     */
    private String BP1;
    private String BP2;
    private String BP3;
    private String BP4;
    private String BP5;
    private String BV1;
    private String BV2;
    private String BV3;
    private String BV4;
    private String BV5;
    private String SP1;
    private String SP2;
    private String SP3;
    private String SP4;
    private String SP5;
    private String SV1;
    private String SV2;
    private String SV3;
    private String SV4;
    private String SV5;
    /**
     * Kept as received, for example "0.00" in the sample; no sign, percent or rounding handling
     * happens here.
     */
    private String PriceChangeRatio;//	涨跌比率

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getSymbol() {
        return Symbol;
    }

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPrice3() {
        return Price3;
    }

    public void setPrice3(String price3) {
        Price3 = price3;
    }

    public String getVol2() {
        return Vol2;
    }

    public void setVol2(String vol2) {
        Vol2 = vol2;
    }

    public String getOpen_Int() {
        return Open_Int;
    }

    public void setOpen_Int(String open_Int) {
        Open_Int = open_Int;
    }

    public String getPrice2() {
        return Price2;
    }

    public void setPrice2(String price2) {
        Price2 = price2;
    }

    /**
     * Returns "" rather than null until a value is set, because of the field's initial value; a
     * later setLastClose(null) still makes it return null.
     */
    public String getLastClose() {
        return LastClose;
    }

    public void setLastClose(String lastClose) {
        LastClose = lastClose;
    }

    public String getOpen() {
        return Open;
    }

    public void setOpen(String open) {
        Open = open;
    }

    public String getHigh() {
        return High;
    }

    public void setHigh(String high) {
        High = high;
    }

    public String getLow() {
        return Low;
    }

    public void setLow(String low) {
        Low = low;
    }

    /**
     * Like getLastClose, this yields "" before any set call, while a getter such as getPrice2
     * yields null in the same state.
     */
    public String getNewPrice() {
        return NewPrice;
    }

    public void setNewPrice(String newPrice) {
        NewPrice = newPrice;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String volume) {
        Volume = volume;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getBP1() {
        return BP1;
    }

    public void setBP1(String bP1) {
        BP1 = bP1;
    }

    public String getBP2() {
        return BP2;
    }

    public void setBP2(String bP2) {
        BP2 = bP2;
    }

    public String getBP3() {
        return BP3;
    }

    public void setBP3(String bP3) {
        BP3 = bP3;
    }

    public String getBP4() {
        return BP4;
    }

    public void setBP4(String bP4) {
        BP4 = bP4;
    }

    public String getBP5() {
        return BP5;
    }

    public void setBP5(String bP5) {
        BP5 = bP5;
    }

    public String getBV1() {
        return BV1;
    }

    public void setBV1(String bV1) {
        BV1 = bV1;
    }

    public String getBV2() {
        return BV2;
    }

    public void setBV2(String bV2) {
        BV2 = bV2;
    }

    public String getBV3() {
        return BV3;
    }

    public void setBV3(String bV3) {
        BV3 = bV3;
    }

    public String getBV4() {
        return BV4;
    }

    public void setBV4(String bV4) {
        BV4 = bV4;
    }

    public String getBV5() {
        return BV5;
    }

    public void setBV5(String bV5) {
        BV5 = bV5;
    }

    public String getSP1() {
        return SP1;
    }

    public void setSP1(String sP1) {
        SP1 = sP1;
    }

    public String getSP2() {
        return SP2;
    }

    public void setSP2(String sP2) {
        SP2 = sP2;
    }

    public String getSP3() {
        return SP3;
    }

    public void setSP3(String sP3) {
        SP3 = sP3;
    }

    public String getSP4() {
        return SP4;
    }

    public void setSP4(String sP4) {
        SP4 = sP4;
    }

    public String getSP5() {
        return SP5;
    }

    public void setSP5(String sP5) {
        SP5 = sP5;
    }

    public String getSV1() {
        return SV1;
    }

    public void setSV1(String sV1) {
        SV1 = sV1;
    }

    public String getSV2() {
        return SV2;
    }

    public void setSV2(String sV2) {
        SV2 = sV2;
    }

    public String getSV3() {
        return SV3;
    }

    public void setSV3(String sV3) {
        SV3 = sV3;
    }

    public String getSV4() {
        return SV4;
    }

    public void setSV4(String sV4) {
        SV4 = sV4;
    }

    public String getSV5() {
        return SV5;
    }

    public void setSV5(String sV5) {
        SV5 = sV5;
    }

    public String getPriceChangeRatio() {
        return PriceChangeRatio;
    }

    public void setPriceChangeRatio(String priceChangeRatio) {
        PriceChangeRatio = priceChangeRatio;
    }


}
