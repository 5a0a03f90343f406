/*
 * Binds one approval-flow entry into a list row. It shows the user's first name and email, the
 * group title when there is one, and a record count with singular or plural wording. Row taps and
 * checkbox changes go to callbacks that the caller passes in again on every bind, so a recycled
 * row always reports the entry it currently shows.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval.child

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoformlib.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJUApprovalUserViewHolder(view: View) : RecyclerView.ViewHolder(view) {

  private val selectedCheckBox: CheckBox = view.findViewById(R.id.adapter_user_checkbox)

  private val nameUserTextView: JJUTextView = view.findViewById(R.id.adapter_user_name_text_view)

  private val emailTextView: JJUTextView = view.findViewById(R.id.adapter_user_email_text_view)

  private val totalRecordTextView: JJUTextView = view.findViewById(R.id.adapter_user_records_text_view)

  private val groupTextView: JJUTextView = view.findViewById(R.id.adapter_user_group_text_view)

  fun bind(
    approvalModel: JJUApprovalFlowModel,
    isSelected: Boolean,
    onClick: (approvalModel: JJUApprovalFlowModel) -> Unit,
    onSelected: (id:Long, isSelected: Boolean) -> Unit) {

    itemView.setOnClickListener {
      onClick.invoke(approvalModel)
    }

    selectedCheckBox.setOnCheckedChangeListener { _, isChecked ->
      onSelected.invoke(approvalModel.id, isChecked)
    }
    // The new listener is attached before this assignment. If a recycled checkbox's old state
    // differs from isSelected, onSelected fires here with this row's own id and isSelected.
    selectedCheckBox.isChecked = isSelected

    nameUserTextView.text = approvalModel.user.profile.userFirstName
    emailTextView.text = approvalModel.user.profile.userEmail

    // Hide the group label when there is no group title to show
    approvalModel.user.group?.title?.takeIf { it.isNotEmpty() }?.also {
      // Visibility is set in both branches because a recycled row may still be hidden from an
      // earlier entry with no group.
      groupTextView.visibility = View.VISIBLE
      groupTextView.text = it
    } ?: run {
      groupTextView.visibility = View.GONE
    }

    // The count of reference ids picks the wording: 3 gives "3 records", 1 gives "1 record", and
    // an empty list gives "0 record", because only counts above one get the plural.
    approvalModel.referenceIdList.size.also {
      if (it > 1) {
        totalRecordTextView.text = "$it records"
      } else {
        totalRecordTextView.text = "$it record"
      }
    }
  }
}
