/*
 * Fetches the quote for one brand kind and hands it to a BrandQuoteSingleView. getBrandQuote gives
 * NetRequest a callback whose doNext subscribes to StoreModel.getBrandQuote. A response whose code
 * equals Constants.SUCCESS goes to showBrandPrice, and any other code goes to failed(null).
 * Throwables go to errorExecption with code 1000.
 */
package com.renrobex.ebaiyin.homepage.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.homepage.model.BrandQuoteBean;
import com.renrobex.ebaiyin.homepage.model.StoreModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle.ResponeThrowable;

import rx.Subscriber;

public class BrandQuoteSinglePresenter extends BasePresenter<BrandQuoteSinglePresenter.BrandQuoteSingleView> {

    public interface BrandQuoteSingleView extends BaseView {
        void showBrandPrice(BrandQuoteBean bean);
    }

    /*品牌报价里列表-单条数据*/
    public void getBrandQuote(final String kindId, final String times) {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                Subscriber<BrandQuoteBean> subscriber = new Subscriber<BrandQuoteBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(BrandQuoteBean brandQuoteBean) {
                        // Success is compared with Constants.SUCCESS rather than a literal 200. A
                        // rejected response gives the view no message, since failed gets null.
                        if (brandQuoteBean.getCode() == Constants.SUCCESS) {
                            getView().showBrandPrice(brandQuoteBean);
                        } else {
                            getView().failed(null);
                        }
                    }
                };
                // kindId and times are passed through as strings without checks.
                invoke(StoreModel.getInstance().getBrandQuote(kindId, times), subscriber);
            }

            @Override
            public void doFail() {
                getView().failed(null);
            }

            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ResponeThrowable(e, 1000));
            }
        });
    }
}
