/*
 * Asks the server for version-update data of the given type through UserModel.setVersionUpdata and
 * passes a successful VersionUpdatBean to showUpdata. Failures and errors go to failed(null) or
 * errorExecption, and no toast is shown anywhere in this class.
 */
package com.renrobex.ebaiyin.user.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.user.model.VersionUpdatBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;

import rx.Subscriber;

/**
 *
 * 版本更新接口实现类
 *
 */

public class VersionUpdatPresenter extends BasePresenter<VersionUpdatPresenter.UserVersionUpdat> {
    public interface UserVersionUpdat extends BaseView{
        public void showUpdata(VersionUpdatBean bean);
    }

    /**
     * type is final so the anonymous callbacks can capture it; it is forwarded unchanged.
     */
    public void setVersionUpdata(final String type){
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {

                invoke(UserModel.getInstance().setVersionUpdata(type), new Subscriber<VersionUpdatBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors are wrapped with code 1000, with no classification by
                        // ExceptionHandle.handleException.
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e,1000));
                    }

                    @Override
                    public void onNext(VersionUpdatBean bean) {
                        // There are just two outcomes: SUCCESS calls showUpdata, and every other
                        // code, including LOFON_FAILURE, goes silently to failed(null).
                        if (bean.getCode()==Constants.SUCCESS){
                            getView().showUpdata(bean);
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
}
