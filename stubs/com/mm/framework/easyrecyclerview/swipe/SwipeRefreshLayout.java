// Stand-in for the app maker's own list module, com.mm.framework.easyrecyclerview.swipe
// .SwipeRefreshLayout, which no registry serves: the support library's pull-to-refresh layout.
package com.mm.framework.easyrecyclerview.swipe;

import android.content.Context;

public class SwipeRefreshLayout extends android.support.v4.widget.SwipeRefreshLayout {

    public interface OnRefreshListener extends android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener {
    }

    public SwipeRefreshLayout(Context context) {
        super(context);
    }
}
