/*
 * Caches the five text views of a recycler list row, so code that binds a row can set them
 * directly instead of searching the row each time.
 */
package com.dortelio.melover.golden_house.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.dortelio.melover.R

class GHVioceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var tvBoyName: TextView
    lateinit var tvGirlName: TextView
    lateinit var tvTypeName: TextView
    lateinit var tvTime: TextView
    lateinit var tvDate: TextView

    /**
     * These lookups run once when the holder is created, not on every bind.
     */
    init {
        tvBoyName = itemView.findViewById<TextView>(R.id.tv_boy_name)
        tvGirlName = itemView.findViewById<TextView>(R.id.tv_girl_name)
        tvTypeName = itemView.findViewById<TextView>(R.id.tv_type_name)
        tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        tvDate = itemView.findViewById<TextView>(R.id.tv_date)
    }
}
