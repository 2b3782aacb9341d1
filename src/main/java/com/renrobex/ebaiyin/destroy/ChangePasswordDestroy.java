package com.renrobex.ebaiyin.destroy;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens of the password flow (settings, change password, forgot password) register here;
 * after the password changed, finishAll closes them all so that the user lands on login.
 */
public class ChangePasswordDestroy {

    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void finishAll() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
