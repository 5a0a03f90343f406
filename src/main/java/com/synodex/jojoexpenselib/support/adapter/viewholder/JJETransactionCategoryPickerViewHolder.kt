/*
 * Binds one row of the category picker, showing the category's name and an icon resolved through
 * JJUUtils.getIcon. ButterKnife fills both view fields in init, so they are ready before any bind,
 * and the listener is handed to the base holder.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUUtils

class JJETransactionCategoryPickerViewHolder(itemView: View, listener: JJUBaseViewHolderListener<JJECategoryTransactionModel>)
    : JJUBaseViewHolder<JJECategoryTransactionModel>(itemView, listener) {

    @field:BindView(R.id.adapter_expense_category_picker_icon_image_view)
     lateinit var categoryImageView: ImageView
    @field:BindView(R.id.adapter_expense_category_picker_name_text_view)
     lateinit var categoryTextView: JJUTextView

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun loadView(view: View) {

    }

    override fun setUpModelToUI(jjeCategoryTransactionModel: JJECategoryTransactionModel) {
        // Stored first because the next two lines read the inherited model property back with !!,
        // which holds only because it was assigned here.
        this.model = jjeCategoryTransactionModel

        categoryTextView.text = model!!.name
        categoryImageView.setImageResource(JJUUtils.getIcon(model!!.icon))
    }

}
