/*
 * Shows one sort option in a list row, with the check mark visible only for the selected option,
 * and passes taps on the row to the listener.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.model.JJUSortModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUSortViewListener

import org.jetbrains.anko.sdk27.coroutines.onClick

class JJUSortViewViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.checkImageView)
    lateinit var checkImageView: ImageView

    @BindView(R.id.sortTypeTextView)
    lateinit var sortTypeTextView: JJUTextView

    /**
     * Views are bound here so the lateinit fields are set before configureModelToUI runs.
     */
    init {
        ButterKnife.bind(this, itemView)
    }

    fun configureModelToUI(model: JJUSortModel, listener: JJUSortViewListener) {
        sortTypeTextView.text = model.name

        if(model.isSelected) {
            checkImageView.visibility = View.VISIBLE
        } else {
            checkImageView.visibility = View.GONE
        }

        // Each bind replaces the row's click handler, so a recycled row reports the model it shows
        // now.
        itemView.onClick {
            listener.onSortSelected(model)
        }
    }
}
