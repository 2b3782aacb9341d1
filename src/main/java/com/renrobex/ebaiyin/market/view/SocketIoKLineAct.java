/*
 * Shows the live quote screen for one instrument, named by the url code in the intent: a header
 * with price, change, open, high and low, a trading-status line, a time-share line chart and a
 * candlestick chart switched by tabs, and an add/remove favourites button. The activity only
 * issues requests on SocketIoLinePresenter, and the presenter answers through the SocketIoResult
 * callbacks implemented below (getAgeCoutData, gainFenshiLine, gainBarLine, requestCollectState
 * and the favourites replies). xLinVals/yLinVals feed the line chart and its tap listener, and
 * xVals/yVals feed the candle chart and its tap listener, so each pair is filled index by index.
 * The presenter connection is dropped in onPause, in onDestroy and before opening the landscape
 * screen, and requested again in onResume.
 */
package com.renrobex.ebaiyin.market.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.StatusBarUtil;
import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.event.DelSelfSelecEvent;
import com.renrobex.ebaiyin.market.model.BarLineBean;
import com.renrobex.ebaiyin.market.model.BaseSockeTentity;
import com.renrobex.ebaiyin.market.presenter.SocketIoLinePresenter;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.net.RequestBean;
import com.renrobex.ebaiyin.user.view.LoginActivity;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.RequestUtils;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;
import com.renrobex.ebaiyin.utils.StringUtils;
import com.renrobex.ebaiyin.utils.ToastAlone;
import com.renrobex.ebaiyin.widget.view.MyMarkView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * soctip IO行情
 */
public class SocketIoKLineAct extends BaseActivity<SocketIoLinePresenter, SocketIoLinePresenter.SocketIoResult> implements SocketIoLinePresenter.SocketIoResult {

    private static final String TAG = "SocketIoKLineAct";
    @BindView(R.id.line_chart)
    LineChart mLineChart;
    @BindView(R.id.bar_chart)
    CandleStickChart bar_chart;
    @BindView(R.id.tabs)
    TabLayout tabs;
    /**
     * Tab labels in display order, filled in initData; the tab listener compares the selected
     * tab's text against these same strings.
     */
    List<String> timeKind = new ArrayList<>();
    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    /**
     * Line-chart x labels (the HH:mm part of each time); position i matches the Entry with x-index
     * i in yLinVals, and the tap listener looks labels up by that index.
     */
    private ArrayList<String> xLinVals;
    private ArrayList<Entry> yLinVals;
    @BindView(R.id.relat_line)
    RelativeLayout relat_line;
    @BindView(R.id.relat_bar)
    RelativeLayout relat_bar;

    /**
     * Candle-chart x labels and candles, kept the same length so a highlight index picks both the
     * time and the prices in the tap toast.
     */
    private ArrayList<String> xVals;
    private List<CandleEntry> yVals;

    /**
     * -1 when the intent carries no id extra.
     */
    private int mCateGoryId = -1;
    /**
     * Instrument code passed to every presenter request and to the landscape screen.
     */
    private String mUrlCode = "";
    //index value
    @BindView(R.id.indexvalue)
    TextView indexvalue;

    //dailydecline
    @BindView(R.id.dailydecline)
    TextView dailydecline;
    //dayhighsandlows
    @BindView(R.id.dayhighsandlows)
    TextView dayhighsandlows;
    @BindView(R.id.data_time)
    TextView data_time;
    @BindView(R.id.price_today)
    TextView price_today;
    @BindView(R.id.prec)
    TextView prec;
    @BindView(R.id.highest)
    TextView highest;
    @BindView(R.id.minimum)
    TextView minimum;
    private int requesOnces = 0;
    private String symbol = "";

    String name;
    //横屏
    @BindView(R.id.txt_portrait)
    TextView txt_portrait;

    /**
     * Only the value 1 has an effect: onDestroy then posts a DelSelfSelecEvent.
     */
    int mType = 0;
    int type = 0;
    @BindView(R.id.lin_collect)
    LinearLayout lin_collect;
    @BindView(R.id.txt_collect)
    TextView txt_collect;
    @BindView(R.id.img_collect)
    ImageView img_collect;
    @BindView(R.id.title_father)
    LinearLayout title_father;
    @BindView(R.id.ll_one)
    LinearLayout ll_one;
    /**
     * Short code of the last candle period chosen by tab ("1m", "5m", "4h" and so on); stays empty
     * while only the time-share tab has been used, and is handed to the landscape screen as
     * "spll".
     */
    String spll = "";
    @BindView(R.id.title_line_view)
    View title_line_view;

    @BindView(R.id.front_titls)
    LinearLayout front_titls;

    /**
     * The landscape button disconnects first, then opens the landscape screen for a result; the
     * favourites button opens login when no user id is stored, otherwise it chooses add or delete
     * from the label that requestCollectState wrote.
     */
    @OnClick({R.id.txt_portrait, R.id.lin_collect})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_portrait: {
                mPresenter.OnDisconnect();
                Intent intent = new Intent();
                intent.putExtra("mUrlCode", mUrlCode);
                intent.putExtra("spll", spll);
                intent.putExtra(Constants.NAME, name);
                intent.setClass(this, SocketIoKLineActLandscape.class);
                // Request code 100 is checked in onActivityResult together with result code 101.
                startActivityForResult(intent, 100);
                break;
            }

            case R.id.lin_collect: {
                // An empty user id is treated as logged out; the "finish" type extra goes to the
                // login screen.
                if (TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("type", "finish");
                    startActivity(intent);
                } else {
                    // The label text is the only record of favourite state here, so if it holds
                    // neither string, the click sends nothing.
                    if (txt_collect.getText().toString().equals("添加自选")) {
                        mPresenter.AddSelfChoose(mUrlCode);
                    }
                    if (txt_collect.getText().toString().equals("删除自选")) {
                        mPresenter.DelSelfChoose(mUrlCode);
                    }
                }

                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result 101 for request 100 is handled; the "spell" extra names the period chosen in
        // landscape, and any value other than the time-share label re-requests candle data for
        // that period. Tab selection and chart visibility stay as they were.
        if (resultCode == 101 && requestCode == 100) {
            String spell = data.getStringExtra("spell");
            if (!spell.equals("分时图")) {
                mPresenter.gainBarLine(spell, mUrlCode);
            }
        }
    }

    @Override
    public void getIntentData(Bundle bundle) {
        mCateGoryId = getIntent().getIntExtra(Constants.TO_KLINE_NET_DETIL_ID, -1);
        mUrlCode = getIntent().getStringExtra(Constants.TO_KLINE_NET_DETIL_URLCODE);
        mType = getIntent().getIntExtra(Constants.TYPE, 0);
        name = getIntent().getStringExtra(Constants.NAME);
        // Both mType and type default to 0 when their extras are absent.
        type = getIntent().getIntExtra("type", 0);

    }

    @Override
    public void init() {
        // Favourite state is only asked for when a user id is stored.
        if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {

            //查看自选是否收藏
            mPresenter.whetherCollection(mUrlCode);
        }

        if (mTitleName != null)
            mTitleName.setText(name);

        // The network check runs once here; ll_one is not updated if the connection changes later.
        if (RequestUtils.isNetworkConnected(SocketIoKLineAct.this)) {
            ll_one.setVisibility(View.VISIBLE);
        } else {
            ll_one.setVisibility(View.GONE);
        }

        // The header starts in the neutral colour; getAgeCoutData recolours it by the sign of the
        // change ratio once a quote arrives.
        front_titls.setBackground(new ColorDrawable(getResources().getColor(R.color.insert_default_color)));
        title_father.setBackground(new ColorDrawable(getResources().getColor(R.color.insert_default_color)));
        title_line_view.setVisibility(View.GONE);
        mTitleName.setTextColor(getResources().getColor(R.color.white_color));
        mTitleLeft.setImageDrawable(getResources().getDrawable(R.mipmap.title_left_back));
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        // initTitle has to come first: it creates the four lists that the chart callbacks write
        // into and sends the first time-share request.
        initTitle();
        initData();
        // The wait dialog is closed by getAgeCoutData, failed or errorExecption, whichever the
        // presenter calls.
        showWaitDialog();
        mPresenter.RequestAugCoutin(this, mUrlCode);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i("creat", "onStart");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The old link is dropped before the quote request is sent again, so a return from the
        // background or from landscape starts one fresh feed.
        mPresenter.OnDisconnect();
        mPresenter.RequestAugCoutin(this, mUrlCode);

    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.i("creat", "onStop");
    }

    @Override
    protected SocketIoLinePresenter createPresenter() {
        return new SocketIoLinePresenter();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the feed while the screen is not in front; onResume starts it again.
        mPresenter.OnDisconnect();
        Log.i("creat", "onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("creat", "onDestroy");
        Log.i("碎片====", "===onDestroy=");
        mPresenter.OnDisconnect();
        //删除自选界面数据刷新
        if (mType == 1) {
            RxBus2.getInstance().post(new DelSelfSelecEvent(0, "", 2));
        }

        // One null check on the title view guards the whole group of bound text views cleared
        // below.
        if (mTitleName != null) {
            mTitleName.setText("");
            indexvalue.setText("");
            dayhighsandlows.setText("");
            dailydecline.setText("");
            data_time.setText("");
            price_today.setText("");
            prec.setText("");
            highest.setText("");
            minimum.setText("");
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.socket_io_fgt;
    }

    private void initData() {
        StringUtils.reflex(tabs);
        timeKind.add(getString(R.string.fenshitu));
        timeKind.add(getString(R.string.onemin));
        timeKind.add(getString(R.string.fivemin));
        timeKind.add(getString(R.string.fifteenmin));
        timeKind.add(getString(R.string.thirtymin));
        timeKind.add(getString(R.string.onehour));
        timeKind.add(getString(R.string.fourhour));
        timeKind.add(getString(R.string.dayk));
        timeKind.add(getString(R.string.weekk));
        timeKind.add(getString(R.string.monthk));


        // One tab per label in list order. TabLayout selects the first tab added, but the listener
        // is attached only after this loop, so that selection fires no callback; the time-share
        // data is requested from initTitle instead.
        for (int i = 0; i < timeKind.size(); i++) {
            tabs.addTab(tabs.newTab().setText(timeKind.get(i)));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The branches compare text independently, so at most the one matching the
                // selected label runs; the time-share branch leaves spll unchanged.
                if (tab.getText().equals(getString(R.string.fenshitu))) {
                    relat_line.setVisibility(View.VISIBLE);
                    relat_bar.setVisibility(View.GONE);
                    mPresenter.gainFenshiLine(getString(R.string.fenshitu), mUrlCode);
                }
                if (tab.getText().equals(getString(R.string.onemin))) {
                    spll = "1m";

                    relat_line.setVisibility(View.GONE);
                    relat_bar.setVisibility(View.VISIBLE);
                    mPresenter.gainBarLine(getString(R.string.onemin), mUrlCode);
                }
                if (tab.getText().equals(getString(R.string.fivemin))) {

                    spll = "5m";
                    relat_line.setVisibility(View.GONE);
                    relat_bar.setVisibility(View.VISIBLE);
                    mPresenter.gainBarLine(getString(R.string.fivemin), mUrlCode);
                }
                if (tab.getText().equals(getString(R.string.fifteenmin))) {
                    spll = "15m";
                    relat_line.setVisibility(View.GONE);
                    relat_bar.setVisibility(View.VISIBLE);
                    mPresenter.gainBarLine(getString(R.string.fifteenmin), mUrlCode);

                }
                if (tab.getText().equals(getString(R.string.thirtymin))) {
                    spll = "30m";
                    relat_line.setVisibility(View.GONE);
                    relat_bar.setVisibility(View.VISIBLE);
                    mPresenter.gainBarLine(getString(R.string.thirtymin), mUrlCode);

                }
                if (tab.getText().equals(getString(R.string.onehour))) {
                    spll = "1h";
                    relat_line.setVisibility(View.GONE);
                    relat_bar.setVisibility(View.VISIBLE);
                    mPresenter.gainBarLine(getString(R.string.onehour), mUrlCode);

                }
                if (tab.getText().equals(getString(R.string.fourhour))) {
                    spll = "4h";
                    relat_line.setVisibility(View.GONE);
                    relat_bar.setVisibility(View.VISIBLE);
                    mPresenter.gainBarLine(getString(R.string.fourhour), mUrlCode);

                }
                // This branch compares against a literal instead of the dayk resource, so it runs
                // only when that resource's text is exactly this string.
                if (tab.getText().equals("日K线")) {
                    spll = "日k线";
                    relat_line.setVisibility(View.GONE);
                    relat_bar.setVisibility(View.VISIBLE);
                    mPresenter.gainBarLine("日K线", mUrlCode);

                }


                if (tab.getText().equals(getString(R.string.weekk))) {
                    spll = "周k线";
                    relat_line.setVisibility(View.GONE);
                    relat_bar.setVisibility(View.VISIBLE);
                    mPresenter.gainBarLine(getString(R.string.weekk), mUrlCode);

                }
                if (tab.getText().equals(getString(R.string.monthk))) {
                    spll = "月k线";
                    relat_line.setVisibility(View.GONE);
                    relat_bar.setVisibility(View.VISIBLE);
                    mPresenter.gainBarLine(getString(R.string.monthk), mUrlCode);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes favourite state when the screen comes back, for example after the login screen
        // opened from the favourites button.
        if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {

            //查看自选是否收藏
            mPresenter.whetherCollection(mUrlCode);
        }

    }

    /**
     * Creates the chart lists, asks for the default time-share data, wires both charts' tap toasts
     * and the back button.
     */
    private void initTitle() {


        xLinVals = new ArrayList<>();
        yLinVals = new ArrayList<>();
        xVals = new ArrayList<>();
        yVals = new ArrayList<>();
        // Sent only after the lists exist, because the gainFenshiLine callback writes into them.
        mPresenter.gainFenshiLine(getString(R.string.fenshitu), mUrlCode);
        bar_chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {
                // Any exception while building the toast, such as a highlight index past the end
                // of the lists, is logged and no toast is shown.
                try {


                    ToastAlone.showToast("时间:" + xVals.get(highlight.getXIndex()) + "\n" +
                            "开盘价:" + yVals.get(highlight.getXIndex()).getOpen() + "\n" +
                            "收盘价:" + yVals.get(highlight.getXIndex()).getClose() + "\n" +
                            "最高价:" + yVals.get(highlight.getXIndex()).getHigh() + "\n" +
                            "最低价:" + yVals.get(highlight.getXIndex()).getLow(), SocketIoKLineAct.this);

                } catch (Exception e) {
                    e.printStackTrace();
                    Log.i("====", "====Exception="+e.getMessage());
                }

            }

            @Override
            public void onNothingSelected() {

            }
        });
        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, int i, Highlight highlight) {
                // The index comes from the tapped entry and is looked up in xLinVals without a
                // guard, unlike the candle listener.
                ToastAlone.showToast("时间:" + xLinVals.get(entry.getXIndex()) + "\n" +
                        "当前价:" + entry.getVal(), SocketIoKLineAct.this);
            }

            @Override
            public void onNothingSelected() {

            }
        });
        // The right title icon is hidden but keeps its space; the left icon closes the screen.
        mTitleRight.setVisibility(View.INVISIBLE);
        mTitleLeft.setVisibility(View.VISIBLE);
        mTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void failed(Object o) {
        // Failure callbacks only close the wait dialog; no message is shown.
        closeWaitDialog();
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable e) {
        closeWaitDialog();
    }

    /**
     * Rebuilds the line chart from the current xLinVals/yLinVals: styles the chart and axes, then
     * sets a fresh LineData each call, so repeated calls replace the previous data.
     */
    private void setKline() {

        mLineChart.setScaleYEnabled(false);  //是否可以缩放 仅y轴
        mLineChart.setNoDataText("加载中...");
        mLineChart.setAutoScaleMinMaxEnabled(true);
        mLineChart.setDescription(null);

        mLineChart.setDrawGridBackground(false); //表格颜色
        mLineChart.setDrawBorders(true);
        mLineChart.setBorderColor(getResources().getColor(R.color.gray_line_divider));

        // Both scale flags end up true; the earlier setScaleYEnabled(false) is overridden here.
        mLineChart.setScaleXEnabled(true);
        mLineChart.setScaleYEnabled(true);


        LineDataSet lineDataSet1 = new LineDataSet(yLinVals, "");
        lineDataSet1.setDrawFilled(true);//设置是否填充
        // Fill alpha is on a 0-255 scale, so 50 is a faint fill under the line.
        lineDataSet1.setFillAlpha(50);
        lineDataSet1.setFillColor(Color.parseColor("#99cccc"));
        lineDataSet1.setMode(LineDataSet.Mode.LINEAR);
        lineDataSet1.setDrawCircles(false);
        lineDataSet1.setDrawValues(false);
        lineDataSet1.setHighlightEnabled(true);
        lineDataSet1.setColor(Color.parseColor("#3DA9F7"));
        XAxis xAxis = mLineChart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(getResources().getColor(R.color.character_normal));
        xAxis.setTextSize(9f);
        // Keeps the first and last x labels inside the chart edges.
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setGridColor(getResources().getColor(R.color.gray_line_divider));
        YAxis yAxisLift = mLineChart.getAxisLeft();
        YAxis yAxisRight = mLineChart.getAxisRight();
        yAxisLift.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxisLift.setDrawZeroLine(false);
        yAxisLift.setGridColor(getResources().getColor(R.color.gray_line_divider));
        yAxisLift.setTextColor(getResources().getColor(R.color.character_normal));
        yAxisLift.setTextSize(9f);
        // Only the left axis is drawn, with its labels inside the plot area.
        yAxisRight.setEnabled(false);


        // The x labels and the data set are passed together; label i belongs to the entry with
        // x-index i.
        LineData data = new LineData(xLinVals, lineDataSet1);
        mLineChart.getLegend().setEnabled(false);

        // The marker view is drawn at the highlighted point in addition to the tap toast.
        MyMarkView myMarkView = new MyMarkView(this, R.layout.kline_markview_layout);
        mLineChart.setMarkerView(myMarkView);
        mLineChart.setData(data);

        mLineChart.invalidate();
    }

    /**
     * Uses only the first element of the quote list. The change ratio is parsed three times to
     * pick the header colour: above 0 the rise colour, below 0 the green fall colour, exactly 0
     * the neutral colour. A ratio that is not numeric makes Double.parseDouble throw out of this
     * method.
     */
    @Override
    public void getAgeCoutData(BaseSockeTentity baseHttpEntity) {
        // The dialog is closed before any parsing, so it is dismissed even when the parse throws.
        closeWaitDialog();
        if (Double.parseDouble(baseHttpEntity.getData().get(0).getPriceChangeRatio()) > (double) 0) {

            // The null check skips recolouring when the views are no longer bound.
            if (front_titls != null) {
                front_titls.setBackground(new ColorDrawable(getResources().getColor(R.color.quoted_price_color)));
                title_father.setBackground(new ColorDrawable(getResources().getColor(R.color.quoted_price_color)));
                StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.quoted_price_color), 50);
            }


        }
        if (Double.parseDouble(baseHttpEntity.getData().get(0).getPriceChangeRatio()) < (double) 0) {

            if (front_titls != null) {
                front_titls.setBackground(new ColorDrawable(getResources().getColor(R.color.down_green_bg)));
                title_father.setBackground(new ColorDrawable(getResources().getColor(R.color.down_green_bg)));
                StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.down_green_bg), 50);
            }

        }
        if (Double.parseDouble(baseHttpEntity.getData().get(0).getPriceChangeRatio()) == (double) 0) {

            if (front_titls != null) {
                front_titls.setBackground(new ColorDrawable(getResources().getColor(R.color.insert_default_color)));
                title_father.setBackground(new ColorDrawable(getResources().getColor(R.color.insert_default_color)));
                StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.insert_default_color), 50);
            }

        }



        double changes = Double.parseDouble(baseHttpEntity.getData().get(0).getNewPrice());
        if (mTitleName != null) {
            //时间格式化
            String Stime = MyApplication.getSettingManager().getServerTime();
            String longLineTime = baseHttpEntity.getData().get(0).getDate();
            if (!TextUtils.isEmpty(longLineTime)) {

                SimpleDateFormat bartDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date Sdate = bartDateFormat.parse(Stime);
                    Date longLineTimeDate = bartDateFormat.parse(longLineTime);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(longLineTimeDate);
                    // The quote counts as trading while its time plus 30 minutes is not earlier
                    // than server time: a quote stamped 10:00:00 against server time 10:25:00
                    // gives 10:30 >= 10:25, so "交易中" is shown; at 10:31:00 "交易关闭" is shown. A
                    // parse failure only prints the stack trace and leaves data_time unchanged.
                    calendar.add(Calendar.MINUTE, 30);

                    Date longLineTimeDate1 = calendar.getTime();

                    Log.i("====", "==format.format(longLineTimeDate)==" + bartDateFormat.format(longLineTimeDate1));
                    Log.i("====", "==longLineTime==" + longLineTime);
                    Log.i("====", "==serverTime==" + Stime);

                    if (longLineTimeDate1.getTime() >= Sdate.getTime()) {
                        data_time.setText("交易中 " + baseHttpEntity.getData().get(0).getDate());
                    } else {
                        data_time.setText("交易关闭 " + baseHttpEntity.getData().get(0).getDate());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                // With an empty date the raw value is shown without a status prefix.
                data_time.setText(baseHttpEntity.getData().get(0).getDate());
            }

            double newPrice = Double.parseDouble(baseHttpEntity.getData().get(0).getNewPrice());
            double lastClosePrice = Double.parseDouble(baseHttpEntity.getData().get(0).getLastClose());


            double doubleValue = Double.parseDouble(baseHttpEntity.getData().get(0).getPriceChangeRatio());


            // new BigDecimal(double) takes the exact binary value, then rounds half-up to three
            // places: a ratio of 1.23456 prints as 1.235.
            BigDecimal bigDecimal = new BigDecimal(doubleValue);
            BigDecimal b = bigDecimal.setScale(3, BigDecimal.ROUND_HALF_UP);//保留3位小数


            // A new price of 0 is treated as no trade: the difference shows "0.00", the index
            // shows the last close, and the ratio shows "0.00%".
            String doubleTherrString = newPrice == 0 ? "0.00" : StringUtils.doubleTherrString(newPrice - lastClosePrice);
            if (newPrice != 0) {
                indexvalue.setText(baseHttpEntity.getData().get(0).getNewPrice());
            } else {
                indexvalue.setText(baseHttpEntity.getData().get(0).getLastClose());
            }


            // Only a positive ratio gets an explicit "+"; a negative one keeps its own minus sign,
            // so -0.5 prints as "-0.500%".
            if (Double.parseDouble(baseHttpEntity.getData().get(0).getPriceChangeRatio()) > 0) {
                dayhighsandlows.setText("+" + doubleTherrString);
                dailydecline.setText("+" + b.toString() + "%");
            } else {
                dayhighsandlows.setText(doubleTherrString);
                if (newPrice == 0) {
                    dailydecline.setText("0.00%");
                } else {
                    dailydecline.setText(b.toString() + "%");
                }

            }


            price_today.setText(baseHttpEntity.getData().get(0).getOpen());
            prec.setText(baseHttpEntity.getData().get(0).getLastClose());
            highest.setText(baseHttpEntity.getData().get(0).getHigh());
            minimum.setText(baseHttpEntity.getData().get(0).getLow());
        }
    }

    /**
     * Clears both candle lists and the chart, then rebuilds them from the reply; the loop runs
     * over the time list, so every time needs an rKLine row at the same index.
     */
    @Override
    public void gainBarLine(BarLineBean barLineBean) {
        xVals.clear();

        yVals.clear();
        if (bar_chart != null)
            bar_chart.clear();

        if (barLineBean.getData().getTime().size() != 0) {

            for (int i = 0; i < barLineBean.getData().getTime().size(); i++) {

                xVals.add(barLineBean.getData().getTime().get(i));
                // Each row is read as [open, close, high, low]: CandleEntry takes x-index, high,
                // low, open, close, so a row [10, 12, 13, 9] gives open 10, close 12, high 13, low
                // 9.
                yVals.add(new CandleEntry(i, barLineBean.getData().getRKLine().get(i).get(2), barLineBean.getData().getRKLine().get(i).get(3), barLineBean.getData().getRKLine().get(i).get(0), barLineBean.getData().getRKLine().get(i).get(1)));
            }
            bar_chart.setDescription("");    //设置描述
            bar_chart.setNoDataTextDescription("");  //设置在图表中显示的文字，也就是没数据的时候显示的文字
            bar_chart.setDrawGridBackground(false);


            bar_chart.setTouchEnabled(true); // 设置是否可以触摸

            bar_chart.setDragEnabled(true);// 是否可以拖拽
            bar_chart.setScaleEnabled(true);// 是否可以缩放

            bar_chart.setPinchZoom(false);


            // Both scale flags are set to true again a few lines below, so the final state is
            // fully scalable; animateX replays a 2500 ms left-to-right animation on every load.
            bar_chart.setScaleYEnabled(false);  //是否可以缩放 仅y轴
            bar_chart.setScaleXEnabled(false);
            bar_chart.animateX(2500);

            bar_chart.setScaleXEnabled(true);
            bar_chart.setScaleYEnabled(true);
            XAxis xAxis = bar_chart.getXAxis();


            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            //设置X轴上标签的间隔
            xAxis.setSpaceBetweenLabels(3);

            YAxis leftAxis = bar_chart.getAxisLeft();

            leftAxis.setEnabled(true);
            // Ten left-axis labels, not forced, so the library may adjust the count to fit rounded
            // values.
            leftAxis.setLabelCount(10, false);
            leftAxis.setDrawGridLines(true);
            leftAxis.setDrawAxisLine(false);
            YAxis rightAxis = bar_chart.getAxisRight();
            rightAxis.setEnabled(false);


            Legend mLegend = bar_chart.getLegend();
            mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_RIGHT);
            mLegend.setForm(Legend.LegendForm.SQUARE);
            mLegend.setFormSize(6f);
            mLegend.setTextColor(Color.WHITE);
            mLegend.setTypeface(Typeface.DEFAULT);


            // The legend is disabled right after these extras are set, so the red/green entries
            // are not drawn.
            List<String> list = new ArrayList<>();
            list.add(getString(R.string.redrise));
            list.add(getString(R.string.greendown));

            List<Integer> colors = new ArrayList<>();
            colors.add(Color.RED);
            colors.add(Color.GREEN);

            mLegend.setExtra(colors, list);
            mLegend.setEnabled(false);
            CandleDataSet set1 = new CandleDataSet(yVals, "Data Set");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setShadowColor(Color.DKGRAY);
            // Shadows take the candle colour, so the dark gray set just above is not used.
            set1.setShadowColorSameAsCandle(true);
            set1.setShadowWidth(0.7f);
            // Falling candles are green and rising ones red. A candle with equal open and close is
            // drawn red.
            set1.setDecreasingColor(Color.GREEN);
            set1.setDecreasingPaintStyle(Paint.Style.FILL);
            set1.setIncreasingColor(Color.RED);
            set1.setIncreasingPaintStyle(Paint.Style.FILL);
            set1.setNeutralColor(Color.RED);
            set1.setHighlightLineWidth(1);

            set1.setDrawValues(false);
            set1.setLabel("label");
            // Candle x-index i is labelled with xVals entry i.
            CandleData data = new CandleData(xVals, set1);

            bar_chart.setData(data);

        } else {
            // The chart was already cleared at the top, so an empty reply leaves it blank with a
            // toast.
            ToastAlone.showShortCenterToast("暂无数据");
            Log.i("====", "==elseelseelseelseelseelse==");

        }

    }

    @Override
    public void gainFenshiLine(BarLineBean barLineBean) {
        // Old points are dropped so a new reply replaces the line instead of extending it.
        if (!xLinVals.isEmpty()) {

            xLinVals.clear();// 清空数据，供重置使用
            yLinVals.clear();// 清空数据，供重置使用
        }
        if (barLineBean.getData().getTime().size() != 0) {
            for (int i = 0; i < barLineBean.getData().getTime().size(); i++) {

                // Characters 11 to 16 of a yyyy-MM-dd HH:mm:ss string are its HH:mm part; a time
                // string shorter than 16 characters throws StringIndexOutOfBoundsException.
                xLinVals.add(barLineBean.getData().getTime().get(i).substring(11, 16));
                // Element 2 of each row is plotted as the line price, the same element gainBarLine
                // uses as the candle high.
                yLinVals.add(new Entry(barLineBean.getData().getRKLine().get(i).get(2), i));
            }

            // When the data is empty, the lists and the chart are cleared, and a "no data" toast
            // is shown.
            setKline();
        } else {
            // An empty reply clears the chart, but the lists keep whatever the last non-empty
            // reply left.
            if (mLineChart != null)
                mLineChart.clear();
            ToastAlone.showShortCenterToast("暂无数据");

        }
    }

    /**
     * A state of 1 sets the add label and icon, and 0 sets the delete label and icon; any other
     * value leaves both as they were, and onClick reads this label to choose the request.
     */
    @Override
    public void requestCollectState(RequestBean baseBean) {

        if (baseBean.getData()==1) {
            txt_collect.setText("添加自选");
            img_collect.setImageResource(R.mipmap.add_image);
        }
        if (baseBean.getData()==0) {
            txt_collect.setText("删除自选");
            img_collect.setImageResource(R.mipmap.remove_image);
        }
    }


    @Override
    public void AddSelfChoose(BaseBean baseBean) {
        // Shows the server's message, then asks for favourite state again so the label matches the
        // new state.
        ToastAlone.showShortToast(baseBean.getMsg());
        if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {

            //查看自选是否收藏
            Log.i("====", "====");
            mPresenter.whetherCollection(mUrlCode);
        }

    }

    @Override
    public void DelSelfChoose(BaseBean baseBean) {

        ToastAlone.showShortToast(baseBean.getMsg());
        if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {

            //查看自选是否收藏
            mPresenter.whetherCollection(mUrlCode);
        }
    }


    @Override
    protected SocketIoLinePresenter.SocketIoResult createBaseView() {
        return this;
    }


    /**
     * Opens the login screen and wipes the stored user info, the remembered-name flag, the
     * password and the user manager; this screen itself stays open.
     */
    @Override
    public void getLogonFailure() {
        startActivity(new Intent(this, LoginActivity.class));
        SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO, "");

        SPUtils.setPrefBoolean(this, Constants.IS_USER_NAME, false);
        SPUtils.setPrefString(this, Constants.PWD, "");
        MyApplication.getUserManager().clear();
    }

    /**
     * Generic success replies need no handling here; results come through the typed callbacks
     * above.
     */
    @Override
    public void success(Object o) {

    }
}
