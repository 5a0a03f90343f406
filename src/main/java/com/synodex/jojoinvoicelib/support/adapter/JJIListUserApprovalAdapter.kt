/*
 * Lists users for approval and passes each one, with the checkbox setting, to its row holder.
 */
package com.synodex.jojoinvoicelib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIUserApprovalModel
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIUserApprovalListener
import com.synodex.jojoinvoicelib.support.adapter.viewholder.JJIListUserApprovalViewHolder

class JJIListUserApprovalAdapter @JvmOverloads constructor(private val listApproval: List<JJIUserApprovalModel>,
                                 private val listener: JJIUserApprovalListener,
                                 private val isShowCheckBox: Boolean = true) : RecyclerView.Adapter<JJIListUserApprovalViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJIListUserApprovalViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.jji_adapter_list_user_approval, parent, false)
        return JJIListUserApprovalViewHolder(v, parent.context, listener, this)
    }

    override fun onBindViewHolder(holder: JJIListUserApprovalViewHolder, position: Int) {
        // The same isShowCheckBox value is passed to every row.
        holder.modelToView(listApproval[position], isShowCheckBox)
    }

    override fun getItemCount(): Int {
        return listApproval.size
    }
}
