/*
 * Holds an income-category row view. Its setUpModelToUI leaves the view unchanged for any model.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.model.JJECategoryIncomeTaxModel

class JJEIncomeCategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setUpModelToUI(model: JJECategoryIncomeTaxModel) {

    }

}
