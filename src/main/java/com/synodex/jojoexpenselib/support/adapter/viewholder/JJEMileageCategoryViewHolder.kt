/*
 * Shows one mileage category as an icon and a name. It builds on JJUBaseViewHolder, which receives
 * the listener. ButterKnife binds the two views at construction, and setUpModelToUI then fills
 * them and stores the model in the base class's model field.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJEMileageCategoryModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUUtils

/**
 * The listener goes straight to the base class; this class never uses it directly.
 */
class JJEMileageCategoryViewHolder(itemView: View, listener: JJUBaseViewHolderListener<JJEMileageCategoryModel>) : JJUBaseViewHolder<JJEMileageCategoryModel>(itemView, listener) {
    //region Binding UI
    @BindView(R2.id.adapter_expense_category_picker_icon_image_view) lateinit var categoryIcon: ImageView
    @BindView(R2.id.adapter_expense_category_picker_name_text_view) lateinit var categoryName: JJUTextView
    //endregion
    override fun loadView(view: View) {
    }

    init {
        // Binding has to run before setUpModelToUI reads the lateinit views.
        ButterKnife.bind(this, itemView)
    }

    /**
     * The model is stored first, so the base class's model field points at the category shown in
     * this row. JJUUtils.getIcon turns the model's icon value into the drawable resource id that
     * setImageResource expects.
     */
    override fun setUpModelToUI(categoryModel: JJEMileageCategoryModel) {
        model = categoryModel
        categoryName.text=categoryModel.name
        categoryIcon.setImageResource(JJUUtils.getIcon(categoryModel.icon))
    }

}
