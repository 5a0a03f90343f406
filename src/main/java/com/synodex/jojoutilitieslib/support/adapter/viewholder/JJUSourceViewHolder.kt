/*
 * Shows one source value as a row and passes the tapped model to the picker listener given at
 * construction.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.jojoutilitieslib.model.JJUSourceValueModel
import com.synodex.jojoutilitieslib.support.adapter.JJUSourcePickerListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJUSourceViewHolder(itemView: View, private var listener: JJUSourcePickerListener): RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.nameTextView)
    lateinit var nameTextView: JJUTextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(model: JJUSourceValueModel) {
        // The handler is set again on every bind, so a recycled row reports its current model
        // rather than an earlier one.
        itemView.setOnClickListener {
            listener.onSelectItem(model)

        }
        nameTextView.text = model.value
    }
}
