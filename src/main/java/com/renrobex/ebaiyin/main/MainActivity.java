/*
 * Hosts the bottom-tab main screen. init binds the bottom bar, shows the home tab and subscribes
 * to bus events, and every tab switch, from a click or an event, goes through showPage. showPage
 * asks the shared FragmentStack for the tab's fragment, hides the current fragment and adds or
 * shows the new one in the container, while mCurrentTab and mPreviousTab track the selection.
 * Static helpers build a device-info JSON string from a telephony id, a MAC address or ANDROID_ID,
 * checking permissions first. Back must be pressed twice within two seconds to leave.
 */
package com.renrobex.ebaiyin.main;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.github.androidtools.StatusBarUtil;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.app.BaseActivity;
import com.renrobex.ebaiyin.app.BaseFragment;
import com.renrobex.ebaiyin.app.BasePresenter;
import com.renrobex.ebaiyin.app.BaseView;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.RxBus;
import com.renrobex.ebaiyin.app.RxBus2;
import com.renrobex.ebaiyin.event.GoHomePageEvent;
import com.renrobex.ebaiyin.event.IsGrandpaEvent;
import com.renrobex.ebaiyin.event.NoNetworkEvent;
import com.renrobex.ebaiyin.market.model.SocketIp;
import com.renrobex.ebaiyin.user.event.BaseEvent;
import com.renrobex.ebaiyin.user.view.UserNameReviseActivity;
import com.renrobex.ebaiyin.utils.SPUtils;
import com.renrobex.ebaiyin.utils.ToastAlone;
import com.renrobex.ebaiyin.widget.view.CustomBottomLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Method;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

public class MainActivity extends BaseActivity<BasePresenter, BaseView> implements View.OnClickListener {

    @BindView(R.id.custom_bottom)
    CustomBottomLayout mCustomBottomLayout;
    private BaseFragment mCurrentFragment; // 当前显示的Fragment
    private FragmentManager mFragManager;//管理多个Fragment
    /**
     * Owns the per-tab fragment cache, so switching back to a tab reuses its fragment instead of
     * building a new one.
     */
    private FragmentStack mFmtStack = new FragmentStack();
    /**
     * -1 matches no tab constant, so the first showPage call is never skipped as a repeat.
     */
    private int mCurrentTab = -1;//当前tabid
    private int mPreviousTab = -1;//上一个tabid
    /**
     * Time of the last back press that showed the exit hint. Starting at zero means the first
     * press always shows the hint.
     */
    private long mExitTime = 0;
    /**
     * Fallback bottom-bar index used by showPage for tabs other than the four bottom tabs.
     */
    private int oldBottomIndex;
    /**
     * Collects the bus subscriptions so onDestroy can drop them all at once.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void getIntentData(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white_color), 50);
        mCustomBottomLayout.setOnBottomClickListener(this);
        // The manager must be set before showPage runs, because showPage returns without switching
        // while it is null.
        mFragManager = getSupportFragmentManager();
        showPage(FragmentStack.HOME_PAGE_TAB, null, false);
        intiRxbus();
        // getDeviceInfo is evaluated once for the log, then run again with its result discarded.
        Log.i("====", "==zzz==" + getDeviceInfo(this));
        getDeviceInfo(this);
    }

    /**
     * Returns a JSON string with a mac field and a device_id field, or null if any step throws.
     * device_id prefers the telephony device id, then the MAC, then ANDROID_ID; each fallback
     * applies only when the previous value is null or empty.
     */
    public static String getDeviceInfo(Context context) {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            String device_id = null;
            // The device id is read only when READ_PHONE_STATE is granted. A SecurityException
            // leaves it null, so the fallbacks take over.
            if (checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                try {
                    device_id = tm.getDeviceId();
                } catch (SecurityException e) {
                    device_id = null;
                }
            }


            String mac = getMac(context);
            json.put("mac", mac);

            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }

            if (TextUtils.isEmpty(device_id)) {
                device_id = android.provider.Settings.Secure.getString(
                        context.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
            }

            json.put("device_id", device_id);

            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 获取手机的mac地址。
     * <p>
     * android6.0以下通过系统接口获取；android6.0及以上先遍历NetworkInterface获取，获取不到再通过系统接口获取。
     */
    public static String getMac(Context context) {

        // A null context gives an empty string rather than null.
        if (context == null) {
            return "";
        }

        String mac = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mac = getMacBySystemInterface(context);
        } else {
            mac = getMacByJavaAPI();
            if (TextUtils.isEmpty(mac)) {
                mac = getMacBySystemInterface(context);
            }
        }
        return mac;
    }

    /**
     * android6.0以上通过遍历NetworkInterface获取地址
     */
    @TargetApi(9)
    private static String getMacByJavaAPI() {
        try {
            Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
            while (interfaces.hasMoreElements()) {
                NetworkInterface ni = interfaces.nextElement();
                // Only interfaces named wlan0 or eth0 are considered. The first of them decides
                // the result, so one with no hardware address ends the scan with null instead of
                // trying the next.
                if (!"wlan0".equals(ni.getName()) && !"eth0".equals(ni.getName())) {
                    continue;
                }
                byte[] addr = ni.getHardwareAddress();
                if ((addr == null) || (addr.length == 0)) {
                    return null;
                }

                // Each byte becomes two uppercase hex digits and a colon; the last colon is then
                // dropped and the text lowercased. Bytes 0x0A and 0x1B give 0A:1B:, then 0a:1b.
                StringBuilder buf = new StringBuilder();
                for (byte b : addr) {
                    buf.append(String.format("%02X:", b));
                }
                if (buf.length() > 0) {
                    buf.deleteCharAt(buf.length() - 1);
                }
                String mac = buf.toString();
                return mac.toLowerCase(Locale.getDefault()); // mac 是字母的时候，统一用小写
            }
        } catch (Throwable e) {

        }

        // Reached when no wlan0 or eth0 interface exists or when the scan throws.
        return null;
    }

    /**
     * 通过系统接口获取地址
     */
    private static String getMacBySystemInterface(Context context) {
        if (context == null) {
            return "";
        }

        try {
            WifiManager wifi = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);
            // Without ACCESS_WIFI_STATE, or if the lookup throws, an empty string is returned
            // instead of null.
            if (checkPermission(context, Manifest.permission.ACCESS_WIFI_STATE)) {
                WifiInfo info = wifi.getConnectionInfo();
                return info.getMacAddress();
            } else {
                return "";
            }
        } catch (Throwable e) {
            return "";
        }

    }

    /**
     * 检查是否有某个权限。
     *
     * @return true：有此权限；false：没有此权限。
     */
    public static boolean checkPermission(Context context, String permission) {

        if (context == null) {
            return false;
        }

        boolean ret = false;
        // From Android 6.0, Context.checkSelfPermission is called through reflection, and any
        // failure there counts as not granted. Older versions ask PackageManager whether this
        // package holds the permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class clazz = Class.forName("android.content.Context");
                Method method = clazz.getMethod("checkSelfPermission", String.class);
                int rest = (Integer) method.invoke(context, permission);
                if (rest == PackageManager.PERMISSION_GRANTED) {
                    ret = true;
                } else {
                    ret = false;
                }
            } catch (Throwable e) {
                ret = false;
            }
        } else {
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                ret = true;
            }
        }

        return ret;
    }

    /**
     * Subscribes to two bus event types: a BaseEvent with isBase true switches to the second tab,
     * and a GoHomePageEvent switches to home. Both go through showPage, so each does nothing when
     * that tab is already current.
     */
    private void intiRxbus() {
        Observable<BaseEvent> listen = RxBus2.getInstance().toObservable(BaseEvent.class);
        mDisposables.add(listen.subscribe(new Consumer<BaseEvent>() {
                  @Override
                  public void accept(BaseEvent isGrandpaEvenet) throws Exception {
                      if (isGrandpaEvenet.isBase) {
                          showPage(FragmentStack.SECOND_PAGE_TAB, null, false);
                      }
                  }
              }
        ));
        mDisposables.add(RxBus2.getInstance().toObservable(GoHomePageEvent.class).subscribe(new Consumer<GoHomePageEvent>() {
            @Override
            public void accept(GoHomePageEvent event) throws Exception {
                showPage(FragmentStack.HOME_PAGE_TAB, null, false);
            }
        }));
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Home clears the IsGrandpaEvent flag after switching; the third tab posts the same
            // event before switching.
            case R.id.bottom_menu_button1:
                showPage(FragmentStack.HOME_PAGE_TAB, null, false);
                RxBus2.getInstance().post(new IsGrandpaEvent(false));
                break;
            case R.id.bottom_menu_button2:
                // The second tab opens only when SocketIp holds a non-empty address, and
                // NoNetworkEvent and IsGrandpaEvent(true) are posted before the switch. Otherwise
                // a toast reports the connection error and the tab stays unchanged.
                if (!SocketIp.getInstance(this).getIpAddress().isEmpty()) {
                    RxBus2.getInstance().post(new NoNetworkEvent());
                    RxBus2.getInstance().post(new IsGrandpaEvent(true));
                    showPage(FragmentStack.SECOND_PAGE_TAB, null, false);
                } else {
                    ToastAlone.showLongToast("网络连接错误，请稍后再试");
                }

                break;
            case R.id.bottom_menu_button3:
                RxBus2.getInstance().post(new IsGrandpaEvent(false));
                showPage(FragmentStack.THIRD_PAGE_TAB, null, false);
                break;
            case R.id.bottom_menu_button4:

                RxBus2.getInstance().post(new IsGrandpaEvent(false));
                // When the IS_USER_NAME preference is true, UserNameReviseActivity is started
                // instead and the fourth tab is not shown.
                boolean user_name = SPUtils.getPrefBoolean(this, Constants.IS_USER_NAME, false);
                if (user_name) {
                    startActivity(new Intent(this, UserNameReviseActivity.class));
                } else {
                    showPage(FragmentStack.FOURTH_PAGE_TAB, null, false);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i("gogogo", "==Main=onDestroy=");
        // Clearing disposes both bus subscriptions, so later events no longer call showPage on
        // this activity.
        mDisposables.clear();
        RxBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key counts. A press more than 2000 ms after the last
        // recorded one stores the time and shows the hint, while a press within 2000 ms finishes
        // the activity. Presses at 10,000 and 11,500 ms exit; presses at 10,000 and 12,500 ms show
        // the hint twice. Back returns true to consume the key, other keys return false.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                mExitTime = System.currentTimeMillis();
                ToastAlone.showToast(MainActivity.this,
                        "再按一次退出程序", 1);
            } else {
                finish();
            }
            return true;
        }
        return false;
    }

    /**
     * 显示切换的页面
     *
     * @param tab  tab of fragment by FragmentStack'defines, like,  HOME_PAGE_TAB
     * @param args maybe null
     */
    public void showPage(int tab, Bundle args, boolean needLoadData) {

        // Re-selecting the current tab returns at once, so fragments are not hidden and re-shown.
        if (tab == mCurrentTab) {
            return;
        }

        // The tab fields are updated before the manager check, so they change even when no switch
        // follows.
        mPreviousTab = mCurrentTab;
        mCurrentTab = tab;
        BaseFragment fromFragment = mCurrentFragment;
        if (mFragManager == null) {
            return;
        }
        // tab is passed as a spec with fragment id 0, so FragmentStack returns the tab's default
        // fragment from its per-tab cache.
        BaseFragment toFragment = mFmtStack.getFragment(tab);
        // 当前选中的index
        int tabIndex = oldBottomIndex;
        // Maps the four bottom tabs to bar indexes 0 to 3; any other tab keeps oldBottomIndex.
        switch (FragmentStack.getTabBySpec(tab)) {
            case FragmentStack.FIRST_PAGE_TAB:
                tabIndex = 0;
                break;
            case FragmentStack.SECOND_PAGE_TAB:
                tabIndex = 1;
                break;
            case FragmentStack.THIRD_PAGE_TAB:
                tabIndex = 2;
                break;
            case FragmentStack.FOURTH_PAGE_TAB:
                tabIndex = 3;
                break;

        }

        // update current fragment
        if (mCurrentFragment != toFragment) {
            mCurrentFragment = toFragment;
        }
        // The fragment is told which tab it came from. setFragmentId replaces the id set by
        // createFragment with the tab value; for the market tab, 2 becomes 0x10000000.
        mCurrentFragment.setPrevious(mPreviousTab);
        mCurrentFragment.setFragmentId(mCurrentTab);
        if (mCustomBottomLayout != null) {
            mCustomBottomLayout.selectedIndex(tabIndex);
        }
        FragmentTransaction fragTransaction = mFragManager.beginTransaction(); // 开启一个Fragment事务
        if (fromFragment != null) {
            fragTransaction.hide(fromFragment); //隐藏当前的fragment
        }
        if (args != null) {
            toFragment.setBundle(args);
        }
        // A fragment is added to the container only the first time. Later switches just show it,
        // so its views and state survive between tabs.
        if (!toFragment.isAdded()) {
            fragTransaction.add(R.id.fragment, toFragment);
        } // 如果没被添加，则添加
        else {
            fragTransaction.show(toFragment); //已经添加，则显示
        }
        // The commit is allowed even after the activity state has been saved, and the change can
        // be lost if that state is restored.
        fragTransaction.commitAllowingStateLoss(); // 提交事务，允许状态丢失
    }


    public void showToEnterPrise() {
        // Switches to THIRD_PAGE_TAB, the company tab.
        showPage(FragmentStack.THIRD_PAGE_TAB, null, false);
    }

}
