/*
 * Caches the girl name, type name and date text views of one photo row, plus a nested RecyclerView
 * found by the id rc.
 */
package com.dortelio.melover.golden_house.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.dortelio.melover.R

class GHPhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    lateinit var tvGirlName : TextView
    lateinit var tvTypeName : TextView
    lateinit var tvDate : TextView
    lateinit var rc : RecyclerView

    /**
     * Each field is set here at construction, so all four are ready before binding.
     */
    init {
        tvGirlName = itemView.findViewById(R.id.tv_girl_name)
        tvTypeName = itemView.findViewById(R.id.tv_type_name)
        tvDate = itemView.findViewById(R.id.tv_date)
        rc = itemView.findViewById(R.id.rc)
    }

}
