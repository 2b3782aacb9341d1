/*
 * Shows the price list of one brand chosen on BrandQuoteActivity. getIntentData reads the brand
 * from the intent's "single" extra. If a brand was found, init sets the title to the brand name,
 * requests page times of its quotes and attaches an adapter with no data. showBrandPrice then
 * hands the returned rows to that adapter. The failure and error callbacks only close the wait
 * dialog.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.homepage.model.BrandListBean;
import com.renrobex.ebaiyin.homepage.model.BrandQuoteBean;
import com.renrobex.ebaiyin.homepage.model.adapter.BrandQuoteSingleAdapter;
import com.renrobex.ebaiyin.homepage.presenter.BrandQuoteSinglePresenter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.refresh.PullToRefreshListView;

public class BrandQuoteSingleActivity extends BaseActivity<BrandQuoteSinglePresenter,BrandQuoteSinglePresenter.BrandQuoteSingleView> implements BrandQuoteSinglePresenter.BrandQuoteSingleView {
    @BindView(R.id.status_title)
    TextView mStatusTitle;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.brand_list)
    PullToRefreshListView brand_list;
    /**
     * Set only by getIntentData. While it is null, init does nothing, so no title, request or
     * adapter is set up.
     */
    private BrandListBean.DataBean dataBean;
    private BrandQuoteSingleAdapter brandQuoteSingleAdapter;
    /**
     * Page requested from the presenter. It starts at 1 and is not changed anywhere in this class.
     */
    private int times=1;
    @Override
    protected BrandQuoteSinglePresenter.BrandQuoteSingleView createBaseView() {
        return this;
    }

    @Override
    protected BrandQuoteSinglePresenter createPresenter() {
        return new BrandQuoteSinglePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_quote_single;
    }

    @Override
    public void init() {
        if(dataBean!=null){
            initTitle();
            mPresenter.getBrandQuote(String.valueOf(dataBean.getId()),String.valueOf(times));
            // The adapter starts with null data and receives rows through changeData in
            // showBrandPrice.
            brandQuoteSingleAdapter=new BrandQuoteSingleAdapter(this,null);
            brand_list.setAdapter(brandQuoteSingleAdapter);
        }
    }

    private void initTitle() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color),50);
        mTitleName.setText(dataBean.getBrandName());
        mTitleRight.setVisibility(View.INVISIBLE);
        mTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        mTitleLeft.setVisibility(View.VISIBLE);
        mTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getIntentData(Bundle bundle) {
        Bundle bundle1=getIntent().getExtras();
        if(bundle1!=null){
           dataBean= (BrandListBean.DataBean) bundle1.getSerializable("single");
        }
    }

    /**
     * 网络访问失败
     *
     */
    @Override
    public void failed(Object msg) {
        closeWaitDialog();
    }

    @Override
    public void success(Object data) {

    }

    /**
     * errorExecption
     * 将具体的错误对象返回
     */
    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable e) {
        closeWaitDialog();
    }

    @Override
    public void showBrandPrice(BrandQuoteBean brandQuoteBean) {
        // On page 1, a label row (product name, time, price in yuan per gram) is inserted at index
        // 0 of the returned list. The adapter then shows it as the first row above the quotes.
        if(times==1){
            BrandQuoteBean.DataBean dataBean=new BrandQuoteBean.DataBean();
            dataBean.setProductName("品种名称");
            dataBean.setCtime("时间");
            dataBean.setPrice("价格(元/克)");
            brandQuoteBean.getData().add(0,dataBean);
        }
        brandQuoteSingleAdapter.changeData(brandQuoteBean.getData());
        Log.i(TAG,"====");
    }
}
