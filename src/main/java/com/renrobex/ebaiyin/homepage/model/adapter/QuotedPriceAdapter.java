/*
 * Supplies a ViewPager with price cards, each one a third of the pager's width. Every page is
 * inflated fresh from the same item layout. Position 0 shows text that is already formatted in its
 * bean and is colored by the sign character at the front of its day change. Every later position
 * works out its change from the long-connection new price and last close. notifyDataSetChanged
 * primes a counter, and that many later getItemPosition calls return POSITION_NONE so the pager
 * rebuilds its live pages. Tapping a card opens one of two chart activities, chosen by position.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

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

public class QuotedPriceAdapter extends PagerAdapter {

    private static final String TAG = "QuotedPriceAdapter";
    /**
     * Kept by reference as passed in, so later changes to the caller's list reach getCount and
     * instantiateItem.
     */
    private List<QuotedPriceBean.DataBean> mDataList;
    private Context mContext;
    /**
     * Number of getItemPosition calls that still answer POSITION_NONE; set in notifyDataSetChanged
     * and counted down in getItemPosition.
     */
    private int mChildCount = 0;

    public QuotedPriceAdapter(Context context, List<QuotedPriceBean.DataBean> quotedPrice) {
        mContext = context;
        mDataList = quotedPrice;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public float getPageWidth(int position) {
        // Each page takes one third of the pager width, so three cards sit side by side.
        return (float) 1 / 3;
    }


    @Override
    public void notifyDataSetChanged() {
        // Set before the super call, because that call makes the pager ask getItemPosition about
        // each live page; with 5 items, the next 5 calls return POSITION_NONE.
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Once the counter reaches zero, queries fall back to the default, which keeps existing
        // pages in place.
        if (mChildCount > 0) {
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View convertView;
        // Position 0 uses preformatted text fields; every other position reads getLongConnect(),
        // which must not be null for those entries.
        if (position < 1) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.horizontai_listview_item, null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            // Stays empty unless the day change text is non-empty, and then takes its first
            // character, so "+1.20" gives "+" and "-0.50" gives "-".
            String status = "";

            if (mDataList.get(position).getSpecifications() == null) {
                viewHolder.ptDes.setText("");
            } else {
                viewHolder.ptDes.setText(mDataList.get(position).getSpecifications());
            }

            if (mDataList.get(position).getIndexValue() == null) {
                viewHolder.ptCurrentQuote.setText("");
            } else {
                viewHolder.ptCurrentQuote.setText(mDataList.get(position).getIndexValue());
            }

            if (TextUtils.isEmpty(mDataList.get(position).getDayHighsAndLows())) {
                viewHolder.ptChangeValue.setText("");
            } else {
                viewHolder.ptChangeValue.setText(mDataList.get(position).getDayHighsAndLows());
                status = mDataList.get(position).getDayHighsAndLows().substring(0, 1);
            }

            if (mDataList.get(position).getDailyDecline() == null) {
                viewHolder.ptChange.setText("");
            } else {
                viewHolder.ptChange.setText(mDataList.get(position).getDailyDecline());
            }

            // Anything other than a leading "+" or "-", including missing data, gets the neutral
            // color and no arrow icon.
            if (status.equals("+")) {
                viewHolder.ptCurrentQuote.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                viewHolder.ptChangeValue.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                viewHolder.ptChange.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.shangzhang);
                // setCompoundDrawables draws nothing without bounds, so the drawable's minimum
                // size is set as its bounds.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.ptCurrentQuote.setCompoundDrawables(null, null, drawable, null);
            } else if (status.equals("-")) {
                viewHolder.ptCurrentQuote.setTextColor(mContext.getResources().getColor(R.color.blue));
                viewHolder.ptChangeValue.setTextColor(mContext.getResources().getColor(R.color.blue));
                viewHolder.ptChange.setTextColor(mContext.getResources().getColor(R.color.blue));
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.xiadie);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.ptCurrentQuote.setCompoundDrawables(null, null, drawable, null);
            } else {
                viewHolder.ptCurrentQuote.setTextColor(mContext.getResources().getColor(R.color.character_shallow));
                viewHolder.ptChangeValue.setTextColor(mContext.getResources().getColor(R.color.character_shallow));
                viewHolder.ptChange.setTextColor(mContext.getResources().getColor(R.color.character_shallow));
                viewHolder.ptCurrentQuote.setCompoundDrawables(null, null, null, null);
            }
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.horizontai_listview_item, null);
            ViewHolder viewHolder = new ViewHolder(convertView);

            // An empty price string counts as 0; a non-numeric string makes parseDouble throw
            // NumberFormatException.
            double interimPrice = !TextUtils.isEmpty(mDataList.get(position).getLongConnect().getNewPrice()) ? Double.parseDouble(mDataList.get(position).getLongConnect().getNewPrice()) : 0f;
            double preliminaryPrice = !TextUtils.isEmpty(mDataList.get(position).getLongConnect().getLastClose()) ? Double.parseDouble(mDataList.get(position).getLongConnect().getLastClose()) : 0f;

            String status = "";
            viewHolder.ptDes.setText(mDataList.get(position).getSpecifications());
            viewHolder.ptCurrentQuote.setText("" + mDataList.get(position).getLongConnect().getNewPrice());
            // The ratio is built from a double and rounded half-up to three decimals, so 0.0625
            // becomes 0.063.
            BigDecimal b = new BigDecimal(!TextUtils.isEmpty(mDataList.get(position).getLongConnect().getPriceChangeRatio()) ? Double.parseDouble(mDataList.get(position).getLongConnect().getPriceChangeRatio()) : 0);
            BigDecimal changeValue = b.setScale(3, BigDecimal.ROUND_HALF_UP);
            // The sign of new price minus last close picks the color, the arrow and the prefix; a
            // new price of 4010 against a close of 4000 gives +10 and the up styling.
            double priceChangeValue = interimPrice - preliminaryPrice;
            if (priceChangeValue > 0) {
                status = "+";
                viewHolder.ptCurrentQuote.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                viewHolder.ptChangeValue.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                viewHolder.ptChange.setTextColor(mContext.getResources().getColor(R.color.quoted_price_color));
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.shangzhang);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.ptCurrentQuote.setCompoundDrawables(null, null, drawable, null);
            }
            if (priceChangeValue < 0) {
                status = "-";
                viewHolder.ptCurrentQuote.setTextColor(mContext.getResources().getColor(R.color.blue));
                viewHolder.ptChangeValue.setTextColor(mContext.getResources().getColor(R.color.blue));
                viewHolder.ptChange.setTextColor(mContext.getResources().getColor(R.color.blue));
                Drawable drawable = mContext.getResources().getDrawable(R.mipmap.xiadie);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                viewHolder.ptCurrentQuote.setCompoundDrawables(null, null, drawable, null);
            }
            // A zero change, which includes both prices being empty, leaves status empty so no
            // sign is prefixed.
            if (priceChangeValue == 0) {
                status = "";
                viewHolder.ptCurrentQuote.setTextColor(mContext.getResources().getColor(R.color.character_shallow));
                viewHolder.ptChangeValue.setTextColor(mContext.getResources().getColor(R.color.character_shallow));
                viewHolder.ptChange.setTextColor(mContext.getResources().getColor(R.color.character_shallow));
                viewHolder.ptCurrentQuote.setCompoundDrawables(null, null, null, null);
            }
            // Magnitudes are shown with the sign in front, so -10 appears as "-" plus StringUtils'
            // formatting of 10, and the ratio gets a trailing percent sign, such as "-0.063%".
            viewHolder.ptChangeValue.setText(status + StringUtils.doubleToString(Math.abs(priceChangeValue)));
            viewHolder.ptChange.setText(status + changeValue.abs().toString() + "%");
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The listener captures position. Position 0 opens KLineNetDetailAct with the
                // parsed day change as COLOR_TYPE (0 when empty) and TYPE set to 1.
                if (position < 1) {
                    intent = new Intent(mContext, KLineNetDetailAct.class);
                    intent.putExtra(Constants.COLOR_TYPE, !TextUtils.isEmpty(mDataList.get(position).getDayHighsAndLows()) ? Double.parseDouble(mDataList.get(position).getDayHighsAndLows()) : 0);
                    intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, mDataList.get(position).getUrlCode());
                    intent.putExtra(Constants.TYPE, 1);
                    mContext.startActivity(intent);
                } else {
                    intent = new Intent(mContext, SocketIoKLineAct.class);
                    // Position 1 passes a fixed display name; later positions pass their own
                    // specifications text.
                    if (position == 1) {
                        intent.putExtra(Constants.NAME, "沪银连续");
                    } else {
                        intent.putExtra(Constants.NAME, mDataList.get(position).getSpecifications());
                    }
                    // Later positions name their chart by the long-connection symbol, under the
                    // same key that position 0 uses for its url code.
                    intent.putExtra(Constants.TO_KLINE_NET_DETIL_URLCODE, mDataList.get(position).getLongConnect().getSymbol());
                    mContext.startActivity(intent);
                }
            }
        });
        // The adapter adds the page to the container itself, and the returned view is the key that
        // isViewFromObject matches.
        container.addView(convertView);
        return convertView;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page is keyed by its own root view, as returned from instantiateItem.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        // Only the view is removed, since the adapter keeps no other per-page state.
        container.removeView(view);
    }


    /**
     * Holds the five views of one card. ButterKnife.bind fills them through
     * QuotedPriceAdapter$ViewHolder_ViewBinding, and instantiateItem uses the holder only while it
     * fills the page.
     */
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
