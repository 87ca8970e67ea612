/*
 * Lists greeting strings for a drop-down: each entry of the given list becomes one
 * item_recom_spinner row, with convert writing the string into recom_spinner_text.
 */
package com.dortelio.melover.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortelio.melover.R;

import java.util.List;

/**
 * The greetings RandSendUserActivity offers in its drop-down list, one line each.
 */
public class RecomSpinnerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public RecomSpinnerAdapter(List<String> data) {
        super(R.layout.item_recom_spinner, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.recom_spinner_text, item);
    }
}
