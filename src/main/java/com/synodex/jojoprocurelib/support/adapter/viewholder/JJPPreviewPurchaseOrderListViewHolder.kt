/*
 * Shows a purchase order preview's number in a list row. A tap on that number is passed to the
 * optional listener together with the bound model. setUpData must run before any click, because
 * onClickView reads the lateinit model.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.model.JJPPurchaseOrderPreviewModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPAdapterListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPPreviewPurchaseOrderListViewHolder(itemView: View, private val listener: JJPAdapterListener<JJPPurchaseOrderPreviewModel>?) : RecyclerView.ViewHolder(itemView) {

    /**
     * Set only by setUpData; a click that comes before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var model: JJPPurchaseOrderPreviewModel

    @BindView(2131493577)
    lateinit var numberTextView: JJUTextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setUpData(model: JJPPurchaseOrderPreviewModel) {
        this.model = model
        numberTextView.text = model.number
    }

    /**
     * Uses the same view id as numberTextView, so the number text itself is what the user taps.
     */
    @OnClick(2131493577)
    fun onClickView() {
        // With no listener, the tap does nothing.
        listener?.onClick(model)
    }
}
