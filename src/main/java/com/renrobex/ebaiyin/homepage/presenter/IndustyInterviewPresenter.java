/*
 * Loads one page of industry interviews and routes the reply to the view, treating an empty first
 * page differently from running out of pages. getInterviewList gives NetRequest a callback whose
 * doNext subscribes, via invoke, to the IndustyInterviewModel singleton's Observable; doFail and
 * doError report directly to the view. A non-200 reply both toasts the server message and reports
 * it as a code-1002 error.
 */
package com.renrobex.ebaiyin.homepage.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.homepage.model.IndustyInterviewBean;
import com.renrobex.ebaiyin.homepage.model.IndustyInterviewModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

public class IndustyInterviewPresenter extends BasePresenter<IndustyInterviewPresenter.IndustyInterviewView> {
    public interface IndustyInterviewView extends BaseView {
        void getInterviewList(IndustyInterviewBean data);

    }

    /**
     * page is sent to the model and is also checked in onNext to tell an empty first page from an
     * exhausted later one.
     */
    public void getInterviewList(final int page) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                invoke(IndustyInterviewModel.getInstance().getInterviewList(page), new Subscriber<IndustyInterviewBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ExceptionHandle.ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(IndustyInterviewBean bean) {
                        if (bean.getCode() == 200) {
                            // Empty data splits on page. For page 1 with no items the view gets
                            // DATA_ZERO with code 1001. For page 3 with no items the next branch
                            // runs instead, showing a fixed toast saying there is no more data and
                            // then calling failed(null).
                            if (bean.getData().size() == 0 && page == 1) {
                                getView().errorExecption(new ExceptionHandle.ResponeThrowable(DATA_ZERO, 1001));
                            } else if (bean.getData().size() == 0) {
                                ToastAlone.showShortToast("暂无更多数据");
                                getView().failed(null);
                            } else {
                                getView().getInterviewList(bean);
                            }
                        } else {
                            // The message is toasted here and also passed to the view inside the
                            // error.
                            ToastAlone.showShortToast(bean.getMsg());
                            getView().errorExecption(new ExceptionHandle.ResponeThrowable(bean.getMsg(), 1002));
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
