/*
 * Draws a group header row in the purchase order detail list and lets the user open or close the
 * group. setData keeps the group object and shows its name. A tap on the arrow flips isGroupActive
 * on that same object, swaps the arrow image, and makes the owning adapter re-bind all rows. The
 * open or closed state lives in the group model the caller passed in, not in the holder.
 */
package com.synodex.jojoprocurelib.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.jojoprocurelib.support.adapter.JJPDetailPODocumentAdapter
import com.synodex.jojoutilitieslib.model.JJUPickerGroupModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPHeaderDetailPOViewHolder(itemView: View, private val adapter: JJPDetailPODocumentAdapter) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.adapter_header_detail_po_arrow_image_view)
    lateinit var arrowImageView: ImageView
    @BindView(R.id.adapter_header_detail_po_title_text_view)
    lateinit var titleTextView: JJUTextView

    /**
     * Starts with an empty group so that a tap before setData changes a throwaway object instead
     * of failing.
     */
    private var groupModel: JJUPickerGroupModel = JJUPickerGroupModel()

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setData(data: JJUPickerGroupModel) {
        // Keeps a reference rather than a copy, so the toggle below changes the adapter's own
        // group data.
        groupModel = data
        titleTextView.text = data.groupName
    }

    // Toggles the group's active state, swaps the arrow icon and refreshes the list
    @OnClick(R.id.adapter_header_detail_po_arrow_image_view)
    fun arrowOnClick() {
        // An active group is set inactive and gets the up arrow; an inactive group is set active
        // and gets the down arrow.
        if (groupModel.isGroupActive) {
            groupModel.isGroupActive = false
            arrowImageView.setImageResource(com.synodex.jojoprocurelib.R.drawable.ic_arrow_up_blue)
        } else {
            groupModel.isGroupActive = true
            arrowImageView.setImageResource(com.synodex.jojoprocurelib.R.drawable.ic_arrow_down_blue)
        }
        // Refreshes the whole list rather than this one item, since the new flag can matter to
        // rows other than this header.
        adapter.notifyDataSetChanged()
    }
}
