/*
 * Groups a presenter for verification codes, password reset, user-name checks, login, registration
 * and image codes with the view interface it reports to. Every presenter method passes a
 * NetPerformSuccess to NetRequest, calls UserModel through invoke in doNext, and compares the
 * response code with Constants.SUCCESS, often showing the server message as a short toast. login
 * and getImageCode subscribe to the whole Retrofit Response so they can read a response header.
 * login copies the "_EBaiYinT_" header into the user data and stores that data in the user manager
 * and in shared preferences. getImageCode stores the "_ImageCode_" header in preferences.
 */
package com.renrobex.ebaiyin.user.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.user.model.DataBean;
import com.renrobex.ebaiyin.user.model.ImageCodeBean;
import com.renrobex.ebaiyin.user.model.UserBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;
import com.renrobex.ebaiyin.utils.ToastAlone;

import retrofit2.Response;

import rx.Subscriber;

/**
 * Holds no state of its own and only nests the presenter and its view type.
 */
public class UserContract
{
    /**
     * Its view is a VCodeView, so getView() offers both the BaseView callbacks and the extra
     * code-related ones.
     */
    public static class UserLoginPresenter extends BasePresenter<VCodeView>{
        private static final String TAG = "UserLoginPresenter";
        /**
         * On a successful response the view first starts its countdown and then the server message
         * is shown; on any other code failed(null) runs and the message is still shown.
         */
        public void getVCode(final String mobile,final String type){
            NetRequest(new BasePresenter.NetPerformSuccess() {

                @Override
                public void doNext() {
                    invoke(UserModel.getInstance().getVerifyCode(mobile,type), new Subscriber<BaseBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                        }

                        @Override
                        public void onNext(BaseBean bean) {
                            if(bean.getCode() == Constants.SUCCESS){
                                getView().startTiming();
                                ToastAlone.showShortToast(bean.getMsg());
                            }
                            else {
                                getView().failed(null);
                                ToastAlone.showShortToast(bean.getMsg());
                            }
                        }
                    });
                }

                @Override
                public void doFail() {
                    getView().failed(null);

                }

                @Override
                public void doError(Throwable e) {
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));

                }
            });


        }

        /**
         * Sends mobile, vCode and pwd to the model's forgetPwd; a success passes the whole
         * BaseBean to the view.
         */
        public void changePwd(final String mobile, final String vCode, final String pwd){
            NetRequest(new BasePresenter.NetPerformSuccess() {

                @Override
                public void doNext() {
                    invoke(UserModel.getInstance().forgetPwd(mobile,vCode,pwd), new Subscriber<BaseBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                        }

                        @Override
                        public void onNext(BaseBean bean) {
                            if(bean.getCode() == Constants.SUCCESS){
                                getView().success(bean);
                                ToastAlone.showShortToast(bean.getMsg());
                            }else {
                                getView().failed(null);
                                ToastAlone.showShortToast(bean.getMsg());
                            }
                        }
                    });
                }

                @Override
                public void doFail() {
                    getView().failed(null);

                }

                @Override
                public void doError(Throwable e) {
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));

                }
            });



        }

        /**
         * The single argument is forwarded as is to the model's judgeUserName call.
         */
        public void judgeUserName(final String _EBaiYinT_)
        {
            NetRequest(new NetPerformSuccess() {
                @Override
                public void doNext()
                {
                    invoke(UserModel.getInstance().judgeUserName(_EBaiYinT_), new Subscriber<BaseBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                        }

                        @Override
                        public void onNext(BaseBean bean) {
                            // Both branches pass the raw response code to showjudgeUserName, so
                            // the view gets SUCCESS or any failure code unchanged and decides what
                            // it means.
                            if(bean.getCode() == Constants.SUCCESS){
                                getView().showjudgeUserName(bean.getCode());
                            }else{
                                getView().showjudgeUserName(bean.getCode());
                            }
                        }
                    });
                }

                @Override
                public void doFail() {
                 getView().failed(null);
                }

                @Override
                public void doError(Throwable e) {
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));

                }
            });

        }



        /**
         * 登录
         *
         * @param username
         * @param pwd
         */
        public void login(final String username, final String pwd, final Activity activity) {
            NetRequest(new NetPerformSuccess() {
                @Override
                public void doNext() {
                    // Subscribes to the full Response rather than the body so the header read
                    // below is available.
                    invoke(UserModel.getInstance().login(username, pwd), new Subscriber<Response<UserBean>>() {
                        @Override
                        public void onCompleted() {
                            Log.d(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {

                            Log.d(TAG, "onError");

                            // Every stream error, network or parse alike, shows the same fixed
                            // message saying the account details are wrong before code 1000 is
                            // reported.
                            ToastAlone.showShortToast("您输入的账号信息有误,请重新输入！");
                           getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                        }

                        @Override
                        public void onNext(Response<UserBean>  rbean) {
                            Log.d(TAG, "onNext");
                                UserBean bean = rbean.body();
                                // Retrofit gives a null body for unsuccessful HTTP statuses, so
                                // that case ends at failed(null) before any field is read.
                                if (bean == null) {
                                    getView().failed(null);
                                    return;
                                }
                                // The header is read before the code check, so its value is copied
                                // into the data of failed responses too, although only successful
                                // data is stored.
                                String  _EBaiYinT_ = rbean.headers().get("_EBaiYinT_");
                            if (bean.getData() != null) {
                                Log.i("body","body="+bean.getData().getUserType());
                            // The UID is replaced only when the header is present and not empty;
                            // otherwise the UID from the body stays.
                            if (!TextUtils.isEmpty(_EBaiYinT_))
                            {
                                bean.getData().setUID(_EBaiYinT_);
                            }
                            bean.getData().setUserType(bean.getData().getUserType());
                            }
                            // The data is stored before success is called, so the view can already
                            // read the logged-in user from the user manager. Failed logins store
                            // nothing.
                            if (bean.getCode() == Constants.SUCCESS) {
                                MyApplication.getUserManager().setData(bean.getData());
                                // The user data is saved as JSON of DataBean under
                                // Constants.USER_INFO, and other screens can read it from there.
                                SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO,new Gson().toJson(bean.getData(), DataBean.class));
                                getView().success(bean);
                                Log.d(TAG, "登陆成功");
                            } else {
                                ToastAlone.showShortToast(bean.getMsg());
                                getView().failed(null);
                            }
                        }
                    });
                }

                @Override
                public void doFail() {
                    getView().failed(null);

                }

                @Override
                public void doError(Throwable e) {
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));

                }
            });
        }


        /**=================注冊======================================*/
        public void getRegister(final String userName, final String phone, final String code, final String password){
            // Sends user name, phone, verification code and password together; on success the
            // server message is shown before the view's success callback runs.
            NetRequest(new BasePresenter.NetPerformSuccess() {

                @Override
                public void doNext() {
                    invoke(UserModel.getInstance().getRegister(userName,phone,code,password), new Subscriber<BaseBean>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                        }

                        @Override
                        public void onNext(BaseBean bean) {
                            if(bean.getCode() == Constants.SUCCESS){
                                ToastAlone.showShortToast(bean.getMsg());
                                getView().success(bean);
                            }else {
                                getView().failed(null);
                                ToastAlone.showShortToast(bean.getMsg());
                            }
                        }
                    });

                }

                @Override
                public void doFail() {
                    getView().failed(null);
                }

                @Override
                public void doError(Throwable e) {
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));

                }
            });


        }


        /**=================获取图片验证码======================================*/
        public void getImageCode(final Activity activity){
            // The activity serves only as the context for writing the header to preferences.
            NetRequest(new NetPerformSuccess() {
                @Override
                public void doNext() {
                    invoke(UserModel.getInstance().getImageCode(), new Subscriber<Response<ImageCodeBean>>() {
                        @Override
                        public void onCompleted() {
                            Log.d("11111","11111");

                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                        }

                        @Override
                        public void onNext(Response<ImageCodeBean> bean) {
                         ImageCodeBean imageCodeBean = bean.body();
                         String string = bean.headers().get("_ImageCode_");
                            // The view gets the image bean first, and the header is saved under
                            // IMAGE_CODE_HEADS only when it is present and not empty; a failed
                            // response saves nothing and keeps any earlier value.
                            if(imageCodeBean.getCode() == Constants.SUCCESS){
                                getView().getImageCode(imageCodeBean);
                                if(!TextUtils.isEmpty(string)){
                                    SPUtils.setPrefString(activity,Constants.IMAGE_CODE_HEADS,string);
                                }


                            }else {
                                getView().failed(null);
                                ToastAlone.showShortToast(imageCodeBean.getMsg());
                            }
                        }
                    });
                }

                @Override
                public void doFail() {
                    getView().failed(null);

                }

                @Override
                public void doError(Throwable e) {
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));


                }
            });

        }

        /**=================验证图片验证码======================================*/
        public void checkImageCode(final  String  code, final String _ImageCode_){
            // Sends the typed code together with the image-code header value to the model.
            NetRequest(new NetPerformSuccess() {
                @Override
                public void doNext()
                {
                    invoke(UserModel.getInstance().checkImageCode(code,_ImageCode_), new Subscriber<BaseBean>()
                    {
                        @Override
                        public void onCompleted() {
                            Log.d("11111","11111");

                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            // A stream error also calls showImageCode(false), so the view gets a
                            // negative result; doError below reports only the error.
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                            getView().showImageCode(false);
                        }

                        @Override
                        public void onNext(BaseBean bean) {
                            Log.d("11111","11111");

                            // A success calls showImageCode(true) and shows the server message;
                            // any other code shows the message and calls showImageCode(false).
                            if(bean.getCode() == Constants.SUCCESS){
                                getView().showImageCode(true);
                                ToastAlone.showShortToast(bean.getMsg());
                            }else {
                                ToastAlone.showShortToast(bean.getMsg());
                                getView().showImageCode(false);

                            }
                        }
                    });

                }

                @Override
                public void doFail() {
                    getView().failed(null);

                }

                @Override
                public void doError(Throwable e) {
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));

                }
            });

        }

    }



    /**
     * Extra callbacks for this presenter; despite the parameter name, showjudgeUserName receives
     * the raw response code, not a boolean flag.
     */
    public interface  VCodeView extends BaseView<BaseBean> {
        void startTiming();
        void getImageCode(ImageCodeBean imageCodeBean);
        void showImageCode(boolean isSuccess);
        void showjudgeUserName(int isSuccess);
    }
}
