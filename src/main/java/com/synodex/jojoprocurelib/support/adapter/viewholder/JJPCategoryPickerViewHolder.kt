/*
 * Shows one category in a picker list row, with its name as text and an image resource looked up
 * from its icon value. ButterKnife binds the two lateinit views in init, so setUpModelToUI can
 * only run after construction. Each call also stores the model in the inherited model field.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.welverix.R
import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoprocurelib.support.adapter.listener.JJPCategoryPickerAdapterListener
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUUtils

class JJPCategoryPickerViewHolder(itemView: View, listener: JJPCategoryPickerAdapterListener?) : JJUBaseViewHolder<JJPCategoryModel>(itemView, listener) {
    @BindView(R.id.adapter_tag_picker_name_text_view)
    lateinit var nameTextView: JJUTextView
    @BindView(R.id.adapter_tag_picker_icon_image_view)
    lateinit var iconImageView: ImageView

    init {
        // Fills the @BindView fields from itemView; reading them before this runs throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this, itemView)
    }

    /**
     * Left empty because the views are already bound in init.
     */
    override fun loadView(view: View) {}

    override fun setUpModelToUI(jjpCategoryModel: JJPCategoryModel) {
        model = jjpCategoryModel
        nameTextView.text = jjpCategoryModel.name
        // JJUUtils.getIcon turns the model's icon value into the resource id that setImageResource
        // needs.
        iconImageView.setImageResource(JJUUtils.getIcon(jjpCategoryModel.icon))
    }


}
