/*
 * Sends the user's email or QQ account to the server through UserModel and reports the outcome to
 * a BindQqEmailReviseView. Both methods hand NetRequest a NetPerformSuccess callback. Its doNext
 * subscribes to the model's observable via invoke, while doFail and doError report to the view
 * without any server reply. A reply whose code equals Constants.SUCCESS goes to getState. Any
 * other code calls failed(null) and shows the server's message as a toast.
 */
package com.renrobex.ebaiyin.user.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.user.model.BindQqEmailBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

/**
 * 设置邮箱/QQ
 */

public class BindQqEmailPresenter extends BasePresenter<BindQqEmailPresenter.BindQqEmailReviseView> {

    /**
     * Binds an email account. The account is passed on unchanged, with no checks here.
     */
    public void setEmail(final String account) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().setEmail(account), new Subscriber<BindQqEmailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors are wrapped with the fixed code 1000 before errorExecption
                        // sees them, the same as in doError.
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(BindQqEmailBean bean) {
                        if (bean.getCode() == Constants.SUCCESS) {
                            getView().getState(bean);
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
     * Follows the same flow as setEmail but calls UserModel.setQq. The view gets identical
     * callbacks, so those callbacks alone do not show which request answered.
     */
    public void setQq(final String account) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().setQq(account), new Subscriber<BindQqEmailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(BindQqEmailBean bean) {
                        if (bean.getCode() == Constants.SUCCESS) {
                            getView().getState(bean);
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
     * 绑定邮箱/QQ
     */
    public interface BindQqEmailReviseView extends BaseView {
        /**
         * Receives the whole bean, and only when its code is SUCCESS.
         */
        void getState(BindQqEmailBean bindQqEmailBean);
    }
}
