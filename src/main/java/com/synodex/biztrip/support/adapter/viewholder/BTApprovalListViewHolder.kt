/*
 * Holds the views of one approval list row, which ButterKnife binds in init, and keeps the
 * BTRequestModel passed to modelToUi.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageView
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * The context is kept as a public property next to itemView.
 */
class BTApprovalListViewHolder(val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var model : BTRequestModel = BTRequestModel()

    @BindView(R.id.typeRequestTextView)
    lateinit var typeRequestTextView: JJUTextView

    @BindView(R.id.titleRequestTextView)
    lateinit var titleRequestTextView: JJUTextView

    @BindView(R.id.thumbnailImageVIew)
    lateinit var thumbnailImageVIew : JJUImageView

    @BindView(R.id.dateRequestTextView)
    lateinit var dateRequestTextView: JJUTextView

    @BindView(R.id.projectCodeRequestTextView)
    lateinit var projectCodeRequestTextView: JJUTextView

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Only stores the model. None of the bound text or image views are written, so the row shows
     * whatever its layout defines.
     */
    fun modelToUi(model: BTRequestModel){
        this.model = model
    }

}
