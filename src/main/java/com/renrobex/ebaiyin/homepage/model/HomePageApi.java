package com.renrobex.ebaiyin.homepage.model;

import com.renrobex.ebaiyin.company.model.EnterpriseBean;
import com.renrobex.ebaiyin.market.model.MarketCategotyBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface HomePageApi {
    // 首页 轮播图
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Index/GetCarouselFigureAPPList")
    Observable<HomePageBannerBean> gainBannerList(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );
    // 首页 热门资讯
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Index/GetHotInformationList")
    Observable<HotInfoBean> gainHotInfo(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );
    // 首页 推荐企业
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Index/GetEnterpriseRecommendAPPList")
    Observable<EnterpriseBean> gainRecommendCompanies(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );
    // 首页 报价
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Index/GetRenroBex")
    Observable<QuotedPriceBean> gainQuotedPrice(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );
    // 行业动态界面 分类
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Information/GetDTModuleList")
    Observable<MarketCategotyBean> gainIndustryDynamicCateGory(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );
    // 行业动态 分类 列表
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Information/GetDTInformationList")
    Observable<IndustryDynamicBean> gainIndustryDynamicList(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );
    // 资讯界面 分类
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Information/GetZXModuleList")
    Observable<MarketCategotyBean> gainInfoCateGory(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );
    // 资讯 分类 列表
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Information/GetZXInformationList")
    Observable<InfoBean> gainInfoList(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );
    // 行业动态 详情
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Information/InformationDetail")
    Observable<IndustryDynamicDetailBean> getInformationDetail(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );

    // 关注资讯
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Information/AddAttention")
    Observable<CollectionBean> getAddAttention(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );

    // 取消关注资讯
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Information/CancelAttention")
    Observable<CollectionBean> getCancelAttention(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );

    // 添加收藏
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Information/AddCollect")
    Observable<CollectionBean> getAddCollect(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );
    // 取消收藏
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Information/CancelCollect")
    Observable<CollectionBean> getcancelCollect(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );

    // 搜索结果列表
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Information/SreachInformationList")
    Observable<SearchInfoBean> getSearchInfoResult(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );
    // 访谈列表
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Information/GetInterviewList")
    Observable<IndustyInterviewBean> getInterviewList(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );

    // 专栏界面头部
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Zhuanlan/Index")
    Observable<HeadViewSpecialColumnBean> getIndex(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );

    // 专栏专家列表
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Zhuanlan/GetExpertList")
    Observable<SpecialColumnBean> getExpertList(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );
    // 专栏专家 详情
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Zhuanlan/GetExpertDetail")
    Observable<ExpertDetailBean> getExpertDetail(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );
    // 专栏专家 详情 列表数据
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Zhuanlan/GetExpertDetailArticleList")
    Observable<ExpertDetailArticleListBean> getExpertDetailArticleList(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );

    // 专栏文章 列表数据
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Zhuanlan/GetExpertArticleList")
    Observable<ExpertArticleListBean> getExpertArticleList(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );
    //首页 贵金属
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Brand/GetInternationalBrandPrice")
    Observable<PreciousMetalBean> getPreciousMetal(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );

    //首页 厂商报价
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Brand/GetBrandList")
    Observable<BrandListBean> getBrandList(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );
    //首页 厂商品牌报价
    @FormUrlEncoded
    @Headers({"Accept: */*"})
    @POST("Brand/GetProductPriceByBrand")
    Observable<BrandQuoteBean> getBrandQuote(
            @HeaderMap Map<String, String> headerMaps,
            @FieldMap Map<String, String> maps
    );

}
