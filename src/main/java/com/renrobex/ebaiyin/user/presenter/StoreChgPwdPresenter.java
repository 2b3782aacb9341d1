/*
 * Changes the user's password by sending the old and new values through UserModel.setUserPaswd,
 * then reports to a BackCodeView. NetRequest runs a NetPerformSuccess whose doNext subscribes with
 * invoke. A SUCCESS reply goes to getForgetPwd and its message is shown as a toast. Other codes
 * call failed(null) and show the message as a toast. Errors reach errorExecption wrapped with code
 * 1000.
 */
package com.renrobex.ebaiyin.user.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.user.model.ForgetPwdBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

/**
 * 修改密码
 */

public class StoreChgPwdPresenter extends BasePresenter<StoreChgPwdPresenter.BackCodeView> {

    /**
     * Both values are forwarded as given; neither is checked here.
     */
    public void setUserPaswd(final String oldPswd, final String newPswd) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().setUserPaswd(oldPswd, newPswd), new Subscriber<ForgetPwdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(ForgetPwdBean bean) {
                        // The toast follows getForgetPwd, so the view has already handled the bean
                        // before the message appears.
                        if (bean.getCode() == Constants.SUCCESS) {
                            getView().getForgetPwd(bean);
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


    public interface BackCodeView extends BaseView {
        /**
         * Receives the ForgetPwdBean reply only when its code equals SUCCESS. The success toast
         * comes from the presenter, not from the view.
         */
        void getForgetPwd(ForgetPwdBean forgetPwdBean);
    }
}
