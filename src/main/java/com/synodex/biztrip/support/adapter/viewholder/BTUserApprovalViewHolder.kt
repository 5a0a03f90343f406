/*
 * Shows one user awaiting approval as a list row. ButterKnife binds the row's views in init, and
 * only after that may setUpData fill them from a model and set the checkbox. The bound model is
 * stored so that a tap on the content area, or a checkbox change made by the user, reaches the
 * listener with the user it belongs to.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.synodex.biztrip.model.BTUserApprovalModel
import com.synodex.biztrip.support.adapter.listener.BTUserApprovalViewHolderListener
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * The listener may be null, and then taps and checkbox changes are dropped.
 */
class BTUserApprovalViewHolder(itemView: View, internal var listener: BTUserApprovalViewHolderListener?) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.nameTextView)
    lateinit var nameTextView: JJUTextView
    @BindView(R.id.emailTextView)
    lateinit var emailTextView: JJUTextView
    @BindView(R.id.groupTextView)
    lateinit var groupTextView: JJUTextView
    @BindView(R.id.numberRequestTextView)
    lateinit var numberRequestTextView: JJUTextView
    @BindView(R.id.approvalUserCheckBox)
    lateinit var approvalUserCheckBox: CheckBox

    /**
     * Starts as an empty default model so a tap before the first bind still has something to pass.
     * Each call to setUpData replaces it.
     */
    private var model: BTUserApprovalModel = BTUserApprovalModel()

    init {
        // Must run before setUpData touches the lateinit views, or accessing them throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this, itemView)
    }

    fun setUpData(model: BTUserApprovalModel, isChecked: Boolean) {
        this.model = model

        nameTextView.text = model.name
        emailTextView.text = model.email
        groupTextView.text = model.group
        // Shows the size of the request list with a fixed suffix, so 3 requests give "3 Request"
        // and 1 gives "1 Request".
        numberRequestTextView.text = "${model.listRequests.size} Request"
        approvalUserCheckBox.isChecked = isChecked
    }

    @OnClick(R.id.contentLayout)
    fun onClickContent() {
        listener?.onSelectData(model)
    }

    @OnCheckedChanged(R.id.approvalUserCheckBox)
    fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean){
        // Setting isChecked in setUpData also fires this callback, but the button is not pressed
        // then, so only a change made by touch reaches the listener.
        if(compoundButton.isPressed){
            listener?.onMarkData(model, isChecked)
        }
    }
}
