/*
 * Shows each JJECategoryIncomeTaxModel as one adapter_withholding_tax row in list order, and hands
 * the model to JJEIncomeCategoryViewHolder for display.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryIncomeTaxModel
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEIncomeCategoryViewHolder

/**
 * The list is kept by reference, and this adapter neither changes it nor sends change
 * notifications, so any update has to be notified from outside.
 */
class JJEIncomeCategoryAdapter( private val categoryIncomeTaxModels : List<JJECategoryIncomeTaxModel>)
    : RecyclerView.Adapter<JJEIncomeCategoryViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJEIncomeCategoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_withholding_tax, parent, false)
        return JJEIncomeCategoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return categoryIncomeTaxModels.size
    }

    /**
     * Positions stay below getItemCount, so each index is within the list.
     */
    override fun onBindViewHolder(holder: JJEIncomeCategoryViewHolder, position: Int) {
        holder.setUpModelToUI(categoryIncomeTaxModels[position])
    }
}
