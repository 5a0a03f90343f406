/*
 * Binds one approval request row: setUpData fills the title, date range, status dot and label,
 * trip mode icon, price, check state and reference id from a BTRequestModel, and keeps that model.
 * The two ButterKnife handlers pass the stored model to the optional listener, one for a tap on
 * the row content and one for a check box change made by the user. setUpData must run before
 * either handler fires, or the listener gets the blank default model.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.support.adapter.listener.BTApprovalByUserViewHolderListener
import com.synodex.biztrip.utilities.BTUIHelper
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BTApprovalByUserViewHolder(itemView: View, private val listener: BTApprovalByUserViewHolderListener?) : RecyclerView.ViewHolder(itemView) {
    /**
     * Starts as an empty BTRequestModel so the handlers always have a non-null value before the
     * first bind; each setUpData call replaces it.
     */
    private var model : BTRequestModel = BTRequestModel()

    @BindView(R.id.statusTextView)
    lateinit var statusTextView: JJUTextView

    @BindView(R.id.nameTextView)
    lateinit var nameTextView: JJUTextView

    @BindView(R.id.dateTextView)
    lateinit var dateTextView: JJUTextView

    @BindView(R.id.priceTextView)
    lateinit var priceTextView: JJUTextView

    @BindView(R.id.selectCheckBox)
    lateinit var selectCheckBox: CheckBox

    @BindView(R.id.circleTextView)
    lateinit var circleTextView: JJUTextView

    @BindView(R.id.refIdTextView)
    lateinit var refIdTextView: JJUTextView

    @BindView(R.id.dataImageView)
    lateinit var dataImageView: ImageView

    @BindView(R.id.tripModeTextView)
    lateinit var tripModeTextView: JJUTextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setUpData(model: BTRequestModel, isChecked: Boolean){
        this.model = model

        val context = nameTextView.context

        nameTextView.text = model.title

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
        // Parses startDate with the yyyy-MM-dd pattern and shows it as dd/MM/yy; a string that
        // does not match is only logged. The start-end range set further down replaces this text.
        try {
            val newDate = simpleDateFormat.parse(model.startDate)
            dateTextView.text =  dateFormat.format(newDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        val shapeDrawable = ShapeDrawable()
        val paint = shapeDrawable.paint
        // BTUIHelper picks the fill colour from the status, and the colour is drawn as an oval
        // behind circleTextView.
        paint.color = BTUIHelper.getColorStatus(context, model.status)
        val oval = OvalShape()
        shapeDrawable.shape = oval
        circleTextView.background = shapeDrawable

        BTUIHelper.generateStatus(statusTextView, model.status, context)

        // Type 1 selects the domestic label and icon, type 2 the international pair, and any other
        // value, 0 included, the combined pair.
        if (model.type == 1) {
            tripModeTextView.text = context.resources.getString(R.string.all_domesticjourney)
            dataImageView.setImageDrawable(context.resources.getDrawable(R.drawable.ic_pd_dn_active))
        }else if(model.type == 2){
            tripModeTextView.text = context.resources.getString(R.string.all_internationaljourney)
            dataImageView.setImageDrawable(context.resources.getDrawable(R.drawable.ic_pd_dn_ln_active))
        } else {
            tripModeTextView.text = context.resources.getString(R.string.all_domesticandinternational)
            dataImageView.setImageDrawable(context.resources.getDrawable(R.drawable.ic_dn_ln_active))
        }

        val startDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", model.startDate))
        val endDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", model.endDate))
        val dateString = "${JJUFormatData.convertDateTimeToString("dd MMM", startDate.time)} - ${JJUFormatData.convertDateTimeToString("dd MMM", endDate.time)}"
        dateTextView.text = dateString

        // A non-empty tripStatus replaces the label that generateStatus just wrote; an empty one
        // falls back to the requested-status string.
        if(!model.tripStatus.equals("", ignoreCase = true)) {
            statusTextView.text = model.tripStatus
        } else {
            statusTextView.text = context.resources.getString(R.string.approvalbyuser_statusrequested)
        }

        val currencyFormat = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, JJUGlobalValue.currentUser.company.companyCurrency)
        // Only the exact string "0" shows the no-estimate text. Any other value goes through
        // toLong, so it must be whole digits; "1500000" is then formatted in the current user's
        // company currency.
        if(!model.price.equals("0", ignoreCase = true)){
            priceTextView.text = currencyFormat.format(model.price.toLong())
        } else {
            priceTextView.text = context.resources.getString(R.string.all_noestimateprice)

        }

        // This assignment also fires onChecked, but isPressed is false there, so rebinding a row
        // does not call onCheckData.
        selectCheckBox.isChecked = isChecked
        refIdTextView.text = "REF ID :"+ model.id
    }

    @OnClick(R.id.contentLinearLayout)
    fun onClickContent(){
        if (listener != null) {
            listener.onClickDetailData(model)
        }
    }

    @OnCheckedChanged(R.id.selectCheckBox)
    fun onChecked(buttonView: CompoundButton, isChecked: Boolean){
        // isPressed separates a user's touch from the programmatic isChecked set in setUpData.
        if (buttonView.isPressed) {
            listener?.onCheckData(model, isChecked)
        }
    }
}
