/*
 * Runs the settings screen: it shows the app version and cache size, clears the cache, opens login
 * or password change, logs out, and checks for and installs updates. Tapping the version row asks
 * VersionUpdatPresenter for update info, and showUpdata receives the resulting VersionUpdatBean,
 * fills the update dialog and stores the download URL in Address. Confirming that dialog checks
 * the storage write permission. It either starts DownloadAPK at once or requests the permission,
 * and onRequestPermissionsResult then starts the download. DownloadAPK streams the APK to external
 * storage on a background thread, reports percentages to a progress dialog and hands the finished
 * file to the system installer. Each login-dependent choice reads the user manager's UID at the
 * moment it is made.
 */
package com.renrobex.ebaiyin.user.view;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.destroy.ChangePasswordDestroy;
import com.renrobex.ebaiyin.user.model.VersionUpdatBean;
import com.renrobex.ebaiyin.user.presenter.VersionUpdatPresenter;
import com.renrobex.ebaiyin.utils.DataCleanManager;
import com.renrobex.ebaiyin.utils.ExceptionHandle;
import com.renrobex.ebaiyin.utils.RxDialogSureCancel;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;
import com.renrobex.ebaiyin.utils.ToastAlone;
import com.renrobex.ebaiyin.widget.dialog.UpdataDialog;
import com.renrobex.ebaiyin.widget.output.ELog;
import com.renrobex.ebaiyin.widget.view.ShSwitchView;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The activity is also the presenter's view, so presenter results come back through the
 * UserVersionUpdat methods implemented below.
 */
public class SettingActivity extends BaseActivity<VersionUpdatPresenter, VersionUpdatPresenter.UserVersionUpdat> implements VersionUpdatPresenter.UserVersionUpdat{
    @BindView(R.id.status_title)
    TextView mStatusTitle;
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.title_right)
    ImageView mTitleRight;
    @BindView(R.id.title_left)
    ImageView mTitleLeft;
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.swichview)
    ShSwitchView mSwichView;
    @BindView(R.id.tv_app_cache)
    TextView mAppCache;
    @BindView(R.id.relt_version_updat)
    RelativeLayout relt_version_updat;
    @BindView(R.id.lin_change_password)
    LinearLayout lin_change_password;
    @BindView(R.id.lin_login_out)
    LinearLayout lin_login_out;
    @BindView(R.id.text_log_out)
    TextView text_log_out;
    @BindView(R.id.line_botom)
    TextView line_botom;
    /**
     * Created once in init with its sure and cancel ids; showUpdata fills and shows it, and its
     * click listener dismisses it after handling either button.
     */
    private UpdataDialog updataDialog;
    /**
     * Download URL of the pending update; written only by showUpdata when the server version
     * differs and read when the download starts, so a download depends on showUpdata having run
     * first.
     */
    private String Address="";
    /**
     * Request codes matched in onRequestPermissionsResult; the write code is the one sent when the
     * update download needs storage access.
     */
    private static final int READ_EXTERNAL_STORAGE_REQUEST_CODE = 103;
    private static final int WRITE_EXTERNAL_STORAGE_REQUEST_CODE = 104;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so after a LoginActivity visit or a logout the
        // logout row follows the current UID: an empty UID hides the row and its divider, and any
        // other value shows them with the logout label.
        if (TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
            lin_login_out.setVisibility(View.GONE);
            line_botom.setVisibility(View.GONE);
        } else {
            lin_login_out.setVisibility(View.VISIBLE);
            text_log_out.setVisibility(View.VISIBLE);
            line_botom.setVisibility(View.VISIBLE);
            text_log_out.setText("退出登录");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void init() {
        initTitle();
        ChangePasswordDestroy.addActivity(this);
        // The two ids passed here are the ones the click listener below switches on.
        updataDialog=new UpdataDialog(this, R.layout.dialog_updataversion,new int[]{R.id.dialog_sure,R.id.dialog_cancel});
        // Shows the locally stored version prefixed with V; showUpdata compares the server version
        // against the same getVersion value.
        version.setText("V"+MyApplication.getSettingManager().getVersion());
        // The switch starts on and its listener ignores changes, so toggling it changes only its
        // visual state.
        mSwichView.setOn(true);
        mSwichView.setOnSwitchStateChangeListener(new ShSwitchView.OnSwitchStateChangeListener() {
            @Override
            public void onSwitchStateChange(View view, boolean on) {
            }
        });
        // Initial cache label; the clear_cache click compares against this text and clearAppCache
        // refreshes it.
        mAppCache.setText(DataCleanManager.getTotalCacheSize(this));

        updataDialog.setOnCenterItemClickListener(new UpdataDialog.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(UpdataDialog dialog, View view) {
                switch (view.getId()){
                    case R.id.dialog_cancel:
                        ELog.e("appdev","我在一墙角患过伤风");
                        break;
                    case R.id.dialog_sure:
                        // The download writes to external storage, so WRITE_EXTERNAL_STORAGE must
                        // be granted first; if it is not, the request goes out with
                        // WRITE_EXTERNAL_STORAGE_REQUEST_CODE and onRequestPermissionsResult
                        // resumes the download once it is granted.
                        int checkCallPhonePermission = ContextCompat.checkSelfPermission(SettingActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                            Log.i("zzzz","==if==");
                            ToastAlone.showShortToast("请打开权限");
                            ActivityCompat.requestPermissions(SettingActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, WRITE_EXTERNAL_STORAGE_REQUEST_CODE);
                        }else{
                            Log.i("zzzz","==else==");
                            showDownloadProgressDialog(Address);
                        }
                        break;
                }
                // Runs after either button, so the update dialog always closes; on the permission
                // path the download starts later from the permission callback.
                updataDialog.dismiss();
            }
        });
    }
    /**
     * 下载APK
     * @param address
     */
    private void showDownloadProgressDialog(String address) {
        // A max of 100 matches the percentages DownloadAPK publishes; Back cannot cancel the
        // dialog, and onPostExecute dismisses it whether or not the download succeeded.
        ProgressDialog pd = new ProgressDialog(this);
        pd.setTitle("提示");
        pd.setMessage("正在下载...");
        pd.setIndeterminate(false);
        pd.setMax(100);
        //设置是否可以通过点击Back键取消
        pd.setCancelable(false);
        //设置水平进度条
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.show();

        // A new task is made on each call; the dialog is passed in so progress updates and
        // dismissal reach the one being shown.
        final DownloadAPK downloadAPK = new DownloadAPK(pd);
        downloadAPK.execute(address);
    }
    private void initTitle() {
        // Sets the status bar to the white color and hides the right title icon, since this screen
        // has no right-hand action.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this,R.color.white_color),50);
        mTitleName.setText(getString(R.string.setting));
        mTitleRight.setVisibility(View.INVISIBLE);
    }

    @Override
    protected VersionUpdatPresenter createPresenter() {
        return new VersionUpdatPresenter();
    }


    /**
     * One handler serves all five bound clickable views, which SettingActivity_ViewBinding wires
     * to it.
     */
    @OnClick({R.id.title_left,R.id.clear_cache,R.id.relt_version_updat,R.id.lin_change_password,R.id.lin_login_out})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_left:
                finish();
                break;
            case R.id.clear_cache:
                // Opens the confirm dialog only when the label differs from "0K"; the size passed
                // in is computed again rather than read from the label.
                if(!mAppCache.getText().equals("0K")){
                    showDeleteDialog(DataCleanManager.getTotalCacheSize(this));
                }
                break;

            case R.id.relt_version_updat:
                // Asks the presenter for update info for the Android platform; showUpdata handles
                // the VersionUpdatBean result.
                mPresenter.setVersionUpdata("Android");
                break;
            case R.id.lin_login_out:
                // Without a UID the row leads to login, otherwise it asks to confirm logout; the
                // change-password row below uses the same check.
                if (TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    initDialogExit();
                }
                break;
            case R.id.lin_change_password:
                if (TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID())) {
                    startActivity(new Intent(this, LoginActivity.class));
                }else {
                    startActivity(new Intent(this, StorageChgPasswordActivty.class));
                }
                break;
        }
    }

    /**
     * Builds a fresh confirm dialog on each call; the sure button clears stored credentials and
     * the in-memory user, then closes the screen.
     */
    private void initDialogExit() {
        final RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(this);
        rxDialogSureCancel.setTitle("是否确认退出登录？");
        rxDialogSureCancel.setCancel("取消");
        rxDialogSureCancel.setSure("确认");
        rxDialogSureCancel.setContentGone();
        rxDialogSureCancel.getTvSure().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the stored user info, the IS_USER_NAME flag and the saved password in
                // preferences, then clears the user manager, so neither store keeps the session.
                SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO, "");
                SPUtils.setPrefBoolean(SettingActivity.this, Constants.IS_USER_NAME, false);
                SPUtils.setPrefString(SettingActivity.this, Constants.PWD, "");

                MyApplication.getUserManager().clear();
                SettingActivity.this.text_log_out.setText("登录");
                lin_login_out.setVisibility(View.GONE);
                line_botom.setVisibility(View.GONE);
                // finish only schedules the activity's end, so the dialog is still cancelled on
                // the next line.
                SettingActivity.this.finish();
                rxDialogSureCancel.cancel();

            }
        });
        rxDialogSureCancel.getTvCancel().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxDialogSureCancel.cancel();
            }
        });
        // Shows the dialog only if it is not already showing; any exception from show is logged,
        // not propagated.
        if (!rxDialogSureCancel.isShowing()){
            try {
                rxDialogSureCancel.show();
            }catch (Exception e){
                Log.i("====","====Exception="+e.getMessage());
            }
        }
    }

    /**
     * 清除缓存
     */
    private void clearAppCache() {
        // Runs synchronously on the UI thread after showWaitDialog, then refreshes the size label
        // and closes that wait dialog.
        DataCleanManager.clearAllCache(this);
        mAppCache.setText(DataCleanManager.getTotalCacheSize(this));
        closeWaitDialog();
    }

    /**
     * 是否删除缓存
     * @param getAppSize
     */
    private void showDeleteDialog(String getAppSize) {
        // The negative button only closes the dialog; the positive one opens the wait dialog
        // before clearing, so clearAppCache can close it.
        new AlertDialog.Builder(this).setTitle("清除缓存").setMessage("当前缓存"+getAppSize).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                showWaitDialog();
                clearAppCache();

            }
        }).show();
    }

    /**
     * Shows the update dialog, then fills it only when the server version string differs from the
     * local one; any difference counts, not only a newer one. Example: local 1.0.3 and server
     * 1.0.4 stores the URL and shows the details, while 1.0.4 on both sides dismisses the dialog
     * with an up-to-date toast.
     */
    @Override
    public void showUpdata(VersionUpdatBean data) {
        updataDialog.show();
        TextView txtVersion= (TextView) updataDialog.findViewById(R.id.txt_version);
        TextView version_size= (TextView) updataDialog.findViewById(R.id.txt_version_size);
        WebView updataversion_msg= (WebView) updataDialog.findViewById(R.id.updataversion_msg);
        TextView txt_update_percent= (TextView) updataDialog.findViewById(R.id.txt_update_percent);
        TextView dialog_cancel=(TextView)updataDialog.findViewById(R.id.dialog_cancel);
        if(!data.getData().getVersion().equals(MyApplication.getSettingManager().getVersion())){
            Address=data.getData().getDownloadAddress();
            txtVersion.setText("V"+data.getData().getVersion());
            version_size.setText(data.getData().getVersionSize());
            ELog.i("appdev",""+data.getData().getDescription());
            WebSettings settings = updataversion_msg.getSettings();
            //设置使用够执行JS脚本
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // The description is treated as HTML and loaded with no base URL and UTF-8 encoding.
            updataversion_msg.loadDataWithBaseURL(null,data.getData().getDescription(), "text/html", "UTF-8", null);
            txt_update_percent.setText(data.getData().getUpdatePercent()+"的用户已更新");
            // A mandatory status of 1 hides cancel, so only the sure button remains in the dialog.
            if(data.getData().getMandatoryStatus()==1){
                dialog_cancel.setVisibility(View.GONE);
            }
        }else {
            updataDialog.dismiss();
            ToastAlone.showLongToast("已是最新版本");
        }
        String Address=data.getData().getDownloadAddress();//下载地址
        int isupdate=data.getData().getMandatoryStatus();//是否强制更新(0：否 1：是)
        String update_percent=data.getData().getUpdatePercent();//已更新用户百分比
        String time=data.getData().getUpdateTime();//更新时间

    }

    /**
     * Left empty, so a failed version request leaves the screen unchanged.
     */
    @Override
    public void errorExecption(ExceptionHandle.ResponeThrowable responeThrowable) {

    }



    @Override
    public void getIntentData(Bundle bundle) {

    }


    /**
     * Only a granted result for WRITE_EXTERNAL_STORAGE_REQUEST_CODE resumes the download, using
     * the Address stored by showUpdata; a denial or an empty result does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode==WRITE_EXTERNAL_STORAGE_REQUEST_CODE) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showDownloadProgressDialog(Address);
            }

        }else if(requestCode==READ_EXTERNAL_STORAGE_REQUEST_CODE) {
            int readPermission = grantResults[0];
        }
    }
    /**
     * 从服务器上下载APK
     */
    private class DownloadAPK extends AsyncTask<String, Integer, String> {
        /**
         * Downloads the URL given to execute into a fixed file on external storage, updates this
         * dialog with progress and launches the installer on success; progressDialog is the one
         * opened by showDownloadProgressDialog.
         */
        ProgressDialog progressDialog;
        /**
         * Shared between the background step and onPostExecute: set to the target file before
         * writing and reset to null on an IOException, which tells onPostExecute to skip
         * installing.
         */
        File file;

        public DownloadAPK(ProgressDialog progressDialog) {
            this.progressDialog = progressDialog;
        }

        @Override
        /**
         * 核心部分, 下载APK写文件
         */
        protected String doInBackground(String... params) {
            final String url = params[0];
            URL httpURL = null;
            HttpURLConnection httpURLConnection = null;
            BufferedInputStream bis = null;

            FileOutputStream fos = null;
            /**保存APK的地址*/
            String apkpath=Environment.getExternalStorageDirectory().getPath()+"/magkare/action.apk";;
            try {
                httpURL = new URL(url);


                httpURLConnection = (HttpURLConnection) httpURL.openConnection();
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.setConnectTimeout(5000);
                // getContentLength returns -1 when the server sends no length, which turns off
                // progress reporting below.
                int length = httpURLConnection.getContentLength();


                bis = new BufferedInputStream(httpURLConnection.getInputStream());
                file = new File(apkpath);
                // Creates missing parent directories and the file; an existing file is reused, and
                // opening the FileOutputStream truncates it.
                if (!file.exists()) {
                    if (!file.getParentFile().exists()) {
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024 * 4];
                int count = 0;
                long currentCount = 0L;
                // Reads up to 4 KB per pass and writes exactly the bytes read, stopping when read
                // returns -1 at end of stream.
                while ((count = bis.read(buffer)) != -1) {
                    currentCount += count;
                    if (length > 0) {
                        // currentCount is a long, so the times-100 product does not overflow for
                        // large files; e.g. 1,000,000 of 4,000,000 bytes gives 100,000,000 /
                        // 4,000,000 = 25.
                        publishProgress((int) (currentCount * 100 / length));
                    }
                    fos.write(buffer, 0, count);
                    fos.flush();
                }
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // Nulling file here stops onPostExecute from installing a partial download.
                file = null;
                ToastAlone.showShortToast("权限未打开");
            } finally {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bis != null) {
                    try {
                        bis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            // The result is always null; success is signalled through file instead.
            return null;
        }

        /**
         * Runs on the UI thread with the percentage from publishProgress, 0 to 100 to match the
         * dialog max.
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            progressDialog.setProgress(values[0]);
        }
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // Installs only when doInBackground left file set; the progress dialog is dismissed in
            // both cases.
            if (file != null) {
                openFile(file);
            }
            progressDialog.dismiss();
        }
        /**
         * 下载完毕后，系统自动安装apk
         * @param file
         */
        private void openFile(File file) {
            // Opens the APK through ACTION_VIEW with the package-archive MIME type so the system
            // installer handles it; FLAG_ACTIVITY_NEW_TASK starts it as a separate task.
            Log.e("OpenFile", file.getName());
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            SettingActivity.this.startActivity(intent);
        }
    }
    /**
     * Left empty, so a success result from the presenter changes nothing on this screen.
     */
    @Override
    public void success(Object data) {

    }

    /**
     * Returns the activity itself, which makes it the view the presenter reports to.
     */
    @Override
    protected VersionUpdatPresenter.UserVersionUpdat createBaseView() {
        return this ;
    }

    /**
     * Left empty, so a failed result from the presenter changes nothing on this screen.
     */
    @Override
    public void failed(Object data) {

    }


}
