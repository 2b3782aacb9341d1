/*
 * Hooks BaseFragment calls: getLayoutId, then getIntentData, then init.
 */
package com.renrobex.ebaiyin.app;

import android.os.Bundle;

public interface UiInitInterface {
        void init();

        int getLayoutId();

        void getIntentData(Bundle savedInstanceState);
}
