/*
 * Binds a list of any item type to one shared row layout: the caller's row function turns each
 * item into title, detail and status text. Picks are kept as positions in selected, which the
 * check boxes, selectAll and selectedItems read or change. Clicks and long clicks hand back the
 * item itself, not its position.
 */
package com.synodex.jojoattendancelib.support.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * The attendance lists (pickers, approvals, reports, blocks): one row per item with a title, a
 * detail and a status, and a check box when rows can be picked for a bulk action.
 */
class JJAListAdapter<T>(
    private val items: List<T>,
    private val row: (T) -> Row,
    private val isSelectable: Boolean = false,
    private val onClick: (T) -> Unit = {},
    private val onLongClick: (T) -> Unit = {}
) : RecyclerView.Adapter<JJAListAdapter.ViewHolder>() {

    // Empty detail or status hides its text view, so a row can carry a title alone.
    class Row(val title: String, val detail: String = "", val status: String = "")

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkBox: CheckBox = view.findViewById(R.id.jja_list_item_check_box)
        val titleTextView: JJUTextView = view.findViewById(R.id.jja_list_item_title_text_view)
        val detailTextView: JJUTextView = view.findViewById(R.id.jja_list_item_detail_text_view)
        val statusTextView: JJUTextView = view.findViewById(R.id.jja_list_item_status_text_view)
    }

    /** The items picked with the check boxes, in list order. */
    val selectedItems: List<T>
        get() = items.filterIndexed { index, _ -> index in selected }

    // Holds positions rather than items, so two equal items can be picked apart; positions stay
    // valid because items is never replaced.
    private val selected = HashSet<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_jja_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        val content = row(item)
        holder.titleTextView.text = content.title
        holder.detailTextView.text = content.detail
        holder.detailTextView.visibility = if (content.detail.isEmpty()) View.GONE else View.VISIBLE
        holder.statusTextView.text = content.status
        holder.statusTextView.visibility = if (content.status.isEmpty()) View.GONE else View.VISIBLE
        holder.checkBox.visibility = if (isSelectable) View.VISIBLE else View.GONE
        // The holder may come from another position; removing the old listener first stops the
        // isChecked assignment below from changing selected for the wrong row.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = position in selected
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) selected.add(holder.adapterPosition) else selected.remove(holder.adapterPosition)
        }
        holder.itemView.setOnClickListener { onClick(item) }
        // Returning true consumes the long press, so the plain click listener does not also fire.
        holder.itemView.setOnLongClickListener {
            onLongClick(item)
            true
        }
    }

    override fun getItemCount(): Int = items.size

    /** Picks or unpicks every row. */
    fun selectAll(isSelected: Boolean) {
        selected.clear()
        // Five items, for example, add positions 0 to 4; notifyDataSetChanged then rebinds every
        // row so the check boxes show the new state.
        if (isSelected) selected.addAll(items.indices)
        notifyDataSetChanged()
    }
}
