/*
 * Shows one web page in a WebView inside this activity, taking its address from the launching
 * intent's "TAG_H5_ACT" string extra. init reads that address, sets up the title bar, shows a wait
 * dialog, starts the load, and then sets JavaScript, DOM storage and a WebViewClient. The client
 * closes the dialog when a page finishes or when the older error callback fires. On that error it
 * checks connectivity and shows either a reload-capable error view or a plain one. The reload
 * listener reloads the same stored address.
 */
package com.renrobex.ebaiyin.market.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;

public class BrandBillboardH5Act extends BaseActivity<BasePresenter, BaseView> {

    private final static String TAG = "BrandBillboardH5Act";
    @BindView(R.id.my_webview)
    WebView mWebview;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.rl_content)
    RelativeLayout mRldata;
    /**
     * Intent extra key under which the launching code must put the page address; it is read once
     * in getUrlFromStoreFgt.
     */
    private String TAG_H5_ACT = "TAG_H5_ACT";
    private String currentH5url = "";
    /**
     * Never reassigned in this class, so the title text set from it stays at this initial value.
     */
    private String WEB_VIEW_NAME = "";


    @Override
    public void init() {
        initErrorView(mFramelayout, mRldata);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        // Must run before loadUrl below, because it is what replaces currentH5url with the
        // intent's address.
        getUrlFromStoreFgt();
        // The dialog stays up until onPageFinished or the older onReceivedError overload calls
        // closeWaitDialog.
        showWaitDialog(true);
        mWebview.loadUrl(currentH5url);
        WebSettings webSettings = mWebview.getSettings();
        //设置WebView支持javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        //设置Web视图
        mWebview.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link into this same WebView and returning true keeps every
                // navigation inside this screen instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                closeWaitDialog();
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {

                // This newer overload only logs; it neither closes the wait dialog nor shows an
                // error view.
                super.onReceivedError(view, request, error);
                Log.i("====", "==onReceivedError==" + error.toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                closeWaitDialog();

                boolean isConnection = isNetworkConnected(BrandBillboardH5Act.this);
                if (!isConnection) {
                    Log.i("====", "==没有网络==");
                    closeWaitDialog();
                    // The listener reloads currentH5url; if that load fails again, this callback
                    // runs again and shows the view anew.
                    showErrorView(2, new noInternetReload());
                } else {
                    showErrorView(3, null);
                }


                Log.i("====", "==onReceivedError=failingUrl=" + failingUrl);

            }

            @Override
            public void onLoadResource(WebView view, String url) {

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                return super.shouldInterceptRequest(view, request);
            }
        });
    }

    //判断手机是否有网络
    public boolean isNetworkConnected(Activity context) {
        // Returns false when the activity is null or there is no active network; otherwise it
        // returns the active network's isAvailable().
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }


    private void getUrlFromStoreFgt() {
        // getStringExtra yields null when the extra is absent, so currentH5url may end up null
        // rather than the initial empty value.
        currentH5url = getIntent().getStringExtra(TAG_H5_ACT);
        Log.i(TAG, "currentH5url=" + currentH5url);
        mTitleName.setText(WEB_VIEW_NAME);
        // The right title button is hidden and its listener does nothing; only the left button
        // acts, closing the activity.
        mTitleRight.setVisibility(View.INVISIBLE);
        mTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mTitleLeft.setVisibility(View.VISIBLE);
        mTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_detail;
    }

    /**
     * Error-view click handler: shows the wait dialog again and retries the last requested
     * address.
     */
    private class noInternetReload implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            showWaitDialog();
            mWebview.loadUrl(currentH5url);
        }
    }

}
