/*
 * Shows a golden house: initView puts the cached peer's nickname and head photo into the header,
 * and initData asks SettingService.getGhouseInfo for the house texts and fills in the description
 * and picture. start opens the screen with only the house and user ids as extras. Subclasses reuse
 * this flow: AddHouseActivity overrides initView to take the person from its own extras, and
 * overrides houseText to show the opening text instead of the renewal text.
 */
package com.dortelio.melover.golden_house

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.dortelio.melover.R
import com.dortelio.melover.common.base.MichatBaseActivity
import com.dortelio.melover.common.callback.ReqCallback
import com.dortelio.melover.common.utils.GlideInstance
import com.dortelio.melover.db.OtherUserInfoDB
import com.dortelio.melover.golden_house.entry.HouseList
import com.dortelio.melover.golden_house.entry.HouseMessage
import com.dortelio.melover.personal.service.SettingService
import com.dortelio.melover.utils.LifeCycleUtil
import com.dortelio.melover.utils.ToastUtil

/**
 * A golden house: the girl ("user_id") living in the house ("house_id"), from the peer cache, with
 * the house's renewal text and picture from SettingService.getGhouseInfo.
 */
open class GHouseActivity : MichatBaseActivity() {

    companion object {
        const val EXTRA_HOUSE_ID = "house_id"
        const val EXTRA_USER_ID = "user_id"

        /** The house holds no more than its id here, so only houseId and userId are passed on. */
        fun start(context: Context, houseId: String?, userId: String?, house: HouseList.DataBean.ListBean) {
            val intent = Intent(context, GHouseActivity::class.java)
            intent.putExtra(EXTRA_HOUSE_ID, houseId)
            intent.putExtra(EXTRA_USER_ID, userId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_ghouse

    override fun getBarTitle(): String = getResourceString(R.string.golden_house)

    override fun initView() {
        titleBar.setLeftImage(R.drawable.ic_top_back)
        // When the cache lookup gives null, showPerson is skipped and the name and head views keep
        // what the layout gives them.
        val info = OtherUserInfoDB.getOtherUserInfo(intent.getStringExtra(EXTRA_USER_ID))
        if (info != null) {
            showPerson(info.nickname, info.headpho)
        }
    }

    protected fun showPerson(nickname: String?, headpho: String?) {
        // Both views must exist in the current layout, or the !! throws.
        findViewById<TextView>(R.id.tv_house_name)!!.text = nickname
        GlideInstance.with(this).load(headpho).error(R.drawable.head_default)
                .into(findViewById<ImageView>(R.id.iv_house_head)!!)
    }

    /** The text of the house that this screen shows. */
    protected open fun houseText(data: HouseMessage.DataBean): HouseMessage.DataBean.TextBean = data.renew

    override fun initData() {
        SettingService().getGhouseInfo(object : ReqCallback<HouseMessage> {
            override fun onSuccess(result: HouseMessage) {
                // The reply can come after the user has left; returning here keeps the views and
                // Glide away from a finishing activity.
                if (LifeCycleUtil.isFinishing(this@GHouseActivity)) {
                    return
                }
                // houseText picks which text of the reply is shown: renew here, opening in
                // AddHouseActivity.
                val text = houseText(result.data)
                findViewById<TextView>(R.id.tv_house_desc)!!.text = text.desc
                GlideInstance.with(this@GHouseActivity).load(text.img)
                        .into(findViewById<ImageView>(R.id.iv_house_img)!!)
            }

            // On failure only a toast appears; the description and picture stay unchanged.
            override fun onFail(errCode: Int, errMsg: String?) {
                ToastUtil.showShortToastCenter(this@GHouseActivity, errMsg)
            }
        })
    }
}
