/*
 * Shows mileage categories as rows in the adapter_expense_category_picker layout, one per
 * JJEMileageCategoryModel in list order.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEMileageCategoryModel
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEMileageCategoryViewHolder
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

/**
 * The list is kept by reference and is never changed or notified from here.
 */
class JJEMileageCategoryAdapter(
    private val categoryModels: List<JJEMileageCategoryModel>,
    private val listener: JJUBaseViewHolderListener<JJEMileageCategoryModel>)
    : RecyclerView.Adapter<JJEMileageCategoryViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJEMileageCategoryViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_expense_category_picker, parent, false)
        // The listener is given once, when the holder is created, so a recycled holder keeps it
        // and binding only swaps the model.
        return JJEMileageCategoryViewHolder(itemView, listener)
    }

    override fun getItemCount(): Int {
        return categoryModels.size
    }

    override fun onBindViewHolder(holder: JJEMileageCategoryViewHolder, position: Int) {
        holder.setUpModelToUI(categoryModels[position])
    }
}
