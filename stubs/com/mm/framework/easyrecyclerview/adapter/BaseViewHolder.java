// Stand-in for the app maker's own list module, com.mm.framework.easyrecyclerview.adapter
// .BaseViewHolder, which no registry serves: a row inflated from a layout that binds one item.
package com.mm.framework.easyrecyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {

    public BaseViewHolder(ViewGroup parent, int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    /** Finds a view of this row by id. */
    protected <V extends View> V $(int id) {
        return itemView.findViewById(id);
    }

    /** Shows data in this row; subclasses override it. */
    public void setData(M data) {
    }
}
