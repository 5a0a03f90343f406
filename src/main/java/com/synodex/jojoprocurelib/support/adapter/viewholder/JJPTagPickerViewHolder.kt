/*
 * Shows a tag's name in a picker row. loadView finds the name view inside itemView, and
 * setUpModelToUI stores the tag and writes its name, so loadView must have run first.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder

import android.view.View

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPTagModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPTagPickerViewHolder(
        itemView: View,
        listener: JJUBaseViewHolderListener<JJPTagModel>?
) : JJUBaseViewHolder<JJPTagModel>(itemView, listener) {

    /**
     * Stays unset until loadView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var nameTextView: JJUTextView

    override fun loadView(view: View) {
        nameTextView = itemView.findViewById(R.id.adapter_tag_picker_name_text_view)
    }

    override fun setUpModelToUI(model: JJPTagModel) {
        this.model = model

        nameTextView.text = model.name
    }
}
