// Stand-in for com.flyco.tablayout.listener.OnTabSelectListener (FlycoTabLayout, which no
// registry serves): told when a tab of SlidingTabLayout is tapped.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
