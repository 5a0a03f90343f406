/*
 * Shows approval models in a RecyclerView and tracks which ones are checked. Every bound view
 * holder gets the same checkbox callback and the same checkedList, so toggles in any row update
 * one shared selection. The caller calls setOnBaseClickedListener before the first view holder is
 * created. selectAll, clear and add change only checkedList and do not call any notify method, so
 * rows keep their current checkbox state until they are rebound.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJECheckBoxChangeListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEApprovalListViewHolder
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

class JJEApprovalListAdapter(private val context: Context, private var approvalModels: List<JJEUserApprovalModel>):RecyclerView.Adapter<JJEApprovalListViewHolder>(){


    /**
     * lateinit: if onCreateViewHolder runs before setOnBaseClickedListener, reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener:JJUBaseViewHolderListener<JJEUserApprovalModel>
    /**
     * One instance is shared by all rows, so every checkbox writes into the same checkedList.
     */
    private val checkBoxChangeListener = object :JJECheckBoxChangeListener<JJEUserApprovalModel>{
        override fun onCheckBoxChanged(model: JJEUserApprovalModel, isChecked: Boolean) {
            if (isChecked){
                // The contains check stops a model being added twice when the same box reports
                // checked again, for example on rebind.
                if (!checkedList.contains(model)) checkedList.add(model)
            }else{
                checkedList.remove(model)
            }
        }
    }


    val checkedList:MutableList<JJEUserApprovalModel>
    init {
        checkedList = arrayListOf()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJEApprovalListViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.adapter_expense_approval_list, parent, false)
        return JJEApprovalListViewHolder(view,listener)
    }

    override fun onBindViewHolder(holder: JJEApprovalListViewHolder, position: Int) {
        val model = approvalModels[position]

        holder.setOnCheckBoxChangedListener(checkBoxChangeListener)
        // The holder receives the live list itself, so it can read the current selection when it
        // sets up its checkbox.
        holder.setCheckedListModel(checkedList)


        holder.setUpModelToUI(model)

    }

    override fun getItemCount(): Int {
       return approvalModels.size
    }

    fun setOnBaseClickedListener(listener:JJUBaseViewHolderListener<JJEUserApprovalModel>){
        this.listener = listener
    }

    fun add(model: JJEUserApprovalModel){
        checkedList.add(model)
    }

    /**
     * Clearing first keeps checkedList free of duplicates.
     */
    fun selectAll(){
        checkedList.clear()
        checkedList.addAll(approvalModels)
    }

    fun clear(){
        checkedList.clear()
    }

}
