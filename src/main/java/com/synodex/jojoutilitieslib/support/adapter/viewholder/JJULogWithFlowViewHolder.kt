/*
 * Binds one step of a log flow into a list row. The step's members are rebuilt as child views, and
 * their statuses are folded into one group status. That status sets the color of the name text,
 * the status text and the connector line, and it chooses the row's background. The caller says
 * whether the row is the last one, which hides the connector to a following step.
 */
package com.synodex.jojoutilitieslib.support.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJULogFlowModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.LogFlowMemberLayout
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

class JJULogWithFlowViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    private val lineView = itemView.findViewById<View>(R.id.lineView)
    private val nameTextView = itemView.findViewById<JJUTextView>(R.id.nameTextView)
    private val statusTextView = itemView.findViewById<JJUTextView>(R.id.statusTextView)
    private val timeTextView = itemView.findViewById<JJUTextView>(R.id.timeTextView)
    private val containerLayout = itemView.findViewById<LinearLayout>(R.id.containerLayout)
    private val memberContainerLayout = itemView.findViewById<LinearLayout>(R.id.memberContainerLayout)

    fun setUpData(model: JJULogFlowModel, isLast: Boolean) {
        // The holder is reused for other rows, so member views from an earlier bind are cleared
        // first; otherwise they would pile up.
        memberContainerLayout.removeAllViews()

        // The group counts as approved only if every member has approved
        var groupStatus = "approved"

        // For example, statuses approved and pending give "sent", while an empty member list
        // leaves the group at "approved".
        for ((index, member) in model.members.withIndex()) {
            if(member.status.equals("approved").not()) {
                groupStatus = "sent"
            }

            val memberLayout = LogFlowMemberLayout(itemView.context)
            val logType = model.type
            // With three members only index 2 gets true, letting the member layout treat the final
            // entry differently.
            val isLastItem = index == model.members.size-1
            memberLayout.setUpData(member, logType, isLastItem)
            memberLayout.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            memberContainerLayout.addView(memberLayout)

        }

        var color = JJUUIHelper.getColorStatus(itemView.context, groupStatus)

        if(isLast) {
            lineView.visibility = View.GONE
        } else {
            lineView.visibility = View.VISIBLE
            lineView.setBackgroundColor(color)
        }

        var backgroundResource = R.drawable.background_rounded_light_gray
        // The background comes from comparing the resolved color with the sent and approved
        // resource colors; any other color falls back to light gray.
        if(color == itemView.context.resources.getColor(R.color.sent_color)) {
            backgroundResource = R.drawable.background_rounded_orange
        } else if(color == itemView.context.resources.getColor(R.color.approved_color)) {
            backgroundResource = R.drawable.background_rounded_aqua
        }

        containerLayout.setBackgroundResource(backgroundResource)


        nameTextView.text = model.name
        statusTextView.text = model.message
        timeTextView.text = "Duration : ${model.duration}"
        nameTextView.setTextColor(color)
        statusTextView.setTextColor(color)
    }
}
