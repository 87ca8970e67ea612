// Stand-in for the app maker's own tab module, com.mm.framework.tablayout.listener
// .OnTabSelectListener, which no registry serves: hears the taps on a tab layout's tabs.
package com.mm.framework.tablayout.listener;

public interface OnTabSelectListener {

    /** Another tab than the current one was tapped and is now current. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
