/*
 * Shows one of several information pages chosen by the "typ" intent extra. The page is either a
 * static image panel, or HTML fetched through UserAboutOurPresenter and shown in a WebView.
 * getIntentData stores the type. init requests storage permission, wires the long-press save and
 * configures the WebView. initTitle then picks the page and asks the presenter for its content,
 * which arrives in getUrlhtml. A long press on the image opens a dialog whose confirm action draws
 * the ImageView into a Bitmap and writes it as a JPEG on an RxJava IO thread; back on the main
 * thread it triggers a media scan and shows a toast. The imageFile field carries the saved file
 * from the background writer to the main-thread subscriber.
 */
package com.renrobex.ebaiyin.user.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.user.model.AboutOurBean;
import com.renrobex.ebaiyin.user.presenter.UserAboutOurPresenter;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.RxDialogSureCancel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatementActivity extends BaseActivity<UserAboutOurPresenter, UserAboutOurPresenter.UserAboutOurReviseView> implements UserAboutOurPresenter.UserAboutOurReviseView {
    @BindView(R.id.status_title)
    TextView mStatusTitle;
    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.statement_wv)
    WebView statementWv;
    @BindView(R.id.imag_weichart)
    ImageView imag_weichart;
    @BindView(R.id.lin_weichart)
    LinearLayout lin_weichart;

    private static final String SAVE_REAL_PATH = "SAVE_PIC_PATH+ " + "/good/savePic";//保存的确切位置

    /**
     * Empty until getIntentData runs. initTitle compares it against the known keys, and a value
     * that matches none changes no title text or panel visibility.
     */
    String mTyp = "";

    @Override
    public void getIntentData(Bundle savedInstanceState) {
        mTyp = getIntent().getStringExtra("typ");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_statement;
    }

    @Override
    protected UserAboutOurPresenter createPresenter() {
        return new UserAboutOurPresenter();
    }

    @Override
    protected UserAboutOurPresenter.UserAboutOurReviseView createBaseView() {
        return this;
    }

    @Override
    public void success(Object result) {
      closeWaitDialog();
    }

    @Override
    public void failed(Object result) {
        closeWaitDialog();
    }

    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable e) {
        closeWaitDialog();
    }

    @Override
    public void getUrlhtml(AboutOurBean bean) {
        closeWaitDialog();
        Log.i(TAG, "HtmlContent=" + bean.getData().getHtmlContent());
        statementWv.loadDataWithBaseURL(null, bean.getData().getHtmlContent(), "text/html", "utf-8", null);
    }

    /**
     * Written by SaveObservable on the IO thread and read by SaveSubscriber.onCompleted on the
     * main thread, which tells the media scanner which file was added. It holds the most recent
     * save.
     */
    private File imageFile;


    /**
     * Writing runs on Schedulers.io() so JPEG compression and disk I/O stay off the UI thread.
     * observeOn moves the callbacks back to the main thread, where the toasts and the broadcast
     * run.
     */
    private void saveImageView(Bitmap bitmap) {
        Observable.create(new SaveObservable(bitmap)).subscribeOn(Schedulers.io())//生产事件（IO操作）
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SaveSubscriber());//消费事件，并在主线程显示
    }


    private class SaveObservable implements Observable.OnSubscribe<String> {
        private Bitmap drawingCache = null;

        public SaveObservable(Bitmap drawingCache) {
            this.drawingCache = drawingCache;
        }

        @Override
        public void call(Subscriber<? super String> subscriber) {
            // A null bitmap comes from getViewBitmap receiving a null view. Reporting it as an
            // error leads to the failure toast instead of an attempt to write it.
            if (drawingCache == null) {
                subscriber.onError(new NullPointerException("imageview的bitmap获取为null,请确认imageview显示图片了"));
                return;
            }
            try {
                Calendar cal = new GregorianCalendar();
                // The file name is the current local time to the second as 14 digits: a four-digit
                // year, then two digits each for month, day, hour, minute and second. Two saves
                // within the same second therefore target the same name, and the later one
                // replaces the earlier.
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
                String filename = df.format(cal.getTime());
                // Saved at the root of external storage, which needs the write permission
                // requested in init. Without it the FileOutputStream constructor throws, and the
                // IOException branch below reports the failure.
                imageFile = new File(Environment.getExternalStorageDirectory(), filename + ".jpg");
                FileOutputStream fos = new FileOutputStream(imageFile);
                // Quality 100 is the highest value the Bitmap API accepts for JPEG, so the
                // snapshot loses as little detail as the format allows.
                drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                //最后通知图库更新，在下面的方法中更新
                subscriber.onNext(Environment.getExternalStorageDirectory().getPath());
                subscriber.onCompleted();
                fos.flush();
                fos.close();
            } catch (IOException e) {
                subscriber.onError(e);
            }
        }
    }


    /***
     * 获取指定View的截图
     */
    private Bitmap getViewBitmap(View view) {
        if (view == null) {
            return null;
        }
        Bitmap screenshot;

        // Draws the view as currently rendered into a new ARGB_8888 bitmap of the same pixel size,
        // at four bytes per pixel, so a 500x500 view takes about 1 MB. A view not yet laid out has
        // a zero width or height, which createBitmap rejects with an exception.
        screenshot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        //利用bitmap生成画布
        Canvas canvas = new Canvas(screenshot);
        //把view中的内容绘制在画布上
        view.draw(canvas);
        return screenshot;
    }


    /**
     * Runs on the main thread because of observeOn. Only onCompleted and onError act; the path
     * emitted through onNext is ignored, since the file is taken from imageFile.
     */
    private class SaveSubscriber extends Subscriber<String> {
        @Override
        public void onCompleted() {
            // ACTION_MEDIA_SCANNER_SCAN_FILE asks the system to index the new JPEG so it shows up
            // in gallery apps without a full rescan.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(imageFile));
            sendBroadcast(intent);
            Toast.makeText(StatementActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(Throwable e) {
            Log.i(getClass().getSimpleName(), e.toString());
            // Every error SaveObservable reports, whether a null bitmap or a write failure, is
            // shown as a save failure with a hint to grant permission. The cause is only logged.
            Toast.makeText(StatementActivity.this, "保存失败,请打开权限 ", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onNext(String s) {

        }
    }

    /**
     * Builds a new title-only dialog on each call. The view labelled 确认 is fetched with
     * getTvCancel and performs the save, while the view labelled 取消 is fetched with getTvSure and
     * only dismisses. The actions follow the labels, not the getter names.
     */
    private void initDialogExit() {
        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(this);
        rxDialogSureCancel.setTitle("保存图片");
        rxDialogSureCancel.setCancel("确认");
        rxDialogSureCancel.setSure("取消");
        rxDialogSureCancel.setContentGone();
        rxDialogSureCancel.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxDialogSureCancel.cancel();
            }
        });

        rxDialogSureCancel.getTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the image view as currently drawn and starts the asynchronous save
                // before dismissing; closing the dialog does not wait for the write.
                saveImageView(getViewBitmap(imag_weichart));
                rxDialogSureCancel.cancel();
            }
        });
        if (!rxDialogSureCancel.isShowing()) {
            rxDialogSureCancel.show();
        }
    }


    /**
     * Requests read and write storage permission with request code 0 before anything else, so a
     * later image save can write. The result is not awaited, and a refusal shows up only as the
     * save-failure toast.
     */
    @Override
    public void init() {
        //申请文件读写权限
        ActivityCompat.requestPermissions(StatementActivity.this, new String[]{
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,}, 0);


        imag_weichart.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                initDialogExit();
                // Returning false reports the long press as not consumed, after the dialog has
                // been opened.
                return false;
            }
        });


        initTitle();
        WebSettings settings = statementWv.getSettings();
        // JavaScript is enabled so scripts in the fetched HTML can run.
        settings.setJavaScriptEnabled(true);
        //适应自己的屏幕
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //设置编码
        settings.setDefaultTextEncodingName("UTF-8");
//支持应用缓存
        settings.setAppCacheEnabled(true);

//默认缓存模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
//缓存模式如下：
//LOAD_DEFAULT: 根据cache-control决定是否从网络上取数据。
//LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
//LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
//LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
        WebSettings settings1 = statementWv.getSettings();
        settings1.setDefaultTextEncodingName("utf-8");//设置字符编码
        statementWv.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);//WebView本身的滚动条
        WebSettings webSettings = statementWv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setNeedInitialFocus(false);
        webSettings.setSupportZoom(true);//支持页面缩放
        webSettings.setLoadWithOverviewMode(true);//设置WebView加载的页面的模式，以最宽模式打开
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//设置布局算法，单列模式，防止字多超出屏幕
        webSettings.setLoadsImagesAutomatically(true);//自动加载网页图片

    }

    private void initTitle() {
        //设置沉浸式，并且设置statusbarview背景颜色
        StatusBarUtil.setColor(StatementActivity.this, ContextCompat.getColor(this, R.color.white_color), 50);

        // The wait dialog opens first. For the local image page it closes at once because nothing
        // is fetched. For each remote page it is opened again after the request, and getUrlhtml or
        // one of the failure callbacks closes it.
        showWaitDialog(true);
        if (mTyp.equals("wechart")) {
            mTitleName.setText("微信公众号");
            lin_weichart.setVisibility(View.VISIBLE);
            statementWv.setVisibility(View.GONE);
            closeWaitDialog();
        }

        // Each remote type maps to a presenter key: law to statement, disclaimer to disclaimer,
        // registration to agreement, userServe to protocol, contactUs to contact.
        if (mTyp.equals("law")) {
            mTitleName.setText("法律与隐私声明");
            lin_weichart.setVisibility(View.GONE);
            statementWv.setVisibility(View.VISIBLE);
            mPresenter.setAboutOur("statement");
            showWaitDialog();
        }
        if (mTyp.equals("disclaimer")) {
            mTitleName.setText("免责声明");
            lin_weichart.setVisibility(View.GONE);
            statementWv.setVisibility(View.VISIBLE);
            mPresenter.setAboutOur("disclaimer");
            showWaitDialog();
        }
        if (mTyp.equals("registration")) {
            mTitleName.setText("用户协议");
            lin_weichart.setVisibility(View.GONE);
            statementWv.setVisibility(View.VISIBLE);
            mPresenter.setAboutOur("agreement");
            showWaitDialog();
        }
        if (mTyp.equals("userServe")) {
            mTitleName.setText("用户服务协议");
            lin_weichart.setVisibility(View.GONE);
            statementWv.setVisibility(View.VISIBLE);
            mPresenter.setAboutOur("protocol");
            showWaitDialog();
        }
        if (mTyp.equals("contactUs")) {
            mTitleName.setText("联系我们");
            lin_weichart.setVisibility(View.GONE);
            statementWv.setVisibility(View.VISIBLE);
            mPresenter.setAboutOur("contact");
            showWaitDialog();
        }
        // INVISIBLE hides the right icon but keeps its layout space, unlike GONE.
        mTitleRight.setVisibility(View.INVISIBLE);

        mTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StatementActivity.this.finish();
            }
        });
    }
}
