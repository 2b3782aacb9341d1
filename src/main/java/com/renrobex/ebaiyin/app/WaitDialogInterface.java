/*
 * Shows a wait dialog, optionally cancelable, and closes it.
 */
package com.renrobex.ebaiyin.app;

public interface WaitDialogInterface {
    void showWaitDialog(boolean cancelable);
    void showWaitDialog();
    void closeWaitDialog();
}
