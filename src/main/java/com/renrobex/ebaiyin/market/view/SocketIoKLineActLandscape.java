/*
 * Shows one instrument's quote header in landscape, above either an intraday line chart or a
 * candlestick chart, for the code passed in the Intent extra "mUrlCode". init reads the extras,
 * then initTitle allocates the chart lists and requests the intraday line, then initData builds
 * the period tabs. Selecting a tab swaps which chart container is visible and asks the presenter
 * for that period's data. Results come back through the SocketIoResult callbacks: getAgeCoutData
 * fills the header, gainBarLine the candles and gainFenshiLine the line. onResume disconnects and
 * re-requests the header, onPause and onDestroy disconnect, and both the back key and the
 * landscape icon close with result code 101.
 */
package com.renrobex.ebaiyin.market.view;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.renrobex.ebaiyin.market.model.BarLineBean;
import com.renrobex.ebaiyin.market.model.BaseSockeTentity;
import com.renrobex.ebaiyin.market.presenter.SocketIoLinePresenter;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.net.RequestBean;
import com.renrobex.ebaiyin.user.view.LoginActivity;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;
import com.renrobex.ebaiyin.utils.StringUtils;
import com.renrobex.ebaiyin.utils.ToastAlone;
import com.renrobex.ebaiyin.widget.view.MyMarkView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/*
* 分时图,K线图
* */

public class SocketIoKLineActLandscape extends BaseActivity<SocketIoLinePresenter, SocketIoLinePresenter.SocketIoResult> implements SocketIoLinePresenter.SocketIoResult {
    private static final String TAG = "SocketIoKLineActLandscape";
    @BindView(R.id.line_chart)
    LineChart  mLineChart;     // 分时图
    @BindView(R.id.tabs_item)
    TabLayout  tabs_item;
    @BindView(R.id.lin_lin)
    LinearLayout lin_lin;
    @BindView(R.id.lin_bar)
    LinearLayout lin_bar;
    @BindView(R.id.bar_chart_item)
    CandleStickChart bar_chart_item;

    @BindView(R.id.price_today)
    TextView price_today;
    @BindView(R.id.highest)
    TextView highest;
    @BindView(R.id.minimum)
    TextView minimum;
    @BindView(R.id.newPrice)
    TextView newPrice;
    @BindView(R.id.dayhighsandlows)
    TextView dayhighsandlows;
    @BindView(R.id.dailydecline)
    TextView dailydecline;
    @BindView(R.id.prec)
    TextView prec;
    @BindView(R.id.lin_all)
    RelativeLayout lin_all;
    @BindView(R.id.img_landscape)
    ImageView img_landscape;
    @BindView(R.id.apliaction)
    TextView apliaction;
    @BindView(R.id.text_left)
    TextView text_left;

    /**
     * Tab labels in display order; the tab listener matches tabs by these same strings, so a
     * renamed label must be changed in both places.
     */
    private List<String> timeKind = new ArrayList<>();
    private int mCateGoryId = -1;


    /**
     * Instrument code passed to every presenter request; init overwrites it with the extra, which
     * is null if the caller did not supply one.
     */
    private String mUrlCode = "";
    private String name = "";
    /**
     * Read from the extra named "spll" but handed back to the caller under the key "spell" when
     * the screen closes.
     */
    String spell = "";

    @Override
    public int getLayoutId() {
        return R.layout.landscape_top_item;
    }

    @Override
    public void init() {
        // Order matters: initTitle must run before initData so the intraday lists exist before any
        // tab or presenter callback touches them.
        Intent intent = getIntent();
       mUrlCode = intent.getStringExtra("mUrlCode");   //请求的数据资源code
       name = intent.getStringExtra(Constants.NAME);    // 名称
        spell = intent.getStringExtra("spll");
        text_left.setText(name);
        Log.i("====","mUrlCode="+mUrlCode);
        Log.i("spll","spll="+spell);
        initTitle();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The wait dialog opened here is closed by getAgeCoutData or errorExecption.
        showWaitDialog();
        // Disconnecting first means each resume starts from a closed connection, matching onPause,
        // which also disconnects.
        mPresenter.OnDisconnect();
        mPresenter.RequestAugCoutin(this,mUrlCode);

    }

    @Override
    protected SocketIoLinePresenter.SocketIoResult createBaseView() {
        return this;
    }

    @Override
    protected SocketIoLinePresenter createPresenter() {
        return new SocketIoLinePresenter();
    }

    @Override
    public void success(Object data) {

    }

    @Override
    public void failed(Object error) {

    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.OnDisconnect();
    }

    /**
     * The landscape icon closes the screen exactly as the back key does in onKeyDown: disconnect,
     * return spell under result code 101, finish.
     */
    @OnClick({R.id.img_landscape})
    void onClick(View v){
        switch (v.getId()){
            case R.id.img_landscape:

                mPresenter.OnDisconnect();
                Intent intent = new Intent();
                intent.putExtra("spell",spell);
                setResult(101, intent);
                finish();
                break;
        }

    }

    private void initData() {
        StringUtils.reflex(tabs_item);
        timeKind.add("分时图");
        timeKind.add("1m");
        timeKind.add("5m");
        timeKind.add("15m");
        timeKind.add("30m");
        timeKind.add("1h");
        timeKind.add("4h");
        timeKind.add("日K线");
        timeKind.add("周K线");
        timeKind.add("月K线");

        // Tabs are added in list order, so position 0 is the intraday tab. TabLayout selects the
        // first tab added, but the listener is attached only afterwards, so that selection fires
        // nothing; the first intraday request comes from initTitle.
        for (int i = 0; i < timeKind.size(); i++) {
            tabs_item.addTab(tabs_item.newTab().setText(timeKind.get(i)));
        }
        // The intraday tab shows lin_lin and hides lin_bar and requests by the fenshitu string
        // resource. Every other tab does the reverse and passes its own label as the period, e.g.
        // selecting "15m" shows lin_bar and calls gainBarLine("15m", mUrlCode). onTabReselected is
        // empty, so tapping the current tab does not reload.
        tabs_item.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int p = tab.getPosition();
                if (tab.getText().equals("分时图")) {
                    lin_bar.setVisibility(View.GONE);
                    lin_lin.setVisibility(View.VISIBLE);
                    mPresenter.gainFenshiLine(SocketIoKLineActLandscape.this.getString(R.string.fenshitu), mUrlCode);

                }
                if (tab.getText().equals("1m")) {
                    lin_bar.setVisibility(View.VISIBLE);
                    lin_lin.setVisibility(View.GONE);
                    mPresenter.gainBarLine("1m",mUrlCode);
                }
                if (tab.getText().equals("5m")) {
                    lin_bar.setVisibility(View.VISIBLE);
                    lin_lin.setVisibility(View.GONE);
                    mPresenter.gainBarLine("5m",mUrlCode);
                }

                if (tab.getText().equals("15m")) {
                    lin_bar.setVisibility(View.VISIBLE);
                    lin_lin.setVisibility(View.GONE);
                    mPresenter.gainBarLine("15m",mUrlCode);
                }
                if (tab.getText().equals("30m")) {
                    lin_bar.setVisibility(View.VISIBLE);
                    lin_lin.setVisibility(View.GONE);
                    mPresenter.gainBarLine("30m",mUrlCode);
                }
                if (tab.getText().equals("1h")) {
                    lin_bar.setVisibility(View.VISIBLE);
                    lin_lin.setVisibility(View.GONE);
                    mPresenter.gainBarLine("1h",mUrlCode);
                }
                if (tab.getText().equals("4h")) {
                    lin_bar.setVisibility(View.VISIBLE);
                    lin_lin.setVisibility(View.GONE);
                    mPresenter.gainBarLine("4h",mUrlCode);
                }
                if (tab.getText().equals("日K线")) {
                    lin_bar.setVisibility(View.VISIBLE);
                    lin_lin.setVisibility(View.GONE);
                    mPresenter.gainBarLine("日K线",mUrlCode);
                }

                if (tab.getText().equals("周K线")) {
                    lin_bar.setVisibility(View.VISIBLE);
                    lin_lin.setVisibility(View.GONE);
                    mPresenter.gainBarLine("周K线",mUrlCode);
                }
                if (tab.getText().equals("月K线")) {
                    lin_bar.setVisibility(View.VISIBLE);
                    lin_lin.setVisibility(View.GONE);
                    mPresenter.gainBarLine("月K线",mUrlCode);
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

    /**
     * Reads the orientation from the current resources after the superclass call; the landscape
     * branch takes no action, so a configuration change leaves both charts as they are.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Configuration newConfigs = getResources().getConfiguration();
        int orientation = newConfigs.orientation;
        // 切换为横屏
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            }

    }

    /*
       K线图的初始化
       */
    private void initTitle() {
        // The intraday lists are created only here, so gainFenshiLine depends on this method
        // having run.
        xLinVals = new ArrayList<String>();    // 分时图
        yLinVals = new ArrayList<Entry>();     // 分时图

        // Replaces the lists created at declaration with fresh empty ones before any data arrives.
        xVals = new ArrayList<>();    // k线图
        yVals = new ArrayList<>();   // k线图

            mPresenter.OnDisconnect();
            // Loads the intraday line for the default first tab.
            mPresenter.gainFenshiLine(getString(R.string.fenshitu),mUrlCode);

            //K线图设置监听
            bar_chart_item.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                    try{
                        // The highlight's x index looks up xVals and yVals, which gainBarLine
                        // fills in parallel at the same index i. Any exception from these lookups,
                        // such as an index past the end after the lists were refilled, is logged
                        // rather than propagated.
                        ToastAlone.showToast("时间:" + xVals.get(h.getXIndex()) + "\n开盘价:" + yVals.get(h.getXIndex()).getOpen() +
                                "\n收盘价:" + yVals.get(h.getXIndex()).getClose() + "\n最高价:" + yVals.get(h.getXIndex()).getHigh() + "\n最低价:" + yVals.get(h.getXIndex()).getLow(), SocketIoKLineActLandscape.this);
                    }catch (Exception ex){
                        ex.printStackTrace();
                        Log.i("====","====Exception="+ex.getMessage());
                    }

                }

                @Override
                public void onNothingSelected() {

                }
            });
//分时图设置监听

        mLineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
                // The entry's x index selects its "HH:mm" label from xLinVals, filled by
                // gainFenshiLine at the same index.
                ToastAlone.showToast("时间:" + xLinVals.get(e.getXIndex()) + "\n  当前值:" + e.getVal(), SocketIoKLineActLandscape.this);

            }

            @Override
            public void onNothingSelected() {

            }
        });

    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable e) {
        closeWaitDialog();
    }


    /**
     * Only the first element of the data list is used; an empty list or a non-numeric field throws
     * here, and nothing in this method catches it.
     */
    @Override
    public void getAgeCoutData(BaseSockeTentity baseSockeTentity) {
        closeWaitDialog();

        double d = Double.parseDouble(baseSockeTentity.getData().get(0).getNewPrice());
        double lastClose = Double.parseDouble(baseSockeTentity.getData().get(0).getLastClose());
        // Absolute change from the previous close, e.g. newPrice "5.20" and lastClose "5.00" give
        // about 0.2, which StringUtils.doubleTherrString turns into the displayed text.
        double value = d - lastClose;

        // new BigDecimal(double) keeps the exact binary value, then rounds it HALF_UP to 3 places,
        // e.g. a ratio of 4.0 prints as "4.000".
        BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(baseSockeTentity.getData().get(0).getPriceChangeRatio()));
        bigDecimal = bigDecimal.setScale(3, BigDecimal.ROUND_HALF_UP);

        // A new price of 0 is treated as no trade yet: change shows "0.00" and the price field
        // shows the previous close instead.
        String val = d == 0 ? "0.00" : StringUtils.doubleTherrString(value);
        if (d != 0) {
            newPrice.setText(baseSockeTentity.getData().get(0).getNewPrice());
        } else {
            newPrice.setText(baseSockeTentity.getData().get(0).getLastClose());
        }

        // The "+" prefix is chosen by the sign of the change ratio, not by the computed value.
        // When the ratio is not positive and the new price is 0, the percent shows "0.00%".
        if (Double.parseDouble(baseSockeTentity.getData().get(0).getPriceChangeRatio()) > 0) {
            dayhighsandlows.setText("+" + val);
            dailydecline.setText("+" + bigDecimal.toString() + "%");
        } else {
            dayhighsandlows.setText(val);
            if (d == 0) {
                dailydecline.setText("0.00" + "%");
            } else {
                dailydecline.setText(bigDecimal.toString() + "%");
            }

        }

        price_today.setText(baseSockeTentity.getData().get(0).getOpen());    // 今日开盘价
        prec.setText(baseSockeTentity.getData().get(0).getLastClose()); //  昨日收盘价

        highest.setText(baseSockeTentity.getData().get(0).getHigh());  //  最高
        minimum.setText(baseSockeTentity.getData().get(0).getLow());    // 最低

        // 涨
        if (Double.parseDouble(baseSockeTentity.getData().get(0).getPriceChangeRatio()) > 0) {

            lin_all.setBackground(new ColorDrawable(getResources().getColor(R.color.quoted_price_color)));
            apliaction.setBackground(new ColorDrawable(getResources().getColor(R.color.quoted_price_color)));

        }

        // 跌
        if (Double.parseDouble(baseSockeTentity.getData().get(0).getPriceChangeRatio()) < 0) {
            lin_all.setBackground(new ColorDrawable(getResources().getColor(R.color.down_green_bg)));
            apliaction.setBackground(new ColorDrawable(getResources().getColor(R.color.down_green_bg)));
        }
        if (Double.parseDouble(baseSockeTentity.getData().get(0).getPriceChangeRatio()) == 0) {
            lin_all.setBackground(new ColorDrawable(getResources().getColor(R.color.insert_default_color)));
            apliaction.setBackground(new ColorDrawable(getResources().getColor(R.color.insert_default_color)));
        }
    }

    //bar k线图数据
    @Override
    public void gainBarLine(BarLineBean barLineBean) {

        closeWaitDialog();
        // Both lists are cleared before refilling because the selection listener indexes them by
        // position; leftover candles would misalign the labels.
        xVals.clear();  // k线图
        yVals.clear();  // k线图

        if (bar_chart_item != null) {
            bar_chart_item.clear();
        }
        // If the time list is empty, only a "no data" toast is shown and the chart stays cleared.
        if (barLineBean.getData().getTime().size() != 0) {
            for (int i = 0; i < barLineBean.getData().getTime().size(); i++) {
                xVals.add(barLineBean.getData().getTime().get(i));
                // MPAndroidChart's CandleEntry takes (x, high, low, open, close), so each RKLine
                // row is read as [open, close, high, low]. For example, row 0 = [5.0, 5.2, 5.3,
                // 4.9] becomes a candle opening at 5.0, closing at 5.2, with high 5.3 and low 4.9,
                // labelled time[0]. RKLine needs at least as many rows as the time list has
                // entries.
                yVals.add(new CandleEntry(i, barLineBean.getData().getRKLine().get(i).get(2), barLineBean.getData().getRKLine().get(i).get(3),
                        barLineBean.getData().getRKLine().get(i).get(0), barLineBean.getData().getRKLine().get(i).get(1)));
            }

            bar_chart_item.setDescription("");
            bar_chart_item.setNoDataTextDescription("");
            bar_chart_item.setDrawGridBackground(false);
            bar_chart_item.setTouchEnabled(true);
            //设置可拖拽
            bar_chart_item.setDragEnabled(true);
            //设置可缩放
            bar_chart_item.setScaleEnabled(true);
            bar_chart_item.setPinchZoom(false);
            //设置Y轴不可缩放
            bar_chart_item.setScaleYEnabled(false);
            bar_chart_item.setScaleXEnabled(false);
            bar_chart_item.animateX(2500);
            // These later calls override the setScaleXEnabled/setScaleYEnabled(false) calls above,
            // so the candle chart ends up scalable on both axes.
            bar_chart_item.setScaleXEnabled(true);
            bar_chart_item.setScaleYEnabled(true);
            XAxis xAxis = bar_chart_item.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(true);
            xAxis.setSpaceBetweenLabels(3);

            YAxis leftAxis = bar_chart_item.getAxisLeft();
            leftAxis.setEnabled(true);
            // Ten left-axis labels; false lets the library choose round values instead of forcing
            // exactly ten.
            leftAxis.setLabelCount(10, false);
            leftAxis.setDrawGridLines(true);
            leftAxis.setDrawAxisLine(false);

            YAxis rightAxis = bar_chart_item.getAxisRight();
            rightAxis.setEnabled(false);
            Legend mLegend = bar_chart_item.getLegend();
            mLegend.setPosition(Legend.LegendPosition.BELOW_CHART_RIGHT);

            mLegend.setForm(Legend.LegendForm.SQUARE);
            mLegend.setFormSize(6f);
            mLegend.setTextColor(Color.WHITE);

            mLegend.setTypeface(Typeface.DEFAULT);

            // The legend is disabled at the end of this block, so these red/green extra entries
            // are configured but not drawn.
            List<String> list = new ArrayList<String>();
            list.add("红涨");
            list.add("绿跌");

            List<Integer> mColors = new ArrayList<>();
            mColors.add(Color.RED);//红涨
            mColors.add(Color.GREEN);//绿跌
            mLegend.setExtra(mColors, list);
            mLegend.setEnabled(false);

            // Falling candles are drawn green and rising ones red, with shadows taking the candle
            // color.
            CandleDataSet set1 = new CandleDataSet(yVals, "Data Set");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setShadowColor(Color.DKGRAY);
            //影线颜色与蜡烛实体颜色相同
            set1.setShadowColorSameAsCandle(true);
            set1.setShadowWidth(0.7f); //影线宽度
            set1.setDecreasingColor(Color.GREEN); //设置蜡烛阴线的颜色(跌)

            set1.setDecreasingPaintStyle(Paint.Style.FILL); //设置蜡烛实体样式为(空心|实心) (跌)
            set1.setIncreasingColor(Color.RED); //设置蜡烛阳线的颜色(涨)
            set1.setIncreasingPaintStyle(Paint.Style.FILL); //设置蜡烛实体样式为(空心|实心)
            // Candles whose open equals close are drawn red, the same as rising ones.
            set1.setNeutralColor(Color.RED);
            set1.setHighlightLineWidth(1f); // 高亮线宽度
            set1.setDrawValues(false);   // 在k线上显示的值。
            set1.setLabel("label");

            //绑定数据
            CandleData data = new CandleData(xVals, set1);
            //设置数据
            bar_chart_item.setData(data);

        } else {
            ToastAlone.showShortCenterToast("暂无数据");
        }
    }

    /*
    分时图数据
     */
    @Override
    public void gainFenshiLine(BarLineBean barLineBean) {

        // Clears previous points so a reload replaces the line instead of appending to it.
        if (!xLinVals.isEmpty()) {
            xLinVals.clear();
            yLinVals.clear();
        }

        if (barLineBean.getData().getTime().size() != 0) {
            for (int i = 0; i < barLineBean.getData().getTime().size(); i++) {
                // Characters 11 to 15 keep the "HH:mm" part of a value shaped like "yyyy-MM-dd
                // HH:mm:ss", e.g. "... 09:35:00" gives "09:35"; a time string shorter than 16
                // characters throws StringIndexOutOfBoundsException.
                xLinVals.add(barLineBean.getData().getTime().get(i).substring(11, 16));
                Log.i("====", "time:" +barLineBean.getData().getTime().get(i).substring(11, 16));
                // The line's y value is row element 2, the same column gainBarLine uses as the
                // candle high; the x index i matches the label's position in xLinVals.
                yLinVals.add(new Entry(barLineBean.getData().getRKLine().get(i).get(2), i));
            }

            // setKline rebuilds the whole line chart, data set and axes included, on every load.
            setKline();
        } else {
            ToastAlone.showShortCenterToast("暂无数据");
        }

    }

    private ArrayList<String> xVals = new ArrayList<>();
    /**
     * Stays null until initTitle assigns it; the intraday lists are not created at declaration
     * like the candle lists.
     */
    private ArrayList<String> xLinVals;
    private List<CandleEntry> yVals = new ArrayList<>();
    private ArrayList<Entry> yLinVals;
    /*
        *分时图
        * */
    private void setKline() {
        // Overridden by setScaleYEnabled(true) below, so both axes end up scalable.
        mLineChart.setScaleYEnabled(false);
        mLineChart.setNoDataText("加载中...");  //没有数据
        // Fits the y range to the points currently visible rather than to the whole data set.
        mLineChart.setAutoScaleMinMaxEnabled(true);
        //设置描述文本
        mLineChart.setDescription(null);
        //设置背景颜色
        mLineChart.setDrawGridBackground(false);

        mLineChart.setDrawBorders(true);
        mLineChart.setBorderColor(getResources().getColor(R.color.gray_line_divider));
        mLineChart.setScaleXEnabled(true);
        mLineChart.setScaleYEnabled(true);

        // dataSet 代表一条处于X，Y轴内的线
        LineDataSet dataSet = new LineDataSet(yLinVals, "");
        dataSet.setDrawFilled(true);
        // The alpha is on a 0–255 scale, so the area under the line is filled at roughly 20%
        // opacity.
        dataSet.setFillAlpha(50);
        dataSet.setFillColor(Color.parseColor("#99cccc"));
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        dataSet.setDrawCircles(false);  //不绘制圆点
        dataSet.setDrawValues(false);
        dataSet.setHighlightEnabled(true);

        //设置颜色
        dataSet.setColor(Color.parseColor("#3DA9F7"));
        //获取X轴
        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);  //X轴位置
        xAxis.setDrawAxisLine(false);
        xAxis.setTextColor(getResources().getColor(R.color.character_normal));
        xAxis.setTextSize(9f);
        xAxis.setAvoidFirstLastClipping(true); //图表将避免第一个和最后一个标签被剪掉在图表或屏幕的边缘
        xAxis.setGridColor(getResources().getColor(R.color.gray_line_divider)); //网格线颜色
        //获取左边Y轴
        YAxis axisLeft = mLineChart.getAxisLeft();
        YAxis axisRight = mLineChart.getAxisRight();
        //设置网格的布局，内部。外部
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);  //Y轴数值显示在内部
        axisLeft.setDrawZeroLine(false);    //Y轴0值不显示
        axisLeft.setGridColor(getResources().getColor(R.color.gray_line_divider));
        axisLeft.setTextColor(getResources().getColor(R.color.character_normal));
        axisLeft.setTextSize(9f);
        axisRight.setEnabled(false);


        //创建线的data
        LineData lineData = new LineData(xLinVals, dataSet);

        //隐藏右下角对应内容标识
        mLineChart.getLegend().setEnabled(false);

        //以下为自定义内容
        MyMarkView myMarkView = new MyMarkView(this, R.layout.kline_markview_layout);
        mLineChart.setMarkerView(myMarkView);


        //设置数据
        mLineChart.setData(lineData);
        // Forces a redraw so the new data appears at once.
        mLineChart.invalidate();


    }

    /**
     * These collection and self-choice results only close the wait dialog; their payloads are not
     * used on this screen.
     */
    @Override
    public void requestCollectState(RequestBean requestBean) {
        closeWaitDialog();

    }

    @Override
    public void AddSelfChoose(BaseBean baseBean) {
        closeWaitDialog();
    }

    @Override
    public void DelSelfChoose(BaseBean baseBean) {
        closeWaitDialog();
    }

    /**
     * Opens the login screen and clears the stored user info, the login flag, the saved password
     * and the user manager. This activity itself is not finished here.
     */
    @Override
    public void getLogonFailure() {
        startActivity(new Intent(SocketIoKLineActLandscape.this, LoginActivity.class));
        SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO, "");
        SPUtils.setPrefBoolean(this, Constants.IS_USER_NAME, false);
        SPUtils.setPrefString(SocketIoKLineActLandscape.this, Constants.PWD, "");
        MyApplication.getUserManager().clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disconnects once more on destroy, in addition to onPause, whatever path closed the
        // screen.
        mPresenter.OnDisconnect();
    }
    /*
    和右上角返回键同理
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key like the landscape icon and returns true so the default back
        // handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Log.i("spll","KEYCODE_BACK");
            mPresenter.OnDisconnect();
            Intent intent = new Intent();
            intent.putExtra("spell",spell);
            setResult(101, intent);
            finish();

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
