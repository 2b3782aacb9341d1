// Stand-in for com.stx.xhb.xbanner.XBanner (a banner library that no registry serves): a
// ViewPager of ImageView pages, one per model given to setData. Each page is handed to the
// XBannerAdapter to load its image, a tap on a page calls the OnItemClickListener, and auto play
// moves to the next page every few seconds.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    private static final long AUTO_PLAY_DELAY = 5000;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager mViewPager;
    /**
     * This title strip is the only thing drawn over the pages, whereas the real XBanner also draws
     * indicator points by default.
     */
    private final TextView mTipView;
    private final List<ImageView> mPages = new ArrayList<>();
    private List<?> mModels = new ArrayList<>();
    private List<String> mTips;
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private boolean mAutoPlaying;

    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            if (mPages.size() > 1) {
                // The modulo jumps from the last page straight back to page 0. The real XBanner
                // instead loops by giving its pager a count far beyond the number of models when
                // auto play is on.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mPages.size());
                postDelayed(this, AUTO_PLAY_DELAY);
            }
        }
    };

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mTipView = new TextView(context);
        mTipView.setTextColor(Color.WHITE);
        mTipView.setBackgroundColor(0x66000000);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        mTipView.setPadding(padding, padding / 2, padding, padding / 2);
        mTipView.setVisibility(GONE);
        addView(mTipView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTip(position);
            }
        });
    }

    /**
     * One page per model; tips (may be null) are the titles shown under the pages.
     */
    public void setData(List<?> models, List<String> tips) {
        mModels = models == null ? new ArrayList<>() : models;
        mTips = tips;
        mPages.clear();
        for (int i = 0; i < mModels.size(); i++) {
            final int position = i;
            final ImageView page = new ImageView(getContext());
            page.setScaleType(ImageView.ScaleType.FIT_XY);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(XBanner.this, mModels.get(position), page, position);
                    }
                }
            });
            mPages.add(page);
        }
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mPages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = mPages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        showTip(0);
        // The adapter is called for every page at once. The real XBanner calls loadBanner from its
        // pager adapter as each page is instantiated.
        loadPages();
        if (mAutoPlaying) {
            startAutoPlay();
        }
    }

    /**
     * The adapter loads each page's image, now and after every setData.
     */
    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        loadPages();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void startAutoPlay() {
        mAutoPlaying = true;
        removeCallbacks(mAutoPlayTask);
        postDelayed(mAutoPlayTask, AUTO_PLAY_DELAY);
    }

    public void stopAutoPlay() {
        mAutoPlaying = false;
        removeCallbacks(mAutoPlayTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAutoPlayTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoPlaying) {
            startAutoPlay();
        }
    }

    private void loadPages() {
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mPages.size(); i++) {
            mAdapter.loadBanner(this, mModels.get(i), mPages.get(i), i);
        }
    }

    private void showTip(int position) {
        if (mTips != null && position < mTips.size()) {
            mTipView.setText(mTips.get(position));
            mTipView.setVisibility(VISIBLE);
        } else {
            mTipView.setVisibility(GONE);
        }
    }
}
