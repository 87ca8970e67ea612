/*
 * Caches the money text and image view of one list row, found once when the holder is made so
 * later binds skip the lookup.
 */
package com.dortelio.melover.golden_house.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dortelio.melover.R

class GHGreetingGirlViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var money : TextView = itemView.findViewById(R.id.tv_money)
    var imageView : ImageView = itemView.findViewById(R.id.iv_bt)
}
