/*
 * Loads the user's profile in one of four forms (person, company, organization or expert), each
 * from its own UserModel call and bean type, and passes it to a ShowUserInfoView. All four methods
 * share one shape: NetRequest runs a NetPerformSuccess whose doNext subscribes to the model
 * observable with invoke. Replies split three ways on their code. Constants.SUCCESS goes to the
 * matching show method, Constants.LOFON_FAILURE goes to showInvalid with the server message shown
 * as a toast, and any other code ends in failed(null). Stream errors and doError reach
 * errorExecption wrapped with code 1000, and doFail calls failed(null).
 */
package com.renrobex.ebaiyin.user.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.user.model.UserInfOrganizationBean;
import com.renrobex.ebaiyin.user.model.UserInfoCompanyBean;
import com.renrobex.ebaiyin.user.model.UserInfoExpertBean;
import com.renrobex.ebaiyin.user.model.UserInfoPesonBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

public class ShowUserInfoPresenter extends BasePresenter<ShowUserInfoPresenter.ShowUserInfoView> {

    /**
     * Fetches the profile as a UserInfoPesonBean. The caller supplies no arguments.
     */
    public void setShowUserInfoPeson() {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().setShowUserInfoPeson(), new Subscriber<UserInfoPesonBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised by the observable are wrapped with code 1000, so the view
                        // handles them the same way as those from doError.
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(UserInfoPesonBean bean) {
                        // LOFON_FAILURE is checked before the catch-all branch, so that code
                        // reaches showInvalid instead of failed.
                        if (bean.getCode() == Constants.SUCCESS) {
                            getView().showShowUserInfoPeson(bean);
                        } else if (bean.getCode() == Constants.LOFON_FAILURE) {
                            getView().showInvalid();
                            ToastAlone.showShortToast(bean.getMsg());
                        } else {
                            getView().failed(null);
                            ToastAlone.showShortToast(bean.getMsg());
                        }

                    }
                });
            }

            @Override
            public void doFail() {
                // doFail gives the view failed(null) without showing a server message.
                getView().failed(null);
            }

            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
            }
        });
    }

    /**
     * Fetches the profile as a UserInfoCompanyBean. It follows the same three-way routing as the
     * person fetch.
     */
    public void setShowUserInfoCompany() {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().setShowUserInfoCompany(), new Subscriber<UserInfoCompanyBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(UserInfoCompanyBean bean) {
                        // In this method the server message is shown as a toast on SUCCESS as well
                        // as in the other two branches.
                        if (bean.getCode() == Constants.SUCCESS) {
                            getView().showShowUserInfoCompany(bean);
                            ToastAlone.showShortToast(bean.getMsg());
                        } else if (bean.getCode() == Constants.LOFON_FAILURE) {
                            getView().showInvalid();
                            ToastAlone.showShortToast(bean.getMsg());
                        } else {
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
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
            }
        });
    }

    /**
     * Fetches the profile as a UserInfOrganizationBean.
     */
    public void setShowUserInfoOrganization() {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().setShowUserInfoOrganization(), new Subscriber<UserInfOrganizationBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(UserInfOrganizationBean bean) {
                        // A SUCCESS reply hands the bean to showShowUserInfoOrganization; the
                        // other two codes are handled by the branches below.
                        if (bean.getCode() == Constants.SUCCESS)
                            getView().showShowUserInfoOrganization(bean);

                        else if (bean.getCode() == Constants.LOFON_FAILURE) {
                            getView().showInvalid();
                            ToastAlone.showShortToast(bean.getMsg());
                        } else {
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
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
            }
        });
    }

    /**
     * Fetches the profile as a UserInfoExpertBean. Its routing matches the person fetch.
     */
    public void setShowUserInfoExpert() {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().setShowUserInfoExpert(), new Subscriber<UserInfoExpertBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(UserInfoExpertBean bean) {
                        if (bean.getCode() == Constants.SUCCESS)
                            getView().showShowUserInfoExpert(bean);
                        else if (bean.getCode() == Constants.LOFON_FAILURE) {
                            getView().showInvalid();
                            ToastAlone.showShortToast(bean.getMsg());
                        } else {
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
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
            }
        });
    }

    /**
     * 显示用户信息
     */
    public interface ShowUserInfoView extends BaseView {
        /**
         * Called when a reply carries Constants.LOFON_FAILURE from any of the four fetches. It
         * receives no bean, so it cannot tell which fetch triggered it.
         */
        void showInvalid();

        /**
         * Each show method receives its bean only when the reply code is SUCCESS.
         */
        void showShowUserInfoPeson(UserInfoPesonBean userInfoPesonBean);

        void showShowUserInfoCompany(UserInfoCompanyBean userInfoCompanyBean);

        void showShowUserInfoOrganization(UserInfOrganizationBean userInfOrganizationBean);

        void showShowUserInfoExpert(UserInfoExpertBean userInfoExpertBean);
    }
}
