// Stand-in for the app maker's own tab module, com.mm.framework.tablayout.listener
// .CustomTabEntity, which no registry serves: what one tab of a CommonTabLayout shows.
package com.mm.framework.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    /** Drawable shown above the title while the tab is selected; 0 for none. */
    int getTabSelectedIcon();

    /** Drawable shown above the title while the tab is not selected; 0 for none. */
    int getTabUnselectedIcon();
}
