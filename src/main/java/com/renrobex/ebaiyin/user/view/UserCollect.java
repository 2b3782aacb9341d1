/*
 * Shows the user's collected items in a pull-to-refresh list loaded page by page, and lets the
 * user remove them one at a time through a confirm dialog or in bulk through an edit mode with
 * checkboxes. Page requests go out through mPresenter.sendUserCollect with the page counter times.
 * Results come back through the CollectView callbacks, which replace the rows for page 1 and
 * append them for later pages. The fields times, loadingMore, dontShowEditRl and mShowEditLine are
 * shared between the request methods and those callbacks. The adapter reports checkbox changes
 * back through the CollectInterface methods, which keep the select-all box and the delete counter
 * in step.
 */
package com.renrobex.ebaiyin.user.view;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.net.BaseBean;
import com.renrobex.ebaiyin.user.InterFace.CollectInterface;
import com.renrobex.ebaiyin.user.model.CancelAttention;
import com.renrobex.ebaiyin.user.model.UserArticleBean;
import com.renrobex.ebaiyin.user.model.UserCollectBean;
import com.renrobex.ebaiyin.user.model.adapter.CollectAdapter;
import com.renrobex.ebaiyin.user.presenter.UserCollectPresenter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.RxDialogSureCancel;
import com.renrobex.ebaiyin.utils.ToastAlone;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshListView;

/**
 * Serves both as the view the presenter reports to (createBaseView returns this) and as the
 * adapter's callback target (initAdapter registers this).
 */
public class UserCollect extends BaseActivity<UserCollectPresenter, UserCollectPresenter.CollectView> implements UserCollectPresenter.CollectView, CollectInterface {

    @BindView(R.id.title_left)
    ImageView title_left;
    @BindView(R.id.lin_foot_item_delete)
    LinearLayout lin_foot_item_delete;
    @BindView(R.id.edit)
    TextView edit;
    @BindView(R.id.title)
    RelativeLayout title;
    @BindView(R.id.foot_mark_listview)
    PullToRefreshListView mFootMarkListView;
    @BindView(R.id.framelayout_err)
    FrameLayout framelayout_err;
    @BindView(R.id.content_rl)
    RelativeLayout mContentView;
    @BindView(R.id.edit_foot_rl)
    RelativeLayout mEditFootRl;
    @BindView(R.id.check_all)
    CheckBox mCheckAllFootMarks;
    @BindView(R.id.item_delete_numb)
    TextView item_delete_numb;
    @BindView(R.id.text_allchack)
    TextView text_allchack;
    @BindView(R.id.lin_allchack)
    LinearLayout lin_allchack;
    @BindView(R.id.no_collect)
    LinearLayout no_collect;
    @BindView(R.id.btn_foot_item_delete)
    TextView mBtnFootDelete;

    private CollectAdapter mFootMarkAdapter;
    /**
     * 1-based page number of the last request. initData resets it to 1 and refreshDate raises it,
     * and its value decides whether a result replaces or appends rows.
     */
    private int times=1;
    /**
     * True while a pull-up page request waits for its answer.
     */
    private boolean loadingMore;
    /**
     * True while there is nothing to edit: at start, and after an empty first page (code 1001).
     * Each arriving page clears it. While it is true, tapping edit only shows a toast.
     */
    private boolean dontShowEditRl=true;

    @Override
    public void getUserCollect(UserCollectBean userCollectBean) {
        edit.setVisibility(View.VISIBLE);
        no_collect.setVisibility(View.GONE);
        stopRefresh();
        closeWaitDialog();
        dontShowEditRl=false;
        loadingMore=false;
        hideErrorView(null,null);
        // Page 1 (after pull-down, resume or a delete) replaces all rows; page 2 onward appends,
        // so a pull-up keeps the rows already shown.
        if(times==1){
            mFootMarkAdapter.setData(userCollectBean.getData());
        }else{
            mFootMarkAdapter.addData(userCollectBean.getData());
        }
        stopRefresh();
    }

    @Override
    public void getUserArticle(UserArticleBean userArticleBean) {

    }

    @Override
    public void getUserCamcelCollect(CancelAttention musicBlackBean) {
        if (mFootMarkAdapter != null) {
            mFootMarkAdapter.notifyDataSetChanged();
        }
        stopRefresh();
        closeWaitDialog();
        cancleEdit();
        // cancleEdit has just used mShowEditLine, which is false while edit mode is on. Setting it
        // back to true makes the next tap on edit enter edit mode again.
        mShowEditLine = true;
        mFootMarkListView.isRefreshing();
        times=1;
        initData();
        ToastAlone.showShortToast("\u53d6\u6d88\u6536\u85cf\u6210\u529f");
    }

    @Override
    public void LongDeleteSuccess(CancelAttention newsDetailBean) {
        if (mFootMarkAdapter != null) {
            mFootMarkAdapter.notifyDataSetChanged();
        }
        closeWaitDialog();
        times=1;
        initData();
        ToastAlone.showShortToast("\u53d6\u6d88\u6536\u85cf\u6210\u529f");
    }
    /**
     * The null check matters because unbind in the binding class sets the list field to null.
     */
    private void stopRefresh(){
        if(mFootMarkListView==null){
            return;
        }
        if(mFootMarkListView.isRefreshing()){
            mFootMarkListView.onRefreshComplete();
        }
    }
    @Override
    public void failed(BaseBean bean) {
        // Undoes the step refreshDate took, so the next pull-up asks for the same page again. For
        // example, a failed page 3 sets times back to 2. Page 1 is never lowered.
        if(loadingMore&&times>1){
            times--;
        }
        loadingMore=false;
        stopRefresh();
        closeWaitDialog();
    }

    @Override
    public void success(BaseBean bean) {
        stopRefresh();
        closeWaitDialog();
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {
        // Code 1001 is handled differently by page. On page 1 it shows the empty view, empties the
        // list and hides the edit button. On later pages it only shows a toast and keeps the rows already loaded.
        if(throwable.code==1001&&times==1){
            //只有第一次的才走这个
            Log.i("mick","\u7b2c\u4e00\u6b21\u7684\u8bf7\u6c42\u7ed3\u679c");
            no_collect.setVisibility(View.VISIBLE);
            edit.setVisibility(View.GONE);
            dontShowEditRl=true;
            mFootMarkAdapter.setData(null);
            mFootMarkAdapter.notifyDataSetChanged();
        }else{
            no_collect.setVisibility(View.GONE);
        }
        // For other errors during a pull-up, the page step is rolled back as in failed. With code
        // 1001 the counter stays at the page that came back empty.
        if(loadingMore&&throwable.code!=1001&&times>1){
            times--;
        }
        loadingMore=false;
        if(throwable.code==1001&&times!=1){
            ToastAlone.showShortToast("\u6682\u65e0\u66f4\u591a\u6570\u636e\u4e86");
        }
        closeWaitDialog();
        stopRefresh();
    }


    @Override
    protected void onResume() {
        super.onResume();
        initData();

    }

    /**
     * Resets loadingMore before sending, so a failure on this page-1 request does not lower times.
     */
    private void initData() {
        showWaitDialog();
        times=1;
        loadingMore=false;
     mPresenter.sendUserCollect(times);
    }

    private void initListener() {
        // BOTH enables pull-down, which reloads page 1, and pull-up, which fetches the next page.
        // Edit mode switches to DISABLED so no refresh runs while checkboxes are shown.
        mFootMarkListView.setMode(PullToRefreshBase.Mode.BOTH);
        mFootMarkListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(UserCollect.this, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                mFootMarkListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mFootMarkListView.setRefreshing();
                initData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(UserCollect.this, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                mFootMarkListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mFootMarkListView.setRefreshing();
                refreshDate();
            }
        });
        lin_foot_item_delete.setOnClickListener(new footItemDelete());
    }

    /**
     * Raises times before sending and marks loadingMore so failed and errorExecption can undo the
     * step. After page 1, the first pull-up requests page 2.
     */
    private void refreshDate() {
        showWaitDialog();
        times++;
        loadingMore=true;
        mPresenter.sendUserCollect(times);
    }

    /**
     * The adapter starts with no rows. Registering this routes its DeleteCollect, isChackCollect
     * and setChackIndex calls back to this activity.
     */
    private void initAdapter() {
        mFootMarkAdapter =new CollectAdapter(this,null);
        mFootMarkListView.setAdapter(mFootMarkAdapter);
        mFootMarkAdapter.setCollectInterface(this);
    }

    @Override
    protected UserCollectPresenter createPresenter() {
        return new UserCollectPresenter();
    }

    @Override
    protected UserCollectPresenter.CollectView createBaseView() {
        return this;
    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_collect;
    }

    @Override
    public void init() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        initErrorView(framelayout_err, mContentView);
        initAdapter();
        initListener();
    }

    /**
     * True when the next tap on edit should enter edit mode; false while edit mode is on.
     */
    private boolean mShowEditLine=true;
    @OnClick({R.id.text_allchack,R.id.lin_allchack,R.id.edit,R.id.title_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit:
                if(dontShowEditRl){
                    ToastAlone.showShortToast("\u6682\u65e0\u6570\u636e");
                    return ;
                }
                if (mShowEditLine) {
                    // Pulling is turned off while in edit mode; cancleEdit turns it back on.
                    mFootMarkListView.setMode(PullToRefreshBase.Mode.DISABLED);
                    mEditFootRl.setVisibility(View.VISIBLE);
                    edit.setText("\u53d6\u6d88");
                    mFootMarkAdapter.setShowEditIv(mShowEditLine);
                    mShowEditLine = false;
                } else {
                    cancleEdit();
                    mShowEditLine =  true;
                }
                break;
            case R.id.title_left:
                finish();
                break;
            case R.id.lin_allchack :
            case R.id.text_allchack :
                // Flips every row to the opposite of the current select-all state and keeps the
                // header box matching.
                if (mCheckAllFootMarks.isChecked()) {
                    mFootMarkAdapter.setAllCheckboxState(false);
                    mCheckAllFootMarks.setChecked(false);
                } else {
                    mFootMarkAdapter.setAllCheckboxState(true);
                    mCheckAllFootMarks.setChecked(true);
                }
                break;
        }
    }

    @Override
    public void DeleteCollect(int id) {
        initDialogExit(id);
    }

    @Override
    public void isChackCollect(int index) {
        if(index<1){
            mCheckAllFootMarks.setChecked(false);
        }
    }
    @Override
    public void setChackIndex(int index, int indexchack, int current) {
        item_delete_numb.setText("("+indexchack+")");
        if(index==indexchack){
            mCheckAllFootMarks.setChecked(true);
        }else{
            mCheckAllFootMarks.setChecked(false);
        }
        if(indexchack<1){
            item_delete_numb.setVisibility( View.GONE);
            item_delete_numb.setTextColor(getResources().getColor(R.color.character_shallow));
            mBtnFootDelete.setTextColor(getResources().getColor(R.color.character_shallow));
        }else{
            item_delete_numb.setTextColor(getResources().getColor(R.color.home_page_top_title_color));
            mBtnFootDelete.setTextColor(getResources().getColor(R.color.home_page_top_title_color));
            item_delete_numb.setVisibility( View.VISIBLE);
        }
    }

    /**
     * Bulk delete sends the adapter's selection string with "0" and does nothing when nothing is
     * selected. The result arrives in getUserCamcelCollect.
     */
    private class footItemDelete implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (mFootMarkAdapter.deleteSize() > 0) {
                showWaitDialog();
                String result= mFootMarkAdapter.deleteDataFormNet();
                mPresenter.sendCancelCollect(result,"0");
            }
        }
    }


    /**
     * Confirming sends the id as a string with "0", and the result arrives in LongDeleteSuccess.
     * Both buttons close the dialog. A failure in show is caught and only logged.
     */
    private void initDialogExit(final int id) {
        final RxDialogSureCancel rxDialogSureConfirm = new RxDialogSureCancel(this);
        rxDialogSureConfirm.setTitle("\u786e\u8ba4\u4e0d\u518d\u6536\u85cf\u6b64\u6587\u7ae0\uff1f");
        rxDialogSureConfirm.setCancel("\u53d6\u6d88");
        rxDialogSureConfirm.setSure("\u786e\u8ba4");
        rxDialogSureConfirm.setContentGone();
        rxDialogSureConfirm.setTextColor();
        final RxDialogSureCancel finalRxDialogSureConfirm = rxDialogSureConfirm;
        finalRxDialogSureConfirm.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.LongDeleteCollectState(id+"","0");
                finalRxDialogSureConfirm.cancel();
            }
        });
        finalRxDialogSureConfirm.getTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalRxDialogSureConfirm.cancel();
            }
        });
        if (!rxDialogSureConfirm.isShowing()) {
            try {
                rxDialogSureConfirm.show();
            } catch (Exception e) {
                Log.i("====", "====Exception=" + e.getMessage());
            }
        }

    }

    /**
     * Restores both pull directions, hides the footer, resets the counter to "(0)" and unchecks
     * every row. It passes mShowEditLine as it stands, so callers run it while that flag is still
     * false.
     */
    public void cancleEdit() {
        mFootMarkListView.setMode(PullToRefreshBase.Mode.BOTH);
        mEditFootRl.setVisibility(View.GONE);
        edit.setText("\u7f16\u8f91");
        item_delete_numb.setTextColor(getResources().getColor(R.color.character_shallow));
        mBtnFootDelete.setTextColor(getResources().getColor(R.color.character_shallow));
        item_delete_numb.setText("(0)");
        item_delete_numb.setVisibility( View.GONE);
        mFootMarkAdapter.setShowEditIv(mShowEditLine);
        mFootMarkAdapter.setAllCheckboxState(false);
        mCheckAllFootMarks.setChecked(false);
    }




}
