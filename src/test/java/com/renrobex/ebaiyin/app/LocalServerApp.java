package com.renrobex.ebaiyin.app;

import android.content.res.Resources;

import com.renrobex.ebaiyin.R;

/**
 * Test application: the app's own MyApplication, except that the base_url setting reads
 * {@link #baseUrl}, so that the requests go to a server the test runs.
 */
public class LocalServerApp extends MyApplication {

    public static String baseUrl;
    private Resources resources;

    @Override
    public Resources getResources() {
        final Resources res = super.getResources();
        if (resources == null) {
            resources = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
                @Override
                public String getString(int id) {
                    return id == R.string.base_url && baseUrl != null ? baseUrl : res.getString(id);
                }
            };
        }
        return resources;
    }
}
