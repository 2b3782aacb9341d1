package com.renrobex.ebaiyin.market.model;

import com.renrobex.ebaiyin.market.model.adapter.PreciousMetalBean;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.net.RequestBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface MarketApi {

    /**
     * Retrofit rejects a null key or value in either map with an IllegalArgumentException while
     * building the request, so callers put only non-null strings into both maps.
     */
    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetHangqingHead")
    Observable<MarketCategotyBean> gainMarketCateGory(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetHTMarket")
    Observable<RenroBexDataBean> gainRenroBexData(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetHangqingBySpell")
    Observable<PreciousMetalBean> gainExpMetalData(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("User/MyChoice")
    Observable<MySelectedBean> userData(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    /**
     * delSelfChoose and gainDelSelfChoose post to the same path and share the BaseBean result;
     * whichever map a caller fills decides what the server receives.
     */
    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/DelSelfChoose")
    Observable<BaseBean> delSelfChoose(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/DelSelfChoose")
    Observable<BaseBean> gainDelSelfChoose(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    /**
     * This and the two other XJSBean endpoints (GetHQYSJSMarket, GetSelfMarketList) share one
     * result type, so code that reads an XJSBean handles all three alike.
     */
    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetHQXJSMarket")
    Observable<XJSBean> gainXJSData(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetHQYSJSMarket")
    Observable<XJSBean> gainYSJSData(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    /**
     * GetHQXJS is declared twice, here and as gainSmallmetalTop; both return KlineTopBean, as does
     * gainYSJSDetailTop on a different path.
     */
    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetHQXJS")
    Observable<KlineTopBean> gainXJSDetailTop(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    /**
     * Three methods map their reply to KLineBean (GetSelfMarketKLine, GetHTGBKLine,
     * GetHTZSCSSIKLine); the GetWSKLine path maps to BarLineBean instead.
     */
    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetSelfMarketKLine")
    Observable<KLineBean> gainXJSKline(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetHQXJS")
    Observable<KlineTopBean> gainSmallmetalTop(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetSelfMarketDetail")
    Observable<KlineTopBean> gainYSJSDetailTop(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    /**
     * Replies with a RequestBean rather than the BaseBean used by the add and delete calls.
     */
    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/IsSelfChoose")
    Observable<RequestBean> gainCollectStatus(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/AddSelfChoose")
    Observable<BaseBean> gainAddChose(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetWSKLine")
    Observable<BarLineBean> gainBarline(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetHTGBKLine")
    Observable<KLineBean> gainGBKline(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetHTGB")
    Observable<KLineHTopBean> gainHTGBTop(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetHTZSCSSI")
    Observable<HTongTopLineBean> gainHTBYTop(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetHTZSCSSIKLine")
    Observable<KLineBean> getHTZSCSSIKLine(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetHangqingTopInfo")
    Observable<Hangqing2TopInfoBean> getHangqingTopInfo(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Hangqing/GetSelfMarketList")
    Observable<XJSBean> getSelfMarkeList(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);

    /**
     * The reply is typed as BaseBean; MarketModel.getUserInfo is the caller shown here, and it
     * sends the user header with this request.
     */
    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("User/GetUserInfo")
    Observable<BaseBean> getUserInfo(@HeaderMap Map<String, String> headMap, @FieldMap Map<String, String> map);
}
