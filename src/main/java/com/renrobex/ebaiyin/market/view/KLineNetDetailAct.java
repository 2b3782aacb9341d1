/*
 * Shows a price detail screen with a header summary and a line chart whose period can be switched
 * between three values. The intent extras set the row kind (type), the code (mUrlCode) and a
 * signed number (ColorTyp); from these, init sends one header request and one chart request
 * through the presenter. Each response arrives in a matching callback that fills the header or
 * rebuilds the chart. Several header callbacks replace mUrlCode with the spell returned by the
 * server. Later chart, collection and watchlist calls then use that value. The add/remove
 * watchlist button reads its own label to decide which request to send, and requestCollectState
 * sets that label.
 */
package com.renrobex.ebaiyin.market.view;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.StatusBarUtil;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.market.model.HTongTopLineBean;
import com.renrobex.ebaiyin.market.model.KLineBean;
import com.renrobex.ebaiyin.market.model.KLineHTopBean;
import com.renrobex.ebaiyin.market.model.KlineTopBean;
import com.renrobex.ebaiyin.market.presenter.KLinePresenter;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.net.RequestBean;
import com.renrobex.ebaiyin.user.view.LoginActivity;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;
import com.renrobex.ebaiyin.utils.ToastAlone;
import com.renrobex.ebaiyin.widget.view.MyMarkView;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Acts as its own presenter view: createBaseView returns this, so every
 * KLinePresenter.KLineNetResult callback below runs on this activity.
 */
public class KLineNetDetailAct extends BaseActivity<KLinePresenter, KLinePresenter.KLineNetResult> implements KLinePresenter.KLineNetResult {
    private static final String TAG = "KLineNetDetailAct";
    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.status_title)
    TextView mStatusTitle;
    @BindView(R.id.title_father)
    LinearLayout mTitleFather;
    @BindView(R.id.line_chart)
    LineChart mLineChart;
    @BindView(R.id.dayhighsandlows)
    TextView dayhighsandlows;
    @BindView(R.id.dailydecline)
    TextView dailydecline;
    @BindView(R.id.text_day)
    TextView text_day;
    @BindView(R.id.text_day_line)
    TextView text_day_line;
    @BindView(R.id.text_week)
    TextView text_week;
    @BindView(R.id.text_week_line)
    TextView text_week_line;
    @BindView(R.id.text_month)
    TextView text_month;
    @BindView(R.id.text_month_line)
    TextView text_month_line;
    @BindView(R.id.lin_day)
    LinearLayout lin_day;
    @BindView(R.id.lin_week)
    LinearLayout lin_week;
    @BindView(R.id.lin_month)
    LinearLayout lin_month;
    @BindView(R.id.updat_time)
    TextView updat_time;
    @BindView(R.id.highest)
    TextView highest;
    @BindView(R.id.minimum)
    TextView minimum;
    @BindView(R.id.data_time)
    TextView data_time;
    @BindView(R.id.unit)
    TextView unit;
    @BindView(R.id.lin_first)
    View lin_first;
    @BindView(R.id.rear_top)
    LinearLayout rear_top;
    @BindView(R.id.front_titl)
    LinearLayout front_titl;
    @BindView(R.id.indexvalue)
    TextView indexvalue;
    @BindView(R.id.end_price)
    TextView end_price;
    @BindView(R.id.fixing)
    TextView fixing;
    @BindView(R.id.nuit)
    TextView nuit;
    @BindView(R.id.updata_time)
    TextView updata_time;
    /**
     * Code sent with every request. It starts as the intent extra and may be overwritten by
     * gainHTGBTop, gainYSJSDetailTop or gainHTBYTop.
     */
    private String mUrlCode = "";
    @BindView(R.id.is_add_iv)
    ImageView isAddIv;
    @BindView(R.id.is_self_selection_tv)
    TextView isSelfSelectionTv;
    @BindView(R.id.ll_one)
    LinearLayout llOne;
    private String spell = "";
    /**
     * Only the sign matters: below zero picks the green header, above zero picks
     * quoted_price_color plus a "+" prefix, and exactly zero picks the default color. The default
     * 0.001 means a missing extra is treated as positive.
     */
    private Double
            ColorTyp = 0.001;
    /**
     * Collects mUrlCode once per onResume, so a screen resumed three times holds the same code
     * three times.
     */
    private JSONArray array = new JSONArray();
    /**
     * Row kind from the intent, -1 when absent. initData handles 0, 1 and 2; every chart request
     * sends any value other than 1 or 2 down the gainGBKline path.
     */
    int type, type_name;
    @BindView(R.id.lin_gone)
    LinearLayout lin_gone;
    @BindView(R.id.income_yesterday)
    TextView income_yesterday;
    @BindView(R.id.title_line_view)
    View title_line_view;
    @BindView(R.id.jiesuanjia_tv)
    TextView jiesuanjia_tv;
    //折线
    private ArrayList<String> xVals;
    /**
     * Kept parallel to xVals: entry i carries the price at x-index i, and the selection toast
     * reads the label back from xVals at that index.
     */
    private ArrayList<Entry> yVals;

    @Override
    protected KLinePresenter.KLineNetResult createBaseView() {
        return this;
    }

    @Override
    protected KLinePresenter createPresenter() {
        return new KLinePresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_k_line_detail;
    }

    @Override
    public void init() {
        initTitle();
        initData();
        initKLine();
    }


    /**
     * The three period tabs send "1", "2" or "3" to the request that matches type, using the same
     * dispatch as initTitle. ll_one toggles the watchlist entry.
     */
    @OnClick({R.id.lin_day, R.id.lin_week, R.id.lin_month, R.id.ll_one})
    public void onClick(View view) {
        // Each period case first shows only its own underline, then requests data. The chart is
        // redrawn only when the response reaches gainGBKline.
        switch (view.getId()) {
            case R.id.lin_day:
                text_day_line.setVisibility(View.VISIBLE);
                text_week_line.setVisibility(View.GONE);
                text_month_line.setVisibility(View.GONE);
                if (type == 1) {
                    mPresenter.getHTZSCSSIKLine("1");
                } else if (type == 2) {
                    mPresenter.gainXJSKline("1", mUrlCode, mUrlCode);
                } else {
                    mPresenter.gainGBKline("1", mUrlCode);
                }
                break;
            case R.id.lin_week:
                text_day_line.setVisibility(View.GONE);
                text_week_line.setVisibility(View.VISIBLE);
                text_month_line.setVisibility(View.GONE);
                if (type == 1) {
                    mPresenter.getHTZSCSSIKLine("2");
                } else if (type == 2) {
                    mPresenter.gainXJSKline("2", mUrlCode, mUrlCode);
                } else {
                    mPresenter.gainGBKline("2", mUrlCode);
                }
                break;
            case R.id.lin_month:
                text_day_line.setVisibility(View.GONE);
                text_week_line.setVisibility(View.GONE);
                text_month_line.setVisibility(View.VISIBLE);
                if (type == 1) {
                    mPresenter.getHTZSCSSIKLine("3");
                } else if (type == 2) {
                    mPresenter.gainXJSKline("3", mUrlCode, mUrlCode);
                } else {
                    mPresenter.gainGBKline("3", mUrlCode);
                }
                break;
            case R.id.ll_one:
                // With no user id, login opens with type "finish" and no watchlist call is sent.
                // onRestart then re-queries the state when the user comes back.
                if (TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("type", "finish");
                    startActivity(intent);
                } else {
                    // The label doubles as state. "添加自选" (add) sends AddSelfChoose and "删除自选"
                    // (remove) sends DelSelfChoose. Any other text, such as before
                    // requestCollectState has answered, sends nothing.
                    if (isSelfSelectionTv.getText().toString().equals("添加自选")) {
                        mPresenter.AddSelfChoose(mUrlCode);
                    }
                    if (isSelfSelectionTv.getText().toString().equals("删除自选")) {
                        mPresenter.DelSelfChoose(mUrlCode);
                    }
                }
                break;
        }
    }

    /**
     * Creates the chart's backing lists and a tap listener. A tapped entry toasts its time label,
     * found by x-index in xVals, and its price.
     */
    private void initKLine() {
        xVals = new ArrayList<String>();
        yVals = new ArrayList<Entry>();
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, int pos, Highlight h) {
                ToastAlone.showToast("时间:" + xVals.get(e.getXIndex()) + "\n当前价:" + e.getVal(), KLineNetDetailAct.this);

            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    /**
     * Returns this package's versionName, or "0" if the package lookup throws.
     */
    public String getVersion() {

        try {

            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);

            return pi.versionName;

        } catch (Exception e) {

            e.printStackTrace();

            return "0";

        }

    }

    /**
     * Every extra has a fallback: ColorTyp 0.001, type -1. A missing code yields null from
     * getStringExtra. Any exception is only printed, so the fields keep their earlier values.
     */
    @Override
    public void getIntentData(Bundle saveInstanceState) {
        try {
            ColorTyp = getIntent().getDoubleExtra(Constants.COLOR_TYPE, 0.001);
            mUrlCode = getIntent().getStringExtra(Constants.TO_KLINE_NET_DETIL_URLCODE);
            type = getIntent().getIntExtra(Constants.TYPE, -1);
            Log.i("KLineNetDetailAct", "mUrlCode=" + mUrlCode);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Picks the header layout and the header request. rear_top pairs with gainHTGBTop, and
     * front_titl with the front-style requests. With type -1 nothing is requested here, though
     * initTitle still sends a chart request.
     */
    private void initData() {
        if (type != -1) {
            switch (type) {
                case 0:
                    rear_top.setVisibility(View.VISIBLE);
                    front_titl.setVisibility(View.GONE);
                    mPresenter.gainHTGBTop("" + mUrlCode);
                    break;
                case 1:
                    Log.i("KLineNetDetailAct", "mUrlCode======" + mUrlCode);
                    // Inside type 1, only the code "htsj" uses the front header and gainHTBYXHTop.
                    // Every other code goes the same way as type 0.
                    if (mUrlCode.equals("htsj")) {
                        mPresenter.gainHTBYXHTop("" + mUrlCode);
                        front_titl.setVisibility(View.VISIBLE);
                        rear_top.setVisibility(View.GONE);
                    } else {
                        rear_top.setVisibility(View.VISIBLE);
                        front_titl.setVisibility(View.GONE);
                        mPresenter.gainHTGBTop("" + mUrlCode);
                    }

                    break;
                case 2:
                    front_titl.setVisibility(View.VISIBLE);
                    mPresenter.gainYSJSDetailTop("" + mUrlCode);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sets the dark title bar and status bar (black_dd, alpha 50). gainHTGBTop may later switch
     * the title bar to white.
     */
    private void initTitle() {
        text_day_line.setVisibility(View.VISIBLE);
        title_line_view.setVisibility(View.GONE);
        mTitleLeft.setImageDrawable(getResources().getDrawable(R.mipmap.title_left_back));
        mTitleName.setTextColor(getResources().getColor(R.color.white_color));
        // First chart load always uses period "1", matching the day underline shown just above. It
        // reads type, so getIntentData must already have filled it.
        if (type == 1) {
            mPresenter.getHTZSCSSIKLine("1");
        } else if (type == 2) {
            mPresenter.gainXJSKline("1", mUrlCode, mUrlCode);
        } else {
            mPresenter.gainGBKline("1", mUrlCode);
        }

        StatusBarUtil.setColor(KLineNetDetailAct.this, ContextCompat.getColor(KLineNetDetailAct.this, R.color.black_dd), 50);
        mTitleRight.setVisibility(View.INVISIBLE);
        mTitleLeft.setVisibility(View.VISIBLE);
        mTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mTitleFather.setBackground(new ColorDrawable(getResources().getColor(R.color.black_dd)));
    }

    @Override
    protected void onResume() {
        // Every resume appends mUrlCode to array, whether or not it is already there.
        super.onResume();
        Log.i("KLineNetDetailAct", "onResume");
        Log.i("KLineNetDetailAct", "mUrlCode222=" + mUrlCode);
        array.put(mUrlCode);
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.i("KLineNetDetailAct", "onPause");
    }

    @Override
    public void success(Object o) {

    }

    @Override
    public void failed(Object o) {

    }

    /**
     * Rebuilds the whole chart from the current xVals/yVals on each call instead of adding to the
     * old data. The Y-scale flag is set twice, and the later call is the one in effect.
     */
    private void setKline() {
        mLineChart.setScaleYEnabled(false);//是否可以缩放 仅y轴
        mLineChart.setNoDataText("");
        // Rescales the Y range to the visible points while the user scrolls or zooms the X axis.
        mLineChart.setAutoScaleMinMaxEnabled(true);
        mLineChart.setDescription(null);//左下脚注释
        mLineChart.setDrawGridBackground(false);//绘制网格
        mLineChart.setDrawBorders(true);//绘制边框
        mLineChart.setBorderColor(getResources().getColor(R.color.gray_line_divider));//边框颜色
        mLineChart.setScaleXEnabled(true);
        mLineChart.setScaleYEnabled(true);
        LineDataSet lineDataSet;
        // The data set wraps yVals directly. A new LineData built with xVals supplies the labels
        // for each x-index.
        lineDataSet = new LineDataSet(yVals, "");
        lineDataSet.setDrawFilled(true);
        lineDataSet.setFillAlpha(50);
        lineDataSet.setFillColor(Color.parseColor("#99cccc"));
        lineDataSet.setMode(LineDataSet.Mode.LINEAR);//线性图
        lineDataSet.setDrawCircles(false);// 显示尖端的点
        lineDataSet.setDrawValues(false);//是否画每个数值
        lineDataSet.setHighlightEnabled(true);
        lineDataSet.setColor(Color.parseColor("#3DA9F7"));
        //X轴
        XAxis xAxis = mLineChart.getXAxis();
        //x轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //显示x轴坐标线
        xAxis.setDrawAxisLine(false);
        //颜色
        xAxis.setTextColor(getResources().getColor(R.color.character_normal));
        xAxis.setTextSize(9f);
        xAxis.setAvoidFirstLastClipping(true);//两端数据避免重合
        xAxis.setGridColor(getResources().getColor(R.color.gray_line_divider));//设置竖线颜色

        //左侧y轴
        YAxis yAxisLeft = mLineChart.getAxisLeft();
        YAxis yAxisRigth = mLineChart.getAxisRight();
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxisLeft.setDrawZeroLine(false);// 是否绘制0所在的零线
        yAxisLeft.setGridColor(getResources().getColor(R.color.gray_line_divider));//设置横线颜色
        yAxisLeft.setTextColor(getResources().getColor(R.color.character_normal));
        yAxisLeft.setTextSize(9f);
//       右侧y轴
        yAxisRigth.setEnabled(false);
        // In this chart API, LineData takes the x labels list together with the data set. Entry
        // x-indices point into that list.
        LineData lineData = new LineData(xVals, lineDataSet);
        mLineChart.getLegend().setEnabled(false);//不显示 图例
        MyMarkView mv = new MyMarkView(this, R.layout.kline_markview_layout);
        // 设置MarkView为chart的标记视图
        mLineChart.setMarkerView(mv);
        // setData followed by invalidate makes the new data draw right away instead of on the next
        // layout pass.
        mLineChart.setData(lineData);
        mLineChart.invalidate();
    }

    @Override
    public void requestCollectState(RequestBean bean) {
        // A value of 1 means the code is not yet on the watchlist, so the add label and icon are
        // shown. Any other value shows remove. onClick reads this label back.
        if (bean.getData() == 1) {
            isSelfSelectionTv.setText("添加自选");
            isAddIv.setImageResource(R.mipmap.add_image);
        } else {
            isSelfSelectionTv.setText("删除自选");
            isAddIv.setImageResource(R.mipmap.remove_image);
        }
    }

    @Override
    public void gainHTGBTop(KLineHTopBean bean) {
        // Only the first element of the data list is read. Its spell replaces mUrlCode before the
        // collection check, so later tab and watchlist requests use the server value.
        mUrlCode = bean.getData().get(0).getSpell();
        if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
            mPresenter.whetherCollection(mUrlCode);
        }

        // Switches the title bar from the dark style set in initTitle to white with a black back
        // icon and dark title text.
        mTitleFather.setBackground(new ColorDrawable(getResources().getColor(R.color.white_color)));
        mTitleLeft.setImageResource(R.mipmap.title_left_back_black);
        mTitleName.setTextColor(getResources().getColor(R.color.character_deeper));
        mTitleName.setText(bean.getData().get(0).getSpecifications());

        fixing.setText(bean.getData().get(0).getFixedPrice());
        end_price.setText(bean.getData().get(0).getSettlementPrice());
        // IsSituation 1 labels the price as the settlement price ("结算价"). Any other value labels
        // it as the previous settlement price ("昨结算价").
        if (bean.getData().get(0).getIsSituation()==1){
            jiesuanjia_tv.setText("结算价");
        }else {
            jiesuanjia_tv.setText("昨结算价");
        }
        // The unit is fixed here as yuan per kilogram, whatever the response contains.
        nuit.setText("元/千克");
        updat_time.setText(bean.getData().get(0).getIndexDataTime());

    }

    @Override
    public void gainGBKline(KLineBean bean) {
        Log.i("KLineNetDetailAct", "size==" + bean.getData().getTime().size());
        // Clears old points so a period switch replaces the series instead of appending to it.
        // clear on empty lists would change nothing, so the check only skips work.
        if (!xVals.isEmpty()) {
            xVals.clear();
            yVals.clear();
        }
        if (bean.getData().getTime().size() != 0) {
            // Time labels and OKLine prices are read by the same index, so OKLine must have at
            // least as many items as time. For example, times ["t0","t1"] with prices [3.1, 3.2]
            // give Entry(3.1, 0) and Entry(3.2, 1).
            for (int i = 0; i < bean.getData().getTime().size(); i++) {
                xVals.add(bean.getData().getTime().get(i));
                yVals.add(new Entry(bean.getData().getOKLine().get(i), i
                ));
            }
            setKline();
        } else {
            // An empty response only shows a "no data" toast ("暂无数据"). setKline is not called.
            ToastAlone.showShortCenterToast("暂无数据");
        }

    }

    @Override
    public void gainYSJSDetailTop(KlineTopBean bean) {
        lin_first.setVisibility(View.GONE);
        // Replaces mUrlCode with the returned spell, then checks the watchlist state only for a
        // logged-in user.
        mUrlCode = bean.getData().getSpell();
        if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
            mPresenter.whetherCollection(mUrlCode);
        }
        String color = "";
        // The three checks cannot overlap for an ordinary number, so exactly one color is applied.
        // Only the positive case sets the "+" prefix: ColorTyp 0.5 with a daily change of "1.2"
        // shows "+1.2".
        if (ColorTyp < 0) {
            front_titl.setBackground(new ColorDrawable(getResources().getColor(R.color.down_green_bg)));
            mTitleFather.setBackground(new ColorDrawable(getResources().getColor(R.color.down_green_bg)));
            StatusBarUtil.setColor(KLineNetDetailAct.this, ContextCompat.getColor(KLineNetDetailAct.this, R.color.down_green_bg), 50);
        }
        if (ColorTyp > 0) {
            front_titl.setBackground(new ColorDrawable(getResources().getColor(R.color.quoted_price_color)));
            mTitleFather.setBackground(new ColorDrawable(getResources().getColor(R.color.quoted_price_color)));
            StatusBarUtil.setColor(KLineNetDetailAct.this, ContextCompat.getColor(KLineNetDetailAct.this, R.color.quoted_price_color), 50);
            color = "+";
        }
        if (ColorTyp == 0.0) {
            front_titl.setBackground(new ColorDrawable(getResources().getColor(R.color.insert_default_color)));
            mTitleFather.setBackground(new ColorDrawable(getResources().getColor(R.color.insert_default_color)));
            StatusBarUtil.setColor(KLineNetDetailAct.this, ContextCompat.getColor(KLineNetDetailAct.this, R.color.insert_default_color), 50);
        }

        mTitleName.setText(bean.getData().getName());
        indexvalue.setText(bean.getData().getAveragePrice());
        // The prefix goes on both the day range and the daily change text. Zero and negative
        // values get an empty prefix.
        dayhighsandlows.setText(color + bean.getData().getDayHighsAndLows());
        dailydecline.setText(color + bean.getData().getDailyDecline());
        data_time.setText(bean.getData().getPublishTime());
        minimum.setText(bean.getData().getMinPrice());
        highest.setText(bean.getData().getMaxPrice());
        unit.setText(bean.getData().getUnits());
    }

    @Override
    public void gainSmallMetalTop(KlineTopBean bean) {
        // Colors the header by the sign of ColorTyp, as gainYSJSDetailTop does. No "+" prefix is
        // added, and mUrlCode and the watchlist state are left unchanged.
        if (ColorTyp < 0) {
            mTitleFather.setBackground(new ColorDrawable(getResources().getColor(R.color.down_green_bg)));
            front_titl.setBackground(new ColorDrawable(getResources().getColor(R.color.down_green_bg)));
            StatusBarUtil.setColor(KLineNetDetailAct.this, ContextCompat.getColor(KLineNetDetailAct.this, R.color.down_green_bg), 50);
        }
        if (ColorTyp > 0) {
            front_titl.setBackground(new ColorDrawable(getResources().getColor(R.color.quoted_price_color)));
            mTitleFather.setBackground(new ColorDrawable(getResources().getColor(R.color.quoted_price_color)));
            StatusBarUtil.setColor(KLineNetDetailAct.this, ContextCompat.getColor(KLineNetDetailAct.this, R.color.quoted_price_color), 50);
        }
        if (ColorTyp == 0.0) {
            front_titl.setBackground(new ColorDrawable(getResources().getColor(R.color.insert_default_color)));
            mTitleFather.setBackground(new ColorDrawable(getResources().getColor(R.color.insert_default_color)));
            StatusBarUtil.setColor(KLineNetDetailAct.this, ContextCompat.getColor(KLineNetDetailAct.this, R.color.insert_default_color), 50);
        }
        lin_first.setVisibility(View.GONE);

        mTitleName.setText(bean.getData().getName());

        indexvalue.setText(bean.getData().getAveragePrice());
        dayhighsandlows.setText(bean.getData().getDayHighsAndLows());
        dailydecline.setText(bean.getData().getDailyDecline());
        data_time.setText(bean.getData().getPublishTime());
        minimum.setText(bean.getData().getMinPrice());
        highest.setText(bean.getData().getMaxPrice());
        unit.setText(bean.getData().getUnits());

    }

    @Override
    public void getLogonFailure() {
        // After opening login, clears the stored user info, the login flag, the saved password and
        // the in-memory user, so later UID checks see no user.
        startActivity(new Intent(this, LoginActivity.class));
        SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO, "");
        SPUtils.setPrefBoolean(this, Constants.IS_USER_NAME, false);
        SPUtils.setPrefString(this, Constants.PWD, "");
        MyApplication.getUserManager().clear();
    }

    @Override
    public void AddSelfChoose(BaseBean bean) {
        // Only the exact success message shows a toast and refreshes the watchlist state. Any
        // other message is dropped without feedback.
        if (bean.getMsg().equals("自选成功")) {
            ToastAlone.showLongToast(bean.getMsg());
            if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                // Re-querying lets requestCollectState flip the label, so the next tap sends the
                // opposite request.
                mPresenter.whetherCollection(mUrlCode);
            }
        }
    }

    @Override
    public void DelSelfChoose(BaseBean bean) {
        // Same pattern for removal: only the exact message "删除自选成功" triggers the toast and the
        // state refresh.
        if (bean.getMsg().equals("删除自选成功")) {
            ToastAlone.showLongToast(bean.getMsg());
            if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                mPresenter.whetherCollection(mUrlCode);
            }
        }
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable e) {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs when the user returns to this screen, for example from the login that ll_one opens.
        // A user who is now logged in gets the watchlist label fetched.
        if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
            mPresenter.whetherCollection(mUrlCode);
        }
    }

    @Override
    public void gainHTBYTop(HTongTopLineBean bean) {

        // Reads only the first element. Its spell replaces mUrlCode before the watchlist check.
        mUrlCode = bean.getData().get(0).getSpell();
        if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
            mPresenter.whetherCollection(mUrlCode);
        }

        // Header color follows the sign of the parsed daily change, not ColorTyp: "-0.5" gives
        // green, "0.3" gives quoted_price_color, "0" gives the default. A value that is not a
        // number makes Double.parseDouble throw NumberFormatException.
        if (Double.parseDouble(bean.getData().get(0).getDailyDecline()) < 0) {
            mTitleFather.setBackground(new ColorDrawable(getResources().getColor(R.color.down_green_bg)));
            front_titl.setBackground(new ColorDrawable(getResources().getColor(R.color.down_green_bg)));
            StatusBarUtil.setColor(KLineNetDetailAct.this, ContextCompat.getColor(KLineNetDetailAct.this, R.color.down_green_bg), 50);
        }
        if (Double.parseDouble(bean.getData().get(0).getDailyDecline()) > 0) {

            front_titl.setBackground(new ColorDrawable(getResources().getColor(R.color.quoted_price_color)));
            mTitleFather.setBackground(new ColorDrawable(getResources().getColor(R.color.quoted_price_color)));
            StatusBarUtil.setColor(KLineNetDetailAct.this, ContextCompat.getColor(KLineNetDetailAct.this, R.color.quoted_price_color), 50);
        }
        if (Double.parseDouble(bean.getData().get(0).getDailyDecline()) == 0.0) {
            front_titl.setBackground(new ColorDrawable(getResources().getColor(R.color.insert_default_color)));
            mTitleFather.setBackground(new ColorDrawable(getResources().getColor(R.color.insert_default_color)));
            StatusBarUtil.setColor(KLineNetDetailAct.this, ContextCompat.getColor(KLineNetDetailAct.this, R.color.insert_default_color), 50);
        }
        lin_first.setVisibility(View.GONE);
        mTitleName.setText(bean.getData().get(0).getSpecifications());
        indexvalue.setText(bean.getData().get(0).getIndexValue());
        dayhighsandlows.setText(bean.getData().get(0).getDayHighsAndLows());
        dailydecline.setText(bean.getData().get(0).getDailyDecline());
        data_time.setVisibility(View.GONE);
        // Reuses the low/high rows for other data. The low row becomes the previous close ("昨收")
        // showing PrevIndexValue. The high row becomes the update time ("更新时间") showing
        // IndexDataTime.
        income_yesterday.setText("昨收");
        minimum.setText(bean.getData().get(0).getPrevIndexValue());
        updata_time.setText("更新时间");
        highest.setText(bean.getData().get(0).getIndexDataTime());

        // Hides lin_gone, as data_time was hidden above, so rows this response has no data for are
        // not shown.
        lin_gone.setVisibility(View.GONE);


    }
}
