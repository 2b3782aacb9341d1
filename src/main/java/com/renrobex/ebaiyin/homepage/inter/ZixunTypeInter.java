/*
 * Callback contract with one method that takes an int type and an int ID.
 */
package com.renrobex.ebaiyin.homepage.inter;

public interface ZixunTypeInter {

    public void ZixunTypeInter(int type,int ID);
}
