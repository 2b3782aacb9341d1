/*
 * Home screen fragment: a pull-to-refresh list of hot info items under a header that holds a
 * banner, a quoted price pager, recommended companies and shortcut links. The presenter's requests
 * return through the HomePageNetResult callbacks below. Each callback fills one part of the header
 * or list and closes the wait dialog. The paging state is held in times and loadingMore: pull-down
 * resets to page 1, pull-up moves to the next page, and failures undo that move. Quoted price and
 * socket address responses both feed the BaiyinTD subscription through jsonArray, and live quotes
 * then rewrite the first price item. The version check can show an update dialog whose confirm
 * button downloads an APK in the background and opens the installer.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mobad.feeds.BaiduNative;
import com.baidu.mobad.feeds.NativeErrorCode;
import com.baidu.mobad.feeds.NativeResponse;
import com.baidu.mobad.feeds.RequestParameters;
import com.bumptech.glide.Glide;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.company.model.EnterpriseBean;
import com.renrobex.ebaiyin.homepage.model.HomePageBannerBean;
import com.renrobex.ebaiyin.homepage.model.HotInfoBean;
import com.renrobex.ebaiyin.homepage.model.QuotedPriceBean;
import com.renrobex.ebaiyin.homepage.model.SocketAddressBean;
import com.renrobex.ebaiyin.homepage.model.adapter.HorizonRcvAdapter;
import com.renrobex.ebaiyin.homepage.model.adapter.HotInfoAdapter;
import com.renrobex.ebaiyin.homepage.model.adapter.QuotedPriceAdapter;
import com.renrobex.ebaiyin.homepage.presenter.HomePagePresenter;
import com.renrobex.ebaiyin.main.MainActivity;
import com.renrobex.ebaiyin.market.model.BaseSockeTentity;
import com.renrobex.ebaiyin.market.model.SocketIp;
import com.renrobex.ebaiyin.market.view.BrandBillboardH5Act;
import com.renrobex.ebaiyin.user.model.VersionUpdatBean;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.RemembSharePreface;
import com.renrobex.ebaiyin.utils.ToastAlone;
import com.renrobex.ebaiyin.widget.dialog.UpdataDialog;
import com.renrobex.ebaiyin.widget.output.ELog;
import com.refresh.PullToRefreshBase;
import com.refresh.PullToRefreshListView;
import com.stx.xhb.xbanner.XBanner;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class HomePageFgt extends BaseFragment<HomePagePresenter, HomePagePresenter.HomePageNetResult> implements HomePagePresenter.HomePageNetResult {
    /**
     * Tag used by the paging logs in refreshHotInfo and initHotInfo.
     */
    private final String TAG = "碎片首页";
    @BindView(R.id.list_view)
    PullToRefreshListView mListView;
    /**
     * Holds at index 0 the urlCode of the first quoted price item. It is filled by initQuotedPrice
     * and read both there and in getSocketAddress when subscribing through BaiyinTD.
     */
    JSONArray jsonArray = new JSONArray();
    /**
     * Banner image URLs. This list and mImageUrlH5Detail are filled together by position, so the
     * banner click handler can read the matching detail URL with the same index.
     */
    private ArrayList<String> imgesUrl = new ArrayList<>();
    private ArrayList<String> mImageUrlH5Detail = new ArrayList<>();
    //上拉加载更多次数
    private int times = 1;
    /**
     * True only between a pull-up request and its response, so rollbackLoadMore knows whether the
     * page increment has to be undone.
     */
    private boolean loadingMore = false;
    //是否在当前页面
    private boolean isShown = true;
    /**
     * Header view, its view holder and the inner ListView are kept in fields so
     * addHeadViewToHomePageFgt can reuse them instead of inflating again.
     */
    private View headView;
    private HeadViewHodler holder;
    private ListView headViewlist;
    private MainActivity mainActivity;
    private HotInfoAdapter adapter;
    private QuotedPriceAdapter priceAdapter;
    private RemembSharePreface remb;
    private UpdataDialog updataDialog;// 更新对话框
    private SocketIp socketip;
    /**
     * Download address taken from the version response in showUpdata. It is read later when the
     * confirm button is pressed or the storage permission is granted.
     */
    private String Address = "";
    /**
     * Latest server version from showUpdata. It is stored under the "cancel" key when the user
     * declines, so that version is not offered again.
     */
    private String mVersion = "";
    /**
     * Intent extra key under which the banner's H5 detail URL is passed.
     */
    private String TAG_H5_ACT = "TAG_H5_ACT";
    private List<QuotedPriceBean.DataBean> dataBean; //金属行情实体类
    int width = 0;

    @Override
    protected HomePagePresenter createPresenter() {
        return new HomePagePresenter();
    }

    @Override
    protected HomePagePresenter.HomePageNetResult createBaseView() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    public void getIntentData(Bundle bundle) {
        Log.i("kkk", "getIntentData");
        // Starts the version check and the socket address fetch. Their results arrive in
        // showUpdata and getSocketAddress.
        mPresenter.setVersionUpdata("Android");
        mPresenter.setSocketAddress();
    }

    @Override
    public void init() {
        //初始化websokect 地址数据
        socketip = SocketIp.getInstance(mContext);
        initTitle();
        width = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        // Starts empty; getHotInfoList fills it later with setData or addData.
        adapter = new HotInfoAdapter(mContext, null);
        mListView.setAdapter(adapter);
        // BOTH turns on pull-down refresh and pull-up load more, which map to the two listener
        // methods below.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // 刷新的Label
                String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                mListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Pull-down reloads every section from page 1. It also fetches the socket address
                // again so the price subscription is renewed.
                mListView.setRefreshing();
                initNetData();
                mPresenter.setSocketAddress();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                mListView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                mListView.setRefreshing();
                // Pull-up fetches only the next hot info page.
                refreshHotInfo();
            }
        });
        // The header is built before initNetData so that holder exists when the banner, price and
        // company callbacks dereference it.
        addHeadViewToHomePageFgt();
        initNetData();
        remb = new RemembSharePreface(mContext);
        // One update dialog is built here and reused. Its listener handles the confirm and cancel
        // ids passed in this array.
        updataDialog = new UpdataDialog(mContext, R.layout.dialog_updataversion,
                new int[]{R.id.dialog_sure, R.id.dialog_cancel});
        updataDialog.setOnCenterItemClickListener(new UpdataDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(UpdataDialog dialog, View view) {
                switch (view.getId()) {
                    case R.id.dialog_sure:
                        // The APK is saved to external storage, so writing needs permission.
                        // Without it, the permission is requested with code 104 and the download
                        // resumes in onRequestPermissionsResult.
                        if (ContextCompat.checkSelfPermission(mContext,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            Log.i("====", "==if==");
                            ToastAlone.showShortToast("请打开权限");
                            HomePageFgt.this.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                        } else {
                            Log.i("====", "==else==");
                            showDownloadProgressDialog(Address);
                        }
                        break;
                    case R.id.dialog_cancel:
                        // Stores the declined version under "cancel"; showUpdata compares against
                        // it so the same version is not shown again.
                        remb.writeInt("cancel", mVersion);
                        break;
                }
                // Dismissed after either button.
                updataDialog.dismiss();
            }
        });
    }

    private static String YOUR_AD_PLACE_ID = "5902554";
    List<NativeResponse> nrAdList = new ArrayList<>();

    /**
     * Requests native ads. A non-empty result list replaces nrAdList, otherwise the previous list
     * is kept; a failure is only logged.
     */
    public void fetchAd(final Activity context) {
        BaiduNative baidu = new BaiduNative(context, YOUR_AD_PLACE_ID,
                new BaiduNative.BaiduNativeNetworkListener() {
                    @Override
                    public void onNativeLoad(List<NativeResponse> list) {
                        Log.i("====", "====" + list.size());
                        if (list != null && list.size() > 0) {
                            Log.i("====", "==zzzz==");
                            nrAdList = list;
                        }
                        for (int i = 0; i < nrAdList.size(); i++) {
                            Log.i("====", "====" + nrAdList.get(i).getBrandName() + "===aaa==" + i);
                        }
                    }

                    @Override
                    public void onNativeFail(NativeErrorCode arg0) {
                        Log.i("====", "==onNativeFail==" + arg0.toString());
                    }
                });
        RequestParameters requestParameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(1)
                .build();
        baidu.makeRequest(requestParameters);
    }

    //下载apk 权限回调方法
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dispatches by request code. A granted write permission resumes the download with the
        // Address saved by showUpdata. The read code and any other code are only logged.
        if (requestCode == WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            Log.i("====", "===1111=");
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("====", "===2222=");
                showDownloadProgressDialog(Address);
            } else {
                Log.i("====", "===33333=");
            }
        } else if (requestCode == READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            Log.i("====", "===44444=");
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.i("====", "===55555=");
            } else {
                Log.i("====", "===7777=");
            }
        } else {
            Log.i("====", "===66666=");
        }
    }
    private final static int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private final static int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;
    /**
     * 显示downLoad进度框
     */
    private void showDownloadProgressDialog(String address) {
        // Determinate 0–100 dialog that the user cannot cancel. DownloadAPK's onProgressUpdate
        // advances it, and onPostExecute dismisses it.
        ProgressDialog progressDialog = new ProgressDialog(mContext);
        progressDialog.setTitle("提示");
        progressDialog.setMessage("正在下载...");
        progressDialog.setIndeterminate(false);//滚动条不明确
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        DownloadAPK downloadAPK = new DownloadAPK(progressDialog);
        downloadAPK.execute(address);
    }

    /**
     * Downloads the given URL on a background thread into a fixed file on external storage and
     * publishes percent progress. On success it opens the package installer. The file field is set
     * to null on IOException, which tells onPostExecute to skip the install.
     */
    private class DownloadAPK extends AsyncTask<String, Integer, String> {

        private ProgressDialog progressDialog;// 下载对话框

        private File file;

        public DownloadAPK(ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
        }

        @Override
        protected String doInBackground(String... params) {
            BufferedInputStream in = null;
            FileOutputStream out = null;
            try {
                URL url = new URL(params[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod("GET");
                urlConnection.setConnectTimeout(5000);

                // Content length is -1 when the server does not send it. In that case the check
                // further down publishes no progress and the bar stays at 0.
                int fileLength = urlConnection.getContentLength();
                in = new BufferedInputStream(urlConnection.getInputStream());
                // 创建下载文件
                String path = Environment.getExternalStorageDirectory().getPath() + "/" + "magkare" + "/" + "action.apk";
                // The path is the external storage directory plus "magkare/action.apk". A file
                // already there is overwritten, because the FileOutputStream opens it without
                // append.
                file = new File(path);
                if (!file.exists()) {

                    // Missing parent directories are created before the empty file.
                    if (!file.getParentFile().exists())
                        file.getParentFile().mkdirs();
                    file.createNewFile();

                }

                out = new FileOutputStream(file);
                byte[] buffer = new byte[1024 * 4];
                long total = 0;
                int length = 0;
                while ((length = in.read(buffer)) != -1) {
                    total += length;

                    if (fileLength > 0) {
                        // total is a long, so total * 100 cannot overflow. Example: 2,048,000 of
                        // 4,096,000 bytes gives 204,800,000 / 4,096,000 = 50.
                        publishProgress((int) ((total * 100) / fileLength));
                    }
                    out.write(buffer, 0, length);
                    // Each 4 KB chunk is flushed as soon as it is written.
                    out.flush();
                }
                out.flush();
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("====", "==IOException==" + e.getMessage());
                // A null file marks the download as failed for onPostExecute.
                file = null;
                ToastAlone.showShortToast("权限未打开");
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The result is not used; success is judged from the file field instead.
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Runs on the UI thread, so the dialog can be updated directly.
            progressDialog.setProgress(values[0]);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (file != null) {
                // Opens the installer only when doInBackground did not clear file.
                openFile(file);
            }
            progressDialog.dismiss();
        }

        private void openFile(File file) {

            Intent intent = new Intent();
            // NEW_TASK plus VIEW with the APK MIME type hands the file URI to the system package
            // installer.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);

            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            startActivity(intent);
        }
    }

    private void initNetData() {
        // Shows the wait dialog and fires four requests. Each success callback closes the dialog,
        // and hot info restarts at page 1.
        showWaitDialog(true);
        mPresenter.getHomePageBanner();
        mPresenter.getQuotedPrice();
        mPresenter.getRecommendCompanies();
        initHotInfo();
    }

    private void refreshHotInfo() {
        // The page is incremented before the request and loadingMore is set. Example: times 3
        // requests page 4; if it fails, rollbackLoadMore brings times back to 3.
        times++;
        loadingMore = true;
        Log.i(TAG, "refresh times=" + times);
        mPresenter.getHotInfoList(times);
    }

    private void initHotInfo() {
        // A fresh load always starts at page 1 with no pull-up in flight, so getHotInfoList
        // replaces the data.
        times = 1;
        loadingMore = false;
        Log.i(TAG, "init times=" + times);
        mPresenter.getHotInfoList(times);
    }

    /**
     * 添加头部视图
     */
    private void addHeadViewToHomePageFgt() {
        // The first call gets the inner ListView. Later calls remove the old header before adding
        // it again, so it is never attached twice.
        if (headViewlist == null) {
            headViewlist = mListView.getRefreshableView();
        } else {
            headViewlist.removeHeaderView(headView);
        }
        // The holder is cached as the view's tag, so later calls reuse it without repeating the
        // findViewById lookups.
        if (headView != null) {
            holder = (HeadViewHodler) headView.getTag();
        } else {
            headView = LayoutInflater.from(mContext).inflate(R.layout.home_page_headview_layout, null, false);
            holder = new HeadViewHodler(headView);
            headView.setTag(holder);
        }
        initHeadViewListener(holder);
        headViewlist.addHeaderView(headView);
    }

    /**
     * 切换到企业页
     */
    private void changeToEnterPrise() {
        // Host activity is cast lazily, so this fragment must be hosted by MainActivity, which
        // switches to the enterprise tab.
        if (mainActivity == null) {
            mainActivity = (MainActivity) getActivity();
        }
        mainActivity.showToEnterPrise();
    }

    /**
     * headview控件点击事件
     *
     * @param holder headview缓存
     */
    private void initHeadViewListener(HeadViewHodler holder) {
        // Column, interview, dynamic, information and physical gold open their own activities.
        // Find company, more enterprise and huatongbaojia all switch to the enterprise tab, and
        // more hot info opens InfoAct just as information does.
        holder.special_column_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, SpecialColumnActivity.class));
            }
        });

        holder.industry_interview_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, IndustyInterviewActivity.class));
            }
        });

        holder.mIndustrydynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, IndustryDynamicAct.class));
            }
        });

        holder.mInformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, InfoAct.class));
            }
        });

        holder.mPhysicalGold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), BrandQuoteActivity.class));
            }
        });

        holder.mFindCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeToEnterPrise();
            }
        });

        holder.mMoreEnterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeToEnterPrise();
            }
        });

        holder.mMoreHotInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, InfoAct.class));
            }
        });

        holder.huatongbaojia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeToEnterPrise();
            }
        });
    }

    @Override
    public void success(Object data) {
        // Generic success only logs; each data type has its own callback below.
        Log.i("kkk", "success");

    }

    @Override
    public void failed(Object data) {
        // Undoes a pending page increment, stops the refresh animation and closes the wait dialog.
        Log.i("kkk", "failed");
        rollbackLoadMore();
        stopRefresh(mListView);
        closeWaitDialog();
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable e) {
        // With error code 1001 on a page beyond the first, a "zero data" toast is shown; on page 1
        // there is no toast. Cleanup happens in every case.
        if (e.code == 1001) {
            if (times != 1) {
                ToastAlone.showShortToast(getString(R.string.zero_data));
            }
        }
        rollbackLoadMore();
        closeWaitDialog();
        stopRefresh(mListView);
    }

    private void rollbackLoadMore() {
        // Decrements only when a pull-up was pending and times > 1. Example: times 2 with
        // loadingMore true becomes 1. The flag is cleared in all cases.
        if (loadingMore && times > 1) {
            times--;
        }
        loadingMore = false;
    }

    @Override
    public void getHompPageBanner(HomePageBannerBean bean) {
        // Previous URLs are cleared and both lists are refilled in server order, so positions
        // match the banner items.
        holder.mBanner.setVisibility(View.VISIBLE);
        closeWaitDialog();
        if (imgesUrl.size() > 0) {
            imgesUrl.clear();
            mImageUrlH5Detail.clear();
        }
        holder.mBanner.setVisibility(View.VISIBLE);
        for (int i = 0; i < bean.getData().size(); i++) {
            imgesUrl.add(i, bean.getData().get(i).getImageUrl());
            mImageUrlH5Detail.add(i, bean.getData().get(i).getUrl());
        }
        // The banner gets only image URLs, with no tips. loadImage binds each position through
        // Glide, skips empty URLs and shows the fallback image while loading or on error.
        holder.mBanner.setData(imgesUrl, null);
        holder.mBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                if (!TextUtils.isEmpty(imgesUrl.get(position))) {
                    Glide.with(getActivity())
                            .load(imgesUrl.get(position))
                            .fitCenter()
                            .error(R.mipmap.error_logo_rectangle2)//异常时候显示的图片
                            .placeholder(R.mipmap.error_logo_rectangle2)//加载成功前显示的图片
                            .into((ImageView) view);
                }
            }
        });
        holder.mBanner.startAutoPlay();
        // A click opens BrandBillboardH5Act with the H5 URL at the same position under TAG_H5_ACT.
        holder.mBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                Intent intent = new Intent(getActivity(), BrandBillboardH5Act.class);
                intent.putExtra(TAG_H5_ACT, mImageUrlH5Detail.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Auto play stops while the fragment is not visible and restarts in onResume.
        if (holder.mBanner != null && imgesUrl != null) {
            holder.mBanner.stopAutoPlay();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("碎片首页", "HomePageFgt==onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.i("碎片首页", "HomePageFgt==onResume");
        if (holder.mBanner != null && imgesUrl != null) {
            holder.mBanner.startAutoPlay();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only logs; hiding does not stop the banner.
        if (hidden) {
            Log.i("碎片首页", "不可见");
        }
    }

    @Override
    public void getQuotedPrice(QuotedPriceBean bean) {
        closeWaitDialog();
        initQuotedPrice(bean.getData());
    }

    private void initQuotedPrice(List<QuotedPriceBean.DataBean> data) {
        closeWaitDialog();
        // A new list and a new adapter are created on each response, so a refresh fully replaces
        // the pages.
        dataBean = new ArrayList<>();
        dataBean.addAll(data);
        // The offscreen limit equals the page count, so every price page stays alive.
        holder.mViewPager.setOffscreenPageLimit(dataBean.size());
        priceAdapter = new QuotedPriceAdapter(mContext, dataBean);
        holder.mViewPager.setAdapter(priceAdapter);
        holder.mViewPager.setCurrentItem(3);
        try {
            if (!dataBean.isEmpty()) {
                // Overwrites index 0, so the array always holds the first item's single code.
                jsonArray.put(0, dataBean.get(0).getUrlCode());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Subscribes only when a socket address is already known. Otherwise getSocketAddress
        // subscribes when it arrives.
        if (!socketip.getIpAddress().isEmpty()) {
            mPresenter.BaiyinTD(getActivity(), jsonArray);
        }
        // Touches on the container are forwarded to the pager, so swipes outside the pager's own
        // bounds still turn pages.
        holder.container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return holder.mViewPager.dispatchTouchEvent(event);
            }
        });
    }

    @Override
    public void getHotInfoList(HotInfoBean bean) {
        closeWaitDialog();
        // Page 1 replaces the list and later pages append. Then the pull-up flag is cleared and
        // the refresh animation stops.
        if (times == 1) {
            adapter.setData(bean.getData());
        } else {
            adapter.addData(bean.getData());
        }
        loadingMore = false;
        stopRefresh(mListView);
    }

    @Override
    public void getRecommendCompanise(EnterpriseBean bean) {
        closeWaitDialog();
        // Horizontal list of recommended companies; a new adapter is set on every response.
        holder.recommendRCV.setNestedScrollingEnabled(true);
        holder.recommendRCV.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        HorizonRcvAdapter adapter = new HorizonRcvAdapter(mContext, bean.getData(), "1");
        holder.recommendRCV.setAdapter(adapter);
    }

    @Override
    public void getAgeCoutData(BaseSockeTentity data) {

        closeWaitDialog();
        // Runs only after quoted prices have loaded, and changes only the first item. Example:
        // newPrice 4520.5, lastClose 4500 gives a change of 20.50 and an index value of newPrice;
        // if newPrice is 0, lastClose is shown instead. A ratio of 0.4556 becomes "0.456%".
        if (dataBean != null) {
            dataBean.get(0).setSpecifications(dataBean.get(0).getSpecifications());
            dataBean.get(0).setPrevIndexValue(null);
            double newPrices = Double.parseDouble(data.getData().get(0).getNewPrice());
            double firstPrices = Double.parseDouble(data.getData().get(0).getLastClose());

            BigDecimal b2 = new BigDecimal(newPrices - firstPrices);
            // The double difference is rounded half up to 2 decimals for the high/low text.
            b2 = b2.setScale(2, BigDecimal.ROUND_HALF_UP);
            if (newPrices == 0) {
                dataBean.get(0).setIndexValue(data.getData().get(0).getLastClose());
            } else {
                dataBean.get(0).setIndexValue(data.getData().get(0).getNewPrice());
            }

            BigDecimal rech = new BigDecimal(Double.parseDouble(data.getData().get(0).getPriceChangeRatio()));
            rech = rech.setScale(3, BigDecimal.ROUND_HALF_UP);
            dataBean.get(0).setDailyDecline(rech.toString() + "%");
            dataBean.get(0).setDayHighsAndLows(b2.toString());
            // The fixed price, previous index and data time are nulled, so the adapter shows only
            // the live values.
            dataBean.get(0).setFixedPrice(null);
            dataBean.get(0).setIndexDataTime(null);
            dataBean.get(0).setUrlCode(dataBean.get(0).getUrlCode());
            dataBean.get(0).setIsSituation(dataBean.get(0).getIsSituation());
            // Redraws the pager pages with the updated first item.
            priceAdapter.notifyDataSetChanged();//更新数据
        }

    }

    /**
     * 功能描述：版本更新
     */
    @Override
    public void showUpdata(VersionUpdatBean bean) {

        // A differing server version is offered unless it matches the one stored under "cancel". A
        // matching version removes that stored value. Example: local A, server B, stored B gives
        // no dialog; stored C shows the dialog.
        mVersion = bean.getData().getVersion();
        if (!bean.getData().getVersion().equals(MyApplication.getSettingManager().getVersion())) {
            if (!remb.readInt("cancel").equals(bean.getData().getVersion())) {
                if (remb.readInt("cancel").equals(bean.getData().getVersion())) {
                    return;
                } else {
                    updataDialog.show();
                    TextView txt_vr = updataDialog.findViewById(R.id.txt_version);// 版本号
                    TextView txt_vr_size = updataDialog.findViewById(R.id.txt_version_size);// 版本size
                    WebView webshowmsg_tv = updataDialog.findViewById(R.id.updataversion_msg);// 版本升级内容
                    TextView txt_updata_persent = updataDialog.findViewById(R.id.txt_update_percent);// 版本升级人数
                    TextView txt_btn_left = updataDialog.findViewById(R.id.dialog_cancel);// 取消按钮
                    // The dialog cannot be dismissed by back, so the user must choose a button.
                    updataDialog.setCancelable(false);
                    //版本信息赋值
                    Address = bean.getData().getDownloadAddress();// 获取到访问地址
                    txt_vr.setText("V" + bean.getData().getVersion());
                    txt_vr_size.setText(bean.getData().getVersionSize());
                    WebSettings ws = webshowmsg_tv.getSettings();
                    ws.setJavaScriptEnabled(true);
                    ws.setDomStorageEnabled(true);
                    // The description is rendered as HTML with JavaScript and DOM storage turned
                    // on.
                    webshowmsg_tv.loadDataWithBaseURL(null, bean.getData().getDescription(), "text/html", "UTF-8", null);
                    txt_updata_persent.setText("" + bean.getData().getUpdatePercent() + "的用户已更新");
                    // Mandatory status 1 hides the cancel button, leaving only confirm.
                    if (bean.getData().getMandatoryStatus() == 1) {
                        txt_btn_left.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            remb.reMove("cancel");
        }
    }

    @Override
    public void onConnect(String msg) {

    }

    @Override
    public void onDisConnect(String msg) {

    }

    @Override
    public void getSocketAddress(SocketAddressBean bean) {
        // The socket address is link followed by name, stored in the SocketIp instance. If a price
        // code is already in jsonArray, the subscription starts now.
        StringBuffer buf = new StringBuffer(bean.getData().getLink());
        buf.append(bean.getData().getName());
        ELog.i("pig", "buf=" + buf);
        socketip.setIpAddress(buf.toString());
        if (jsonArray.length() > 0) {
            mPresenter.BaiyinTD(getActivity(), jsonArray);
        }
    }

    /**
     * @描述 头部控件的ViewHodler缓存
     */
    class HeadViewHodler {
        RecyclerView recommendRCV;
        XBanner mBanner;
        ViewPager mViewPager;
        TextView tv_color1;
        TextView tv_color2;
        TextView tv_color3;
        TextView tv_color4;
        LinearLayout mIndustrydynamic, huatongbaojia;
        LinearLayout mInformation, special_column_ll, industry_interview_ll;
        LinearLayout mPhysicalGold;
        LinearLayout mFindCompany;
        LinearLayout container;
        RelativeLayout mMoreEnterprise;
        RelativeLayout mMoreHotInfo;

        public HeadViewHodler(View view) {
            recommendRCV = view.findViewById(R.id.recommendRCV);
            mBanner = view.findViewById(R.id.mBanner);
            mViewPager = view.findViewById(R.id.my_viewpager);
            tv_color1 = view.findViewById(R.id.tv_color1);
            tv_color2 = view.findViewById(R.id.tv_color2);
            tv_color3 = view.findViewById(R.id.tv_color3);
            tv_color4 = view.findViewById(R.id.tv_color4);
            mIndustrydynamic = view.findViewById(R.id.industrydynamic);
            huatongbaojia = view.findViewById(R.id.huatongbaojia);
            special_column_ll = view.findViewById(R.id.special_column_ll);
            industry_interview_ll = view.findViewById(R.id.industry_interview_ll);
            mInformation = view.findViewById(R.id.information);
            mPhysicalGold = view.findViewById(R.id.physical_gold);
            mFindCompany = view.findViewById(R.id.find_company);
            container = view.findViewById(R.id.container);
            mMoreEnterprise = view.findViewById(R.id.more_recommend_enterprise);
            mMoreHotInfo = view.findViewById(R.id.more_hot_info);
        }
    }

    private void initTitle() {
    }

}
