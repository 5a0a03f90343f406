/*
 * Binds one person to a multiple-person picker row, showing name, email and position. Row taps go
 * to the JJEPersonSelectedListener. ButterKnife fills the views at construction, so setUpModelToUI
 * can write to them at once.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEPersonModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEPersonSelectedListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEMultiplePersonPickerViewHolder(view: View, var listener: JJEPersonSelectedListener) : RecyclerView.ViewHolder(view) {
    @BindView(R.id.multiplePersonPickerNameTextView)
    lateinit var nameTextView: JJUTextView
    @BindView(R.id.multiplePersonPickerEmailTextView)
    lateinit var emailTextView: JJUTextView
    @BindView(R.id.multiplePersonPickerDivisionTextView)
    lateinit var divisionTextView: JJUTextView

    /**
     * Reading this before the first setUpModelToUI throws, because it is lateinit.
     */
    lateinit var model: JJEPersonModel

    init {
        ButterKnife.bind(this, view)
    }

    fun setUpModelToUI(model: JJEPersonModel, isSelected: Boolean) {
        this.model = model
        nameTextView.text = model.name
        emailTextView.text = model.email
        divisionTextView.text = model.positionName

        itemView.isClickable = true
        itemView.isFocusable = true
        // Each bind replaces the previous click listener, so a recycled row reports only the
        // person it now shows.
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View){
                listener.onPersonClicked(model)
            }
        })
    }
}
