// Stand-in for the app maker's own list module, com.mm.framework.easyrecyclerview.decoration
// .SpaceDecoration, which no registry serves: empty space between the items of a linear list.
package com.mm.framework.easyrecyclerview.decoration;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mm.framework.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class SpaceDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private boolean paddingEdgeSide = true;
    private boolean paddingStart = true;
    private boolean paddingHeaderFooter = false;

    public SpaceDecoration(int space) {
        this.space = space;
    }

    /** Whether the two sides across the scroll direction get the space too (they do by default). */
    public void setPaddingEdgeSide(boolean paddingEdgeSide) {
        this.paddingEdgeSide = paddingEdgeSide;
    }

    /** Whether the first item gets the space before it too (it does by default). */
    public void setPaddingStart(boolean paddingStart) {
        this.paddingStart = paddingStart;
    }

    /** Whether a RecyclerArrayAdapter's error row gets the space too (it does not by default). */
    public void setPaddingHeaderFooter(boolean paddingHeaderFooter) {
        this.paddingHeaderFooter = paddingHeaderFooter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || (!paddingHeaderFooter && adapter instanceof RecyclerArrayAdapter
                && position >= ((RecyclerArrayAdapter<?>) adapter).getCount())) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int before = position > 0 || paddingStart ? space : 0;
        int side = paddingEdgeSide ? space : 0;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.HORIZONTAL) {
            outRect.set(before, side, 0, side);
        } else {
            outRect.set(side, before, side, 0);
        }
    }
}
