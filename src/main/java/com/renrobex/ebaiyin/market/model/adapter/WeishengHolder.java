/*
 * Builds or reuses one swipeable row view for MySelectionAdapter and stores the holder in the
 * view's tag. The static getView first cancels any running flash and sets the entry's name. If
 * quotes are given, it matches one quote to each list entry by spell and symbol, then uses entry
 * person's quote to set price, change amount and ratio with sign colours and an optional 500 ms
 * flash. It also rounds the bottom corners of the last row and sets the tap and delete listeners.
 * It returns the holder's inflated view.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.customview.MyLinearLayout;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.event.DelSelfSelecEvent;
import com.renrobex.ebaiyin.market.model.LongLineValueBean;
import com.renrobex.ebaiyin.market.model.MySelectedBean;
import com.renrobex.ebaiyin.market.view.SocketIoKLineAct;
import com.renrobex.ebaiyin.utils.StringUtils;
import com.renrobex.ebaiyin.widget.view.SwipeMenuLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WeishengHolder {
    @BindView(R.id.ll_weisheng)
    MyLinearLayout ll_weisheng;
    @BindView(R.id.weisheng_sml)
    SwipeMenuLayout weishengSml;
    @BindView(R.id.weisheng_detele_tv)
    TextView weishengDeteleTv;
    @BindView(R.id.weisheng_content_ll)
    LinearLayout weishengContentLl;
    @BindView(R.id.weisheng_name_tv)
    TextView weishengNameTv;
    @BindView(R.id.weisheng_zuixinjia_tv)
    MyTextView weishengZuixinjiaTv;
    @BindView(R.id.weisheng_zhangdiee_tv)
    TextView weishengZhangdieeTv;
    @BindView(R.id.weisheng_zhangdiefu_tv)
    TextView weishengZhangdiefuTv;

    /**
     * The inflated row view; its tag points back to this holder.
     */
    private View views;

    // The flash timer last started for this view, so that a rebind can stop it.
    private CountDownTimer flashTimer;


    /**
     * The tag is set on the new view so a later getView call with that view as convertView finds
     * this holder.
     */
    public WeishengHolder(LayoutInflater inflater, MySelectionAdapter adpter, ViewGroup parent) {
        views = inflater.inflate(R.layout.item_my_selected_head_weisheng, parent, false);
        views.setTag(this);
        ButterKnife.bind(this, views);
    }

    /**
     * person is the index into list. A non-null convertView must carry a WeishengHolder tag, or
     * the cast below throws.
     */
    public static View getView(final MySelectionAdapter adpter, final int person, View convertView, ViewGroup parent, LayoutInflater inflater, final Context context, final List<MySelectedBean.DataBeanX.DataBean> list,  List<LongLineValueBean.DataBean> longLineValueBeans) {

        WeishengHolder hoder = null;

        if (convertView == null) {
            hoder = new WeishengHolder(inflater, adpter, parent);
        } else {
            hoder = (WeishengHolder) convertView.getTag();
        }
        // Stops a flash left from the entry this view showed before, so its onFinish cannot
        // recolour the new entry's price.
        if (hoder.flashTimer != null) {
            hoder.flashTimer.cancel();
            hoder.flashTimer = null;
        }

        // Unlike SelfSelectionAdapter, these rows pass true to setIos.
        hoder.weishengSml.setIos(true);
        hoder.weishengSml.setLeftSwipe(true);
        hoder.weishengSml.setSwipeEnable(true);

        hoder.weishengNameTv.setText(list.get(person).getVarietyName());

        final WeishengHolder finalHoder = hoder;

        // countDownTimer2 restores blue text on white after a falling flash, and countDownTimer1
        // restores quoted_price_color text after a rising one. Each fires once after 500 ms.
        CountDownTimer countDownTimer2 = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                finalHoder.weishengZuixinjiaTv.setSolidColor(context.getResources().getColor(R.color.white_color));
                finalHoder.weishengZuixinjiaTv.setTextColor(context.getResources().getColor(R.color.blue));
                finalHoder.weishengZuixinjiaTv.complete();
            }
        };
        CountDownTimer countDownTimer1 = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                finalHoder.weishengZuixinjiaTv.setSolidColor(context.getResources().getColor(R.color.white_color));

                finalHoder.weishengZuixinjiaTv.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                finalHoder.weishengZuixinjiaTv.complete();
            }
        };

        // With null or empty quotes, only the name and swipe settings change. Price cells, corners
        // and listeners keep whatever the reused view last had.
        if (longLineValueBeans != null && longLineValueBeans.size() != 0) {

            // One quote per row whose spell matches a symbol, in list order, or null where no
            // quote matches yet. person indexes into it.
            List<LongLineValueBean.DataBean> dataBeanReferences = new ArrayList<>();//存放新的数据
            // The whole per-entry list is rebuilt on every call, so each row costs entries times
            // quotes comparisons. break keeps only the first matching quote. The null placeholder
            // keeps indices aligned with list. For example, entries A, B, C with quotes for A and
            // C give [A's quote, null, C's quote], so person 1 leaves its price cells as they
            // were.
            for (int i = 0; i < list.size(); i++) {
                int matchedBefore = dataBeanReferences.size();
                for (int j = 0; j < longLineValueBeans.size(); j++) {
                    if (list.get(i).getSpell().equals(longLineValueBeans.get(j).getSymbol())) {
                        LongLineValueBean.DataBean dataBean1 = new LongLineValueBean.DataBean();
                        dataBean1.setDate(longLineValueBeans.get(j).getDate());
                        dataBean1.setName(longLineValueBeans.get(j).getName());
                        dataBean1.setPriceChangeRatio(longLineValueBeans.get(j).getPriceChangeRatio());
                        dataBean1.setNewPrice(longLineValueBeans.get(j).getNewPrice());
                        dataBean1.setLastClose(longLineValueBeans.get(j).getLastClose());
                        dataBean1.setSymbol(longLineValueBeans.get(j).getSymbol());
                        dataBean1.setTrue(longLineValueBeans.get(j).isTrue());
                        dataBeanReferences.add(dataBean1);
                        break;
                    }
                }
                if (dataBeanReferences.size() == matchedBefore) {
                    dataBeanReferences.add(null);
                }
            }

            // Entries without a matching quote skip every price update.
            if (dataBeanReferences.get(person) != null) {
                BigDecimal b = new BigDecimal(Double.parseDouble(dataBeanReferences.get(person).getPriceChangeRatio()));
                BigDecimal f1 = b.setScale(3, BigDecimal.ROUND_HALF_UP);//保留3位小数  //涨跌幅  （新的数据可能是负数）

                double newprice = Double.parseDouble(dataBeanReferences.get(person).getNewPrice());//最新价
                double lastClose = Double.parseDouble(dataBeanReferences.get(person).getLastClose());

                String newstring = "";

                // A newest price of 0 shows "0.00" as the change amount instead of the negative
                // last close.
                if (newprice == 0) {
                    newstring = "0.00";//涨跌金额
                } else {
                    newstring = StringUtils.doubleTherrString(newprice - lastClose);//涨跌额
                }

                if (newprice != 0) {
                    finalHoder.weishengZuixinjiaTv.setText(dataBeanReferences.get(person).getNewPrice());//最新价格
                } else {
                    finalHoder.weishengZuixinjiaTv.setText(dataBeanReferences.get(person).getLastClose());//昨日收盘价格
                }

                // The sign of price times rounded ratio picks the branch. For example, price 3.1
                // and ratio 0.25 give 0.775, the rising branch, which shows "+0.250%". The falling
                // branch adds no prefix because f1 already prints its minus sign.
                double dcstatusString = newprice * Double.parseDouble(f1.toString());

                if (dcstatusString > 0) {
                    if (dataBeanReferences.get(person).isTrue()) {
                        finalHoder.weishengZuixinjiaTv.setSolidColor(context.getResources().getColor(R.color.quoted_price_color));
                        finalHoder.weishengZuixinjiaTv.setTextColor(context.getResources().getColor(R.color.white_color));
                        finalHoder.weishengZuixinjiaTv.complete();

                        countDownTimer2.cancel();

                        // Stored before start, so the next getView on this view can cancel the
                        // flash.
                        finalHoder.flashTimer = countDownTimer1;
                        countDownTimer1.start();

                    } else {
                        finalHoder.weishengZuixinjiaTv.setSolidColor(context.getResources().getColor(R.color.white_color));
                        finalHoder.weishengZuixinjiaTv.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                        finalHoder.weishengZuixinjiaTv.complete();
                    }
                    finalHoder.weishengZhangdiefuTv.setTextColor(context.getResources().getColor(R.color.quoted_price_color));
                    finalHoder.weishengZhangdieeTv.setTextColor(context.getResources().getColor(R.color.quoted_price_color));

                    finalHoder.weishengZhangdieeTv.setText("+" + newstring);
                    finalHoder.weishengZhangdiefuTv.setText("+" + f1.toString() + "%");

                } else if (dcstatusString == 0) {

                    // Only an unflagged quote resets the fill to white in this branch; no flash
                    // starts.
                    if (!dataBeanReferences.get(person).isTrue()) {
                        finalHoder.weishengZuixinjiaTv.setSolidColor(context.getResources().getColor(R.color.white_color));
                        finalHoder.weishengZuixinjiaTv.complete();
                    }
                    finalHoder.weishengZuixinjiaTv.setTextColor( context.getResources().getColor(R.color.insert_default_color));
                    finalHoder.weishengZhangdiefuTv.setTextColor( context.getResources().getColor(R.color.insert_default_color));
                    finalHoder.weishengZhangdieeTv.setTextColor(context.getResources().getColor(R.color.insert_default_color));
                    finalHoder.weishengZhangdieeTv.setText(newstring);
                    // With no newest price, the ratio shows "0.00%" whatever the quote's ratio
                    // says.
                    if (newprice == 0) {
                        finalHoder.weishengZhangdiefuTv.setText("0.00" + "%");
                    } else {
                        finalHoder.weishengZhangdiefuTv.setText(f1.toString() + "%");
                    }
                } else {

                    // A flagged falling quote flashes a blue fill with white text, and
                    // countDownTimer2 restores it after 500 ms.
                    if (dataBeanReferences.get(person).isTrue()) {
                        finalHoder.weishengZuixinjiaTv.setSolidColor(context.getResources().getColor(R.color.blue));
                        finalHoder.weishengZuixinjiaTv.setTextColor(context.getResources().getColor(R.color.white_color));
                        finalHoder.weishengZuixinjiaTv.complete();

                        finalHoder.flashTimer = countDownTimer2;
                        countDownTimer2.start();
                    } else {
                        finalHoder.weishengZuixinjiaTv.setSolidColor(context.getResources().getColor(R.color.white_color));
                        finalHoder.weishengZuixinjiaTv.setTextColor(context.getResources().getColor(R.color.blue));
                        finalHoder.weishengZuixinjiaTv.complete();
                    }

                    finalHoder.weishengZhangdiefuTv.setTextColor( context.getResources().getColor(R.color.blue));
                    finalHoder.weishengZhangdieeTv.setTextColor(context.getResources().getColor(R.color.blue));
                    finalHoder.weishengZhangdiefuTv.setText( f1.toString() + "%");
                    finalHoder.weishengZhangdieeTv.setText("" + newstring);
                }
            }
            if (list.size() != 0) {
                //数据来了之后
                if (person == dataBeanReferences.size() - 1) {
                    finalHoder.ll_weisheng.setBottomRightRadius( 15);
                    finalHoder.ll_weisheng.setBottomLeftRadius( 15);
                    finalHoder.ll_weisheng.complete();
                } else {
                    finalHoder.ll_weisheng.setBottomLeftRadius( 0);
                    finalHoder.ll_weisheng.setBottomRightRadius( 0);
                    finalHoder.ll_weisheng.complete();
                }
            }
            // The listener captures person and reads list at tap time. It passes -1 as the detail
            // id and the entry's spell as the code.
            finalHoder.weishengContentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, SocketIoKLineAct.class);
                    intent.putExtra(Constants.TO_KLINE_NET_DETIL_ID, -1);
                    intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, list.get(person).getSpell());

                    intent.putExtra(Constants.NAME, list.get(person).getVarietyName());
                    intent.putExtra(Constants.TYPE, 1);
                    context.startActivity(intent);
                }
            });


            finalHoder.weishengDeteleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The event carries 0 as its first argument and names the entry by spell. This
                    // class does not remove anything itself.
                    RxBus2.getInstance().post(new DelSelfSelecEvent(0,list.get(person).getSpell(),1));
                }
            });
        }


        // The view is returned whether it was new or reused, and it still carries this holder as
        // its tag.
        return finalHoder.views;

    }



}
