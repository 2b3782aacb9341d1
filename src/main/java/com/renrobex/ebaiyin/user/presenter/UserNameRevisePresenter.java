/*
 * Submits a user-name change with the given name and password through UserModel.setUserName and
 * reports the reply to UserNameReviseView. The NetRequest callbacks cover failures and errors
 * outside the reply. Every reply toasts its server message, whether or not it succeeded.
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

public class UserNameRevisePresenter extends BasePresenter<UserNameRevisePresenter.UserNameReviseView> {
    public interface UserNameReviseView extends BaseView{
        public void showsetUserName(BaseBean bean);
    }
    /**
     * username and pwd are final so the anonymous callbacks can capture them; they are passed to
     * the model unchanged, with no checks here.
     */
    public void setUserName(final String username, final String pwd){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(UserModel.getInstance().setUserName(username,pwd), new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors are always wrapped with code 1000, with no classification.
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(BaseBean bean) {
                        // Only SUCCESS counts. Any other code, LOFON_FAILURE included, goes to
                        // failed(null) with the message toasted, because there is no separate
                        // branch for it.
                        if(bean.getCode()==Constants.SUCCESS){
                            getView().showsetUserName(bean);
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
                getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
            }
        });
    }
}
