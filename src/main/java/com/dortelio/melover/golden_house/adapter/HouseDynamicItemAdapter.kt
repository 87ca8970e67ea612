/*
 * Shows a list of media items as images: for each row the base adapter calls convert, which finds
 * the ivPhoto view and passes the item's url to GlideUtils to load into it.
 */
package com.dortelio.melover.golden_house.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dortelio.melover.R
import com.dortelio.melover.common.utils.GlideUtils
import com.dortelio.melover.golden_house.entry.HouseItem

class HouseDynamicItemAdapter : BaseQuickAdapter<HouseItem.DataBean.MediaBean, BaseViewHolder> {
    constructor(layoutResId: Int, data: MutableList<HouseItem.DataBean.MediaBean>?) : super(layoutResId, data)

    /**
     * A null helper or item throws a NullPointerException at the !! unwraps.
     */
    override fun convert(helper: BaseViewHolder?, item: HouseItem.DataBean.MediaBean?) {
        val iv = helper!!.getView<ImageView>(R.id.ivPhoto)
        val context = iv.context
        GlideUtils.loadImageView(context, item!!.url, iv)
    }

    /**
     * The constructors only hand a layout id and/or data list to the base adapter.
     */
    constructor(data: MutableList<HouseItem.DataBean.MediaBean>?) : super(data)
    constructor(layoutResId: Int) : super(layoutResId)
}
