package com.dortelio.melover.golden_house

import android.content.Context
import android.content.Intent
import com.dortelio.melover.golden_house.entry.HouseList
import com.dortelio.melover.golden_house.entry.HouseMessage
import com.google.gson.Gson

/**
 * A golden house to open for the recommended girl ("user_id", "nickname", "headpho"), with the
 * house's opening text and picture.
 */
class AddHouseActivity : GHouseActivity() {

    companion object {
        const val EXTRA_NICKNAME = "nickname"
        const val EXTRA_HEADPHO = "headpho"

        fun start(context: Context, recommend: HouseList.DataBean.RecommendBean) {
            // The recommendation is read through its JSON form, which holds the fields it was given.
            val json = Gson().toJsonTree(recommend).asJsonObject
            val intent = Intent(context, AddHouseActivity::class.java)
            intent.putExtra(EXTRA_USER_ID, json.get("user_id")?.asString)
            intent.putExtra(EXTRA_NICKNAME, json.get("nickname")?.asString)
            intent.putExtra(EXTRA_HEADPHO, json.get("headpho")?.asString)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        titleBar.setLeftImage(com.dortelio.melover.R.drawable.ic_top_back)
        showPerson(intent.getStringExtra(EXTRA_NICKNAME), intent.getStringExtra(EXTRA_HEADPHO))
    }

    override fun houseText(data: HouseMessage.DataBean): HouseMessage.DataBean.TextBean = data.opening
}
