/*
 * Shows approval rows with checkboxes and tracks the checked models in checkedList. The private
 * checkBoxChangeListener updates that list. Each bind gives a holder its model, that listener and
 * the live checked list. setOnItemClickedListener must be called before RecyclerView creates any
 * holder. Callers read the selection through getCheckedList and empty it with clear.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJECheckBoxChangeListener
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJETransactionApprovalViewHolder
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

class JJETransactionApprovalAdapter(transactionApprovalList: List<JJEDetailApprovalModel>): RecyclerView.Adapter<JJETransactionApprovalViewHolder>(){

    private var transactionApprovalList: List<JJEDetailApprovalModel> = listOf()
    /**
     * This is the one selection list, shared by every holder and by the callers of getCheckedList.
     */
    private val checkedList: MutableList<JJEDetailApprovalModel> = mutableListOf()
    private var listener: JJUBaseViewHolderListener<JJEDetailApprovalModel>? = null

    init {
        this.transactionApprovalList = transactionApprovalList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJETransactionApprovalViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_transaction_approval, parent, false)
        // If no listener has been set by the time the first holder is created, the !! throws
        // NullPointerException.
        return JJETransactionApprovalViewHolder(view, listener!!)
    }

    override fun onBindViewHolder(holder: JJETransactionApprovalViewHolder, position: Int) {
        holder.setUpModelToUI(transactionApprovalList[position])
        holder.setOnCheckBoxChangeListener(checkBoxChangeListener)
        // The holder gets the live list, not a copy, so selections made in other rows are visible
        // to it.
        holder.setSelectedListComparator(checkedList)
    }

    override fun getItemCount(): Int {
        return transactionApprovalList.size
    }

    fun setOnItemClickedListener(listener: JJUBaseViewHolderListener<JJEDetailApprovalModel>){
        this.listener = listener
    }

    private val checkBoxChangeListener: JJECheckBoxChangeListener<JJEDetailApprovalModel> = object : JJECheckBoxChangeListener<JJEDetailApprovalModel>{
        override fun onCheckBoxChanged(model: JJEDetailApprovalModel, isChecked: Boolean) {
            // Adding does not check for duplicates, so a model checked twice is stored twice.
            // Unchecking removes only the first match, and a model that is not in the list is
            // ignored.
            if(isChecked){
                checkedList.add(model)
            }
            else{
                if(checkedList.contains(model)){
                    checkedList.remove(model)
                }
            }
        }
    }

    /**
     * Returns the live list, so any change the caller makes also changes the adapter's selection.
     */
    fun getCheckedList() : MutableList<JJEDetailApprovalModel>{
        return checkedList
    }

    /**
     * Only the selection list is emptied. Nothing here triggers a rebind of the rows.
     */
    fun clear(){
        checkedList.clear()
    }
}
