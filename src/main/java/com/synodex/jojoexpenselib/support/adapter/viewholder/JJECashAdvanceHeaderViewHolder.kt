/*
 * Binds a collapsible group header. It shows the group's name with its item count and sets the
 * arrow rotation from isGroupActive. On a click it flips that flag on the group model and marks
 * the whole adapter changed. groupModel is lateinit, so setUpModelToUI must run before any click.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.model.JJEGroupModel
import com.synodex.jojoexpenselib.support.adapter.JJECashAdvanceAdapter
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJECashAdvanceHeaderViewHolder(itemView: View, private val cashAdvanceAdapter: JJECashAdvanceAdapter): RecyclerView.ViewHolder(itemView){
    @BindView(R.id.text_group_title_cash_advance)
    lateinit var pickerTitle: JJUTextView
    @BindView(R.id.imageview_group_arrow)
    lateinit var pickerArrow: ImageView

    lateinit var groupModel: JJEGroupModel

    @OnClick
    fun onItemViewClicked() {
        if (groupModel.isGroupActive) {
            groupModel.isGroupActive = false
            pickerArrow.rotation = 180F
        } else {
            groupModel.isGroupActive = true
            pickerArrow.rotation = -90F
        }
        // Marks the whole data set changed, so every row is rebound against the flipped
        // isGroupActive value.
        cashAdvanceAdapter.notifyDataSetChanged()
    }

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setUpModelToUI(jjeGroupModel: JJEGroupModel) {
        this.groupModel = jjeGroupModel
        // Appends the size of listModel, so a group with 3 items reads "Name (3)".
        pickerTitle.text = "${this.groupModel.groupName} (${this.groupModel.listModel.size})"
        if (this.groupModel.isGroupActive) {
            // -90 marks an active group and 180 an inactive one, the same values the click handler
            // uses.
            pickerArrow.rotation = -90F
        } else {
            pickerArrow.rotation = 180F
        }

        // Only a groupLimiter of exactly 0 gets dark_aqua. Any other value, including a negative
        // one, gets dark_gray.
        if (groupModel.groupLimiter == 0L) {
            pickerTitle.setTextColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.dark_aqua))
        } else {
            pickerTitle.setTextColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.dark_gray))
        }
    }
}
