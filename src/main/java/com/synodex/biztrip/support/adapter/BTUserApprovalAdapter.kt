/*
 * Lists users for approval and keeps the ones ticked so far in selectedList. Every row's holder
 * reports taps and check changes to one shared inner listener. That listener updates selectedList
 * and forwards the current selection, together with the full data list, to the optional outer
 * listener. When a row is bound, it shows as selected if any selected model shares its email.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTUserApprovalModel
import com.synodex.biztrip.support.adapter.listener.BTApprovalListAdapterListener
import com.synodex.biztrip.support.adapter.listener.BTUserApprovalViewHolderListener
import com.synodex.biztrip.support.adapter.viewholder.BTUserApprovalViewHolder

class BTUserApprovalAdapter(
	private val listener: BTApprovalListAdapterListener<BTUserApprovalModel>?,
	val data: List<BTUserApprovalModel>
) : RecyclerView.Adapter<BTUserApprovalViewHolder>() {
	private val viewHolderListener = object : BTUserApprovalViewHolderListener{
		override fun onSelectData(model: BTUserApprovalModel) {
			listener?.onSelectItem(model)
		}

		override fun onMarkData(model: BTUserApprovalModel, isCheked: Boolean) {
			// Unchecking removes the model only if the list holds it. Checking appends it without
			// testing whether it is already there.
			if(selectedList.contains(model) && !isCheked){
				selectedList.remove(model)
			} else if(isCheked){
				selectedList.add(model)
			}

			listener?.onItemChecked(selectedList, data)
		}
	}
	val selectedList: MutableList<BTUserApprovalModel> = arrayListOf()

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BTUserApprovalViewHolder {
		val v = LayoutInflater.from(parent.context).inflate(R.layout.bt_adapter_approval_user, parent, false)
		return BTUserApprovalViewHolder(v, viewHolderListener)
	}

	override fun onBindViewHolder(holder: BTUserApprovalViewHolder, position: Int) {
		holder.setUpData(data[position], isSelected(data[position]))
	}

	override fun getItemCount(): Int {
		return data.size
	}

	private fun isSelected(model: BTUserApprovalModel): Boolean {
		selectedList.forEach {
			// Matches by exact, case-sensitive email, whereas onMarkData finds models through the
			// list's own contains and remove.
			if (it.email.equals(model.email, ignoreCase = false)){
				return true
			}
		}

		return false
	}

}
