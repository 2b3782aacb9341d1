/*
 * Shows quotes as pages in a ViewPager, each page one third of the pager's width. Item 0 displays
 * preformatted strings from its bean and takes its colour from the first character of the day
 * change. Every later item computes its change from the new price and last close of
 * getLongConnect. notifyDataSetChanged and getItemPosition work together so that a data change
 * rebuilds pages instead of reusing old ones. Tapping item 0 opens KLineNetDetailAct, and any
 * other item opens SocketIoKLineAct.
 */
package com.renrobex.ebaiyin.market.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.homepage.model.QuotedPriceBean;
import com.renrobex.ebaiyin.market.view.KLineNetDetailAct;
import com.renrobex.ebaiyin.market.view.SocketIoKLineAct;
import com.renrobex.ebaiyin.utils.StringUtils;

import java.math.BigDecimal;
import java.util.List;

public class QuotedPrice2Adapter extends PagerAdapter {
    private Context mContext;
    /**
     * Counts how many more getItemPosition calls should answer POSITION_NONE after the last
     * notify.
     */
    private int mChildCount = 0;
    private List<QuotedPriceBean.DataBean> mDataList;

    private static final String TAG = "QuotedPriceAdapter";

    public QuotedPrice2Adapter(Context mContext, List<QuotedPriceBean.DataBean> mDataList) {
        this.mContext = mContext;
        this.mDataList = mDataList;
    }


    /**
     * 此方法在调用notifyDataSetChanged()的时候调用.
     * 此处使adapter每次都要执行更新,而不用viewpager缓存的view.
     */
    @Override
    public void notifyDataSetChanged() {
        // During the notify, the ViewPager asks getItemPosition about each page it holds. Setting
        // the counter to the item count first makes those calls return POSITION_NONE, so those
        // pages are destroyed and built again from the current list. For example, with 5 items and
        // 3 live pages, the counter ends at 2, and the next two calls still return NONE.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {

        // The list must not be null.
        return mDataList.size();

    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The key returned by instantiateItem is the page's root view itself, so identity is the
        // whole test.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // With no parent, the root's XML layout params are not applied; container.addView below
        // gives the page the ViewPager's params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.horizontai_listview2_item, null);
        // The holder is not stored anywhere; it lives only while this page is filled.
        ViewHolder holder = new ViewHolder(view);
        String mOneOrTwo = "";
        // Item 0 is the index entry. Its fields are shown as given, and each null field becomes
        // empty text.
        if (position < 1) {

                if (mDataList.get(position).getSpecifications() == null) {

                    holder.ptDes.setText("");

                } else {
                    holder.ptDes.setText(mDataList.get(position).getSpecifications());
                }
                if (mDataList.get(position).getIndexValue() == null) {
                    holder.ptCurrentQuote.setText("");
                } else {
                    holder.ptCurrentQuote.setText(mDataList.get(position).getIndexValue());
                }
                if (TextUtils.isEmpty(mDataList.get(position).getDayHighsAndLows())) {
                    holder.ptChangeValue.setText("");

                } else {
                    holder.ptChangeValue.setText(mDataList.get(position).getDayHighsAndLows());
                    // The first character of the day change picks the colour: "+" is red, "-" is
                    // blue, anything else is grey.
                    mOneOrTwo = mDataList.get(position).getDayHighsAndLows().substring(0, 1);
                }
                if (mDataList.get(position).getDailyDecline() == null) {
                    holder.ptChange.setText("");
                } else {
                    holder.ptChange.setText(mDataList.get(position).getDailyDecline());
                }

            if (mOneOrTwo.equals("+")) {

                holder.ptDes.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                holder.ptCurrentQuote.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                holder.ptChangeValue.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                holder.ptChange.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));

                // setCompoundDrawables draws the drawable at its bounds, so the bounds must be set
                // first or the arrow has no size.
                Drawable dra = mContext.getResources().getDrawable(R.mipmap.shangzhang);

                dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());

                holder.ptCurrentQuote.setCompoundDrawables(null, null, dra, null);

            } else if (mOneOrTwo.equals("-")) {
                holder.ptDes.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.ptCurrentQuote.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.ptChangeValue.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.ptChange.setTextColor(mContext.getResources().getColor(R.color.blue));
                Drawable dra = mContext.getResources().getDrawable(R.mipmap.xiadie);
                dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                holder.ptCurrentQuote.setCompoundDrawables(null, null, dra, null);

            } else {
                holder.ptDes.setTextColor(mContext.getResources().getColor(R.color.character_shallow));
                holder.ptCurrentQuote.setTextColor(mContext.getResources().getColor(R.color.character_shallow));
                holder.ptChangeValue.setTextColor(mContext.getResources().getColor(R.color.character_shallow));
                holder.ptChange.setTextColor(mContext.getResources().getColor(R.color.character_shallow));
                // Removes any arrow so that a flat or unknown change shows plain grey text.
                holder.ptCurrentQuote.setCompoundDrawables(null, null, null, null);

            }
        } else {

            // These values must be numeric strings and getLongConnect must be non-null, or parsing
            // fails before any view is filled.
            double newPrices = Double.parseDouble(mDataList.get(position).getLongConnect().getNewPrice());
            double lastClose = Double.parseDouble(mDataList.get(position).getLongConnect().getLastClose());
            holder.ptDes.setText(mDataList.get(position).getSpecifications());
            holder.ptCurrentQuote.setText(mDataList.get(position).getLongConnect().getNewPrice()+"");
            BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(mDataList.get(position).getLongConnect().getPriceChangeRatio())).setScale(3, BigDecimal.ROUND_HALF_UP);
            String mOneOrTwo1 = "";

            // The colour follows the price difference, not the ratio. For example, a new price of
            // 4100 and a last close of 4080 give +20, so the page is red with an up arrow.
            if (newPrices-lastClose>0) {
                mOneOrTwo1 = "+";

                holder.ptDes.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                holder.ptCurrentQuote.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                holder.ptChangeValue.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                holder.ptChange.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));

                Drawable dra = mContext.getResources().getDrawable(R.mipmap.shangzhang);

                dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());

                holder.ptCurrentQuote.setCompoundDrawables(null, null, dra, null);

            }
            if (newPrices-lastClose<0) {
                mOneOrTwo1 = "-";
                holder.ptDes.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.ptCurrentQuote.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.ptChangeValue.setTextColor(mContext.getResources().getColor(R.color.blue));
                holder.ptChange.setTextColor(mContext.getResources().getColor(R.color.blue));
                Drawable dra = mContext.getResources().getDrawable(R.mipmap.xiadie);
                dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                holder.ptCurrentQuote.setCompoundDrawables(null, null, dra, null);

            }


            if (newPrices-lastClose==0) {
                mOneOrTwo1 = "";
                holder.ptDes.setTextColor(mContext.getResources().getColor(R.color.character_shallow));
                holder.ptCurrentQuote.setTextColor(mContext.getResources().getColor(R.color.character_shallow));
                holder.ptChangeValue.setTextColor(mContext.getResources().getColor(R.color.character_shallow));
                holder.ptChange.setTextColor(mContext.getResources().getColor(R.color.character_shallow));
                holder.ptCurrentQuote.setCompoundDrawables(null, null, null, null);

            }

            // The absolute difference gets a single prefix, so the sign appears once. A difference
            // of -20 becomes "-" plus the formatted 20, and equal prices get no prefix.
            holder.ptChangeValue.setText(mOneOrTwo1+ StringUtils.doubleToString(Math.abs(newPrices-lastClose)));

            // The ratio is shown unsigned after the same prefix. A ratio of "-0.82" with a falling
            // price shows "-0.820%".
            holder.ptChange.setText(mOneOrTwo1 + bigDecimal.abs().toString() + "%");



        }
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Item 0 opens the detail chart. The day change is sent as a double only when it
                // is non-empty, and a leading "+" is accepted by Double.parseDouble.
                if (position < 1) {
                    Intent intent2 = new Intent(mContext, KLineNetDetailAct.class);
                    if (!TextUtils.isEmpty(mDataList.get(position).getDayHighsAndLows())) {
                        intent2.putExtra(Constants.COLOR_TYPE, Double.parseDouble(mDataList.get(position).getDayHighsAndLows()));
                    }
                    intent2.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, mDataList.get(position).getUrlCode());
                    intent2.putExtra(Constants.TYPE, 1);
                    mContext.startActivity(intent2);

                } else {
                    Intent intent = new Intent(mContext, SocketIoKLineAct.class);
                    // Item 1 is sent under a fixed name instead of its specification.
                    if (position == 1) {
                        intent.putExtra(Constants.NAME, "沪银连续");
                    } else {
                        intent.putExtra(Constants.NAME, mDataList.get(position).getSpecifications());
                    }
                    intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, mDataList.get(position).getLongConnect().getSymbol());
                    mContext.startActivity(intent);
                }
            }
        });
        // The same view is added here, returned as the key and removed by destroyItem.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);

    }


    @Override
    public float getPageWidth(int position) {

        // The nearest float to one third, so three pages share the pager's width.
        return (0.33333334F);
    }

    static class ViewHolder {
        @BindView(R.id.pt_des)
        TextView ptDes;
        @BindView(R.id.pt_current_quote)
        TextView ptCurrentQuote;
        @BindView(R.id.pt_change_value)
        TextView ptChangeValue;
        @BindView(R.id.pt_change)
        TextView ptChange;
        @BindView(R.id.ll_one)
        LinearLayout llOne;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
