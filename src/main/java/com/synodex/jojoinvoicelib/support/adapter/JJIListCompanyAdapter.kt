/*
 * Binds a fixed list of vendors to rows inflated from jji_adapter_company. Each row's holder
 * receives the selection listener, so clicks are handled in the holder, not in the adapter.
 */
package com.synodex.jojoinvoicelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIListCompanySelectedListener
import com.synodex.jojoinvoicelib.support.adapter.viewholder.JJIListCompanyViewHolder

class JJIListCompanyAdapter(private val vendorList: List<JJIVendorModel>, private val listener: JJIListCompanySelectedListener) : RecyclerView.Adapter<JJIListCompanyViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJIListCompanyViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.jji_adapter_company, parent, false)
        // The parent's context is passed along with the listener so the holder can use resources
        // when it fills its views.
        return JJIListCompanyViewHolder(v, parent.context, listener)
    }

    override fun onBindViewHolder(holder: JJIListCompanyViewHolder, position: Int) {
        holder.modelToUI(vendorList[position])
    }

    override fun getItemCount(): Int {
        return vendorList.size
    }
}
