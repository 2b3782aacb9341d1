/*
 * Builds and sends the user-account requests: verification and image codes, login, registration,
 * password reset and change, feedback, centre and display data, followed and collected items,
 * articles, email/QQ binding, version check and socket address. Every request method follows the
 * same steps. It replaces the inherited map (body parameters) and headMap (extra headers) with new
 * empty maps and fills them. It then passes addHeadMap(map, headMap) and
 * MapEncodeUtils.encondeMap(map) to the matching clientApi call and returns that Observable
 * unchanged. Most calls put the logged-in user's UID under the _EBaiYinT_ header, so they depend
 * on MyApplication's user manager already holding user data. Callers reach the one shared instance
 * through getInstance().
 */
package com.renrobex.ebaiyin.user.model;

import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.homepage.model.SocketAddressBean;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.net.BaseModel;
import com.renrobex.ebaiyin.utils.MapEncodeUtils;

import java.util.HashMap;

import retrofit2.Response;

import rx.Observable;

public class UserModel extends BaseModel<UserApi> {
    /**
     * Shared instance; null until the first getInstance() call creates it.
     */
    private static UserModel userModel;

    /**
     * Private so that getInstance() is the only way to obtain a UserModel.
     */
    private UserModel() {
    }

    public static UserModel getInstance() {
        // The first check skips the lock once the instance exists, so later calls cost only a
        // field read.
        if (userModel == null) {
            synchronized (UserModel.class) {
                // Checked again under the class lock: a thread that waited while another thread
                // created the instance finds it non-null and reuses it instead of making a second
                // one.
                if (userModel == null) {
                    userModel = new UserModel();
                }
            }
        }
        return userModel;
    }

    /**
     * 用来向手机发送验证码
     */
    public Observable<BaseBean> getVerifyCode(String phone, String type) {
        // Fresh maps on every call replace the inherited fields, so parameters or headers from an
        // earlier request do not carry over into this one.
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("phone", phone);
        map.put("type", type);
        // The body map is used twice: once handed to addHeadMap together with the extra headers,
        // and once encoded by MapEncodeUtils.encondeMap as the request parameters.
        return clientApi.getVCode(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 用户登录接口
     */
    public Observable<Response<UserBean>> login(String username, String password) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("username", username);
        map.put("password", password);
        // Unlike most calls here, the result is wrapped in a Retrofit Response, so the caller also
        // gets the HTTP status and headers, not just the parsed body.
        return clientApi.login(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 忘记密码(重置密码)接口
     */
    public Observable<BaseBean> forgetPwd(String phone, String code, String password) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);
        return clientApi.forgetPwd(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 获取图片验证码
     */
    public Observable<Response<ImageCodeBean>> getImageCode() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // No parameters or headers are added, but the empty maps are still passed so the call has
        // the same form as the others; the result is again a full Retrofit Response.
        return clientApi.getImageCode(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    /**
     * 检验图片验证码
     */

    public Observable<BaseBean> checkImageCode(String code, String imageCode) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // The image code travels in the _ImageCode_ header while the user's typed code goes in the
        // body, e.g. checkImageCode("ab12", x) sends header _ImageCode_=x and body code=ab12.
        headMap.put("_ImageCode_", imageCode);
        map.put("code", code);
        return clientApi.checkImageCode(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    /**
     * 用户注册接口
     */
    public Observable<BaseBean> getRegister(String account, String phone, String code, String password) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("account", account);
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", password);
        return clientApi.getRegister(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 意见反馈
     */
    public Observable<BaseBean> uploadFeedback(String contact, String feedbackInfo) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // The UID is read at call time from the user manager, so this call depends on user data
        // already being loaded there.
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        map.put("contact", contact);
        map.put("feedbackinfo", feedbackInfo);
        return clientApi.uplodaFeedback(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 判断用户名是否存在。
     */
    public Observable<BaseBean> judgeUserName(String userName) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // Unlike the other calls, the _EBaiYinT_ header here carries the name being checked rather
        // than the logged-in UID, and the body stays empty.
        headMap.put("_EBaiYinT_", userName);
        return clientApi.judgeUserName(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 设置用户名
     */
    public Observable<BaseBean> setUserName(String username, String password) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        map.put("username", username);
        map.put("password", password);
        return clientApi.setUserName(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 获取关于我们
     */
    public Observable<AboutOurBean> setAboutOur(String spell) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("spell", spell);
        return clientApi.setAboutOur(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 版本更新
     */
    public Observable<VersionUpdatBean> setVersionUpdata(String device) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("device", device);
        return clientApi.setUserUpdata(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 获取socket地址
     */
    public Observable<SocketAddressBean> setSocketAddress() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // Sends no parameters and no extra headers, so the result does not depend on who is logged
        // in.
        return clientApi.setSocketAddre(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    /**
     * 请求个人中心的数据
     */
    public Observable<PesonCentreBean> setUserInfoPeson() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // No body parameters; the account is identified only by the UID header.
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.setUserInfoPeson(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 企业中心的数据
     */
    public Observable<CompanyCentreBean> setUserInfoCompany() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.setUserInfoCompany(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    /**
     * 请求组织中心的数据
     */
    public Observable<OrganizationCenterBean> setUserInfoOrganization() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.setUserInfoOrganization(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    /**
     * 请求专家中心的数据
     */
    public Observable<ExpertCenterBean> setUserInfoExpert() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.setUserInfoExpert(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    /**
     * 获取个人展示数据
     */
    public Observable<UserInfoPesonBean> setShowUserInfoPeson() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.setShowUserInfoPeson(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 企业展示
     */
    public Observable<UserInfoCompanyBean> setShowUserInfoCompany() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.setShowUserInfoCompany(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 获取组织展示数据
     */
    public Observable<UserInfOrganizationBean> setShowUserInfoOrganization() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.setShowUserInfoOrganization(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 获取专家展示数据
     */
    public Observable<UserInfoExpertBean> setShowUserInfoExpert() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.setShowUserInfoExpert(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    /**
     * 请求关注的数据
     */
    public Observable<UserAttentionBean> sedAttention(int page) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // The page number is sent as its decimal string and the page size is fixed at ten, e.g.
        // page 3 sends page=3 and pagenum=10.
        map.put("page", page + "");
        map.put("pagenum", "10");
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.setAttention(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    /**
     * 请求全部关注的数据
     */
    public Observable<UserAttentionAllBean> sedAttentionAll(int page) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("page", page + "");
        map.put("pagenum", "10");
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.setAttentionAll(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    /**
     * 取消关注的请求
     */

    public Observable<CollectionBean> sedCancelAttention(int attentionId, int attentionType) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // Both ints are sent as decimal strings, e.g. attentionId 42 and attentionType 1 send
        // attentionid=42 and attentiontype=1.
        map.put("attentionid", attentionId + "");
        map.put("attentiontype", attentionType + "");
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.sedCancelAttention(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    /**
     * 请求用户收藏的数据
     */
    public Observable<UserCollectBean> sedUserCollect(int page) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("page", page + "");
        map.put("pagenum", "10");
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.setUserCollect(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    /**
     * 取消收藏
     */
    public Observable<CancelAttention> sendCancelCollect(String collectId, String type) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // Unlike sedCancelAttention, the id and type arrive as strings and go into the body
        // unchanged.
        map.put("collectid", collectId);
        map.put("type", type);
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.sendCancelCollect(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    /**
     * 请求文章
     */
    public Observable<UserArticleBean> sendArticle(int page, int id) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        // The id is sent alongside the page number and the same fixed page size of ten.
        map.put("page", page + "");
        map.put("id", id + "");
        map.put("pagenum", "10");
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.sendArticle(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    /**
     * 修改密码
     */
    public Observable<ForgetPwdBean> setUserPaswd(String oldPassword, String newPassword) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("oldpassword", oldPassword);
        map.put("newpassword", newPassword);
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.setUserPaswd(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 绑定邮箱
     */
    public Observable<BindQqEmailBean> setEmail(String email) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("email", email);
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        // Email and QQ binding share clientApi.setQqEmail; only the body key differs, email here
        // and qq in setQq.
        return clientApi.setQqEmail(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }

    /**
     * 绑定Qq
     */
    public Observable<BindQqEmailBean> setQq(String qq) {
        map = new HashMap<>();
        headMap = new HashMap<>();
        map.put("qq", qq);
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        return clientApi.setQqEmail(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }


    /**
     * 获取账号详情
     */
    public Observable<BaseBean> getUserInfo() {
        map = new HashMap<>();
        headMap = new HashMap<>();
        headMap.put("_EBaiYinT_", MyApplication.getUserManager().getData().getUID());
        // Sends no parameters; the account is identified only by the UID header.
        return clientApi.getUserInfo(addHeadMap(map, headMap), MapEncodeUtils.encondeMap(map));
    }
}
