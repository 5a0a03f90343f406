/*
 * Shows a list of invoices for user approval. The holder is built from the inflated view alone,
 * with no listener or context, and the adapter only passes each invoice to modelToUI.
 */
package com.synodex.jojoinvoicelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.support.adapter.viewholder.JJIUserApprovalViewHolder

class JJIUserApprovalAdapter(private var listInvoices: List<JJIInvoiceModel>) : RecyclerView.Adapter<JJIUserApprovalViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJIUserApprovalViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.jji_adapter_user_approval, parent, false)

        return JJIUserApprovalViewHolder(v)
    }

    override fun onBindViewHolder(holder: JJIUserApprovalViewHolder, position: Int) {
        holder.modelToUI(listInvoices[position])
    }

    override fun getItemCount(): Int {
        return listInvoices.size
    }

}
