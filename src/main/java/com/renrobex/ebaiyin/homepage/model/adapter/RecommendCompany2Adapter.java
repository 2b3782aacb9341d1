/*
 * Feeds a ViewPager with cards that each show two companies from the enterprise list. getCount
 * reports the list size and also recomputes the number of pairs and a parity flag. instantiateItem
 * picks its entries using that pair count, so it depends on getCount having run first. Each page
 * inflates a new layout and loads logos through Glide. It hides the second slot when a pair has no
 * partner, and opens the company detail screen on tap.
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

public class RecommendCompany2Adapter extends PagerAdapter {

    private List<EnterpriseBean.DataBean> mDataList;
    private Context mContext;
    /**
     * Number of two-company pairs, which is the list size divided by 2 and rounded up; 5 entries
     * give 3.
     */
    private int mDataCount;
    /**
     * True when the list size is even, meaning every pair is full.
     */
    private boolean showOhter;

    public RecommendCompany2Adapter(Context context, List<EnterpriseBean.DataBean> mEnterpriseList) {
        mContext = context;
        mDataList = mEnterpriseList;
    }

    /**
     * 数据的总个数
     */
    @Override
    public int getCount() {
        // 4 entries give 2 full pairs; 5 give 3 pairs, and the last of those holds one entry. The
        // pager itself is given the entry count.
        if (mDataList.size() % 2 == 0) {
            showOhter = true;
            mDataCount = mDataList.size() / 2;

        } else {
            showOhter = false;
            mDataCount = (mDataList.size() + 1) / 2;
        }
        return mDataList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return (view == o);
    }

    // 销毁position位置的界面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    // 初始化position位置的界面
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View companyView = LayoutInflater.from(mContext).inflate(R.layout.recommend_enterprise_vp_item_layout, null);
        ViewHolder viewHolder = new ViewHolder(companyView);
        // Pages cycle through the pairs, so page p shows entry 2*(p mod pairs) and the entry after
        // it; with 5 entries (3 pairs), page 4 maps to pair 1, which holds entries 2 and 3.
        final EnterpriseBean.DataBean bean1 = mDataList.get(position % mDataCount * 2);
        viewHolder.mEpName1.setText(bean1.getAbbreviation());
        viewHolder.mEpMajor1.setText("主营:" + bean1.getBusiness());
        // The recommend logo is preferred and the hot logo is the fallback when it is empty; the
        // same image shows while loading and on error.
        if (TextUtils.isEmpty(bean1.getRecommendLogo())) {
            Glide.with(mContext).load(bean1.getHotLogo()).fitCenter().error(R.mipmap.error_logo_rectangle2).placeholder(R.mipmap.error_logo_rectangle2).into(viewHolder.mEpIcon1);
        } else {
            Glide.with(mContext).load(bean1.getRecommendLogo()).fitCenter().error(R.mipmap.error_logo_rectangle2).placeholder(R.mipmap.error_logo_rectangle2).into(viewHolder.mEpIcon1);
        }

        // When the pair's first entry is the last one in the list, the second slot is made
        // INVISIBLE, so it still takes up its space in the card.
        if (mDataList.size() == position % mDataCount * 2 + 1) {
            viewHolder.llTwo.setVisibility(View.INVISIBLE);
        } else {
            final EnterpriseBean.DataBean bean2 = mDataList.get(position % mDataCount * 2 + 1);
            viewHolder.llTwo.setVisibility(View.VISIBLE);
            viewHolder.mEpName2.setText(bean2.getAbbreviation());
            viewHolder.mEpMajor2.setText("主营:" + bean2.getBusiness());
            if (TextUtils.isEmpty(bean2.getRecommendLogo())) {
                Glide.with(mContext).load(bean2.getHotLogo()).fitCenter().error(R.mipmap.error_logo_rectangle2).placeholder(R.mipmap.error_logo_rectangle2).into(viewHolder.mEpIcon2);
            } else {
                Glide.with(mContext).load(bean2.getRecommendLogo()).fitCenter().error(R.mipmap.error_logo_rectangle2).placeholder(R.mipmap.error_logo_rectangle2).into(viewHolder.mEpIcon2);
            }
            // The second slot only gets a click listener when it has an entry.
            viewHolder.llTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, EnterpriseDetailAct.class);
                    // Concatenating with "" always yields a String extra, which is "null" when the
                    // spell value is null.
                    intent.putExtra(Constants.ENTERPRISE_DETAIL_ID, bean2.getSpell() + "");
                    intent.putExtra(Constants.ENTERPRISE_ID, bean2.getId());
                    mContext.startActivity(intent);
                }
            });
        }
        viewHolder.llOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EnterpriseDetailAct.class);
                intent.putExtra(Constants.ENTERPRISE_DETAIL_ID, bean1.getSpell() + "");
                intent.putExtra(Constants.ENTERPRISE_ID, bean1.getId());
                mContext.startActivity(intent);
            }
        });
        // The adapter adds the page itself, and destroyItem later removes this same view object.
        container.addView(companyView);
        return companyView;
    }

    /**
     * Holds one card's two slots, filled by ButterKnife.bind through
     * RecommendCompany2Adapter$ViewHolder_ViewBinding; instantiateItem uses it only while filling
     * the page.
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
