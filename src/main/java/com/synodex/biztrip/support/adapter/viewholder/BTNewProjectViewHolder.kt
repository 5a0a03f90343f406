/*
 * Shows one project row in a request form, where the autocomplete field displays the selected
 * project's name. Tapping the field asks the optional listener to open a project picker for this
 * row's position.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiProject
import com.synodex.biztrip.support.adapter.listener.BTNewRequestListener
import com.synodex.biztrip.support.extension.BTAutocompleteTextView
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class BTNewProjectViewHolder(itemView: View, private val listener : BTNewRequestListener?) : RecyclerView.ViewHolder(itemView) {

    init {
        // The lateinit fields below have no initializers, so binding here, before their
        // declarations, still fills them.
        ButterKnife.bind(this,itemView)
    }

    @BindView(R.id.projectRequestTitle)
    lateinit var projectRequestTitle: JJUTextView

    @BindView(R.id.projectRequest)
    lateinit var projectRequest: BTAutocompleteTextView

    fun setUpData(modelTrip : BTUiProject){
        projectRequest.setText(modelTrip.name)
    }

    @OnClick(R.id.projectRequest)
    fun onClickVoucher(){
        // adapterPosition is read when the click happens, so the listener gets the row's current
        // position.
        listener?.openProjectPicker(adapterPosition)
    }
}
