/*
 * Requests user info through the UserModel singleton and maps the response onto the MarketFgtView.
 * Constants.SUCCESS leads to success. The login-failure code leads to showInvalid plus a toast,
 * and any other code to failed(null) plus a toast. Thrown errors that are Exceptions go through
 * ExceptionHandle.handleException, while other Throwables are wrapped with code 1000.
 */
package com.renrobex.ebaiyin.market.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

public class MarketFgtPresenter extends BasePresenter<MarketFgtPresenter.MarketFgtView>{

    private String TAG="MarketPresenter";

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

                        // Exceptions are translated by ExceptionHandle.handleException; only a
                        // non-Exception Throwable, such as an Error, gets the generic code-1000
                        // wrapper.
                        if (e instanceof Exception) {

                            getView().errorExecption(ExceptionHandle.handleException(e));

                        } else {

                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                        }
                    }

                    @Override
                    public void onNext(BaseBean mBean) {

                        if (mBean.getCode() == Constants.SUCCESS) {

                            getView().success(mBean);

                        }else if (mBean.getCode() == Constants.LOFON_FAILURE) {

                            getView().showInvalid();

                            ToastAlone.showShortToast(mBean.getMsg());

                        }else {

                            // An unexpected code is reported through failed(null), not
                            // errorExecption, matching what doFail does.
                            getView().failed(null);

                            ToastAlone.showShortToast(mBean.getMsg());
                        }
                    }
                });
            }

            @Override
            public void doFail() {

                getView().failed(null);
            }

            @Override
            public void doError(Throwable throwable) {

                if (throwable instanceof Exception) {

                    getView().errorExecption(ExceptionHandle.handleException(throwable));

                } else {

                    getView().errorExecption(new ExceptionHandle.ResponeThrowable(throwable, 1000));
                }
            }
        });
    }

    /**
     * Adds showInvalid for the login-failure case; success, failed and errorExecption must come
     * from BaseView since only showInvalid is declared here.
     */
    public interface MarketFgtView extends BaseView {

        void showInvalid();
    }

}
