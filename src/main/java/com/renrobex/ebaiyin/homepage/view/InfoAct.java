/*
 * Information screen that builds one tab and one InfoFgt page per category sent by the presenter,
 * plus a drawer grid of the same categories. init sets up the title bar and asks for the
 * categories. gainInfoCateGory then builds the grid adapter, the tab titles and the fragments. The
 * list dataBeans and its per-item selected flag are shared by the tab listener and the drawer
 * callback, so the grid highlight follows the current tab. The drawer is opened and closed by the
 * two icons in onViewClicked.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.homepage.inter.ZixunTypeInter;
import com.renrobex.ebaiyin.homepage.model.InfoBean;
import com.renrobex.ebaiyin.homepage.presenter.InfoPresenter;
import com.renrobex.ebaiyin.market.model.MarketCategotyBean;
import com.renrobex.ebaiyin.market.model.adapter.InfoRightAdapter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.widget.view.MyDrawerLayout;

import java.util.ArrayList;
import java.util.List;

public class InfoAct extends BaseActivity<InfoPresenter, InfoPresenter.InfoNetResult>
        implements InfoPresenter.InfoNetResult, ZixunTypeInter {

    private Context mContext;
    @BindView(R.id.status_title)
    TextView mStatusTitle;
    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.stl_info)
    SlidingTabLayout stl_info;
    @BindView(R.id.vp_info)
    ViewPager vp_info;
    /**
     * Pages for the ViewPager, one per category, in the same order as tabEntities.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabEntities = new ArrayList<>();
    @BindView(R.id.iv_more_icon)
    ImageView ivMoreIcon;
    @BindView(R.id.iv_tuichu)
    ImageView ivTuichu;
    @BindView(R.id.rv_info_type)
    RecyclerView rvInfoType;
    @BindView(R.id.fl_right_info)
    FrameLayout flRightInfo;
    InfoRightAdapter infoRightAdapter;

    /**
     * Categories shown both as tabs and in the drawer grid; setTrue marks the one currently
     * selected.
     */
    List<MarketCategotyBean.DataBean> dataBeans = new ArrayList<MarketCategotyBean.DataBean>();
    @BindView(R.id.dl_info)
    MyDrawerLayout dl_info;
    @BindView(R.id.title_line_view)
    View title_line_view;


    @Override
    public void init() {
        this.mContext = this;
        initTitle();
        // The tabs and the drawer grid are built only when the categories arrive in
        // gainInfoCateGory.
        mPresenter.gainInfoCateGory();
    }

    private void initTitle() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        mTitleName.setText(getString(R.string.information2));
        mTitleRight.setVisibility(View.VISIBLE);
        title_line_view.setVisibility(View.GONE);
        // The right title icon opens InfoSearchAct.
        mTitleRight.setImageDrawable(getResources().getDrawable(R.mipmap.search2));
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
    public void success(Object o) {
    }

    @Override
    public void failed(Object o) {
        Log.i("====", "==failed==");
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {

    }

    @Override
    public void gainInfoCateGory(MarketCategotyBean beanInfoBean) {
        initTab(beanInfoBean);

    }

    private void initTab(MarketCategotyBean beanInfoBean) {
        // Tab titles are cleared so a second reply does not repeat the old names.
        if (tabEntities.size() != 0) {
            tabEntities.clear();
        }
        dataBeans = beanInfoBean.getData();
        // The first category is marked selected, to match the tab shown first; this assumes the
        // list has at least one entry.
        dataBeans.get(0).setTrue(true);
        infoRightAdapter = new InfoRightAdapter(InfoAct.this, dataBeans);
        infoRightAdapter.setZixunTypeInter(this);
        rvInfoType.setAdapter(infoRightAdapter);
        rvInfoType.setNestedScrollingEnabled(false);
        // The drawer shows the categories in a grid of 3 columns.
        rvInfoType.setLayoutManager(new GridLayoutManager(mContext, 3));
        for (int i = 0; i < beanInfoBean.getData().size(); i++) {
            tabEntities.add(beanInfoBean.getData().get(i).getModuleName());
            // The first page gets only its category id. Every other page gets "id,childModelsId";
            // for example, id 12 with child value 30 gives "12,30".
            if (i == 0) {
                fragments.add(InfoFgt.newInstance("" + beanInfoBean.getData().get(i).getId()));
            } else {
                fragments.add(InfoFgt.newInstance(beanInfoBean.getData().get(i).getId() + "," + beanInfoBean.getData().get(i)
                        .getChildModelsId()));
            }

        }
        // An empty array lets toArray return a String[] of the right length.
        String[] ss = new String[]{};

        // Binds the tab strip to the pager with the titles and fragments, which match by index.
        stl_info.setViewPager(vp_info, tabEntities.toArray(ss), InfoAct.this, fragments);
        stl_info.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Marks only the category at the selected tab position, then redraws the grid so
                // the highlight follows the tab.
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (position == i) {
                        dataBeans.get(i).setTrue(true);
                    } else {
                        dataBeans.get(i).setTrue(false);
                    }
                }
                infoRightAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_layout;
    }

    @Override
    protected InfoPresenter createPresenter() {
        return new InfoPresenter();
    }

    /**
     * The more icon opens the right-side drawer and the close icon shuts it.
     */
    @OnClick({R.id.iv_more_icon, R.id.iv_tuichu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_more_icon:
                dl_info.openDrawer(Gravity.RIGHT);
                break;
            case R.id.iv_tuichu:
                dl_info.closeDrawer(Gravity.RIGHT);
                break;
        }
    }

    @Override
    protected InfoPresenter.InfoNetResult createBaseView() {
        return this;
    }

    @Override
    public void gainInfoList(InfoBean infoBean) {

    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    /**
     * Called when a category is picked in the drawer. It moves the tab strip to `index`, marks the
     * category whose id equals `typeId`, redraws the grid and closes the drawer.
     */
    @Override
    public void ZixunTypeInter(int index, int typeId) {
        Log.i("====", "==index==" + index);
        stl_info.setCurrentTab(index);
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).getId() == typeId) {
                dataBeans.get(i).setTrue(true);
            } else {
                dataBeans.get(i).setTrue(false);
            }
        }
        infoRightAdapter.notifyDataSetChanged();
        dl_info.closeDrawer(Gravity.RIGHT);
    }
}
