/*
 * Presents the user-centre profile for four account kinds (personal, company, organization,
 * expert), plus a general user-info call, and routes each server reply to a callback on
 * UserInfoView. Each public method gives NetRequest a NetPerformSuccess whose doNext subscribes to
 * the matching UserModel observable through invoke, while doFail and doError report straight to
 * the view. Replies are split on their code: Constants.SUCCESS shows the bean,
 * Constants.LOFON_FAILURE calls showInvalid and toasts the server message, and any other code
 * calls failed(null). Every outcome goes through getView(), so a view is expected to be attached
 * when the callbacks run.
 */
package com.renrobex.ebaiyin.user.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.user.model.CompanyCentreBean;
import com.renrobex.ebaiyin.user.model.ExpertCenterBean;
import com.renrobex.ebaiyin.user.model.OrganizationCenterBean;
import com.renrobex.ebaiyin.user.model.PesonCentreBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

/**
 *
 * 用户中心个人信息
 *
 */

public class UserInfoPresenter extends BasePresenter<UserInfoPresenter.UserInfoView> {
    /**
     * Callbacks the view implements, with one typed show method per account kind; showInvalid is
     * reached only for the LOFON_FAILURE code, and it runs just before the toast of the reply's
     * message.
     */
    public interface UserInfoView extends BaseView{
        public void showUserInfoCompany(CompanyCentreBean bean);
        public void showUserInfoOrganziation(OrganizationCenterBean bean);
        public void showUserInfoExpert(ExpertCenterBean bean);
        public void showUserInfoPeson(PesonCentreBean bean);
        public void showInvalid();
    }
    /**
     * Loads the personal-account profile; the other three account methods follow the same steps
     * and differ only in the UserModel call, the bean type and the show callback.
     */
    public void  setUserInfoPeson(){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                // The Subscriber is typed to PesonCentreBean, so onNext receives the bean already
                // in the personal-view shape; onCompleted stays empty because all view updates
                // happen in onNext or onError.
                invoke(UserModel.getInstance().setUserInfoPeson(), new Subscriber<PesonCentreBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every stream error is wrapped with code 1000 here, unlike getUserInfo,
                        // which first lets ExceptionHandle.handleException classify Exception
                        // instances.
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                    }

                    @Override
                    public void onNext(PesonCentreBean bean) {

                            // A reply whose code matches neither SUCCESS nor LOFON_FAILURE falls
                            // through to failed(null) with no toast, whereas getUserInfo also
                            // toasts the message in that case.
                            if (bean.getCode()== Constants.SUCCESS){
                                getView().showUserInfoPeson(bean);
                            }else if (bean.getCode()== Constants.LOFON_FAILURE){
                                getView().showInvalid();
                                // The toast shows the server's own message text, so the wording
                                // the user sees comes from the reply, not from the app.
                                ToastAlone.showShortToast(bean.getMsg());
                            }else {
                                // No detail is passed, so the view's failed callback gets a null
                                // argument and must cope with it.
                                getView().failed(null);
                            }

                    }
                });
            }

            @Override
            public void doFail() {
                // doFail carries no Throwable, so only the bare failure reaches the view.
                getView().failed(null);
            }

            @Override
            public void doError(Throwable e) {
                // Errors reported by NetRequest itself are wrapped the same way as stream errors
                // in onError, so the view receives one shape for both.
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
            }
        });
    }
    /**
     * Same flow as setUserInfoPeson for the company profile, ending in showUserInfoCompany on
     * success.
     */
    public void  setUserInfoCompany(){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().setUserInfoCompany(), new Subscriber<CompanyCentreBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                    }

                    @Override
                    public void onNext(CompanyCentreBean bean) {

                            if (bean.getCode()== Constants.SUCCESS){
                                getView().showUserInfoCompany(bean);
                            } else if (bean.getCode()== Constants.LOFON_FAILURE){
                                getView().showInvalid();
                                ToastAlone.showShortToast(bean.getMsg());
                            }else {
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
    /**
     * Same flow for the organization profile; the view method it calls is spelled
     * showUserInfoOrganziation.
     */
    public void  setUserInfoOrganization(){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().setUserInfoOrganization(), new Subscriber<OrganizationCenterBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                    }

                    @Override
                    public void onNext(OrganizationCenterBean bean) {
                            if (bean.getCode()== Constants.SUCCESS){
                                getView().showUserInfoOrganziation(bean);
                            } else if (bean.getCode()== Constants.LOFON_FAILURE){
                                getView().showInvalid();
                                ToastAlone.showShortToast(bean.getMsg());
                            }else {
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
    /**
     * Same flow for the expert profile, ending in showUserInfoExpert on success.
     */
    public void  setUserInfoExpert(){

        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().setUserInfoExpert(), new Subscriber<ExpertCenterBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                    }

                    @Override
                    public void onNext(ExpertCenterBean bean) {

                            if (bean.getCode()== Constants.SUCCESS){
                                getView().showUserInfoExpert(bean);
                            } else if (bean.getCode()== Constants.LOFON_FAILURE){
                                getView().showInvalid();
                                ToastAlone.showShortToast(bean.getMsg());
                            }else {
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
    /**
     * Loads the general user info as a plain BaseBean. Unlike the four account methods, it
     * classifies errors and also toasts the message on every non-success code.
     */
    public void getUserInfo(){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().getUserInfo(), new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only Throwables that are Exceptions can be classified; anything else,
                        // such as an Error subclass, takes the fallback branch.
                        if (e instanceof Exception) {
                            //访问获得对应的Exception
                            getView().errorExecption(ExceptionHandle.handleException(e));
                        } else {
                            //将Throwable 和 未知错误的status code返回
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                        }
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.getCode() == Constants.SUCCESS) {
                            // On success the whole BaseBean goes to the generic success callback
                            // inherited from BaseView, not to a dedicated show method.
                            getView().success(bean);
                        } else if (bean.getCode() == Constants.LOFON_FAILURE) {
                            getView().showInvalid();
                            ToastAlone.showShortToast(bean.getMsg());
                        } else {
                            getView().failed(null);
                            // The message is toasted after failed(null), so the user also sees the
                            // server's reason for the failure.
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
                // Mirrors onError, so errors from NetRequest and errors from the stream are
                // classified by the same rule.
                if (e instanceof Exception) {
                    //访问获得对应的Exception
                    getView().errorExecption(ExceptionHandle.handleException(e));
                } else {
                    //将Throwable 和 未知错误的status code返回
                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                }
            }
        });
    }
}
