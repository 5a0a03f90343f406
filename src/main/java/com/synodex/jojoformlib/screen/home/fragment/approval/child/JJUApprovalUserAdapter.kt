package com.synodex.jojoformlib.screen.home.fragment.approval.child

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoformlib.R

/**
 * Shows approval flow entries in a RecyclerView and tracks which ones are checked. Each bind hands
 * the holder its entry, checked state, click callback and a callback that records checks by entry
 * id; getSelected turns those ids back into entries.
 */
class JJUApprovalUserAdapter (
    private val onClick: (JJUApprovalFlowModel) -> Unit
): RecyclerView.Adapter<JJUApprovalUserViewHolder>() {

    private var listApprovalModel: List<JJUApprovalFlowModel> = listOf()
    /**
     * Keyed by entry id, not position, so checks survive scrolling and list replacement; unchecked
     * entries stay in the map as false.
     */
    private val selectedPosition = mutableMapOf<Long, Boolean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): JJUApprovalUserViewHolder {
        val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.jju_adapter_approval_user, parent, false)
        return JJUApprovalUserViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: JJUApprovalUserViewHolder, position: Int) {
        holder.bind(listApprovalModel[position], selectedPosition[listApprovalModel[position].id] == true, onClick) { id, boolean ->
            selectedPosition[id] = boolean
        }
    }

    override fun getItemCount(): Int {
        return listApprovalModel.size
    }

    fun setlistApprovalModel(listApprovalModel: List<JJUApprovalFlowModel>) {
        this.listApprovalModel = listApprovalModel
        notifyDataSetChanged()
    }

    /**
     * With entries 1, 2 and 3 and checks {1: true, 2: false}, this returns only entry 1; a checked
     * id with no entry in the current list adds nothing.
     */
    fun getSelected(): MutableList<JJUApprovalFlowModel>{
        val selected = selectedPosition.filterValues { it }
        val listApproval = mutableListOf<JJUApprovalFlowModel>()

        selected.entries.forEach { entry ->
            val data = listApprovalModel.filter { it.id == entry.key }
            listApproval.addAll(data)
        }
        return listApproval
    }
}
