/*
 * Binds one transaction row: name, form name, creation date, a coloured status dot with status
 * text, an optional selection checkbox and a record-id line. The adapter supplies whether the
 * checkbox applies, with null hiding it, and two callbacks. One callback handles taps on the whole
 * row and the other handles checkbox changes made by the user.
 */
package com.synodex.jojoformlib.transport.adapter.viewholder

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.model.JJFTransactionModel
import com.synodex.jojoformlib.utilities.JJFUIHelper
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

import java.text.SimpleDateFormat
import java.util.Locale

class JJFTransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val selectCheckBox: CheckBox = itemView.findViewById(R.id.transactionSelectedCheckBox)
    private val circleStatusRequest: JJUTextView = itemView.findViewById(R.id.circleStatusTextView)
    private val requestNameTextView: JJUTextView = itemView.findViewById(R.id.formNameTextView)
    private val formTextView: JJUTextView = itemView.findViewById(R.id.formTextView)
    private val statusTextView: JJUTextView = itemView.findViewById(R.id.statusTextView)
    private val refIdTextView: JJUTextView = itemView.findViewById(R.id.refIdTextView)
    private val createDateTextView: JJUTextView = itemView.findViewById(R.id.createDateTextView)

    companion object {
        val dateformat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
    }

    init {
        val circleDrawable = ShapeDrawable()
        circleDrawable.paint.color = Injector.context.resources.getColor(R.color.approved_color)
        circleDrawable.shape = OvalShape()
        circleStatusRequest.background = circleDrawable
    }

    fun bind(
        model: JJFTransactionModel,
        isChecked: Boolean?,
        listener: (Long) -> Unit,
        onCheckedChanged: (Long, Boolean) -> Unit
    ) {
        itemView.setOnClickListener {
            listener(model.id)
        }
        requestNameTextView.text = model.name
        formTextView.text = model.formModel.name
        createDateTextView.text = model.createdDate

        // Every bind resets the dot colour and clears the status text first. Otherwise a recycled
        // holder would keep the previous transaction's status when model.status is null.
        val defaultDrawable = ShapeDrawable()
        defaultDrawable.paint.color = Injector.context.resources.getColor(R.color.approved_color)
        defaultDrawable.shape = OvalShape()
        circleStatusRequest.background = defaultDrawable
        statusTextView.text = ""

        model.status?.let { status ->
            val shapeDrawable = ShapeDrawable()
            shapeDrawable.paint.color = JJFUIHelper.getColorStatus(itemView.context, status)
            shapeDrawable.shape = OvalShape()
            circleStatusRequest.background = shapeDrawable
            JJFUIHelper.generateStatus(statusTextView, status, itemView.context)
        }

        if (isChecked == null) {
            // INVISIBLE rather than GONE keeps the space the checkbox takes in the layout.
            selectCheckBox.visibility = View.INVISIBLE
            selectCheckBox.isEnabled = false
        } else {
            selectCheckBox.visibility = View.VISIBLE
            // The listener is attached before isChecked is set. The isPressed check stops that
            // programmatic assignment, and any other change not made by a press, from being
            // reported as a user change.
            selectCheckBox.setOnCheckedChangeListener { compoundButton, value ->
                if (compoundButton.isPressed) {
                    onCheckedChanged(model.id, value)
                }
            }
            selectCheckBox.isChecked = isChecked
            selectCheckBox.isEnabled = true
        }
        // The record id is appended straight after the string resource, so a prefix plus id 42
        // ends in 42 with no separator added here.
        refIdTextView.text = itemView.context.resources.getString(R.string.homescreen_transactionview_recordid) + model.id
    }

}
