/*
 * Shows industry news split into category tabs. init sets up the title bar and asks
 * IndustryDynamicPresenter for the categories. The answer arrives in gainIndustryDynamicCateGory,
 * which builds one tab title and one IndustryDynamicFgt per category and hands both lists to the
 * SlidingTabLayout together with its ViewPager. The right title icon opens InfoSearchAct and the
 * left one closes the screen.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.homepage.model.IndustryDynamicBean;
import com.renrobex.ebaiyin.homepage.model.adapter.IndustryDynamicAdapter;
import com.renrobex.ebaiyin.homepage.presenter.IndustryDynamicPresenter;
import com.renrobex.ebaiyin.market.model.MarketCategotyBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.refresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class IndustryDynamicAct extends BaseActivity<IndustryDynamicPresenter, IndustryDynamicPresenter.IndustryDynamicNetResult> implements IndustryDynamicPresenter.IndustryDynamicNetResult {
    private final static String TAG = "industrydynamic";
    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.title_father)
    LinearLayout titleFather;
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    @BindView(R.id.time)
    TextView mTitleTime;
    @BindView(R.id.tab)
    TabLayout mTab;
    @BindView(R.id.status_title)
    TextView mStatusTitle;
    @BindView(R.id.stl_industry_dynamic)
    SlidingTabLayout stl_industry_dynamic;

    @BindView(R.id.vp_industry_dynamic)
    ViewPager vp_industry_dynamic;


    private IndustryDynamicAdapter adapter;

    /**
     * Page fragments, index-aligned with tabEntities.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab titles; entry i labels entry i of fragments.
     */
    private ArrayList<String> tabEntities = new ArrayList<>();

    private Context mContext;
    private List<MarketCategotyBean.DataBean> cateList = new ArrayList<>();
    private int times = 1;
    private int mPosition = 0;
    private List<IndustryDynamicBean.DataBean> mDataBean = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_dynamic;
    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    public void init() {

        mContext = this;
        initTitle();
        // No tabs exist until this request answers; the answer is handled in
        // gainIndustryDynamicCateGory.
        mPresenter.gainIndustryDynamicCateGory();


    }

    private void initTitle() {

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        mTitleName.setText(getString(R.string.trends));
        mTitleRight.setVisibility(View.VISIBLE);
        // The right icon is made visible and opens the search screen.
        mTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, InfoSearchAct.class));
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
    protected IndustryDynamicPresenter createPresenter() {
        return new IndustryDynamicPresenter();
    }

    @Override
    protected IndustryDynamicPresenter.IndustryDynamicNetResult createBaseView() {
        return this;
    }

    @Override
    public void gainIndustryDynamicList(IndustryDynamicBean dynamicBean) {

    }

    @Override
    public void gainIndustryDynamicCateGory(MarketCategotyBean categotyBean) {

        initTab(categotyBean);
    }

    private void initTab(MarketCategotyBean categotyBean) {
        // The title list is emptied before it is refilled from the new categories.
        if (tabEntities.size() != 0) {
            tabEntities.clear();
        }
        // For each category, the same index feeds the TabLayout, the title list and the fragment
        // list, so tab i shows the fragment for category i. Example: categories with ids 7 and 9
        // give fragments created with "7" and "9", since the id is passed as a string built by
        // concatenation.
        for (int i = 0; i < categotyBean.getData().size(); i++) {
            mTab.addTab(mTab.newTab().setText(categotyBean.getData().get(i).getModuleName()));
            tabEntities.add(categotyBean.getData().get(i).getModuleName());
            fragments.add(IndustryDynamicFgt.newInstance(categotyBean.getData().get(i).getId() + ""));
        }

        // toArray turns the titles into an array of the right size; this activity is passed along
        // with the fragments so the sliding tab strip can drive the pager.
        stl_industry_dynamic.setViewPager(vp_industry_dynamic, tabEntities.toArray(new String[0]), this, fragments);
    }

    @Override
    public void success(Object object) {

    }

    @Override
    public void failed(Object object) {

    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable responeThrowable) {

    }
}
