/*
 * Holds one quote record as thirty-five String fields with plain getters and setters, and makes it
 * Parcelable so Android can pass it between components. writeToParcel writes every field in a
 * fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * that same order. Because parcel reads are positional, adding, removing or reordering a field has
 * to be done identically in both methods. Values are never parsed or checked, so numbers stay as
 * text and any field may be null.
 */
package com.renrobex.ebaiyin.market.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 农产品连续
 */

public class AgeContinuous implements Parcelable {

    /**
     * Date through Amount are the first fourteen values in parcel order; all are kept as text
     * exactly as set, so any numeric comparison needs the caller to parse them first.
     */
    private String Date;
    private String Symbol;
    private String Name;
    private String Price3;
    private String Vol2;
    private String Open_Int;
    private String Price2;
    private String LastClose;
    private String Open;
    private String High;
    private String Low;
    private String NewPrice;
    private String Volume;
    private String Amount;
    /**
     * BP1 to BP5, BV1 to BV5, SP1 to SP5 and SV1 to SV5 are four numbered groups of five that
     * follow Amount in parcel order, each group in ascending number, so together they fill parcel
     * positions 15 to 34.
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
     * PriceChangeRatio is the 35th and last parcel value; a new field appended after it must also
     * be appended at the end of both writeToParcel and the Parcel constructor.
     */
    private String PriceChangeRatio;

    /**
     * Static, so it belongs to the class rather than to any one record, and it is neither written
     * to nor read from the parcel.
     */
    private static AgeContinuous instance;

    /**
     * Leaves all thirty-five fields null; a record built this way and parceled before any setter
     * runs comes back with every field null.
     */
    public AgeContinuous() {
    }

    /**
     * Getters in this class return the stored value with no null substitution, so a field that was
     * never set reads as null.
     */
    public String getDate() {
        return Date;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public String getSymbol() {
        return Symbol;
    }

    public void setSymbol(String Symbol) {
        this.Symbol = Symbol;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPrice3() {
        return Price3;
    }

    public void setPrice3(String Price3) {
        this.Price3 = Price3;
    }

    public String getVol2() {
        return Vol2;
    }

    public void setVol2(String Vol2) {
        this.Vol2 = Vol2;
    }

    public String getOpen_Int() {
        return Open_Int;
    }

    public void setOpen_Int(String Open_Int) {
        this.Open_Int = Open_Int;
    }

    public String getPrice2() {
        return Price2;
    }

    public void setPrice2(String Price2) {
        this.Price2 = Price2;
    }

    public String getLastClose() {
        return LastClose;
    }

    public void setLastClose(String LastClose) {
        this.LastClose = LastClose;
    }

    public String getOpen() {
        return Open;
    }

    public void setOpen(String Open) {
        this.Open = Open;
    }

    public String getHigh() {
        return High;
    }

    public void setHigh(String High) {
        this.High = High;
    }

    public String getLow() {
        return Low;
    }

    public void setLow(String Low) {
        this.Low = Low;
    }

    public String getNewPrice() {
        return NewPrice;
    }

    public void setNewPrice(String NewPrice) {
        this.NewPrice = NewPrice;
    }

    public String getVolume() {
        return Volume;
    }

    public void setVolume(String Volume) {
        this.Volume = Volume;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getBP1() {
        return BP1;
    }

    public void setBP1(String BP1) {
        this.BP1 = BP1;
    }

    public String getBP2() {
        return BP2;
    }

    public void setBP2(String BP2) {
        this.BP2 = BP2;
    }

    public String getBP3() {
        return BP3;
    }

    public void setBP3(String BP3) {
        this.BP3 = BP3;
    }

    public String getBP4() {
        return BP4;
    }

    public void setBP4(String BP4) {
        this.BP4 = BP4;
    }

    public String getBP5() {
        return BP5;
    }

    public void setBP5(String BP5) {
        this.BP5 = BP5;
    }

    public String getBV1() {
        return BV1;
    }

    public void setBV1(String BV1) {
        this.BV1 = BV1;
    }

    public String getBV2() {
        return BV2;
    }

    public void setBV2(String BV2) {
        this.BV2 = BV2;
    }

    public String getBV3() {
        return BV3;
    }

    public void setBV3(String BV3) {
        this.BV3 = BV3;
    }

    public String getBV4() {
        return BV4;
    }

    public void setBV4(String BV4) {
        this.BV4 = BV4;
    }

    public String getBV5() {
        return BV5;
    }

    public void setBV5(String BV5) {
        this.BV5 = BV5;
    }

    public String getSP1() {
        return SP1;
    }

    public void setSP1(String SP1) {
        this.SP1 = SP1;
    }

    public String getSP2() {
        return SP2;
    }

    public void setSP2(String SP2) {
        this.SP2 = SP2;
    }

    public String getSP3() {
        return SP3;
    }

    public void setSP3(String SP3) {
        this.SP3 = SP3;
    }

    public String getSP4() {
        return SP4;
    }

    public void setSP4(String SP4) {
        this.SP4 = SP4;
    }

    public String getSP5() {
        return SP5;
    }

    public void setSP5(String SP5) {
        this.SP5 = SP5;
    }

    public String getSV1() {
        return SV1;
    }

    public void setSV1(String SV1) {
        this.SV1 = SV1;
    }

    public String getSV2() {
        return SV2;
    }

    public void setSV2(String SV2) {
        this.SV2 = SV2;
    }

    public String getSV3() {
        return SV3;
    }

    public void setSV3(String SV3) {
        this.SV3 = SV3;
    }

    public String getSV4() {
        return SV4;
    }

    public void setSV4(String SV4) {
        this.SV4 = SV4;
    }

    public String getSV5() {
        return SV5;
    }

    public void setSV5(String SV5) {
        this.SV5 = SV5;
    }

    public String getPriceChangeRatio() {
        return PriceChangeRatio;
    }

    public void setPriceChangeRatio(String PriceChangeRatio) {
        this.PriceChangeRatio = PriceChangeRatio;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors, which matches
        // writeToParcel writing only strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString appends one value at the next position; the Parcel constructor relies
        // on exactly this sequence.
        dest.writeString(this.Date);
        dest.writeString(this.Symbol);
        dest.writeString(this.Name);
        dest.writeString(this.Price3);
        dest.writeString(this.Vol2);
        dest.writeString(this.Open_Int);
        dest.writeString(this.Price2);
        dest.writeString(this.LastClose);
        dest.writeString(this.Open);
        dest.writeString(this.High);
        dest.writeString(this.Low);
        dest.writeString(this.NewPrice);
        dest.writeString(this.Volume);
        dest.writeString(this.Amount);
        dest.writeString(this.BP1);
        dest.writeString(this.BP2);
        dest.writeString(this.BP3);
        dest.writeString(this.BP4);
        dest.writeString(this.BP5);
        dest.writeString(this.BV1);
        dest.writeString(this.BV2);
        dest.writeString(this.BV3);
        dest.writeString(this.BV4);
        dest.writeString(this.BV5);
        dest.writeString(this.SP1);
        dest.writeString(this.SP2);
        dest.writeString(this.SP3);
        dest.writeString(this.SP4);
        dest.writeString(this.SP5);
        dest.writeString(this.SV1);
        dest.writeString(this.SV2);
        dest.writeString(this.SV3);
        dest.writeString(this.SV4);
        dest.writeString(this.SV5);
        dest.writeString(this.PriceChangeRatio);
    }

    /**
     * Rebuilds a record by calling readString once per field in the order writeToParcel wrote
     * them; a field written as null reads back as null.
     */
    protected AgeContinuous(Parcel in) {
        // Order matters because reads are positional: if the two methods disagreed on Open and
        // High, a record written with Open "10" and High "12" would be rebuilt with Open "12" and
        // High "10".
        this.Date = in.readString();
        this.Symbol = in.readString();
        this.Name = in.readString();
        this.Price3 = in.readString();
        this.Vol2 = in.readString();
        this.Open_Int = in.readString();
        this.Price2 = in.readString();
        this.LastClose = in.readString();
        this.Open = in.readString();
        this.High = in.readString();
        this.Low = in.readString();
        this.NewPrice = in.readString();
        this.Volume = in.readString();
        this.Amount = in.readString();
        this.BP1 = in.readString();
        this.BP2 = in.readString();
        this.BP3 = in.readString();
        this.BP4 = in.readString();
        this.BP5 = in.readString();
        this.BV1 = in.readString();
        this.BV2 = in.readString();
        this.BV3 = in.readString();
        this.BV4 = in.readString();
        this.BV5 = in.readString();
        this.SP1 = in.readString();
        this.SP2 = in.readString();
        this.SP3 = in.readString();
        this.SP4 = in.readString();
        this.SP5 = in.readString();
        this.SV1 = in.readString();
        this.SV2 = in.readString();
        this.SV3 = in.readString();
        this.SV4 = in.readString();
        this.SV5 = in.readString();
        this.PriceChangeRatio = in.readString();
    }

    /**
     * Parcelable requires this static field for Android to rebuild instances; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<AgeContinuous> CREATOR = new Creator<AgeContinuous>() {
        @Override
        public AgeContinuous createFromParcel(Parcel source) {
            return new AgeContinuous(source);
        }

        @Override
        public AgeContinuous[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new AgeContinuous[size];
        }
    };
}
