/*
 * Declares one callback reporting a checked flag with two position indices.
 */
package com.renrobex.ebaiyin.user.InterFace;

public interface ItemisCheckedListener {
    void isCurrentItemCheked(boolean isChecked, int activityPosition,int storePosition);
}
