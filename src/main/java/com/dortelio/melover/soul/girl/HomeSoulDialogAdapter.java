/*
 * Supplies the card views for HomeSoulDialog's stack from a list it shares with the dialog. Edits
 * the dialog makes to that list appear after a notify.
 */
package com.dortelio.melover.soul.girl;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortelio.melover.R;

import java.util.List;

public class HomeSoulDialogAdapter extends RecyclerView.Adapter<HomeSoulDialogAdapter.Holder> {


    private List<SoulGirlLabelInfoBean> list;

    /**
     * Keeps the caller's list object itself, so the dialog and the swipe callback edit the same
     * list the adapter reads.
     */
    public void setList(List<SoulGirlLabelInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<SoulGirlLabelInfoBean> getList() {
        return list;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_soul_girl_select_label_banner, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Before setList is called, it still reports nine items.
        if (list == null) {
            return 9;
        }
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {

        Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
