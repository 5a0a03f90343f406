/*
 * Shows approval requests as adapter_approval_by_user rows and marks each row as selected or not.
 * The selection lives in selectedModels, which other code fills. Binding checks each model against
 * it by id, so a row shows a change in the selection only when it is bound again.
 */
package com.synodex.biztrip.support.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.support.adapter.listener.BTApprovalByUserViewHolderListener
import com.synodex.biztrip.support.adapter.viewholder.BTApprovalByUserViewHolder

class BTApprovalByUserAdapter(
        val models  : List<BTRequestModel>,
        private val listener: BTApprovalByUserViewHolderListener
) : RecyclerView.Adapter<BTApprovalByUserViewHolder>() {
    val selectedModels: MutableList<BTRequestModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BTApprovalByUserViewHolder {
        return BTApprovalByUserViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_approval_by_user, parent, false),
                listener
        )
    }

    override fun onBindViewHolder(holder: BTApprovalByUserViewHolder, position: Int) {
        holder.setUpData(models[position], isSelected(models[position]))
    }

    override fun getItemCount(): Int {
        return models.size
    }

    fun clearSelectedList() {
        selectedModels.clear()
    }

    /**
     * Matches on id rather than object identity, so a different instance of the same request still
     * counts as selected. It is a linear scan, so its cost grows with the size of the selection.
     */
    private fun isSelected(model: BTRequestModel ): Boolean {
        for (selectedModel in selectedModels) {
            if (selectedModel.id == model.id) {
                return true
            }
        }

        return false
    }
}
