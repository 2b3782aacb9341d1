/*
 * Checks SettingActivity: the version label and the update dialog built from the server's latest
 * version, the cache size and clearing it with a confirm, the logout row appearing once a user is
 * logged in, and logging out. Where the screen reads state during setup, the test prepares that
 * state before building it: the stored version, a 4096-byte cache file, and a saved user JSON. The
 * logout-row case shows that the row's visibility is recomputed on resume and not only on create.
 */
package com.renrobex.ebaiyin.user;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.app.Constants;
import com.renrobex.ebaiyin.app.MyApplication;
import com.renrobex.ebaiyin.user.model.UserModel;
import com.renrobex.ebaiyin.user.view.SettingActivity;
import com.renrobex.ebaiyin.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static com.renrobex.ebaiyin.TestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * SettingActivity: the version and the update check, clearing the cache, logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @After
    public void tearDown() {
        TestSupport.logout();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void updateCheckOffersTheServersVersion() {
        // The version is stored before setup, so the screen formats it as "V1".
        MyApplication.getSettingManager().setVersion(1);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("V1", text((TextView) setting.findViewById(R.id.version)));

        click(setting, R.id.relt_version_updat);
        Await.until(() -> TestSupport.dialogWith(R.id.txt_version) != null);

        // Fetches the same version the dialog used, for platform "Android", so the expected label
        // follows the server.
        String latest = UserModel.getInstance().setVersionUpdata("Android").toBlocking().first().getData().getVersion();
        Dialog update = TestSupport.dialogWith(R.id.txt_version);
        assertEquals("V" + latest, text((TextView) update.findViewById(R.id.txt_version)));
    }

    @Test
    public void clearCache() throws Exception {
        // The file is written before the screen is built, because the size label is computed
        // during setup.
        File cached = new File(MyApplication.getContext().getCacheDir(), "page.html");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView size = (TextView) setting.findViewById(R.id.tv_app_cache);
        // 4096 bytes show as 4096 / 1024 = 4.00 with the KB unit; after clearing, the label reads
        // "0K".
        assertEquals("4.00KB", text(size));

        click(setting, R.id.clear_cache);
        // The clear confirm is the latest dialog, and its positive button performs the delete.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));

        assertFalse(cached.exists());
        assertEquals("0K", text(size));
    }

    @Test
    public void logOutRowShowsOnceLoggedIn() throws Exception {
        ActivityController<SettingActivity> setting = Robolectric.buildActivity(SettingActivity.class).setup();
        assertEquals(View.GONE, setting.get().findViewById(R.id.lin_login_out).getVisibility());
        TestSupport.newUser();
        // Pausing and then resuming re-runs the screen's resume step, which sees the new login and
        // shows the row.
        setting.pause().resume();
        assertEquals(View.VISIBLE, setting.get().findViewById(R.id.lin_login_out).getVisibility());
    }

    @Test
    public void logOut() throws Exception {
        TestSupport.newUser();
        // A placeholder user JSON is stored so the test can see logout empty it.
        SharedPreferencesUtil.getInstance(MyApplication.getContext()).setString(Constants.USER_INFO, "{}");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();

        click(setting, R.id.lin_login_out);
        // confirm accepts the logout dialog; afterwards the screen closes, the UID is cleared and
        // the stored user JSON reads "".
        TestSupport.confirm();

        assertTrue(setting.isFinishing());
        assertTrue(TextUtils.isEmpty(MyApplication.getUserManager().getData().getUID()));
        assertEquals("", SharedPreferencesUtil.getInstance(setting).getString(Constants.USER_INFO));
    }
}
