/*
 * Declares three index-based callbacks; setChackIndex takes group, child and position together.
 */
package com.renrobex.ebaiyin.user.InterFace;

public interface CollectInterface {
    
    void setChackIndex(int group,int child,int position);
    
    void DeleteCollect(int position);
    
    void isChackCollect(int position);
}
