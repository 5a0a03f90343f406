/*
 * Holds a batch log header row: init binds nameTextView with ButterKnife, and setUpHeader then
 * shows the given string as the header.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * Recyclerview viewholder for a batch log header
 *
 * */

class JJEBatchLogHeaderViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.tv_name)
    lateinit var nameTextView: JJUTextView

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Sets the text as given, with no formatting, so an empty string leaves the header blank.
     */
    fun setUpHeader(header: String){
        nameTextView.text = header
    }
}
