/*
 * Binds label strings to chips: setList hands a new list to BaseQuickAdapter.setNewData, and
 * convert writes each string into tv_label of an item_girl_flexbox_label row, one row per string.
 */
package com.dortelio.melover.fate_call;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dortelio.melover.R;

import java.util.List;

/**
 * The caller's labels on the fate-call card, one chip each.
 */
public class GirlFlexBoxLabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GirlFlexBoxLabelAdapter() {
        super(R.layout.item_girl_flexbox_label);
    }

    public void setList(List<String> list) {
        setNewData(list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_label, item);
    }
}
