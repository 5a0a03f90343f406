/*
 * Shows one lump-sum entry as a row, with the entry's name in a label and its amount formatted as
 * "IDR" currency. createView inflates the row layout and casts it to this class, so that layout's
 * root must be this view. Inflation calls onFinishInflate, which binds the two text fields, so
 * bindData must only be called after that.
 */
package com.synodex.biztrip.support.extension

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.model.BTLumpsumModel
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

class BTLumpSumChildView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    @BindView(R.id.amountLumpsum) lateinit var lumpsumAmount: JJUTextView
    @BindView(R.id.tv_lumpsum_label) lateinit var lumpsumTitle: JJUTextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Both fields are lateinit, so reading them before this bind throws.
        ButterKnife.bind(this, this)
    }

    fun bindData(model: BTLumpsumModel) {
        lumpsumTitle.text = model.name

        // A new formatter is built on every bindData call.
        val formatter = JJUCurrencyHelper.generateCurrencyFormatter(context, "IDR")
        lumpsumAmount.text = formatter.format(model.amount)
    }

    companion object {

        fun createView(context: Context): BTLumpSumChildView {
            val inflater = LayoutInflater.from(context)
            // No parent is passed, so the caller has to add the row to a container.
            val view = inflater.inflate(com.synodex.biztrip.R.layout.lumpsum_item_layout, null, false)
            return view as BTLumpSumChildView
        }
    }

}
