/*
 * Shows blacklist entries in a BaseQuickAdapter list: each row gets the name, the black time
 * followed by a fixed suffix, and the avatar loaded through GlideUtils. Clicks on the remove view
 * are only passed on, with the entry's to_user_id and id, to the RemoveClickLisenter given at
 * construction. The adapter itself never changes its data.
 */
package com.dortelio.melover.golden_house.adapter

import android.view.View
import android.widget.TextView
import cn.smssdk.gui.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dortelio.melover.common.utils.GlideUtils
import com.dortelio.melover.golden_house.entry.BlackList
import com.mm.framework.widget.CircleImageView

class GHBlackAdapter : BaseQuickAdapter<BlackList.DataBean, BaseViewHolder> {

    /**
     * Every constructor sets this, so it is initialised before convert can run.
     */
    lateinit var removeClickLisenter: RemoveClickLisenter

    public constructor(layoutResId: Int, data: MutableList<BlackList.DataBean>?, removeClickLisenter: RemoveClickLisenter) : super(layoutResId, data) {
        this.removeClickLisenter = removeClickLisenter
    }

    public constructor(data: MutableList<BlackList.DataBean>?,removeClickLisenter: RemoveClickLisenter) : super(data) {
        this.removeClickLisenter = removeClickLisenter
    }

    public constructor(layoutResId: Int,removeClickLisenter: RemoveClickLisenter) : super(layoutResId) {
        this.removeClickLisenter = removeClickLisenter
    }

    override fun convert(helper: BaseViewHolder, item: BlackList.DataBean) {
        helper.getView<TextView>(R.id.tv_name).setText(item.girl_name)
        helper.getView<TextView>(com.dortelio.melover.R.id.tv_time).setText(item.black_time + " 被关小黑屋")
        val imageView = helper.getView<CircleImageView>(R.id.iv_head)
        GlideUtils.loadImageView(imageView.context,item.girl_head,imageView)
        // A new listener is set each time a row is bound, so a recycled row reports the item it
        // currently shows.
        helper.getView<TextView>(com.dortelio.melover.R.id.tv_remove).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                removeClickLisenter.remoce(item.to_user_id, item.id)
            }
        })
    }

    interface RemoveClickLisenter {
        fun remoce(toUserId: String, id: String)
    }

}
