/*
 * Shows the profile of one followed target (company, person, institution or author) above a paged
 * list of its articles, all chosen by intent extras. init reads the extras, asks the presenter for
 * the profile and the first article page, and the presenter answers through the view callbacks
 * below, which fill an inflated list header and the adapter. The page counter and loadingMore flag
 * are shared by the pull listeners and by the success and error callbacks. Follow state lives in
 * Isfollow, set from the profile, flipped by getAddCollect and posted through RxBus2 when the
 * activity is destroyed.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.github.androidtools.StatusBarUtil;
import com.github.customview.MyImageView;
import com.github.customview.MyLinearLayout;
import com.github.customview.MyTextView;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.event.ItemIsFollowEvent;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.homepage.model.ExpertDetailArticleListBean;
import com.renrobex.ebaiyin.homepage.model.ExpertDetailBean;
import com.renrobex.ebaiyin.homepage.model.adapter.ExpertDetailAdapter;
import com.renrobex.ebaiyin.homepage.presenter.ExperDetailPresenter;
import com.renrobex.ebaiyin.user.view.LoginActivity;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.RxDialogSureCancel;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;
import com.renrobex.ebaiyin.utils.ToastAlone;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshListView;

/**
 * 专家页
 */

public class ExpertDetailActivity extends BaseActivity<ExperDetailPresenter, ExperDetailPresenter.ExperDetailView> implements ExperDetailPresenter.ExperDetailView {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.exper_detail_follow_tv)
    MyTextView experDetailFollowTv;
    @BindView(R.id.exper_detail_ptrlv)
    PullToRefreshListView ptrListView;
    /**
     * Created with null data in initListView and filled only by getExpertDetailArticleList.
     */
    ExpertDetailAdapter adapter;
    /**
     * The header view is inflated once and kept; its holder is cached in the view's tag so
     * addHeadView can recover it.
     */
    private View headView;
    private ListView headViewlist;
    private HeadViewHodler holder;
    @BindView(R.id.exper_detail_ll)
    LinearLayout experDetailLl;
    @BindView(R.id.exper_detail_fl)
    FrameLayout experDetailFl;
    @BindView(R.id.icon_author)
    MyImageView icon_author;
    /**
     * Read from the intent by getValue; type 3 switches the header to the institution image, and
     * onViewClicked maps 1 to 4 to the noun shown in the confirm dialog.
     */
    int authorId;
    int type;
    /**
     * Next article page to request: reset to 1 on pull-down, incremented on pull-up, and rolled
     * back by errorExecption while loadingMore is true.
     */
    int page = 1;
    boolean loadingMore;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    boolean intentIsFollow;
    /**
     * Current follow state, taken from the profile response, flipped by getAddCollect and reported
     * to the caller in onDestroy.
     */
    boolean Isfollow;
    private Context mContext;
    /**
     * Row index in the calling list; the default -1 means no follow event is posted on destroy.
     */
    int position = -1;
    int hidden = 0;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void init() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        mContext = this;
        // Order matters: getValue writes to holder views, so the header must be inflated first,
        // and both requests need the authorId and type that getValue reads.
        addHeadView();
        getValue();
        initListView();
        // The wait dialog is closed by the profile callback or by an error, not by the
        // article-list callback.
        showWaitDialog(true);
        mPresenter.getExpertArticleList(authorId, type);
        // page is reset before the first article request so getExpertDetailArticleList replaces
        // rather than appends the adapter data.
        this.page = 1;
        mPresenter.getExpertDetailArticleList(authorId, type, page);
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void initListView() {
        adapter = new ExpertDetailAdapter(this, null);
        ptrListView.setAdapter(adapter);
        // BOTH enables pull-down to reload from page 1 and pull-up to load the next page.
        ptrListView.setMode(PullToRefreshBase.Mode.BOTH);
        ptrListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                //显示上次被刷新时间
                ptrListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                ptrListView.setRefreshing();
                // Clearing loadingMore here keeps a failed refresh from decrementing page below 1;
                // the profile is reloaded too so counts and follow state refresh.
                page = 1;
                loadingMore = false;
                mPresenter.getExpertDetailArticleList(authorId, type, page);
                mPresenter.getExpertArticleList(authorId, type);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                ptrListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                ptrListView.setRefreshing();
                // The page is advanced before the request; errorExecption undoes this if the
                // request fails, so the next pull-up retries the same page.
                page++;
                loadingMore = true;
                mPresenter.getExpertDetailArticleList(authorId, type, page);
            }
        });

        ptrListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                Log.i("scr", "firstVisibleItem=" + firstVisibleItem);
                Log.i("scr", "visibleItemCount=" + visibleItemCount);
                Log.i("scr", "totalItemCount=" + totalItemCount);
                // The title bar only reacts while the first visible row is position 0 or 1, where
                // the header sits.
                if (isScroll(firstVisibleItem)) {
                    float f = getScrollY(view.getChildAt(0), firstVisibleItem);
                    // Example: header 600 px tall at density 3 gives 600 − 300 = 300 px of travel;
                    // a top of −150 px gives f = 0.5, so title and avatar appear and alpha is
                    // (int)(255 × 0.5) = 127.
                    if (f <= 1.0f) {
                        if (f >= 0.5f) {
                            Log.i("====", "onScroll=" + f);
                            titleName.setVisibility(View.VISIBLE);
                            icon_author.setVisibility(View.VISIBLE);
                            titleLeft.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.title_left_back_black));
                        } else {
                            Log.i("====", "else onScroll=" + f);
                            titleName.setVisibility(View.GONE);
                            icon_author.setVisibility(View.GONE);
                            titleLeft.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.title_left_back));
                        }
                        // f in [0, 1] maps linearly to a white background from transparent to
                        // opaque.
                        int alpha = (int) (255 * f);
                        rl_title.setBackgroundColor(Color.argb((int) (alpha), 255, 255, 255));
                    } else if (f > 1) {
                        //滑动超过1之后，透明度不变化，作为判断
                        rl_title.setBackgroundColor(mContext.getResources().getColor(R.color.white_color));
                    }
                }
            }
        });
    }

    private void getValue() {
        // Missing extras fall back to 0 for id, type and hidden, and to -1 for position.
        authorId = getIntent().getIntExtra("authorId", 0);
        type = getIntent().getIntExtra("type", 0);
        hidden = getIntent().getIntExtra("hidden", 0);
        position = getIntent().getIntExtra("position", -1);//专家详情页面关注取消关注，返回通知要更新的item
        // Type 3 hides the round image and its container and shows the rectangular image instead;
        // getExpertArticleList loads the logo into whichever is visible.
        if (type == 3) {
            holder.headview_expert_detail_iv.setVisibility(View.GONE);
            holder.headview_expert_detail_ll.setVisibility(View.GONE);
            holder.iv_jigou.setVisibility(View.VISIBLE);
        } else {
            holder.headview_expert_detail_iv.setVisibility(View.VISIBLE);
            holder.headview_expert_detail_ll.setVisibility(View.VISIBLE);
            holder.iv_jigou.setVisibility(View.GONE);
        }
        intentIsFollow = getIntent().getBooleanExtra("intentIsFollow", false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The event carries the follow state at the moment of destruction, so changes made on this
        // page reach the row the caller opened it from.
        if (position != -1) {
            RxBus2.getInstance().post(new ItemIsFollowEvent(position, Isfollow));
        }
    }

    private void addHeadView() {
        // On a repeat call the existing header is removed before being added again, so the list
        // never holds it twice.
        if (headViewlist == null) {
            headViewlist = ptrListView.getRefreshableView();
        } else {
            headViewlist.removeHeaderView(headView);
        }

        if (headView != null) {
            // A reused header keeps its holder in the view tag, so the child lookups in
            // HeadViewHodler run only once.
            holder = (HeadViewHodler) headView.getTag();
        } else {
            headView = LayoutInflater.from(this).inflate(R.layout.headview_expert_detail, null, false);
            holder = new HeadViewHodler(headView);
            headView.setTag(holder);

        }

        headViewlist.addHeaderView(headView);
    }

    /**
     * Returns how far the header has scrolled as a fraction of its height minus 100 dp; 0 when
     * there is no child or the first visible row is beyond position 1.
     */
    private float getScrollY(View listViewItem, int position) {
        if (listViewItem == null) {
            return 0.0f;
        }
        if (position != 1 && position != 0) {
            return 0.0f;
        }
        // getTop is zero or negative while the header scrolls off, so its absolute value is the
        // distance scrolled.
        return Math.abs((float) listViewItem.getTop()) / (listViewItem.getHeight() - dpTopx(100));
    }

    private int dpTopx(float dp) {
        // Rounds to the nearest pixel: 100 dp at density 2.0 gives (int)(200 + 0.5) = 200 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * True only for first-visible positions 0 and 1, the same range getScrollY accepts.
     */
    private boolean isScroll(int position) {
        if (position != 1 && position != 0) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void failed(Object data) {
        stopRefresh(ptrListView);
        closeWaitDialog();
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {
        stopRefresh(ptrListView);
        if (loadingMore) {
            page--;
            loadingMore = false;
        }
        closeWaitDialog();
        if (throwable.code == 1002) {
            ToastAlone.showShortToast("网络异常");
        }
    }

    @Override
    public void getExpertArticleList(ExpertDetailBean bean) {
        closeWaitDialog();
        if (type == 3) {
            // The same logo also goes to the small title-bar avatar, which stays hidden until the
            // scroll handler shows it.
            Glide.with(mContext).load(bean.getData().getLogo()).error(R.mipmap.error_logo_rectangle1).placeholder(R.mipmap.error_logo_rectangle1).into(holder.iv_jigou);
        } else {
            Glide.with(mContext).load(bean.getData().getLogo()).error(R.mipmap.error_logo_rectangle1).placeholder(R.mipmap.error_logo_rectangle1).into(holder.headview_expert_detail_iv);
        }
        Glide.with(mContext).load(bean.getData().getLogo()).error(R.mipmap.error_logo_rectangle1).placeholder(R.mipmap.error_logo_rectangle1).into(icon_author);
        titleName.setText(bean.getData().getName());
        holder.headview_expert_detail_name_tv.setText(bean.getData().getName());
        holder.headview_expert_detail_Article_tv.setText("文章数：" + bean.getData().getArticleCount());
        holder.headview_expert_detail_degree_tv.setText("关注度：" + bean.getData().getAttention());
        // A null description becomes an empty string rather than the text "null".
        if (bean.getData().getDescriptions() == null) {
            holder.headview_expert_detail_introduce_tv.setText("");
        } else {
            holder.headview_expert_detail_introduce_tv.setText(bean.getData().getDescriptions() + "");
        }
        // Each profile load collapses the description to 3 lines, though the expand label is not
        // reset here.
        holder.headview_expert_detail_introduce_tv.setMaxLines(3);
        // The domain line is shown only when the response has a non-empty value.
        if (!TextUtils.isEmpty(bean.getData().getDomains())) {
            holder.headview_expert_detail_type_tv.setText("领域：" + bean.getData().getDomains());
            holder.headview_expert_detail_type_tv.setVisibility(View.VISIBLE);
        } else {
            holder.headview_expert_detail_type_tv.setVisibility(View.GONE);
        }
        // This replaces the click listener bound for onViewClicked, so after the first profile
        // load a tap asks for confirmation only when unfollowing, adds a follow directly
        // otherwise, and opens login when the user id is empty.
        experDetailFollowTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                    if (Isfollow == true) {
                        initDialogExit(authorId, type, "确定不再关注此人？",Isfollow);
                    } else {
                        mPresenter.getAddAttention(authorId, type);
                    }
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        holder.headview_expert_detail_open_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label decides the direction: expanding allows up to 100 lines and
                // swaps the arrow, collapsing returns to 3 lines.
                if (holder.headview_expert_detail_open_tv.getText().toString().equals("展开")) {
                    holder.headview_expert_detail_open_tv.setText("收起");
                    holder.headview_expert_detail_introduce_tv.setMaxLines(100);
                    holder.headview_expert_detail_open_arrow_iv.setImageResource(R.mipmap.up_arrow_blue);
                } else {
                    holder.headview_expert_detail_open_tv.setText("展开");
                    holder.headview_expert_detail_introduce_tv.setMaxLines(3);
                    holder.headview_expert_detail_open_arrow_iv.setImageResource(R.mipmap.down_arrow_blue);
                }
            }
        });
        // Follow state comes from the server response, so a pull-down refresh resets any local
        // change.
        Isfollow = bean.getData().isIsfollow();
        if (Isfollow == true) {
            experDetailFollowTv.setText("已关注");
            experDetailFollowTv.setTextColor(mContext.getResources().getColor(R.color.masstone_color));
            experDetailFollowTv.setSolidColor(mContext.getResources().getColor(R.color.deep_white));
            experDetailFollowTv.complete();
        } else {
            experDetailFollowTv.setText("关注");
            experDetailFollowTv.setTextColor(mContext.getResources().getColor(R.color.white_color));
            experDetailFollowTv.setSolidColor(mContext.getResources().getColor(R.color.longstring));
            experDetailFollowTv.complete();
        }
    }

    @Override
    public void getExpertDetailArticleList(ExpertDetailArticleListBean bean) {
        stopRefresh(ptrListView);
        loadingMore = false;
        if (page == 1) {
            adapter.setData(bean.getData());
        } else {
            adapter.addData(bean.getData());
        }
    }

    @Override
    public void getAddCollect(CollectionBean bean) {
        if (Isfollow == true) {
            experDetailFollowTv.setText("关注");
            experDetailFollowTv.setTextColor(mContext.getResources().getColor(R.color.white_color));
            experDetailFollowTv.setSolidColor(mContext.getResources().getColor(R.color.longstring));
            experDetailFollowTv.complete();
            Isfollow = false;
        } else {
            experDetailFollowTv.setText("已关注");
            experDetailFollowTv.setTextColor(mContext.getResources().getColor(R.color.masstone_color));
            experDetailFollowTv.setSolidColor(mContext.getResources().getColor(R.color.deep_white));
            experDetailFollowTv.complete();
            Isfollow = true;
        }
    }



    @Override
    public void getLogonFailure() {
        //清空缓存的用户信息
        SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO, "");
        SPUtils.setPrefBoolean(mContext, Constants.IS_USER_NAME, false);
        SPUtils.setPrefString(mContext, Constants.PWD, "");
        MyApplication.getUserManager().clear();
        startActivity(new Intent(mContext, LoginActivity.class));
    }

    @Override
    public void success(Object data) {

    }

    @OnClick({R.id.title_left, R.id.exper_detail_follow_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                finish();
                break;
            case R.id.exper_detail_follow_tv://（专家，企业，机构，作者）关注/收藏
                if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                    String string = "";
                    if (type == 1) {
                        string = "企业";
                    } else if (type == 2) {
                        string = "个人";
                    } else if (type == 3) {
                        string = "机构";
                    } else if (type == 4) {
                        string = "作者";
                    }
                    if (Isfollow == true) {
                        initDialogExit(authorId, type, "确定不再关注此" + string,Isfollow);
                    } else {
                        initDialogExit(authorId, type, "确定关注此" + string,Isfollow);
                    }
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }
                break;
        }
    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exper_detail;
    }

    @Override
    protected ExperDetailPresenter createPresenter() {
        return new ExperDetailPresenter();
    }

    @Override
    protected ExperDetailPresenter.ExperDetailView createBaseView() {
        return this;
    }


    /**
     * 关注/取消关注确认 Dialog
     */
    private void initDialogExit(final int id, final int attentionType, String title,boolean Isfollow) {
        final boolean isfollow=Isfollow;
        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
        rxDialogSureCancel.setTitle(title);
        rxDialogSureCancel.setCancel("取消");
        rxDialogSureCancel.setSure("确认");
        rxDialogSureCancel.setContentGone();
        rxDialogSureCancel.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关注||取消关注
                if (isfollow == true) {
                    // The presenter is called with the id and type captured here, then the dialog
                    // closes; cancel just closes it.
                    mPresenter.getCancelAttention(id,attentionType);
                } else {
                    mPresenter.getAddAttention(id,attentionType);
                }
                rxDialogSureCancel.cancel();
            }
        });
        rxDialogSureCancel.getTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });
        // Showing is skipped if this fresh dialog is already visible, and a failure to show is
        // only logged.
        if (!rxDialogSureCancel.isShowing())

        {
            try {
                rxDialogSureCancel.show();
            } catch (Exception e) {
                Log.i("====","====Exception="+e.getMessage());
            }
        }
    }

    /**
     * Holds the header's child views, looked up once by id from the inflated header.
     */
    class HeadViewHodler {
        MyLinearLayout headview_expert_detail_ll;
        MyImageView headview_expert_detail_iv;
        ImageView iv_jigou;
        TextView headview_expert_detail_name_tv;
        TextView headview_expert_detail_type_tv;
        TextView headview_expert_detail_degree_tv;
        TextView headview_expert_detail_Article_tv;
        TextView headview_expert_detail_introduce_tv;
        TextView headview_expert_detail_open_tv;
        ImageView headview_expert_detail_open_arrow_iv;
        RelativeLayout headview_expert_detail_open_rl;

        public HeadViewHodler(View view) {
            headview_expert_detail_ll = view.findViewById(R.id.headview_expert_detail_ll);
            headview_expert_detail_iv = view.findViewById(R.id.headview_expert_detail_iv);
            iv_jigou = view.findViewById(R.id.iv_jigou);
            headview_expert_detail_name_tv = view.findViewById(R.id.headview_expert_detail_name_tv);
            headview_expert_detail_type_tv = view.findViewById(R.id.headview_expert_detail_type_tv);
            headview_expert_detail_degree_tv = view.findViewById(R.id.headview_expert_detail_degree_tv);
            headview_expert_detail_Article_tv = view.findViewById(R.id.headview_expert_detail_Article_tv);
            headview_expert_detail_introduce_tv = view.findViewById(R.id.headview_expert_detail_introduce_tv);
            headview_expert_detail_open_tv = view.findViewById(R.id.headview_expert_detail_open_tv);
            headview_expert_detail_open_arrow_iv = view.findViewById(R.id.headview_expert_detail_open_arrow_iv);
            headview_expert_detail_open_rl = view.findViewById(R.id.headview_expert_detail_open_rl);
        }
    }

}
