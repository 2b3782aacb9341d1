/*
 * Declares one callback taking a user id, type, position and flag.
 */
package com.renrobex.ebaiyin.user.InterFace;

public interface AttentionInterface {
    void PayAttention(int userId,int type,int position,boolean isAttention);
}
