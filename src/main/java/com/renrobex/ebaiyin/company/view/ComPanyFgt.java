/*
 * Runs a company directory screen: a pull-to-refresh list of enterprises with a banner and a
 * horizontal hot list in one header, a filter bar for category, region and popularity in a second
 * header, and a sticky copy of that bar. Taps and pulls set the filter fields (currentCategory,
 * currentProvinceID, currentCityID, order) and the page counter, then ask CompanyPresenter for
 * data. The CompanyNetResult callbacks further down receive the results and fill the adapters. A
 * filter change resets paging to page 1, pull-up requests the next page, and the failure handlers
 * undo that increment. One PopupWindow, rebuilt on each open, holds the category list and the
 * province and city lists; its dismiss listener restores the filter header.
 */
package com.renrobex.ebaiyin.company.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.company.model.CateGoryBean;
import com.renrobex.ebaiyin.company.model.CityBean;
import com.renrobex.ebaiyin.company.model.CompangBannerBean;
import com.renrobex.ebaiyin.company.model.EnterpriseBean;
import com.renrobex.ebaiyin.company.model.ProvinceBean;
import com.renrobex.ebaiyin.company.model.adapter.CateGoryAdapter;
import com.renrobex.ebaiyin.company.model.adapter.CityAdapter;
import com.renrobex.ebaiyin.company.model.adapter.EnterpriseAdapter;
import com.renrobex.ebaiyin.company.model.adapter.ProvinceAdapter;
import com.renrobex.ebaiyin.company.model.adapter.nullAdapter;
import com.renrobex.ebaiyin.company.presenter.CompanyPresenter;
import com.renrobex.ebaiyin.homepage.model.adapter.HorizonRcv2Adapter;
import com.renrobex.ebaiyin.market.view.BrandBillboardH5Act;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.ToastAlone;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshListView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 找企业
 */
public class ComPanyFgt extends BaseFragment<CompanyPresenter, CompanyPresenter.CompanyNetResult> implements CompanyPresenter.CompanyNetResult {
    /**
     * Inner ListView (getRefreshableView) carries the header views and the enterprise adapter;
     * both refresh callbacks are wired on this view in init.
     */
    @BindView(R.id.pull_list_view)
    PullToRefreshListView mListView;
    /**
     * Floating search bar over the list. onScroll shows it once the top header has scrolled about
     * 10% of its usable height, and switches its background between transparent and white.
     */
    @BindView(R.id.company_search)
    LinearLayout mCompanySearch;
    @BindView(R.id.text_search)
    TextView text_search;
    private View headView;                  //头部的view
    HorizonRcv2Adapter horizonRcvAdapter;
    private HeadViewHodler holder;          //头部的view的ViewHolder
    HeadViewHodler3 holder3;
    private ListView headViewlist;          //头部view所在的list
    private EnterpriseAdapter adapter;
    private nullAdapter nullAdapt;
    private View headViewBlank;             //头部空白view
    /**
     * These four references point into the popup layout and are reassigned by every
     * onCreatePopWind call, so callbacks that set adapters always target the most recently built
     * popup.
     */
    private ListView classify_list;
    private RelativeLayout rl_location;
    private ListView provinceList;
    private ListView cityListview;
    @BindView(R.id.type)
    LinearLayout type;
    @BindView(R.id.hot)
    LinearLayout hot;
    @BindView(R.id.place)
    LinearLayout place;
    @BindView(R.id.iv_hot_icon)
    ImageView iv_hot_icon;
    /**
     * Sticky copy of the filter bar in the fragment layout. onScroll shows it after the list has
     * scrolled far enough; its type, place and hot ids are handled by onClick.
     */
    @BindView(R.id.lin_blank_main)
    LinearLayout lin_blank_main;
    @BindView(R.id.place_name)
    TextView place_name;
    @BindView(R.id.type_name)
    TextView type_name;
    private TextView blank_txt;             //遮罩层
    private String order = "0";            //0 默认排序   1 人气降序  2 人气升序
    private HeadViewHodlerBlank holderBlank;
    private int times = 1;                   //请求的页码
    /**
     * Set to true only by refreshHotInfo. The failure handlers check it together with times > 1 to
     * undo a page increment that got no data.
     */
    private boolean pageRequested = false;   //上拉加载的页码请求未完成
    /**
     * Each of these lists gets a synthetic entry at index 0 from its callback, so a list index
     * equals the tapped ListView position in the item click handlers.
     */
    private List<ProvinceBean.DataBean> province_list = new ArrayList<>();
    private List<CityBean.DataBean> city_list = new ArrayList<>();
    private List<CateGoryBean.DataBean> category_list = new ArrayList<>();
    private CityAdapter cityAdapter;                //市适配器
    private CateGoryAdapter categoryAdapter;        //类别适配器
    /**
     * For all three IDs an empty string means no filter; the values are passed unchanged to every
     * gainEnterpriseList call.
     */
    private String currentCategory = "";               //当前类别ID
    private String currentCityID = "";                 //当前城市ID
    private String currentProvinceID = "";             //当前省份ID
    private ProvinceAdapter provinceAdapter;           //省适配器
    /**
     * Index into province_list of the last tapped province. The city row 0 handler reads the
     * province name from this index, and gainProvinceList marks it as selected again.
     */
    int provinceNum = 0;  //省的标签
    /**
     * sort and territory hold the display names of the chosen category and region; onScroll copies
     * them into the sticky bar when a filter is active.
     */
    private String sort = "";
    private View view3;
    private String territory = "";
    /**
     * territoryGettext and classifyText follow the header labels through the text watchers in
     * init, and are passed to EnterpriseAdapter and CateGoryAdapter.
     */
    private String territoryGettext ="地域";
    private String classifyText = "分类";

    /**
     * Inserts the null_view layout as a list header. It removes the previously added instance
     * first, so repeated calls do not stack duplicate headers.
     */
    private void addHead3() {

        if (headViewlist == null) {
            headViewlist = mListView.getRefreshableView();
        } else {
            headViewlist.removeHeaderView(view3);
        }
        if (holder3 != null) {
            holder3 = (HeadViewHodler3) view3.getTag();
        } else {
            view3 = LayoutInflater.from(mContext).inflate(R.layout.null_view, null, false);
            holder3 = new HeadViewHodler3(view3);
            view3.setTag(holder3);
        }
        headViewlist.addHeaderView(view3);
    }

    /**
     * Adds the banner and hot-list header. On a repeat call the old header is removed and the
     * inflated view is reused through its tag, so holder keeps pointing at the same views that the
     * banner and hot-list callbacks fill.
     */
    private void addHeadViewToHomePageFgt() {

        if (headViewlist == null) {
            headViewlist = mListView.getRefreshableView();
        } else {
            headViewlist.removeHeaderView(headView);
        }
        if (headView != null) {
            holder = (HeadViewHodler) headView.getTag();
        } else {
            headView = LayoutInflater.from(mContext).inflate(R.layout.fragment_company, null, false);
            holder = new HeadViewHodler(headView);
            headView.setTag(holder);
        }
        headViewlist.addHeaderView(headView);
        holder.company_search_holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, EnterpriseSearchAct.class));//搜索
            }
        });
    }

    /**
     * Adds the filter header and attaches its listeners. holderBlank must be set here before init
     * touches its text views and before any popup or sort code runs.
     */
    private void addHeadViewBlank() {

        if (headViewlist == null) {
            headViewlist = mListView.getRefreshableView();
        } else {
            headViewlist.removeHeaderView(headViewBlank);
        }
        if (headViewBlank != null) {
            holderBlank = (HeadViewHodlerBlank) headViewBlank.getTag();
        } else {
            headViewBlank = LayoutInflater.from(mContext).inflate(R.layout.blank_view, null, false);
            holderBlank = new HeadViewHodlerBlank(headViewBlank);
            headViewBlank.setTag(holderBlank);
        }
        headViewlist.addHeaderView(headViewBlank);
        initHeadViewListener(holderBlank);
    }

    /**
     * Styles the header and toggles the popup panels: 1 highlights the category label and shows
     * classify_list, 2 highlights the region label and shows rl_location. Any other value changes
     * nothing. It needs holderBlank and a built popup, so callers run onCreatePopWind first.
     */
    public void initmPopupWindowView(int num) {
        if (num == 1) {
            holderBlank.mCategoryName.setTextColor(mContext.getResources().getColor(R.color.home_page_top_title_color));
            holderBlank.blank_green_arrow.setImageResource(R.mipmap.up_green_arrow);
            holderBlank.blank_green_arrow_diyu.setImageResource(R.mipmap.down_coarse_arrow);
            holderBlank.mPlaceName.setTextColor(mContext.getResources().getColor(R.color.inkines_color));
            classify_list.setVisibility(View.VISIBLE);
            rl_location.setVisibility(View.GONE);
        }
        if (num==2){
            holderBlank.mCategoryName.setTextColor(mContext.getResources().getColor(R.color.inkines_color));
            holderBlank.blank_green_arrow.setImageResource(R.mipmap.down_coarse_arrow);
            holderBlank.blank_green_arrow_diyu.setImageResource(R.mipmap.up_green_arrow);
            holderBlank.mPlaceName.setTextColor(mContext.getResources().getColor(R.color.home_page_top_title_color));
            rl_location.setVisibility(View.VISIBLE);
            classify_list.setVisibility(View.GONE);
        }
    }

    /**
     * Listeners for the in-list filter header. When the popup is already showing, the category and
     * place buttons switch the panel in place and reload its data rather than closing it; this
     * differs from the sticky bar in onClick, where a second tap closes the popup.
     */
    private void initHeadViewListener(HeadViewHodlerBlank blank) {
        blank.type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holderBlank.blank_search_gone.setVisibility(View.VISIBLE);
                if (popupwindow != null && popupwindow.isShowing()) {        //已打开  重新加载类别
                    initmPopupWindowView(1);
                    showWaitDialog();
                    mPresenter.gainEnterpriseCatergory();
                } else {                                //未打开  点击打开
                    // 加载弹出框的布局
                    // 调整下箭头颜色
                    onCreatePopWind();
                    // Jumps the list to position 2 before the popup is anchored under the tapped
                    // view. mDismissListener later returns the list to position 1.
                    mListView.getRefreshableView().setSelection(2);
                    initmPopupWindowView(1);
                    popupwindow.showAsDropDown(v, 0, 5);
                    showWaitDialog();
                    mPresenter.gainEnterpriseCatergory();
                }
            }
        });
        blank.place.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holderBlank.blank_search_gone.setVisibility(View.VISIBLE);
                if (popupwindow != null && popupwindow.isShowing()) {
                    initmPopupWindowView(2);
                    initProvinceData();
                } else {
                    onCreatePopWind();
                    mListView.getRefreshableView().setSelection(2);
                    initmPopupWindowView(2);
                    popupwindow.showAsDropDown(v, 0, 5);
                    initProvinceData();
                }
            }
        });
        // Popularity button: "0" and "1" both go to "2" with down_arrow, and "2" goes to "1" with
        // up_arrow. After the first tap it alternates between 2 and 1. Both the header icon and
        // the sticky icon are updated so they match.
        blank.hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order.equals("0")) {                     //默认排序
                    order = "2";
                    holderBlank.mHotIcon.setImageResource(R.mipmap.down_arrow);
                    iv_hot_icon.setImageResource(R.mipmap.down_arrow);
                } else if (order.equals("1")) {                //热度降序 变成 升序
                    holderBlank.mHotIcon.setImageResource(R.mipmap.down_arrow);
                    iv_hot_icon.setImageResource(R.mipmap.down_arrow);
                    order = "2";
                } else if (order.equals("2")) {                //热度升序 变成 降序
                    holderBlank.mHotIcon.setImageResource(R.mipmap.up_arrow);
                    iv_hot_icon.setImageResource(R.mipmap.up_arrow);
                    order = "1";
                }
                mListView.setVisibility(View.VISIBLE);
                // Dismissing here fires mDismissListener, which resets the header styling before
                // the page-1 reload starts.
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                }
                initEnterpriseData();
            }
        });
        blank.blank_search_gone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, EnterpriseSearchAct.class));//搜索
            }
        });

    }

    // 弹出窗口关闭时恢复头部状态
    private PopupWindow.OnDismissListener mDismissListener = new PopupWindow.OnDismissListener() {
        // Undoes the opening state: hides the search bar in the header, jumps to list position 1,
        // and resets both labels and arrows to the idle look. It runs on every dismiss path:
        // blank_txt tap, list picks, the hot button, and the second tap on the sticky bar.
        @Override
        public void onDismiss() {
            holderBlank.blank_search_gone.setVisibility(View.GONE);
            mListView.getRefreshableView().setSelection(1);
            holderBlank.mCategoryName.setTextColor(mContext.getResources().getColor(R.color.inkines_color));
            holderBlank.blank_green_arrow.setImageResource(R.mipmap.down_coarse_arrow);
            holderBlank.blank_green_arrow_diyu.setImageResource(R.mipmap.down_coarse_arrow);
            holderBlank.mPlaceName.setTextColor(mContext.getResources().getColor(R.color.inkines_color));
        }
    };

    /**
     * Builds the header views, attaches the adapter, starts the first network loads, then wires
     * the refresh, scroll and text listeners, and finally builds an initial popup so the popup
     * list references are not null.
     */
    @Override
    public void init() {
        // Headers are added before setAdapter because, on older platform versions, ListView
        // rejects addHeaderView after an adapter is set.
        addHeadViewToHomePageFgt();             //添加头部view
        addHeadViewBlank();                     //添加空白view
        // The adapter starts with no data; gainEnterpriseList fills it when the first page
        // arrives.
        adapter = new EnterpriseAdapter(mContext, null, null);
        mListView.setAdapter(adapter);          //设置适配器
        initNetData();                          //初始化网络数据

        mListView.setMode(PullToRefreshBase.Mode.BOTH);//刷新加载均可
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            // Pull-down stamps the last-updated label and reloads everything through
            // pullUpEnterpriseData, which resets the sort and the page.
            @Override // 下拉刷新
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getActivity(),System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                mListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mListView.setRefreshing();
                pullUpEnterpriseData();

            }

            // Pull-up reloads the hot list and requests the next page (times + 1) with the current
            // filters; the result is appended in gainEnterpriseList.
            @Override // 上拉加载
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getActivity(),System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                mListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mListView.setRefreshing();
                mPresenter.gainHotEnterpriseList(); // 获取热门数据
                refreshHotInfo();
            }
        });

        // Uses two scroll measures: a ratio within the top header that drives the floating search
        // bar, and a pixel offset that drives the sticky filter bar.
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView listView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                // Only while the first or second list row is at the top. The ratio is the scrolled
                // fraction of the top row's height minus 100dp; values above 1 leave the bar as it
                // is.
                if (isScroll(firstVisibleItem)) {
                    View topChildView = listView.getChildAt(0);
                    float scrollY = getScrollY(topChildView, firstVisibleItem);
                    if (scrollY <= 1) {
                        if (scrollY >= 0.1f) {
                            mCompanySearch.setVisibility(View.VISIBLE);
                        } else {
                            mCompanySearch.setVisibility(View.GONE);
                            mCompanySearch.setBackgroundResource(R.color.transparent);
                        }
                    }
                }

                // Rearranged, this means offset >= 2 × (height − 10). Example: with a list 1000 px
                // tall, the sticky bar appears once the estimated offset reaches 1980 px.
                if ((listView.getHeight()-10) <=  getScrollY(firstVisibleItem)-(listView.getHeight()-10)) { // 显示顶部筛选栏
                    lin_blank_main.setVisibility(View.VISIBLE);
                    mCompanySearch.setBackgroundResource(R.color.white_color);
                    // When no filter is active, the sticky bar shows the default label text;
                    // otherwise it shows the name of the chosen category or region.
                    if (currentCategory.isEmpty()) {
                        type_name.setText("分类");
                    } else {
                        type_name.setText(sort);
                    }
                    if (currentCityID.isEmpty()) {
                        place_name.setText("地域");
                    } else {
                        place_name.setText(territory);
                    }
                } else { // 隐藏顶部筛选栏
                    mCompanySearch.setBackgroundResource(R.color.transparent);
                    lin_blank_main.setVisibility(View.GONE);

                }
            }
        });

        // Keeps territoryGettext equal to the region label in the header, whichever handler last
        // set it.
        holderBlank.mPlaceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("text", "====" + s.toString());
                territoryGettext =s.toString();
            }
        });
        // Keeps classifyText equal to the category label in the header; it is passed to
        // CateGoryAdapter when categories load.
        holderBlank.mCategoryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("text", "====" + s.toString());
                classifyText =s.toString();

                if (s.toString().equals("分类")){
                }

            }
        });
        //弹出窗口
        onCreatePopWind();
    }
    /**
     * Returns |top| / (height − 100dp) for the top row while it is row 0 or 1, and 0 otherwise or
     * when there is no child. Example at density 2: a 600 px row gives 600 − 200 = 400, and top =
     * −200 gives 0.5, so the search bar is visible.
     */
    private float getScrollY(View topChild,int firstVisibleItem) {
        if (topChild==null){
            return 0;
        }

        if (firstVisibleItem == 1 || firstVisibleItem == 0) { // 限定顶部

            int top = topChild.getTop();
            float y = Math.abs((float) top);
            return y / (topChild.getHeight()- dpTopx(100));
        }else {
            return 0;
        }


    }

    private boolean isScroll(int firstVisibleItem) {
        return firstVisibleItem == 1 || firstVisibleItem == 0;
    }

    /**
     * Converts dp to px with rounding. Example: 100dp at density 2.0 gives 200 + 0.5 = 200.5,
     * which truncates to 200.
     */
    private int dpTopx(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    private View customView;
    private PopupWindow popupwindow;
    /**
     * Builds a new PopupWindow every time it is called and rebinds all panel views and click
     * handlers. Earlier instances are not reused, so data callbacks must arrive after the matching
     * open to reach the visible lists.
     */
    private void onCreatePopWind() {
        customView = getLayoutInflater().inflate(R.layout.popview_item, null, false);
        popupwindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is neither outside-touchable nor focusable, so it closes only through the code
        // paths wired below.
        popupwindow.setOutsideTouchable(false);
        popupwindow.setFocusable(false);
        popupwindow.setOnDismissListener(mDismissListener);
        classify_list = (ListView) customView.findViewById(R.id.classify_list);
        rl_location = (RelativeLayout) customView.findViewById(R.id.rl_location);
        provinceList = (ListView)customView.findViewById(R.id.province_list);
        cityListview = (ListView)customView.findViewById(R.id.city_listview);
        blank_txt = (TextView) customView.findViewById(R.id.blank_txt);

        // Tapping the mask area under the panels closes the popup.
        blank_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindow.dismiss();
            }
        });

        //类别列表的OnItemClick事件
        classify_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Acts only while the popup is showing. Row 0 is the synthetic "全部" entry and clears
            // the category filter; any other row stores that category's id and name. The list then
            // reloads from page 1.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                    // Clears the reference so the next open goes through the popup-creation
                    // branch.
                    popupwindow = null;
                    if (position == 0) {
                        holderBlank.mCategoryName.setText("分类");
                        currentCategory = "";
                    } else {
                        sort = category_list.get(position).getCategoryName();
                        holderBlank.mCategoryName.setText(category_list.get(position).getCategoryName());
                        currentCategory = category_list.get(position).getId() + "";     //设置当前类别id
                    }
                    initEnterpriseData();
                }
            }
        });
        //省份列表的OnItemClick事件
        provinceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Row 0 ("不限") clears both region IDs, closes the popup and reloads. Any other row
            // only stores the province and asks for its cities, so the popup stays open until a
            // city is picked. In both cases the tapped row is marked as selected.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {                    //不限
                    if (city_list != null) {
                        city_list.clear();
                    }
                    popupwindow.dismiss();

                    currentProvinceID = "";
                    currentCityID = "";                 //设置当前城市ID为空
                    holderBlank.mPlaceName.setText("地域");
                    initEnterpriseData();

                } else {                                //非不限
                    currentProvinceID = province_list.get(position).getProvinceId();
                    Log.i("text", "currentProvinceID="+currentProvinceID);
                    mPresenter.gainCityList(currentProvinceID);
                }
                provinceNum = position;
                provinceAdapter.setSelectedPosition(provinceNum);
                provinceAdapter.notifyDataSetChanged();
            }
        });
        //市列表的OnItemClick事件
        cityListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Row 0 of the city list keeps the province filter, clears the city, and labels the
            // header with the province name taken from provinceNum. Any other row filters by that
            // city. Either way the popup closes and the list reloads from page 1.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {                     //不限
                    currentCityID = "";
                    territory = province_list.get(provinceNum).getProvinceName();
                    holderBlank.mPlaceName.setText(province_list.get(provinceNum).getProvinceName());

                } else {
                    currentCityID = city_list.get(position).getCityId(); //网络请求需要cityid
                    holderBlank.mPlaceName.setText(city_list.get(position).getCity());
                    territory = city_list.get(position).getCity();
                }
                popupwindow.dismiss();
                initEnterpriseData();
            }
        });
    }

    /**
     * Estimates the list's pixel offset as firstVisibleItem × first child height − child top, so
     * it assumes all rows share the first child's height. Example: item 3, rows 300 px, top −50
     * gives 3 × 300 + 50 = 950.
     */
    public int getScrollY(int firstVisibleItem) {
        View c = mListView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = firstVisibleItem;
        int top = c.getTop();
        return -top + firstVisiblePosition * c.getHeight();
    }

    /**
     * Placeholder entries passed to setDataNull; gainEnterpriseListFirst rebuilds them from each
     * page-1 result.
     */
    private List<String> nullData = new ArrayList<>();

    /**
     * Next-page request: the page number goes up first, and pageRequested lets failed or
     * errorExecption take it back down if no data comes.
     */
    private void refreshHotInfo() {
        times ++;
        pageRequested = true;
        mPresenter.gainEnterpriseList(currentCategory, currentCityID, currentProvinceID, order, times + "");
    }
    /**
     * First load: hot list, page 1 of the enterprise list with the current filters, then the
     * banner.
     */
    private void initNetData() {
        mPresenter.gainHotEnterpriseList(); // 获取热门数据
        initEnterpriseData();
        mPresenter.getCompangBanner(); //获取广告数据
    }

    /**
     * 热度排序默认  times = 1
     */
    private void initEnterpriseData() {
        // Every filter or sort change comes here, so results always restart at page 1 and replace
        // the list instead of appending.
        showWaitDialog(true);
        times = 1;
        pageRequested = false;
        mPresenter.gainEnterpriseList(currentCategory, currentCityID, currentProvinceID, order, times + "");
    }

    /**
     * Pull-down reloads the hot list and banner and resets order to "0" (default sort). The list
     * starts again at page 1, as the first load does. The sort arrows are reset in
     * gainEnterpriseListPull.
     */
    private void pullUpEnterpriseData() {
        mPresenter.gainHotEnterpriseList(); // 获取热门数据
        mPresenter.getCompangBanner(); //获取广告数据

        // Resets only the sort; the category and region filters stay as they are.
        order = "0";
        times = 1;
        pageRequested = false;
        mPresenter.gainEnterpriseListPull(currentCategory, currentCityID, currentProvinceID, order, times + "");
    }

    /**
     * Requests page 1 again with the current filters. Its result goes to gainEnterpriseListFirst,
     * which only adjusts the placeholder rows.
     */
    private void initEnterpriseDataFirst() {

        mPresenter.gainEnterpriseListFirst(currentCategory, currentCityID, currentProvinceID, order, 1 + "");
    }

    /**
     * Shows the wait dialog and loads provinces; gainProvinceList then chains into the city
     * request.
     */
    private void initProvinceData() {
        showWaitDialog();
        mPresenter.gainProvince();
    }

    /**
     * Handlers for the sticky filter bar. Type and place toggle the popup: a tap while it is
     * showing closes it, otherwise the popup is rebuilt, anchored under the in-list header's
     * button, and loaded. Hot follows the same cycle as the header button but does not dismiss an
     * open popup.
     */
    @OnClick({R.id.type, R.id.place, R.id.hot})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.type:                 //类别
                holderBlank.blank_search_gone.setVisibility(View.VISIBLE);
                mListView.getRefreshableView().setSelection(2);
                if (popupwindow != null && popupwindow.isShowing()) {        //已打开  再次点击关闭
                    popupwindow.dismiss();
                } else {                                //未打开  点击打开
                    onCreatePopWind();
                    initmPopupWindowView(1);
                    popupwindow.showAsDropDown(holderBlank.type, 0, 5);
                    showWaitDialog();
                    mPresenter.gainEnterpriseCatergory();
                }
                break;
            case R.id.place:                //地域
                holderBlank.blank_search_gone.setVisibility(View.VISIBLE);
                mListView.getRefreshableView().setSelection(2);
                if (popupwindow != null && popupwindow.isShowing()) {        //已打开  再次点击关闭
                    popupwindow.dismiss();
                } else {                                //未打开  点击打开
                    onCreatePopWind();
                    initmPopupWindowView(2);
                    showWaitDialog();
                    popupwindow.showAsDropDown(holderBlank.place, 0, 5);
                    initProvinceData();
                }
                break;
            case R.id.hot:                  //热度
                if (order.equals("0")) {                     //默认排序
                    order = "2";
                    holderBlank.mHotIcon.setImageResource(R.mipmap.down_arrow);
                    iv_hot_icon.setImageResource(R.mipmap.down_arrow);
                } else if (order.equals("1")) {                //热度降序 变成 升序
                    holderBlank.mHotIcon.setImageResource(R.mipmap.down_arrow);
                    iv_hot_icon.setImageResource(R.mipmap.down_arrow);
                    order = "2";
                } else if (order.equals("2")) {                //热度升序 变成 降序
                    holderBlank.mHotIcon.setImageResource(R.mipmap.up_arrow);
                    iv_hot_icon.setImageResource(R.mipmap.up_arrow);
                    order = "1";
                }
                mListView.setVisibility(View.VISIBLE);
                initEnterpriseData();
                break;
        }
    }

    /**
     * The sticky search bar opens the enterprise search screen, just like the two search areas in
     * the headers.
     */
    @OnClick(R.id.company_search)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.company_search: // 搜索
                startActivity(new Intent(mContext, EnterpriseSearchAct.class));
                break;
        }
    }

    /**
     * The base fragment calls this to get the presenter; createBaseView hands this fragment back
     * to it as its result callback.
     */
    @Override
    protected CompanyPresenter createPresenter() {
        return new CompanyPresenter();
    }

    /**
     * Generic success handler: it only closes the wait dialog and the refresh spinner, since data
     * arrives through the typed callbacks.
     */
    @Override
    public void success(Object t) {
        closeWaitDialog();
        stopRefresh(mListView);
    }

    /**
     * Closes the loading UI and, when a next-page request failed, steps times back so the next
     * pull-up asks for the same page again. Example: times 3 goes back to 2.
     */
    @Override
    public void failed(Object t) {
        closeWaitDialog();
        stopRefresh(mListView);
        if (pageRequested && times > 1) {
            pageRequested = false;
            times--;
        }
    }

    /**
     * Handles error codes according to the page. Code 1001 on page 1 empties the list through
     * setData(null, ...), and on later pages shows a toast. Code 1006 after page 1 shows a "no
     * more" toast. A failed next page is then rolled back as in failed.
     */
    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable t) {
        closeWaitDialog();
        stopRefresh(mListView);
        if (t.code == 1001 && times != 1) {
            ToastAlone.showShortToast(getString(R.string.zero_data));
        }
        if (t.code == 1001 && times == 1) {
            adapter.setData(null,territoryGettext);
        }
        if (t.code == 1006 && times != 1) {
            ToastAlone.showShortToast("没有更多了哦");
        }
        if (pageRequested && times > 1) {
            pageRequested = false;
            times--;
        }
        stopRefresh(mListView);

    }

    /**
     * Rebuilds category_list as a synthetic first entry plus the server entries, then gives it to
     * a new adapter on the current popup's classify_list. When the response is empty, the old
     * adapter is kept even though the list was cleared.
     */
    @Override
    public void gainEnterpriseCatergory(CateGoryBean cateGoryBean) {
        if (cateGoryBean.getData().size() > 1) {
            Log.d("CATEGORY", cateGoryBean.getData().get(1).getCategoryName());
        }
        closeWaitDialog();
        stopRefresh(mListView);
        if (category_list != null && category_list.size() > 0) {
            category_list.clear();
        }
        if (cateGoryBean.getData().size() != 0) {
            // The first entry's count is the sum of all category counts. Example: counts 3, 5 and
            // 2 give 10. Its id is 1, but row 0 is handled by position, so that id is never sent.
            int totoal = 0;
            for (int i = 0; i < cateGoryBean.getData().size(); i++) {
                totoal += cateGoryBean.getData().get(i).getCategoryCount();
            }
            CateGoryBean.DataBean dataBean = new CateGoryBean.DataBean();
            dataBean.setId(1);
            dataBean.setCategoryName("全部");
            dataBean.setCategoryCount(totoal);
            category_list.add(0, dataBean);
            for (int i = 0; i < cateGoryBean.getData().size(); i++) {
                category_list.add(cateGoryBean.getData().get(i));
            }
            categoryAdapter = new CateGoryAdapter(mContext, category_list,classifyText);
            classify_list.setAdapter(categoryAdapter);
        }
    }

    /**
     * Builds a new horizontal adapter for the header's recommendRCV on each response, replacing
     * the previous hot list.
     */
    @Override
    public void gainHotEnterpriseList(EnterpriseBean enterpriseBean) {
        closeWaitDialog();
        stopRefresh(mListView);
        holder.recommendRCV.setNestedScrollingEnabled(true);// 设置允许嵌套滑动
        holder.recommendRCV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        horizonRcvAdapter = new HorizonRcv2Adapter(mContext, enterpriseBean.getData(), "2");
        holder.recommendRCV.setAdapter(horizonRcvAdapter);

    }

    /**
     * Page result for the enterprise list. It first triggers a page-1 request for the placeholder
     * logic, then replaces the data when times is 1 and appends it otherwise. pageRequested is
     * cleared so later failures do not roll back this page.
     */
    @Override
    public void gainEnterpriseList(EnterpriseBean enterpriseBean) {
        initEnterpriseDataFirst();
        closeWaitDialog();
        stopRefresh(mListView);
        pageRequested = false;
        if (times == 1) {
            adapter.setData(enterpriseBean.getData(),territoryGettext);
        } else {
            adapter.addData(enterpriseBean.getData(),territoryGettext);
        }


    }

    /**
     * Result of the pull-down reload. The sort icons return to the default arrow to match order
     * "0"; the list is then filled the same way as in gainEnterpriseList.
     */
    @Override
    public void gainEnterpriseListPull(EnterpriseBean enterpriseBean) {
        holderBlank.mHotIcon.setImageResource(R.mipmap.icon_default_arrow);
        iv_hot_icon.setImageResource(R.mipmap.icon_default_arrow);

        initEnterpriseDataFirst();
        closeWaitDialog();
        stopRefresh(mListView);
        if (times == 1) {
            adapter.setData(enterpriseBean.getData(),territoryGettext);
        } else {
            adapter.addData(enterpriseBean.getData(),territoryGettext);
        }


    }

    /**
     * Pads short first pages with placeholder rows so that data rows plus placeholders make four.
     * Example: 1 company gives 3 placeholders, and 0 companies give 4. With more than 3 companies
     * the placeholders are removed.
     */
    @Override
    public void gainEnterpriseListFirst(EnterpriseBean enterpriseBean) {
        if (nullData.size() != 0) {
            nullData.clear();
        }
        Log.i("cry", "companiesBean size=" + enterpriseBean.getData().size());

        if (enterpriseBean.getData().size() == 3) {

            for (int i = 0; i < 1; i++) {
                nullData.add(100 + "");
            }
            adapter.setDataNull(nullData);
        }
        if (enterpriseBean.getData().size() == 2) {

            for (int i = 0; i < 2; i++) {
                nullData.add(100 + "");
            }
            adapter.setDataNull(nullData);
        }
        if (enterpriseBean.getData().size() == 1) {

            for (int i = 0; i < 3; i++) {
                nullData.add(100 + "");
            }
            adapter.setDataNull(nullData);
        }
        if (enterpriseBean.getData().size() == 0) {
            for (int i = 0; i < 4; i++) {
                nullData.add(100 + "");
            }
            adapter.setDataNull(nullData);
        }
        if (enterpriseBean.getData().size() > 3) {
            adapter.ClearDataNull();
        }


    }

    /**
     * 成功获取市列表
     *
     * @param cityBean
     */
    @Override
    public void gainCityList(CityBean cityBean) {
        // Rebuilds city_list with a synthetic "不限" row at index 0 even when the province has no
        // cities. Row 0 of the city list therefore always means the whole province.
        if (city_list != null && city_list.size() > 0) {
            city_list.clear();
        }

        CityBean.DataBean dataBean = new CityBean.DataBean();
        dataBean.setId(-1);
        dataBean.setCity("不限");
        dataBean.setCityId("-1");
        dataBean.setProvinceId("-1");
        city_list.add(0, dataBean);
        if (cityBean.getData().size() != 0) {
            for (int i = 0; i < cityBean.getData().size(); i++) {
                city_list.add(cityBean.getData().get(i));
            }
        }

        // The current territory name is passed so the new adapter can tell which city was last
        // chosen.
        cityAdapter = new CityAdapter(mContext, city_list,territory);
        cityListview.setAdapter(cityAdapter);
    }

    /**
     * 成功获取省列表
     *
     * @param provinceBean
     */
    @Override
    public void gainProvinceList(ProvinceBean provinceBean) {
        // Rebuilds province_list with a synthetic "不限" row first, but only when the server returns
        // provinces; an empty response leaves the cleared list and the old adapter in place.
        closeWaitDialog();
        stopRefresh(mListView);
        if (province_list != null && province_list.size() > 0) {
            province_list.clear();
        }
        if (provinceBean.getData().size() != 0) {
            ProvinceBean.DataBean dataBean = new ProvinceBean.DataBean();
            dataBean.setPid(-1);
            dataBean.setProvinceId("-1");
            dataBean.setProvinceName("不限");
            province_list.add(0, dataBean);
            for (int i = 0; i < provinceBean.getData().size(); i++) {
                province_list.add(provinceBean.getData().get(i));
            }
            provinceAdapter = new ProvinceAdapter(mContext, province_list);
            provinceList.setAdapter(provinceAdapter);
            // Marks the previously chosen province again, because a new adapter is created on each
            // load.
            provinceAdapter.setSelectedPosition(provinceNum);
            provinceAdapter.notifyDataSetChanged();
            // Loads cities for the stored province, which is an empty ID when no province has been
            // picked, so the city panel is filled right after the province list.
            mPresenter.gainCityList(currentProvinceID);
        }
    }

    /**
     * The two lists stay index-aligned: entry i holds banner i's image URL and its click target.
     */
    private ArrayList<String> imgesUrl = new ArrayList<>();
    private ArrayList<String> mImageUrlH5Detail = new ArrayList<>();
    private String TAG_H5_ACT = "TAG_H5_ACT";

    /**
     * Refills the banner's image and target lists, loads each image with Glide (with placeholder
     * and error image), starts auto-play and sets the click handler. Empty image URLs are skipped
     * during loading.
     */
    @Override
    public void getCompangBanner(CompangBannerBean bannerBean) {
        holder.mBanner.setVisibility(View.VISIBLE);
        closeWaitDialog();
        if (imgesUrl.size() > 0) {
            imgesUrl.clear();
            mImageUrlH5Detail.clear();
        }
        holder.mBanner.setVisibility(View.VISIBLE);
        for (int i = 0; i < bannerBean.getData().size(); i++) {
            imgesUrl.add(i, bannerBean.getData().get(i).getImageUrl());
            mImageUrlH5Detail.add(i, bannerBean.getData().get(i).getUrl());
        }
        holder.mBanner.setData(imgesUrl, null);
        holder.mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Skipping empty URLs leaves that banner slot's view without an image.
                if (!TextUtils.isEmpty(imgesUrl.get(position))) {
                    Glide.with(getActivity()).load(imgesUrl.get(position)).fitCenter().error(R.mipmap.error_logo_rectangle2).placeholder(R.mipmap.error_logo_rectangle2).into((ImageView) view);
                }
            }
        });
        holder.mBanner.startAutoPlay();
        // The click target at the same index is passed to BrandBillboardH5Act under the TAG_H5_ACT
        // key.
        holder.mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent homePageH5Detail = new Intent(getActivity(), BrandBillboardH5Act.class);
                homePageH5Detail.putExtra(TAG_H5_ACT, mImageUrlH5Detail.get(position));
                startActivity(homePageH5Detail);
            }
        });
    }


    /**
     * Returns this fragment as the CompanyNetResult that receives the presenter's results.
     */
    @Override
    protected CompanyPresenter.CompanyNetResult createBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_company_main;
    }

    /**
     * No arguments are read.
     */
    @Override
    public void getIntentData(Bundle bundle) {

    }

    /**
     * Views of the banner header, looked up once when the header is first inflated and kept in the
     * view's tag so later calls reuse them.
     */
    class HeadViewHodler {
        RecyclerView recommendRCV; // 横向热门企业列表
        XBanner mBanner;           // 企业相关广告数据
        LinearLayout company_search_holder;
        TextView text_search;

        public HeadViewHodler(View view) {
            recommendRCV = (RecyclerView) view.findViewById(R.id.recommend);
            mBanner = (XBanner) view.findViewById(R.id.mBanner);
            company_search_holder = (LinearLayout) view.findViewById(R.id.company_search_holder);
            text_search= (TextView) view.findViewById(R.id.text_search);
        }
    }

    /**
     * Views of the in-list filter header. mHotIcon and mCategoryName use the same ids as the
     * sticky bar views, but they are looked up inside the header layout.
     */
    class HeadViewHodlerBlank {
        LinearLayout type;         //类别框
        LinearLayout place;        //地域
        LinearLayout hot;          //热度
        TextView mPlaceName;       //地域名称
        ImageView mHotIcon;        //热度的按钮
        LinearLayout lin_blank;
        TextView blank_page;       //遮罩层
        LinearLayout blank_search_gone;      //搜索框
        TextView blank_search_text;          //搜索框文字
        TextView mCategoryName;       //类别名称
        ImageView blank_green_arrow;       //类别下拉箭头
        ImageView blank_green_arrow_diyu;   //地域下拉箭头

        public HeadViewHodlerBlank(View view) {
            type = (LinearLayout) view.findViewById(R.id.type);
            place = (LinearLayout) view.findViewById(R.id.place);
            hot = (LinearLayout) view.findViewById(R.id.hot);
            mPlaceName = (TextView) view.findViewById(R.id.place_name);
            mHotIcon = (ImageView) view.findViewById(R.id.iv_hot_icon);
            lin_blank = (LinearLayout) view.findViewById(R.id.lin_blank);
            blank_page = (TextView) view.findViewById(R.id.blank_page);
            blank_search_gone = (LinearLayout) view.findViewById(R.id.blank_search_gone);
            blank_search_text = (TextView) view.findViewById(R.id.blank_search_text);
            mCategoryName = (TextView) view.findViewById(R.id.type_name);
            blank_green_arrow = (ImageView) view.findViewById(R.id.blank_green_arrow);
            blank_green_arrow_diyu = (ImageView)view.findViewById(R.id.blank_green_arrow_diyu);
        }
    }

    /**
     * Holds the text view of the null_view header built by addHead3.
     */
    class HeadViewHodler3 {
        TextView text_null;

        public HeadViewHodler3(View view) {
            text_null = (TextView) view.findViewById(R.id.text_null);
        }
    }


}
