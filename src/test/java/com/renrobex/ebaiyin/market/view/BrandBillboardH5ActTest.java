/*
 * A Robolectric test launches the activity with a URL in the TAG_H5_ACT extra. Its WebView must
 * have loaded exactly that URL with JavaScript enabled, and a click on the left title view must
 * finish it. The mWebview and mTitleLeft fields are read directly from the activity.
 */
package com.renrobex.ebaiyin.market.view;

import android.content.Intent;

import com.renrobex.ebaiyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The banner's page screen opens the URL it is given in its WebView; the back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandBillboardH5ActTest {

    @Test
    public void opensTheGivenPageInItsWebView() {
        String url = RuntimeEnvironment.getApplication().getString(R.string.base_url) + "page/banner/1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandBillboardH5Act.class)
                .putExtra("TAG_H5_ACT", url);
        BrandBillboardH5Act act = Robolectric.buildActivity(BrandBillboardH5Act.class, intent).setup().get();
        // The WebView's shadow records the last URL passed to it, since Robolectric renders no
        // page.
        assertEquals(url, shadowOf(act.mWebview).getLastLoadedUrl());
        assertTrue(act.mWebview.getSettings().getJavaScriptEnabled());

        act.mTitleLeft.performClick();
        assertTrue(act.isFinishing());
    }
}
