/*
 * Binds one row of the approval list: a title from the transaction id and a label that depends on
 * the type, an amount formatted for its currency, an optional category icon, receipt and
 * description markers, a day/month/two-digit-year date, and a selection check box. setUpModelToUI
 * fills every view from the model. The check box state is read from the list given to
 * setSelectedListComparator, and taps are passed to the listener given to
 * setOnCheckBoxChangeListener. Call both setters before binding: the list is only read during
 * setUpModelToUI, and without a listener a tap changes nothing outside the row.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJECheckBoxChangeListener
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJETransactionApprovalViewHolder(itemView: View, listener: JJUBaseViewHolderListener<JJEDetailApprovalModel>)
    : JJUBaseViewHolder<JJEDetailApprovalModel>(itemView, listener), CompoundButton.OnCheckedChangeListener {

    @field:BindView(R.id.iv_icon)
     lateinit var iconImageView: ImageView
    @field:BindView(R.id.tv_name)
     lateinit var nameTextView: JJUTextView
    @field:BindView(R.id.tv_date)
     lateinit var dateTextView: JJUTextView
    @field:BindView(R.id.tv_amount)
     lateinit var amountTextView: JJUTextView
    @field:BindView(R.id.cb_selected)
     lateinit var selectedCheckBox: CheckBox
    @field:BindView(R.id.iv_description)
     lateinit var descriptionImageView: ImageView
    @field:BindView(R.id.iv_receipt)
     lateinit var receiptImageView: ImageView

    private var checkBoxChangeListener: JJECheckBoxChangeListener<JJEDetailApprovalModel>? = null
    /**
     * Starts empty, so every box is unchecked until a list is supplied; the reference is kept, so
     * later changes to the caller's list show on the next bind, matched through the model's
     * equals.
     */
    private var selectedListComparator: List<JJEDetailApprovalModel> = ArrayList()

    init {
        // Fills the @BindView fields from itemView; it must run before setUpModelToUI touches any
        // of them.
        ButterKnife.bind(this, itemView)
    }

    override fun loadView(view: View) {

    }

    override fun setUpModelToUI(model: JJEDetailApprovalModel) {
        this.model = model

        // The type is compared ignoring case; a Reimbursement shows its description, falling back
        // to the expense name when the description is empty, and any other type shows name.
        if (model.type.equals("Reimbursement", ignoreCase = true)) {
            //Set Name
            if (model.description != "") {
                nameTextView.text = "#" + model.transactionId + " - " + model.description
            } else {
                nameTextView.text = "#" + model.transactionId + " - " + model.expenseName
            }
        } else {
            nameTextView.text = "#" + model.transactionId + " - " + model.name
        }

        //Set Amount
        amountTextView.text = decimalFormaterCurrency((model.exchangeModel.currency)).format(model.exchangeModel.amount)

        //Set Icon
        // TODO: change to icon category
        if (model.icon != null) {
            iconImageView.setImageResource(JJUUtils.getIcon(model.icon))
        }

        //Set Selected
        selectedCheckBox.setOnCheckedChangeListener(null)
        // The listener was cleared on the line above, so setting the recycled box's state here
        // does not call onCheckedChanged; it is attached again only after the tag holds this
        // model.
        selectedCheckBox.isChecked = selectedListComparator.contains(model)
        selectedCheckBox.tag = model
        selectedCheckBox.setOnCheckedChangeListener(this)

        //Set Option Icon Image
        configureOptionImage(model)

        //Set Date
        val format = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
        // Date(long) reads dateTime as milliseconds since the epoch, formatted in the device's
        // default locale.
        dateTextView.text = format.format(Date(model.dateTime))
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // The tag was set when the row was bound, so the model reported is the one currently shown
        // in this row, not one captured earlier.
        val model = compoundButton.tag as JJEDetailApprovalModel
        if (checkBoxChangeListener != null)
            checkBoxChangeListener!!.onCheckBoxChanged(model, isChecked)
    }

    private fun configureOptionImage(model: JJEDetailApprovalModel) {
        // The camera marker is shown only for a receipt that is neither null nor empty; each
        // marker is set to GONE otherwise, so a recycled row does not keep the previous row's
        // markers.
        if (model.receipt != null && model.receipt != "") {
            receiptImageView.visibility = View.VISIBLE
            receiptImageView.setImageResource(R.drawable.ic_camera_black)
        } else {
            receiptImageView.visibility = View.GONE
        }

        if (model.isDescription) {
            descriptionImageView.visibility = View.VISIBLE
            descriptionImageView.setImageResource(R.drawable.ic_description)
        } else {
            descriptionImageView.visibility = View.GONE
        }
    }

    private fun decimalFormaterCurrency(currency: String?): DecimalFormat {
        // A new formatter is built on every bind from the view's context and the currency code,
        // which may be null.
        return JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, currency)
    }

    fun setOnCheckBoxChangeListener(listener: JJECheckBoxChangeListener<JJEDetailApprovalModel>) {
        checkBoxChangeListener = listener
    }

    fun setSelectedListComparator(selectedListComparator: List<JJEDetailApprovalModel>) {
        this.selectedListComparator = selectedListComparator
    }
}
