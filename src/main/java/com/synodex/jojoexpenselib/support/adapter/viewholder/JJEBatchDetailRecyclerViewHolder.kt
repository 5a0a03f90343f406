/*
 * Fills one row of a batch detail list from a JJEDetailApprovalModel and reports taps on it. The
 * init block binds the views with ButterKnife, so they are ready before setUpApprovalModel is
 * called. That method sets the row's title, the amount formatted in the model's currency, the
 * date, the status text, the icon and a colored status dot, and it shows the checkbox only for
 * unsettled statuses. A tap goes to the listener given to setClickListener, with the position
 * shifted down by one.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.NumberFormat

/**
 * Recyclerview viewholder for batch detail items
 *
 * */

class JJEBatchDetailRecyclerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.tv_approval_amount)
    lateinit var approvalAmountTextView: JJUTextView
    @BindView(R.id.tv_approval_name)
    lateinit var approvalNameTextView: JJUTextView
    @BindView(R.id.tv_approve_status)
    lateinit var approvalStatusTextView: JJUTextView
    @BindView(R.id.cbx_approval)
    lateinit var approvalCheckBox: CheckBox
    @BindView(R.id.tv_approve_date)
    lateinit var approvalDateTextView: JJUTextView
    @BindView(R.id.iv_approve_icon)
    lateinit var approveIconImageView: ImageView
    @BindView(R.id.tv_circle_color_status)
    lateinit var circleColorStatusTextView: TextView

    /**
     * Stays null until setClickListener is called, and taps before that are ignored.
     */
    private var clickListener: JJEItemClickListener? = null
    /**
     * Rebuilt on every bind from the model's currency, so a recycled row does not keep the
     * previous row's format.
     */
    private var numberFormatCompany: NumberFormat? = null


    init {
        ButterKnife.bind(this, itemView)
    }

    fun setUpApprovalModel(model: JJEDetailApprovalModel){
        val user = JJUGlobalValue.getCurrentUser()
        val draw = ShapeDrawable()
        numberFormatCompany = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, model.exchangeModel.currency) as NumberFormat

        // An empty description falls back to expenseName.
        if(model.description.isNotEmpty()){
            approvalNameTextView.text = model.description
        }else{
            approvalNameTextView.text = model.expenseName
        }
        approvalAmountTextView.text = numberFormatCompany?.format(model.exchangeModel.amount)

        // The compare ignores case, so "VERIFIED", "Approved" or "rejected" hide the checkbox, and
        // any other status, including an empty one, shows it.
        if(model.statusReimburse.equals("verified", ignoreCase = true) || model.statusReimburse.equals("approved", ignoreCase = true) || model.statusReimburse.equals("rejected", ignoreCase = true)){
            approvalCheckBox.visibility = View.GONE
        }else{
            approvalCheckBox.visibility = View.VISIBLE
        }

        approvalDateTextView.text = JJEUIHelper.getDateTrxDate(model.dateTime, itemView.context)
        // Needs a current user whose company has a companyApprovalId, and the !! throws if any
        // link in that chain is null.
        val validationClaimEnabled = user?.company?.companyApprovalId!!
        JJEUIHelper.generateStatus(itemView.context, model.statusReimburse, approvalStatusTextView, validationClaimEnabled, false)

        // When icon is null, the image view is left as it was.
        model.icon?.let { approveIconImageView.setImageResource(JJUUtils.getIcon(it)) }
        // A new drawable is made on each bind, and the oval shape makes a filled circle in the
        // status color behind the text view.
        draw.paint.color = JJEUIHelper.getColorStatus(itemView.context, model.statusReimburse)
        draw.shape = OvalShape()
        circleColorStatusTextView.background = draw
    }

    /**
     * With no id given, ButterKnife attaches this handler to the item view itself.
     */
    @OnClick
    fun onBaseClicked() {
        if(clickListener != null){
            // The reported index is one less than the adapter position, so adapter position 1
            // reports 0.
            clickListener!!.onClick(adapterPosition - 1)
        }
    }

    fun setClickListener(itemClickListener: JJEItemClickListener){
        clickListener = itemClickListener
    }


}
