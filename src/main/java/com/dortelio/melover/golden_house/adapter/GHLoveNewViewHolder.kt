/*
 * Caches the content, girl name, image and date views of one row; unlike the love book holder it
 * has no type name view.
 */
package com.dortelio.melover.golden_house.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dortelio.melover.R

class GHLoveNewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    lateinit var tvContent : TextView
    lateinit var tvGirlName : TextView
    lateinit var ivImg : ImageView
    lateinit var tvDate : TextView

    /**
     * Fills each lateinit field once at construction, before any bind reads it.
     */
    init {
        tvContent = itemView.findViewById(R.id.tv_content)
        tvGirlName = itemView.findViewById(R.id.tv_girl_name)
        ivImg = itemView.findViewById(R.id.iv_img)
        tvDate = itemView.findViewById(R.id.tv_date)
    }
}
