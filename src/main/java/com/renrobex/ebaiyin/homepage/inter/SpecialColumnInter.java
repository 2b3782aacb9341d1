/*
 * Callback contract with one method that takes a position, an int type and a follow flag.
 */
package com.renrobex.ebaiyin.homepage.inter;

public interface SpecialColumnInter {

    public void SpecialColumnInter(int position,int type,boolean isfollollow);
}
