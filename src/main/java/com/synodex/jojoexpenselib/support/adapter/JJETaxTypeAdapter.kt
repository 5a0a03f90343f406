/*
 * Shows the JJECategoryIncomeTaxModel list given at construction, with rows inflated from
 * adapter_tax_type. The listener is fixed at construction and goes to each holder when it is
 * created. The adapter is typed with the base RecyclerView.ViewHolder, so binding first checks the
 * holder's type.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryIncomeTaxModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJETaxTypeViewHolder

class JJETaxTypeAdapter(taxTypeModels: List<JJECategoryIncomeTaxModel>, private val listener: JJEItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var taxTypeModels: List<JJECategoryIncomeTaxModel> = listOf()

    init {
        this.taxTypeModels = taxTypeModels
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Takes its inflater context from the parent view, so the adapter needs no Context of its
        // own.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.adapter_tax_type, parent, false)
        return JJETaxTypeViewHolder(itemView, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns JJETaxTypeViewHolder, so this check passes for
        // every holder created here.
        if (holder is JJETaxTypeViewHolder) {
            holder.setUpModelToUI(taxTypeModels[position])
        }
    }

    override fun getItemCount(): Int {
        return taxTypeModels.size
    }

}
