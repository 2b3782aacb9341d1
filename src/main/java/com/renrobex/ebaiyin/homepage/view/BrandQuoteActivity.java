/*
 * Shows a quote screen with three precious-metal price rows and a paged grid of brands. Two
 * presenter calls fill the screen, and their results come back through the view callbacks. init
 * sets up the title, maps the twelve metal text views into a 3×4 table and starts the first load.
 * Pull-down reloads page one of both requests, while pull-up fetches only the next brand page. The
 * metal, brand-list, failed and error callbacks all go through stopRefresh, which counts finished
 * requests in currentCount and ends the refresh animation once that count reaches two. Tapping a
 * brand opens BrandQuoteSingleActivity with that brand passed in the intent.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.homepage.model.BrandListBean;
import com.renrobex.ebaiyin.homepage.model.PreciousMetalBean;
import com.renrobex.ebaiyin.homepage.model.adapter.BrandQuoteAdapter;
import com.renrobex.ebaiyin.homepage.presenter.BrandQuotePresenter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.widget.view.WrapHeightGridView;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshScrollView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BrandQuoteActivity extends BaseActivity<BrandQuotePresenter,BrandQuotePresenter.BrandQuoteView> implements BrandQuotePresenter.BrandQuoteView {

    @BindView(R.id.status_title)
    TextView mStatusTitle;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.pull_to_refresh_layout)
    PullToRefreshScrollView pull_to_refresh_layout;//刷新
    @BindView(R.id.framelayout)
    FrameLayout mFrameLayout;//加载当前网络的布局
    @BindView(R.id.gridview_brand)
    WrapHeightGridView gridview_brand;
    //贵金属（铂金、黄金、白银）
    @BindView(R.id.pt_current_quote)
    TextView pt_current_quote;
    @BindView(R.id.pt_change_value)
    TextView pt_change_value;
    @BindView(R.id.pt_change)
    TextView pt_change;
    @BindView(R.id.pt_des)
    TextView pt_des;
    @BindView(R.id.au_current_quote)
    TextView au_current_quote;
    @BindView(R.id.au_change_value)
    TextView au_change_value;
    @BindView(R.id.au_change)
    TextView au_change;
    @BindView(R.id.au_des)
    TextView au_des;
    @BindView(R.id.silver_current_quote)
    TextView silver_current_quote;
    @BindView(R.id.silver_change_value)
    TextView silver_change_value;
    @BindView(R.id.silver_change)
    TextView silver_change;
    @BindView(R.id.silver_des)
    TextView silver_des;
    private static final String TAG="BrandQuoteActivity";
    private BrandQuoteAdapter brandQuoteAdapter;
    /**
     * Rows follow the pt, au and silver view groups in that order. Columns are current quote,
     * change value, change ratio and description, as filled in initQuote.
     */
    private TextView[][] precious=new TextView[3][4];//三行四列文本框
    private List<BrandListBean.DataBean> brandData=new ArrayList<>();
    /**
     * Page number of the brand list last requested. initDate resets it to 1, refreshDate
     * increments it, and the failure callbacks step it back.
     */
    private int times=1;//默认第一页
    @Override
    protected BrandQuotePresenter.BrandQuoteView createBaseView() {
        return this;
    }

    @Override
    protected BrandQuotePresenter createPresenter() {
        return new BrandQuotePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand_quote;
    }

    @Override
    public void init() {
        initTitle();
        initQuote();
        // BOTH enables pull-down and pull-up, which the listener below maps to a full reload and a
        // next-page load.
        pull_to_refresh_layout.setMode(PullToRefreshBase.Mode.BOTH);//刷新
        pull_to_refresh_layout.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                String updateTime = DateUtils.formatDateTime(BrandQuoteActivity.this, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                pull_to_refresh_layout.getLoadingLayoutProxy().setLastUpdatedLabel(updateTime);
                pull_to_refresh_layout.setRefreshing();//正在刷新 执行刷新动画
                // Pull-down starts over: page 1, a cleared list, and both requests again.
                initDate();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                String updateTime = DateUtils.formatDateTime(BrandQuoteActivity.this, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                pull_to_refresh_layout.getLoadingLayoutProxy().setLastUpdatedLabel(updateTime);
                pull_to_refresh_layout.setRefreshing();//正在刷新 执行刷新动画
                // Pull-up asks only for the next brand page, which is appended to the grid.
                refreshDate();
            }
        });
        initErrorView(mFrameLayout,pull_to_refresh_layout);
        // First load on opening, the same path used by pull-down and by the reload listener.
        initDate();
    }

    private void initTitle() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color),50);
        mTitleName.setText(getString(R.string.bround_price));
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

    /**
     * 初始化数据
     */
    private void initDate() {
        showWaitDialog();
        // The counter starts at 0 because two responses, metals and page one of brands, must
        // arrive before stopRefresh ends the animation. Clearing brandData here keeps
        // flushBrandList from appending page one onto earlier pages.
        currentCount=0;
        times=1;
        brandData.clear();
        mPresenter.getPreciousMetal();
        mPresenter.getBrandList(String.valueOf(times));
    }

    /**
     *刷新
     */
    private void refreshDate() {
        showWaitDialog();
        // Only one request goes out here, so the counter starts at 1 and the single brand response
        // brings it to 2.
        currentCount=1;
        times++;
        mPresenter.getBrandList(String.valueOf(times));
    }

    private int currentCount=0;//两个请求 同步
    /**
     * Called once per finished request. After initDate, the metal response makes currentCount 1
     * and the brand response makes it 2, and only then does onRefreshComplete run. After
     * refreshDate, the one response takes it from 1 to 2. The null check covers the field having
     * been cleared by unbind.
     */
    private void stopRefresh(){
        closeWaitDialog();
        synchronized (this){
            currentCount++;
        }
        if(currentCount==2){
            if (pull_to_refresh_layout == null) {
                return;
            }
            if (pull_to_refresh_layout.isRefreshing()) {
                pull_to_refresh_layout.onRefreshComplete();
            }
        }

    }

    private  void initQuote(){
        precious[0][0]=pt_current_quote;
        precious[0][1]=pt_change_value;
        precious[0][2]=pt_change;
        precious[0][3]=pt_des;
        precious[1][0]=au_current_quote;
        precious[1][1]=au_change_value;
        precious[1][2]=au_change;
        precious[1][3]=au_des;
        precious[2][0]=silver_current_quote;
        precious[2][1]=silver_change_value;
        precious[2][2]=silver_change;
        precious[2][3]=silver_des;
    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    /**
     * 网络访问失败
     *
     */
    @Override
    public void failed(Object msg) {
        // A failed next page is asked for again on the next pull-up.
        if (times > 1) times--;
        stopRefresh();
        closeWaitDialog();
    }

    @Override
    public void success(Object data) {

    }

    /**
     * Formats a numeric string to three decimals, so "12.3456" becomes "12.346". A string that is
     * not a number makes parseDouble throw NumberFormatException.
     */
    public String setPointCounts(String number){
        DecimalFormat df=new DecimalFormat("0.000");
        return df.format(Double.parseDouble(number));
    }

    @Override
    public void showPreciousMetal(PreciousMetalBean preciousMetalBean) {
        if(preciousMetalBean.getData()!=null) {
            // The color is chosen per row by the sign of floatprice below. It is rose red when
            // positive, character_deeper at zero and down_green_bg when negative.
            int color=R.color.rose_red_color;
            // Entry i of the returned data fills row i of the precious table.
            for (int i = 0; i < preciousMetalBean.getData().size(); i++) {
                PreciousMetalBean.DataBean dataBean = preciousMetalBean.getData().get(i);
                precious[i][0].setText(setPointCounts(dataBean.getNewPrice()));
                precious[i][3].setText(dataBean.getName());
                if(Double.valueOf(dataBean.getFloatprice())>0){
                    precious[i][1].setText(setPointCounts(dataBean.getFloatprice()));
                    precious[i][2].setText(setPointCounts(dataBean.getPriceChangeRatio())+"%");
                    color=R.color.rose_red_color;
                }else if(Double.valueOf(dataBean.getFloatprice())==0){
                    precious[i][1].setText(setPointCounts(dataBean.getFloatprice()));
                    precious[i][2].setText(setPointCounts(dataBean.getPriceChangeRatio())+"%");
                    color=R.color.character_deeper;
                }else if(Double.valueOf(dataBean.getFloatprice())<0){
                    // The leading character is dropped from both values, which for a plain
                    // negative number is its minus sign. So "-1.5" shows as "1.500", and the green
                    // color carries the direction instead.
                    precious[i][1].setText(setPointCounts(dataBean.getFloatprice().substring(1)));
                    precious[i][2].setText(setPointCounts(dataBean.getPriceChangeRatio().substring(1))+"%");
                    color=R.color.down_green_bg;
                }
               // Only quote, change value and change ratio are tinted; the description in column 3
               // keeps its own color.
               for(int j=0;j<3;j++){
                   precious[i][j].setTextColor(getResources().getColor(color));
               }

            }
        }
        stopRefresh();
    }

    @Override
    public void flushBrandList(BrandListBean brandListBean) {
        // Each response is appended, so after pages 1 and 2 brandData holds both. A new adapter
        // over the whole list is set each time.
        brandData.addAll(brandListBean.getData());
        brandQuoteAdapter=new BrandQuoteAdapter(this,brandData);
        gridview_brand.setAdapter(brandQuoteAdapter);
        gridview_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Log.i(TAG,"===="+brandQuoteAdapter.getItem(position));
                Intent intent=new Intent(BrandQuoteActivity.this,BrandQuoteSingleActivity.class);
                Bundle bundle=new Bundle();
                // Passes the tapped brand under the key "single", which BrandQuoteSingleActivity
                // reads in getIntentData.
                bundle.putSerializable("single",brandQuoteAdapter.getItem(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        stopRefresh();
    }

    /**
     * errorExecption
     * 将具体的错误对象返回
     */
    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable e) {
        // Errors also count as a finished request, so the refresh animation can still end. A
        // failed next page is asked for again on the next pull-up.
        if (times > 1) times--;
        stopRefresh();
    }

    /**
     * 当网络断开的时候
     */
    private class noInternetReload implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            // Reloads from page one, the same way as a pull-down.
            initDate();
        }
    }

}
