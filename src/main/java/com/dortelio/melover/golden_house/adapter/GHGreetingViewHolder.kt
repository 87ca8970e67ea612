/*
 * Caches the girl name, type name, image and date views of one greeting row for RecyclerView
 * binding.
 */
package com.dortelio.melover.golden_house.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dortelio.melover.R

class GHGreetingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var tvGirlName : TextView
    lateinit var tvTypeName : TextView
    lateinit var ivImg : ImageView
    lateinit var tvDate : TextView

    /**
     * Runs at construction, so every lateinit field is filled before any bind reads it and none is
     * looked up again.
     */
    init {
        tvGirlName = itemView.findViewById(R.id.tv_girl_name)
        tvTypeName = itemView.findViewById(R.id.tv_type_name)
        ivImg = itemView.findViewById(R.id.iv_img)
        tvDate = itemView.findViewById(R.id.tv_date)
    }
}
