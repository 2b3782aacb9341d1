/*
 * Shows one industry-news item. init asks the presenter for the item by id.
 * gainIndustryDynamicCateGory then stores the item's title, intro, image and link, rewrites its
 * HTML so images fit the width, and loads the result into the WebView. Links tapped inside the
 * page either load another item, when the URL contains "/news/", or start a share, when the URL
 * equals one of four fixed pseudo-URLs. Share and collect actions also come from the title button,
 * the bottom bar and a SharePopupWindow, and all of them read the same stored fields. The id field
 * is set from the Intent, replaced when an in-page news link is followed, and reused for reloads
 * and collect requests.
 */
package com.renrobex.ebaiyin.homepage.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.homepage.model.CollectionBean;
import com.renrobex.ebaiyin.homepage.model.IndustryDynamicDetailBean;
import com.renrobex.ebaiyin.homepage.presenter.IndustryDynamicDetailPresenter;
import com.renrobex.ebaiyin.user.view.LoginActivity;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharePopupWindow;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;
import com.renrobex.ebaiyin.utils.ToastAlone;
import com.renrobex.ebaiyin.utils.Util;
import com.tencent.connect.share.QQShare;
import com.tencent.connect.share.QzoneShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * @desc 行业动态详情界面
 */

public class IndustryDynamicDetailAct extends BaseActivity<IndustryDynamicDetailPresenter,IndustryDynamicDetailPresenter.IndustryDynamicNetResult> implements IndustryDynamicDetailPresenter.IndustryDynamicNetResult {
    @BindView(R.id.title_left)//返回键
    ImageView mTitleLeft;
    @BindView(R.id.title_name)//标题
    TextView mTitleName;
    @BindView(R.id.title_right)//右侧按钮
    ImageView mTitleRight;
    @BindView(R.id.my_webview) //显示详情富文本
    WebView mWebview;
    @BindView(R.id.progressBar1)//进度条
    ProgressBar pg1;
    @BindView(R.id.title)//标题
    View title;
    @BindView(R.id.lin_title_right)//标题右边可点击区域
    LinearLayout lin_title_right;
    @BindView(R.id.rl_content)//外部总布局
    RelativeLayout  mRldata;
    @BindView(R.id.framelayout)
    FrameLayout mFramelayout;
    @BindView(R.id.status_title)
    TextView mStatusTitle;//沉浸式下虚拟的标题
    @BindView(R.id.bottom_rl)//底部布局
    RelativeLayout bottom_rl;
    //分享
    public IWXAPI api;
    @BindView(R.id.share_txt)//分享
    TextView share_txt;
    @BindView(R.id.collection_lin)//收藏
    LinearLayout collection_lin;
    @BindView(R.id.collection_icon)//收藏图片
    ImageView collection_icon;
    @BindView(R.id.collection_txt)//收藏txt
    TextView collection_txt;
    /**
     * Built once in init and used by both share entry points; setView keeps its collect state in
     * step with isFollow.
     */
    private SharePopupWindow popupWindow;
    private String WEB_VIEW_URL = "";//行业动态详情url
    private String WEB_VIEW_NAME = "";//标题
    private String mModuleName="";//内容
    private String mImageUrl="";//图片地址
    /**
     * Starts from the Intent extra, is overwritten by each detail response and flipped by
     * getAddCollect; the collect click chooses between add and cancel from its value.
     */
    private boolean isFollow ;//是否收藏
    /**
     * Created in init and used by both QQShaere and doShareToQzone.
     */
    public Tencent mTencent;
    /**
     * Comes from the Intent in getIntentData and is replaced when an in-page news link is
     * followed; every detail, retry, onRestart and collect request sends the current value.
     */
    private String id="";
    @BindView(R.id.nsv_detail)
    NestedScrollView nsv_detail;
    private static final String TAG = "IndustryDynamicDetailAct";
    /**
     * On API 23 and up the title bar shows this only after the scroll view passes 120 px; on older
     * devices the detail callback sets the title directly.
     */
    private String titleName="";
    @BindView(R.id.industry_bg_view)
    View industry_bg_view;
    boolean isCreat = true;

    /*微信分享*/
    public void registerWeChat(Context context){
        // The worker thread in sharePicByFile calls api.sendReq, so this registration has to run
        // before any WeChat share; init does it right after sending the first detail request.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_dynamic_detail;
    }
    @Override
    public void init() {
        initErrorView(mFramelayout,mRldata);
        initTitle();
        initWebView();
        mWebview.requestFocus();
        showWaitDialog(true);
        // The response handler calls popupWindow.setView, so the popup has to exist by the time a
        // result is delivered; it is built at the end of this method.
        mPresenter.getInformationDetail(id);
        //微信分享
        registerWeChat(this);
        //QQ分享
        mTencent= Tencent.createInstance("YOUR_QQ_APP_ID",this);
        // One popup serves both the title-button and the bottom-bar share actions; its clicks go
        // to shareClickListener.
        popupWindow=new SharePopupWindow(IndustryDynamicDetailAct.this,new shareClickListener());
    }

    private void initWebView() {
        WebSettings settings = mWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        WebSettings.LayoutAlgorithm layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL;
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAppCacheEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        mWebview.getSettings().setDefaultTextEncodingName("utf-8");
        mWebview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = mWebview.getSettings();
        // 设置WebView支持JavaScript
        webSettings.setJavaScriptEnabled(true);
        //焦点事件的处理
        webSettings.setNeedInitialFocus(false);
        //支持缩放
        webSettings.setSupportZoom(true);
        //webView能够把Html内容按照标准大小进行加载
        webSettings.setLoadWithOverviewMode(true);
        //设置样式
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // Every navigation is intercepted and returns true, so the WebView never leaves the HTML
        // loaded by showWebView. News links reload the item through the presenter, the four fixed
        // pseudo-URLs trigger shares, and any other link only hides the bottom bar.
        mWebview.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("====", "url===" + url);
               // A news link is fetched through the presenter instead of being loaded, and the
               // bottom bar is shown again for the new item.
               if(url.contains("/news/")){
                   if(bottom_rl!=null){
                       bottom_rl.setVisibility(View.VISIBLE);
                   }
                   // The id is the text between the last "/" and the last "." after it (or the end), e.g.
                   // ".../news/12345.html" gives "12345".
                   int slashIndex=url.lastIndexOf("/");
                   int dotIndex=url.lastIndexOf(".");
                   String strId=url.substring(slashIndex+1,dotIndex>slashIndex?dotIndex:url.length());
                   Log.i("====", "==strId==" + strId);
                   // Storing the new id makes later collect clicks, retries and onRestart refer to
                   // the linked item rather than the one from the Intent.
                   id=strId;
                   showWaitDialog(true);
                   mPresenter.getInformationDetail(strId);
                   return true;
                }
                // Shares started from inside the page pass flag "1", so no popup is dismissed;
                // they send the stored fields, which belong to the last detail response.
                if (url.equals("http://weixin/")) {
                    boolean checkApkExist = checkApkExist(IndustryDynamicDetailAct.this, "com.tencent.mm");
                    if (checkApkExist) {
                        sharePicByFile(0, WEB_VIEW_NAME, mModuleName, mImageUrl, WEB_VIEW_URL,"1");
                    } else {
                        ToastAlone.showShortToast("未安装微信客户端");
                    }
                    //发送到朋友圈
                } else if (url.equals("http://pengyouquan/")) {
                    boolean checkApkExist = checkApkExist(IndustryDynamicDetailAct.this, "com.tencent.mm");
                    if (checkApkExist) {
                        //这里调用发送到微信的类
                        sharePicByFile(1, WEB_VIEW_NAME, mModuleName, mImageUrl, WEB_VIEW_URL,"1");
                    } else {
                        ToastAlone.showShortToast("未安装微信客户端");
                    }
                    //发送到QQ
                } else if (url.equals("http://qq/")) {
                    boolean qqClientAvailable = isQQClientAvailable(IndustryDynamicDetailAct.this);
                    if(qqClientAvailable){
                       QQShaere( WEB_VIEW_NAME,
                                mModuleName, mImageUrl, WEB_VIEW_URL,"1");
                    }else{
                        ToastAlone.showShortToast("未安装QQ客户端");
                    }
                    //发送到QQ空间
                } else if (url.equals("http://qqkongjian/")) {
                    boolean qqClientAvailable = isQQClientAvailable(IndustryDynamicDetailAct.this);
                    if(qqClientAvailable){
                        doShareToQzone( WEB_VIEW_NAME,
                                mModuleName, mImageUrl, WEB_VIEW_URL,"1");
                    }else{
                        ToastAlone.showShortToast("未安装QQ客户端");
                    }

                } else {
                  // Any other link is swallowed and the bottom bar is hidden.
                  if(bottom_rl!=null){
                      bottom_rl.setVisibility(View.GONE);
                      return true;
                  }
                }
                return true;
            }
        });
        // View.setOnScrollChangeListener exists only from API 23, which is why
        // gainIndustryDynamicCateGory sets the title itself on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            nsv_detail.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    Log.i("====", "==scrollY==" + scrollY);
                    Log.i("====", "==oldScrollY==" + oldScrollY);
                    // The title appears once the content has scrolled more than 120 px; for
                    // example, scrollY 121 shows it and 120 clears it again.
                    if(scrollY>120){
                        mTitleName.setText(titleName);

                    }else{
                        mTitleName.setText("");

                    }
                }
            });
        }
        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                try {
                    // At 100 the bar is hidden and the scroll view is sent back to the top.
                    // Posting the scroll makes it run after the current message, once the WebView
                    // has had a chance to lay out the new content.
                    if (newProgress == 100) {
                        pg1.setVisibility(View.GONE);
                        // 初始化完成后,滚动到顶部
                        nsv_detail.post(new Runnable() {
                            @Override
                            public void run() {
                                nsv_detail.fullScroll(View.FOCUS_UP);
                            }
                        });
                    } else {
                        pg1.setVisibility(View.VISIBLE);
                        pg1.setProgress(newProgress);
                    }
                }catch (Exception e){
                    Log.i("====","====Exception="+e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    protected IndustryDynamicDetailPresenter createPresenter() {
        return new IndustryDynamicDetailPresenter();
    }
    @Override
    protected IndustryDynamicDetailPresenter.IndustryDynamicNetResult createBaseView() {
        return this;
    }

    /**
     * @desc  行业动态详情数据源解析，图片宽度适配屏幕后加载
     */
    private void showWebView(String html) {
        // Jsoup parses the HTML and every img gets width 100% and height auto, so images scale to
        // the WebView width and keep their aspect ratio. The re-serialized document is then loaded
        // with a null base URL, so relative links and image paths in it do not resolve against any
        // server.
        Document document = Jsoup.parse(html);
        Elements elementsByTag = document.getElementsByTag("img");
        if (elementsByTag.size() == 0) {
            // no imgs
        } else {
            for (Element img : elementsByTag) {
                img.attr("width", "100%");
                img.attr("height","auto");
            }
        }
        String html1 = document.toString();
        mWebview.loadDataWithBaseURL(null,html1, "text/html", "utf-8", null);
    }

    @Override
    public void gainIndustryDynamicCateGory(IndustryDynamicDetailBean data) {
        // Every field that sharing uses comes from this response, so a share made before the first
        // result carries the empty defaults, apart from the title taken from the Intent.
        hideErrorView(null,null);
        closeWaitDialog();
        WEB_VIEW_URL=data.getData().getDetailUrl();
        WEB_VIEW_NAME=data.getData().getInformationTitle();
        mModuleName=data.getData().getIntroduction();
        mImageUrl=data.getData().getImageUrl();
        // The server's follow state replaces the value from the Intent, and the icon, text colour
        // and popup below are redrawn to match it.
        isFollow=data.getData().isfollow();
        showWebView(data.getData().getContent());
        titleName=data.getData().getInformationTitle();
        // From API 23 the scroll listener shows titleName instead, so the title is set here only
        // on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mTitleName.setText(data.getData().getInformationTitle());
        }
        //分享底部消息
        popupWindow.setView(isFollow);
        //收藏
        if(isFollow){
            collection_icon.setBackgroundDrawable(getResources().getDrawable(R.mipmap.collect_checked));
            collection_txt.setTextColor(getResources().getColor(R.color.longstring));
        }else{
            collection_icon.setBackgroundDrawable(getResources().getDrawable(R.mipmap.collect_normal));
            collection_txt.setTextColor(getResources().getColor(R.color.gray_35));
        }
    }
    @Override
    public void getAddCollect(CollectionBean data) {
        // Nothing changes unless the result is true. The state is then flipped from its current
        // value, so the toast and icon follow whichever request onViewClicked or the popup chose
        // from isFollow.
        if(data.getData().isResult()){
            if(!isFollow){
                isFollow=true;
                popupWindow.setView(isFollow);
                ToastAlone.showShortToast("收藏成功");
                collection_icon.setBackgroundDrawable(getResources().getDrawable(R.mipmap.collect_checked));
                collection_txt.setTextColor(getResources().getColor(R.color.longstring));
            }else{
                isFollow=false;
                popupWindow.setView(isFollow);
                collection_icon.setBackgroundDrawable(getResources().getDrawable(R.mipmap.collect_normal));
                collection_txt.setTextColor(getResources().getColor(R.color.gray_35));
                ToastAlone.showShortToast("取消收藏");
            }
        }
    }
    @Override
    public void getLogonFailure(){
        // Clears the saved user info, the saved login flag, the password and the in-memory user,
        // then opens LoginActivity while this screen stays underneath it.
        SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO, "");
        SPUtils.setPrefBoolean(this, Constants.IS_USER_NAME, false);
        SPUtils.setPrefString(this, Constants.PWD, "");
        MyApplication.getUserManager().clear();
        startActivity(new Intent(this, LoginActivity.class));
    }
    @Override
    public void success(Object o) {

    }

    @Override
    public void failed(Object error) {
        // Only the wait dialog is closed; the current content and error view are left as they are.
        closeWaitDialog();
    }

    //数据请求失败回调
    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable throwable) {
        closeWaitDialog();
        // Code 1000 or 1001 shows error view 5 with no retry action, and code 1002 shows view 4
        // with noInternetReload as its retry; any other code only closes the dialog.
        if (throwable.code == 1000 || throwable.code == 1001) {
            showErrorView(5, null);
        }

        if (throwable.code == 1002) {
            showErrorView(4, new noInternetReload());
        }
    }
    //没用网络重新加载监听
    private class noInternetReload implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // Retries with the current id, which may already be one taken from an in-page news
            // link.
            showWaitDialog();
            mPresenter.getInformationDetail(id);
        }
    }

    /**
     * The title button and the bottom share text open the same popup; they differ only in the
     * setVisible or setGone call and the setIsFenxiang flag applied to it.
     */
    @OnClick({R.id.lin_title_right,R.id.share_txt,R.id.collection_lin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_title_right://分享
                popupWindow.setVisible();
                popupWindow.showAtLocation(mTitleRight, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                popupWindow.setIsFenxiang(false);
                break;
            case R.id.share_txt://分享
                popupWindow.setGone();
                popupWindow.showAtLocation(mTitleRight, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                popupWindow.setIsFenxiang(true);
                break;
            case R.id.collection_lin:
                // Collecting needs a non-empty UID. Without one, LoginActivity opens, and
                // onRestart reloads the item once the user comes back logged in.
                if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                    Log.i("====", "==isFollow==" + isFollow);
                    if (!isFollow) {
                        mPresenter.getAddCollect("" + id);
                    } else {
                        mPresenter.getcancelCollect("" + id);
                    }
                }else{
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                    }
                    break;
            }
    }
    /**
     *@desc   分享网页到微信（好友或朋友圈），缩略图从网络下载
     */
    public void sharePicByFile(int type,String title,String content,String imageUrl,String urlLink,String flag){
        // Flag "0" marks a call from the popup, which is closed first, while "1" marks a call from
        // an in-page link, where no popup is showing.
        if(flag.equals("0")){
            popupWindow.dismiss();
        }
        //开启子线程网络请求
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Type 0 sends to a chat session, and any other value sends to the timeline.
                int mTargetScene=0;
                if(type==0){
                    mTargetScene=SendMessageToWX.Req.WXSceneSession;
                }else{
                    mTargetScene=SendMessageToWX.Req.WXSceneTimeline;
                }
                Log.i("====","==ThreadThreadThread==");
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = urlLink;
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = title;
                msg.description = content;
                //设置缩略图，下载失败时不带缩略图
                Bitmap thumbBmp = GetLocalOrNetBitmap(imageUrl);
                if (thumbBmp != null) {
                    // The thumbnail is squeezed to a fixed 140x100 whatever its aspect ratio; if
                    // the download fails, the message is sent without thumbnail data.
                    Bitmap bmp = Bitmap.createScaledBitmap(thumbBmp, 140, 100, true);
                    msg.thumbData = Util.bmpToByteArray(bmp, true);
                }
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction is "webpage" followed by the current milliseconds; for example,
                // 123 gives "webpage123".
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = mTargetScene;
                api.sendReq(req);
            }
        }).start();
    }
    private String buildTransaction(final String type) {
        // A null type gives the milliseconds alone, with no prefix.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();

    }
    /**
     * Reads the whole response into memory, then decodes it. An IOException returns null, and so
     * does a malformed URL, because MalformedURLException is itself an IOException.
     * BitmapFactory.decodeByteArray also returns null when the bytes are not an image, so callers
     * have to null-check the result.
     */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        Bitmap bitmap = null;
        InputStream in = null;
        BufferedOutputStream out = null;
        try {
            in = new BufferedInputStream(new URL(url).openStream(), 1024);
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            out.flush();
            byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            Log.i("====", "==trytrytrytry==");
            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
            Log.i("====", "==e==" + e.getMessage());

            return null;
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Moves the data in chunks of up to 1024 bytes and writes only the count returned by each
     * read, until read signals end of stream with -1.
     */
    private static void copy(InputStream in, OutputStream out)
            throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }
    private void initTitle() {
        // Tints the status bar white with an alpha value of 50 before the title buttons are shown.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        mTitleRight.setVisibility(View.VISIBLE);
        mTitleRight.setImageDrawable(getResources().getDrawable(R.mipmap.title_right_icon));
        mTitleLeft.setVisibility(View.VISIBLE);
        lin_title_right.setVisibility(View.VISIBLE);
        //返回键
        mTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void getIntentData(Bundle bundle) {
        // These values seed the fields until the first detail response replaces the name and
        // follow state; id keeps its value until a news link replaces it.
        WEB_VIEW_NAME=getIntent().getStringExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_NAME);
        isFollow=getIntent().getBooleanExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_IS_FOLLOW,false);
        id=getIntent().getStringExtra(Constants.INDUSTRY_DYNAMIC_DETAIL_ID);
    }
    /**
     * Handles popup clicks. Every share passes flag "0", so the popup closes before sharing
     * starts. Cancel and the top area only close it. Collect behaves like the bottom-bar collect,
     * except that it also closes the popup when it sends the user to log in.
     */
    private class shareClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.share_wechat:
                    boolean checkApkExist = checkApkExist(IndustryDynamicDetailAct.this, "com.tencent.mm");
                    if (checkApkExist) {
                        //这里调用发送到微信的类
                        sharePicByFile(0, WEB_VIEW_NAME, mModuleName,mImageUrl, WEB_VIEW_URL,"0");
                    } else {
                        ToastAlone.showShortToast("未安装微信客户端");
                    }
                    break;
                case R.id.share_wechat_friend:
                    checkApkExist = checkApkExist(IndustryDynamicDetailAct.this, "com.tencent.mm");
                    if (checkApkExist) {
                        //这里调用发送到微信的类
                        sharePicByFile(1, WEB_VIEW_NAME, mModuleName,mImageUrl, WEB_VIEW_URL,"0");
                    } else {
                        ToastAlone.showShortToast("未安装微信客户端");
                    }
                    break;
                case R.id.share_qq:
                    boolean qqClientAvailable = isQQClientAvailable(IndustryDynamicDetailAct.this);
                    if(qqClientAvailable){
                        QQShaere( WEB_VIEW_NAME,
                                mModuleName, mImageUrl, WEB_VIEW_URL,"0");
                    }else{
                        ToastAlone.showShortToast("未安装QQ客户端");
                    }
                    break;
                case R.id.share_qq_circle:
                    qqClientAvailable = isQQClientAvailable(IndustryDynamicDetailAct.this);
                    if(qqClientAvailable){
                        doShareToQzone( WEB_VIEW_NAME,
                                mModuleName, mImageUrl, WEB_VIEW_URL,"0");
                    }else{
                        ToastAlone.showShortToast("未安装QQ客户端");
                    }
                    break;
                case R.id.tv_pop_window_cancle:
                    popupWindow.dismiss();
                    break;
                case R.id.view_top:
                    popupWindow.dismiss();
                    break;
                case R.id.collect:
                    if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                        Log.i("====", "==isFollow==" + isFollow);
                        if (!isFollow) {
                            mPresenter.getAddCollect("" + id);
                        } else {
                            mPresenter.getcancelCollect("" + id);
                        }
                    }else{
                        Intent intent = new Intent(IndustryDynamicDetailAct.this, LoginActivity.class);
                        startActivity(intent);
                        popupWindow.dismiss();
                    }
                    break;
            }
        }
    }
    /**
     * 判断 用户是否安装指定包名的客户端
     */
    public boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name returns false; otherwise, NameNotFoundException from the
        // package lookup means the package is not present.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            context.getPackageManager()
                    .getApplicationInfo(packageName,
                            PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    //QQ分享
    public static boolean isQQClientAvailable(Context context) {
            // Scans every installed package for either of the two QQ package names, ignoring case,
            // and returns on the first match; a null list counts as not installed.
            final PackageManager packageManager = context.getPackageManager();
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    String pn = pinfo.get(i).packageName;
                    if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                        return true;
                    }
                }
            }
            return false;
    }
    /**
     * Builds a default link share of title, target URL, summary and image URL. The wait dialog it
     * shows stays open until qqShareListener reports a result.
     */
    private  void QQShaere(String title, String summary, String imageUrl, String targetUrl,String flag){
        if(flag.equals("0")){
            popupWindow.dismiss();
        }
        showWaitDialog();
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        mTencent.shareToQQ(IndustryDynamicDetailAct.this, params, qqShareListener);
    }
    private void doShareToQzone( String title, String summary, String imageUrl,String targetUrl,String flag) {
        if(flag.equals("0")){
            popupWindow.dismiss();
        }
        showWaitDialog();
        Bundle params = new Bundle();
        // The bundle uses the image-text Qzone type plus the auto-open flag, but it is still sent
        // through shareToQQ with the same listener.
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QzoneShare.SHARE_TO_QZONE_TYPE_IMAGE_TEXT);
        params.putInt(QQShare.SHARE_TO_QQ_EXT_INT, QQShare.SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN);//分享后自动打开QZone
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, targetUrl);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        mTencent.shareToQQ(IndustryDynamicDetailAct.this, params, qqShareListener);
    }
    /**
     * QQ 分享的监听器
     */
    IUiListener qqShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            ToastAlone.showShortToast("找银:分享已取消");
            Log.i("====", "==onCancel==");
            closeWaitDialog();
        }
        @Override
        public void onComplete(Object response) {
            closeWaitDialog();
        }
        @Override
        public void onError(UiError e) {
            ToastAlone.showShortToast("找银:分享异常");
            Log.i("====","==分享异常=="+e.errorMessage);
            closeWaitDialog();
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("====","==onActivityResult==");
        // Both QQ and Qzone results are passed to Tencent.onActivityResultData with
        // qqShareListener, and that listener is what closes the share wait dialog.
        if (requestCode == com.tencent.connect.common.Constants.REQUEST_QQ_SHARE) {
            /**腾讯QQ分享回调*/
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        }else if (requestCode == com.tencent.connect.common.Constants.REQUEST_QZONE_SHARE) {
            /**腾讯QQ空间分享回调*/
            Tencent.onActivityResultData(requestCode, resultCode, data, qqShareListener);
        }
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i("====","==onRestart==");
        // The item is reloaded on every return to this screen while a user is logged in, for
        // example after LoginActivity or a share app, so the collect state matches the current
        // account.
        if (!TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
            showWaitDialog(true);
            mPresenter.getInformationDetail(id);
        }
    }
}
