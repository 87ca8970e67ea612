package com.dortelio.melover.soul.girl;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dortelio.melover.R;

/**
 * The label result page: a title row (view type 0, the whole width) over the cards of the men the
 * label matched, shown hidden as the home dialog's cards are, nine of them.
 */
public class SoulGirlLabelResultAdapter extends RecyclerView.Adapter<SoulGirlLabelResultAdapter.Holder> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_CARD = 1;
    private static final int CARD_COUNT = 9;

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_TITLE : TYPE_CARD;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_TITLE ? R.layout.item_soul_girl_label_result_title : R.layout.item_soul_girl_label_result;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1 + CARD_COUNT;
    }

    static class Holder extends RecyclerView.ViewHolder {

        Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
