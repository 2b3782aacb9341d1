/*
 * Loads the live precious-metal quote table and the brand quote list for a BrandQuoteView. Each
 * method gives NetRequest three callbacks, and doNext subscribes to a StoreModel request through
 * invoke. onNext checks the response code, then the data size, before calling the view. An empty
 * data list is reported as an error carrying DATA_ZERO and code 1001. A code other than 200 is
 * reported as the server message with code 1002. The view's data callbacks therefore get only
 * non-empty results.
 */
package com.renrobex.ebaiyin.homepage.presenter;

import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.homepage.model.BrandListBean;
import com.renrobex.ebaiyin.homepage.model.PreciousMetalBean;
import com.renrobex.ebaiyin.homepage.model.StoreModel;
import com.renrobex.ebaiyin.utils.ExceptionHandle.ResponeThrowable;
import com.renrobex.ebaiyin.utils.ToastAlone;

import rx.Subscriber;

public class BrandQuotePresenter extends BasePresenter<BrandQuotePresenter.BrandQuoteView> {

    public interface BrandQuoteView extends BaseView {
        void showPreciousMetal(PreciousMetalBean bean);

        void flushBrandList(BrandListBean bean);


        /**
         * Redeclared from BaseView with the same signature; every ResponeThrowable built in this
         * presenter is delivered here.
         */
        @Override
        void errorExecption(ResponeThrowable responeThrowable);
    }

    /*实时行情表格数据*/
    public void getPreciousMetal() {
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                Subscriber<PreciousMetalBean> subscriber = new Subscriber<PreciousMetalBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ResponeThrowable(e,1000));
                    }

                    @Override
                    public void onNext(PreciousMetalBean preciousMetalBean) {

                        // Example: a 200 response with an empty data list takes the 1001 branch,
                        // so showPreciousMetal is not called. A response with any other code skips
                        // the size check and is reported with its message.
                        if (preciousMetalBean.getCode() == 200){
                            if (preciousMetalBean.getData().size()== 0){
                                getView().errorExecption(new ResponeThrowable(DATA_ZERO,1001));
                            }else{
                                getView().showPreciousMetal(preciousMetalBean);
                            }
                        }else{
                            getView().errorExecption(new ResponeThrowable(preciousMetalBean.getMsg(),1002));
                        }
                    }
                };
                invoke(StoreModel.getInstance().getPreciousMetal(),subscriber);
            }

            @Override
            public void doFail() {
                getView().failed(null);
            }

            @Override
            public void doError(Throwable e) {
                getView().errorExecption(new ResponeThrowable(e,1000));
            }
        });
    }

    /*品牌报价列表*/
    public void getBrandList(final String times) {
        // times is handed to StoreModel.getBrandList as a string, unchanged.
        NetRequest(new NetPerformSuccess() {
            @Override
            public void doNext() {
                Subscriber<BrandListBean> subscriber = new Subscriber<BrandListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().errorExecption(new ResponeThrowable(e, 1000));
                    }

                    @Override
                    public void onNext(BrandListBean brandListBean) {
                        if (brandListBean.getCode() == 200) {
                            if (brandListBean.getData().size() == 0) {
                                // Unlike getPreciousMetal, an empty list here also shows a toast
                                // before the DATA_ZERO error, so the user sees a notice as well as
                                // the error the view handles.
                                ToastAlone.showShortToast("暂无更多数据");
                                getView().errorExecption(new ResponeThrowable(DATA_ZERO,1001));
                            }else{
                                getView().flushBrandList(brandListBean);
                            }
                        }else{
                            getView().errorExecption(new ResponeThrowable(brandListBean.getMsg(),1002));
                        }
                    }
                };
                invoke(StoreModel.getInstance().getBrandList(times),subscriber);
            }

            @Override
            public void doFail() {
                getView().failed(null);
            }

            @Override
            public void doError(Throwable e) {
                // doError wraps the throwable directly with code 1000, the same form the
                // subscriber's onError uses.
                getView().errorExecption(new ResponeThrowable(e,1000));
            }
        });
    }

}
