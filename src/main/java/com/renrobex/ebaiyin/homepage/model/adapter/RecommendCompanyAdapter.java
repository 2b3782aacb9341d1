/*
 * Pages a list of enterprises through a ViewPager two at a time: one entry in the left slot
 * (llOne) and, when present, the next entry in the right slot (llTwo). getCount() both returns the
 * item count and records mDataCount, the pair count that instantiateItem() uses for its index
 * arithmetic, so getCount() must run before any page is built. Each page inflates a fresh layout,
 * fills it through the ButterKnife ViewHolder, loads logos with Glide and opens
 * EnterpriseDetailAct when a slot is clicked.
 */
package com.renrobex.ebaiyin.homepage.model.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.company.model.EnterpriseBean;
import com.renrobex.ebaiyin.company.view.EnterpriseDetailAct;

import java.util.List;

public class RecommendCompanyAdapter extends PagerAdapter {
    private static final String TAG = "RecommendCompanyAdapter";
    /**
     * Held as given, not copied. Items are read from it by index each time a page is built.
     */
    private List<EnterpriseBean.DataBean> mDataList;
    private Context mContext;
    /**
     * Pair count, computed as ceil(size / 2): 4 items give 2 and 5 items give 3. It is recomputed
     * on every getCount() call.
     */
    private int mDataCount;
    private boolean showOhter;

    public RecommendCompanyAdapter(Context context, List<EnterpriseBean.DataBean> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // Even and odd sizes differ only in rounding the pair count up. An empty list yields 0 and
        // no pages.
        if (mDataList.size() % 2 == 0) {
            showOhter = true;
            mDataCount = mDataList.size() / 2;
        } else {
            showOhter = false;
            mDataCount = (mDataList.size() + 1) / 2;
        }
        // Returns the number of items, not pairs, so positions at or beyond mDataCount wrap
        // through the modulo in instantiateItem().
        return mDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is keyed by its own root view, which is what instantiateItem() returns.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.recommend_enterprise_vp_item_layout, null);
        // The left slot index is (position % mDataCount) * 2. With 5 items, mDataCount is 3, so
        // position 2 gives index 4 and position 3 wraps back to index 0.
        ViewHolder mViewHolder = new ViewHolder(mView);

        // each page shows two enterprises side by side
        final EnterpriseBean.DataBean data01 = mDataList.get(position % mDataCount * 2);
        mViewHolder.mEpName1.setText(data01.getAbbreviation());
        mViewHolder.mEpMajor1.setText("主营:" + data01.getBusiness());
        // The recommend logo is used when non-empty; otherwise the hot logo is loaded. The
        // placeholder and error image are the same either way.
        if (TextUtils.isEmpty(data01.getRecommendLogo())) {
            Glide.with(mContext).load(data01.getHotLogo()).fitCenter().error(R.mipmap.error_logo_rectangle2).placeholder(R.mipmap.error_logo_rectangle2).into(mViewHolder.mEpIcon1);
        } else {
            Glide.with(mContext).load(data01.getRecommendLogo()).fitCenter().error(R.mipmap.error_logo_rectangle2).placeholder(R.mipmap.error_logo_rectangle2).into(mViewHolder.mEpIcon1);
        }

        // The right slot is hidden when the left index is the last item, as with 5 items at index
        // 4. INVISIBLE keeps its layout space, so the left slot does not move.
        if (mDataList.size() == (position % mDataCount * 2) + 1) {
            mViewHolder.llTwo.setVisibility(View.INVISIBLE);
        } else {
            final EnterpriseBean.DataBean data02 = mDataList.get(position % mDataCount * 2 + 1);
            mViewHolder.llTwo.setVisibility(View.VISIBLE);
            mViewHolder.mEpName2.setText(data02.getAbbreviation());
            mViewHolder.mEpMajor2.setText("主营:" + data02.getBusiness());
            if (TextUtils.isEmpty(data02.getRecommendLogo())) {
                Glide.with(mContext).load(data02.getHotLogo()).fitCenter().error(R.mipmap.error_logo_rectangle2).placeholder(R.mipmap.error_logo_rectangle2).into(mViewHolder.mEpIcon2);
            } else {
                Glide.with(mContext).load(data02.getRecommendLogo()).fitCenter().error(R.mipmap.error_logo_rectangle2).placeholder(R.mipmap.error_logo_rectangle2).into(mViewHolder.mEpIcon2);
            }

            // data01 and data02 are final, so each listener captures the entry bound to this page.
            mViewHolder.llTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EnterpriseDetailAct.class);
                    // The spell value is passed as a string by concatenation, alongside the
                    // numeric id.
                    intent.putExtra(Constants.ENTERPRISE_DETAIL_ID, data02.getSpell() + "");
                    intent.putExtra(Constants.ENTERPRISE_ID, data02.getId());
                    mContext.startActivity(intent);
                }
            });

        }

        mViewHolder.llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EnterpriseDetailAct.class);
                intent.putExtra(Constants.ENTERPRISE_DETAIL_ID, data01.getSpell() + "");
                intent.putExtra(Constants.ENTERPRISE_ID, data01.getId());
                mContext.startActivity(intent);
            }
        });

        // The page was inflated without a parent, so it is attached here and then returned as its
        // own key.
        container.addView(mView);
        return mView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Holder whose fields the ButterKnife binding fills from the page layout when it is
     * constructed.
     */
    static class ViewHolder {
        @BindView(R.id.ep_icon1)
        ImageView mEpIcon1;
        @BindView(R.id.ep_name1)
        TextView mEpName1;
        @BindView(R.id.ep_major1)
        TextView mEpMajor1;
        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.ep_icon2)
        ImageView mEpIcon2;
        @BindView(R.id.ep_name2)
        TextView mEpName2;
        @BindView(R.id.ep_major2)
        TextView mEpMajor2;
        @BindView(R.id.ll_two)
        LinearLayout llTwo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
