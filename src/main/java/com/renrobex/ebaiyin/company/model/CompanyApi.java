/*
 * Declares the Retrofit service for the enterprise screens. Every method is a form-encoded POST to
 * a path relative to the Retrofit base URL. Each takes one map sent as request headers and one map
 * sent as form fields, and returns an RxJava 1 Observable of the parsed response bean.
 * CompanyModel feeds the category, hot-list, list, province, city and banner calls.
 * EnterpriseDetailModel feeds the detail, contact, search and the two attention calls, and both
 * models build the two maps fresh for each request.
 */
package com.renrobex.ebaiyin.company.model;

import com.renrobex.ebaiyin.company.model.adapter.EnterpriseContactBean;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Every method repeats the same header, encoding and two-map parameter shape, so a new endpoint
 * added here should keep that shape to fit the models' addHeadMap and encondeMap calls.
 */
public interface CompanyApi {

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Enterprise/GetEnterpriseCategoryList")
    Observable<CateGoryBean> gainEnterpriseCatergory(@HeaderMap Map<String, String> headParams, @FieldMap Map<String, String> params);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Enterprise/GetHotEnterpriseList")
    Observable<EnterpriseBean> gainHotEnterpriseList(@HeaderMap Map<String, String> headParams, @FieldMap Map<String, String> params);

    /**
     * Takes the paging and filter fields that CompanyModel.gainEnterpriseList puts in params; both
     * this and the hot list parse into EnterpriseBean.
     */
    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Enterprise/GetEnterpriseList")
    Observable<EnterpriseBean> gainEnterpriseList(@HeaderMap Map<String, String> headParams, @FieldMap Map<String, String> params);

    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Enterprise/GetProvinceList")
    Observable<ProvinceBean> gainProvinceList(@HeaderMap Map<String, String> headParams, @FieldMap Map<String, String> params);

    /**
     * Expects params to carry provinceId, which CompanyModel.gainCityList sets.
     */
    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Enterprise/GetCityList")
    Observable<CityBean> gainCityList(@HeaderMap Map<String, String> headParams, @FieldMap Map<String, String> params);

    /**
     * CompanyModel reaches this endpoint through its getHotBrandWord method.
     */
    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Enterprise/GetEnterpriseCarouselFigureAPPList")
    Observable<CompangBannerBean> gainBannerList(@HeaderMap Map<String, String> headParams, @FieldMap Map<String, String> params);

    //添加关注
    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Information/AddAttention")
    Observable<CollectionBean> getAddAttention(@HeaderMap Map<String, String> headParams, @FieldMap Map<String, String> params);

    //取消关注
    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Information/CancelAttention")
    Observable<CollectionBean> getCancelAttention(@HeaderMap Map<String, String> headParams, @FieldMap Map<String, String> params);

    //获取企业详情
    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Enterprise/GetEnterpriseDetail")
    Observable<EnterpriseDetailBean> gainEnterpriseDetail(@HeaderMap Map<String, String> headParams, @FieldMap Map<String, String> params);

    //获取企业联系方式
    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Enterprise/GetEnterpriseContact")
    Observable<EnterpriseContactBean> gainEnterpriseContact(@HeaderMap Map<String, String> headParams, @FieldMap Map<String, String> params);

    //搜索企业
    @Headers({"Accept: */*"})
    @FormUrlEncoded
    @POST("Enterprise/SreachEnterpriseList")
    Observable<EnterpriseSearchBean> gainEnterpriseSearch(@HeaderMap Map<String, String> headParams, @FieldMap Map<String, String> params);

}
