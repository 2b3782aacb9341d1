/*
 * Submits feedback content together with a phone value through UserModel.uploadFeedback and
 * reports to a plain BaseView. The request runs inside NetRequest, and doNext subscribes via
 * invoke. A SUCCESS code reaches success(bean), while any other code calls failed(null) and shows
 * the server message as a toast. Stream errors and doError reach errorExecption wrapped with code
 * 1000.
 */
package com.renrobex.ebaiyin.user.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

/**
 * 反馈意见
 */

public class FeedbackPresenter extends BasePresenter<BaseView> {

    /**
     * Both arguments are sent as given; nothing here checks them for null or empty text.
     */
    public void feedback(final String phone, final String content) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().uploadFeedback(phone, content), new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        if (bean.getCode() == Constants.SUCCESS)
                            getView().success(bean);
                        else {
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

}
