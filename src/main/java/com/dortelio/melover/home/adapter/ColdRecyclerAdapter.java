/*
 * Shows cold-palace users in a RecyclerView, one item_cold_palace row per list entry with nickname
 * and head photo. The constructor takes the caller's list as is, getItemCount turns a null list
 * into zero rows, and onBindViewHolder reads the entry at each position through the Holder's
 * cached views.
 */
package com.dortelio.melover.home.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortelio.melover.R;
import com.dortelio.melover.common.utils.GlideInstance;
import com.dortelio.melover.home.entity.ColdBean;

import java.util.List;

/**
 * The users in the cold palace, each with head photo and nickname; a null list shows none.
 */
public class ColdRecyclerAdapter extends RecyclerView.Adapter<ColdRecyclerAdapter.Holder> {

    private final Context context;
    private final List<ColdBean.DataBean.cold_palace_list> list;

    public ColdRecyclerAdapter(Context context, List<ColdBean.DataBean.cold_palace_list> list) {
        this.context = context;
        // The list is kept by reference, so later changes by the caller appear only once the
        // adapter is notified.
        this.list = list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_cold_palace, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Only reached for positions below getItemCount, so list is non-null here.
        ColdBean.DataBean.cold_palace_list item = list.get(position);
        holder.name.setText(item.getNickname());
        GlideInstance.with(context).load(item.getHeadpho()).error(R.drawable.head_default).into(holder.head);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView head;
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            // Looked up once per holder, so each bind reuses these views instead of searching
            // again.
            head = (ImageView) itemView.findViewById(R.id.item_cold_head);
            name = (TextView) itemView.findViewById(R.id.item_cold_name);
        }
    }
}
