package com.renrobex.ebaiyin.start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renrobex.ebaiyin.Await;
import com.renrobex.ebaiyin.R;
import com.renrobex.ebaiyin.TestSupport;
import com.renrobex.ebaiyin.company.view.ComPanyFgt;
import com.renrobex.ebaiyin.main.MainActivity;
import com.renrobex.ebaiyin.main.WelcomeActivity;
import com.renrobex.ebaiyin.market.MarketTestSupport;
import com.renrobex.ebaiyin.market.model.SocketIp;
import com.renrobex.ebaiyin.market.view.HQImportantFgt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the launcher activity as the phone does, against the
 * running stand-in server, lets the splash hand over to MainActivity, then prints the activity in
 * front and saves a picture of the screen for the home tab and after switching to each other tab.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        show(welcome, "splash");
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The market tab opens once the home tab has fetched the quote socket's address.
        Await.until(() -> !SocketIp.getInstance(main).getIpAddress().isEmpty(), 20000);
        show(main, "home");
        int[] tabs = {R.id.bottom_menu_button2, R.id.bottom_menu_button3, R.id.bottom_menu_button4};
        String[] names = {"market", "company", "my"};
        // Each picture waits for the tab's first replies on its own views.
        Callable<?>[] shown = {
                () -> {
                    HQImportantFgt important = MarketTestSupport.fragment(main, HQImportantFgt.class);
                    return important != null && ((View) TestSupport.get(important, "jiazai_tv")).getVisibility() == View.GONE
                            && ((ViewPager) TestSupport.get(important, "my_viewpager")).getAdapter() != null;
                },
                () -> {
                    ComPanyFgt company = MarketTestSupport.fragment(main, ComPanyFgt.class);
                    RecyclerView hot = company == null ? null : ((View) TestSupport.get(company, "headView")).findViewById(R.id.recommend);
                    return hot != null && hot.getAdapter() != null && hot.getAdapter().getItemCount() > 0
                            && TestSupport.count(company.getView().findViewById(R.id.pull_list_view)) > 0;
                },
                () -> true};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            Callable<?> tab = shown[i];
            Await.until(() -> Boolean.TRUE.equals(tab.call()), 20000);
            show(main, names[i]);
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File out = new File("target/start/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("In front: " + activity.getClass().getSimpleName() + " (" + name + ") -> " + out);
    }
}
