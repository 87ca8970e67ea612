/*
 * Caches the five text views of one video row (boy name, girl name, type name, time and date),
 * found once when the holder is created so binding can reuse them.
 */
package com.dortelio.melover.golden_house.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.dortelio.melover.R

class GHVideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    lateinit var tvBoyName : TextView
    lateinit var tvGirlName : TextView
    lateinit var tvTypeName : TextView
    lateinit var tvTime : TextView
    lateinit var tvDate : TextView

    /**
     * Set at construction, before any bind reads these lateinit fields.
     */
    init {
        tvBoyName = itemView.findViewById(R.id.tv_boy_name)
        tvGirlName = itemView.findViewById(R.id.tv_girl_name)
        tvTypeName = itemView.findViewById(R.id.tv_type_name)
        tvTime = itemView.findViewById(R.id.tv_time)
        tvDate = itemView.findViewById(R.id.tv_date)
    }
}
