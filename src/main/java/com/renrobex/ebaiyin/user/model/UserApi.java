/*
 * Declares the HTTP endpoints for account, profile, follow, collection, version, socket-address
 * and image-check requests as a Retrofit service interface, which Retrofit turns into a working
 * implementation at run time. Every method posts a form-encoded body built from its field map and
 * sends its header map along with the fixed Accept header, so callers must build both maps before
 * calling. Each method returns an RxJava 1 Observable, which is cold: no request leaves until
 * something subscribes, and each new subscription sends the request again. Replies are converted
 * into the model types named in the return types, such as UserArticleBean for User/NewsManage and
 * UserCollectBean for User/UserCollect.
 */
package com.renrobex.ebaiyin.user.model;

import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.homepage.model.SocketAddressBean;
import com.renrobex.ebaiyin.net.BaseBean;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Paths carry no leading slash, so each resolves relative to the base URL's path rather than
 * replacing it; adding a slash would drop any path segment the base URL has. The login and
 * getImageCode methods wrap their bean in Response. That exposes the HTTP status and headers and
 * emits even for a non-2xx reply. The other methods emit only the converted body and signal an
 * error for a non-2xx status. A null map, or a null key or value in either map, makes the request
 * fail with an IllegalArgumentException instead of sending anything.
 */
public interface UserApi {
    // 手机获取验证码baseurl/SMS/SendCodeToPhone
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("SMS/SendCodeToPhone")
    Observable<BaseBean> getVCode(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/User/Register
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/Register")
    Observable<BaseBean>  getRegister(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/User/JudgeUserName
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/JudgeUserName")
    Observable<BaseBean> judgeUserName(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/User/SetUserName
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/SetUserName")
    Observable<BaseBean> setUserName(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/Version/GetVersionInfo
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("Version/GetVersionInfo")
    Observable<VersionUpdatBean> setUserUpdata(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //	baseurl/User/LoginAPP
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/LoginAPP")
    Observable<Response<UserBean>> login(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/ User/ForgetPassword
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/ForgetPassword")
    Observable<BaseBean> forgetPwd(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/User/ ChangePwd
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/ChangePwd")
    Observable<ForgetPwdBean> setUserPaswd(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/User/FeedBack
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/FeedBack")
    Observable<BaseBean> uplodaFeedback(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/User/GetUserInfo
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/GetUserInfo")
    Observable<BaseBean> getUserInfo(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //		baseurl/User/UserCollect
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/UserCollect")
    Observable<UserCollectBean> setUserCollect(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //	baseurl/User/UserAttentionDynamic
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/UserAttentionDynamic")
    Observable<UserAttentionBean> setAttention(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/User/UserAttention
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/UserAttention")
    Observable<UserAttentionAllBean> setAttentionAll(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/User/NewsManage
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/NewsManage")
    Observable<UserArticleBean> sendArticle(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/Information/CancelCollect
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("Information/CancelCollect")
    Observable<CancelAttention> sendCancelCollect(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/Information/CancelAttention
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("Information/CancelAttention")
    Observable<CollectionBean> sedCancelAttention(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/Hangqing/GetStockSocket
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("Hangqing/GetStockSocket")
    Observable<SocketAddressBean> setSocketAddre(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //	baseurl/About/GetAboutUsById
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("About/GetAboutUsById")
    Observable<AboutOurBean> setAboutOur(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/User/AuthorUserInfo
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/AuthorUserInfo")
    Observable<ExpertCenterBean> setUserInfoExpert(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/ User/MechanismUserInfo
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/MechanismUserInfo")
    Observable<OrganizationCenterBean> setUserInfoOrganization(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/ User/EnterpriseUserInfo
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/EnterpriseUserInfo")
    Observable<CompanyCentreBean> setUserInfoCompany(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/ User/IndividualUserInfo
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/IndividualUserInfo")
    Observable<PesonCentreBean> setUserInfoPeson(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/ User/AuthorBasicInfo
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/AuthorBasicInfo")
    Observable<UserInfoExpertBean> setShowUserInfoExpert(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/ User/MechanismBasicInfo
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/MechanismBasicInfo")
    Observable<UserInfOrganizationBean> setShowUserInfoOrganization(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/ User/EnterpriseBasicInfo
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/EnterpriseBasicInfo")
    Observable<UserInfoCompanyBean> setShowUserInfoCompany(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/ User/IndividualBasicInfo
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/IndividualBasicInfo")
    Observable<UserInfoPesonBean> setShowUserInfoPeson(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //baseurl/ User/UpdateIndividualBasicInfo
    //post
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("User/UpdateIndividualBasicInfo")
    Observable<BindQqEmailBean> setQqEmail(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //图形验证获取验证码接口
    //baseurl/ /Image/GetImage
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("Image/GetImage")
    Observable<Response<ImageCodeBean>> getImageCode(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);

    //图形验证效验验证码接口
    //baseurl/ /Image/CheckImageCode
    @FormUrlEncoded
    @Headers("Accept: */*")
    @POST("Image/CheckImageCode")
    Observable<BaseBean> checkImageCode(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> parameters);


}
