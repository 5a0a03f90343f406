/*
 * Builds adapter_list_approval rows as BTApprovalListViewHolder instances for a RecyclerView of
 * approval requests.
 */
package com.synodex.biztrip.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.support.adapter.viewholder.BTApprovalListViewHolder

class BTApprovalListAdapter(
        private val context: Context,
        private val listRequestModel : List<BTRequestModel>
) : RecyclerView.Adapter<BTApprovalListViewHolder>() {

    /**
     * The holder gets the parent's context, not the context passed to the constructor, so the
     * inflater and the holder both use the same one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BTApprovalListViewHolder {
        return BTApprovalListViewHolder(
                parent.context,
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_list_approval, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return 5
    }

    override fun onBindViewHolder(holder: BTApprovalListViewHolder, position: Int) {
    }
}
