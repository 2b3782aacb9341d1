/*
 * Requests AboutOurBean content through UserModel.setAboutOur and passes it to a
 * UserAboutOurReviseView. NetRequest runs a NetPerformSuccess whose doNext subscribes with invoke.
 * A reply with code SUCCESS goes to getUrlhtml, while other codes call failed(null) and show the
 * server message as a toast. Stream errors and doError reach errorExecption wrapped with code
 * 1000.
 */
package com.renrobex.ebaiyin.user.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.user.model.AboutOurBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

/**
 * 关于我们
 */

public class UserAboutOurPresenter extends BasePresenter<UserAboutOurPresenter.UserAboutOurReviseView> {

    /**
     * statement is passed unchanged as the model call's only argument.
     */
    public void setAboutOur(final String statement) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().setAboutOur(statement), new Subscriber<AboutOurBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(AboutOurBean bean) {
                        if (bean.getCode() == Constants.SUCCESS) {
                            getView().getUrlhtml(bean);
                        } else {
                            getView().failed(null);
                            ToastAlone.showShortToast(bean.getMsg());
                        }
                    }
                });
            }

            @Override
            public void doFail() {
                // doFail reports failed(null) without showing a server message.
                getView().failed(null);
            }

            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
            }
        });
    }

    /**
     * 关于我们
     */
    public interface UserAboutOurReviseView extends BaseView {
        /**
         * Receives the bean only on SUCCESS; failures arrive through the BaseView methods instead.
         */
        void getUrlhtml(AboutOurBean aboutOurBean);
    }
}
