/*
 * Lists approvers held in a mutable list whose contents can be swapped in place through
 * setListData. Every view holder is built with the click listener, so setOnItemClickedListener
 * must be called before the RecyclerView asks for its first holder.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEListApproverModel
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEListApproverViewHolder
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

class JJEListApproverAdapter(private val approverList: MutableList<JJEListApproverModel>) :  RecyclerView.Adapter<JJEListApproverViewHolder>()  {

    private var listener : JJUBaseViewHolderListener<JJEListApproverModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJEListApproverViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_list_approver, parent, false)
        // With no listener set, this throws NullPointerException instead of creating a holder.
        return listener?.let { JJEListApproverViewHolder(view, it) }?: throw NullPointerException()
    }

    override fun getItemCount(): Int {
        return approverList.size
    }

    override fun onBindViewHolder(holder: JJEListApproverViewHolder, position: Int) {
        holder.setUpModelToUI(approverList[position])
    }

    fun setOnItemClickedListener(listener : JJUBaseViewHolderListener<JJEListApproverModel>){
        this.listener = listener
    }

    /**
     * Clears and refills the constructor's list itself, so the caller's list changes too, and
     * passing that same list as data leaves it empty.
     */
    fun setListData(data: List<JJEListApproverModel>) {
        this.approverList.clear()
        this.approverList.addAll(data)
        this.notifyDataSetChanged()
    }
}
