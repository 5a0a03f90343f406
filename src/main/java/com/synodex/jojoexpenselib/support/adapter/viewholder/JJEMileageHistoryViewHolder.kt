/*
 * Binds one mileage record to a list row and reports taps on it. setUpData stores the model and
 * currency, then fills every view through configureUIToModel. A tap hands the stored model to the
 * optional listener.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator

import java.text.DecimalFormat

class JJEMileageHistoryViewHolder(itemView: View, private val listener: JJUBaseViewHolderListener<JJEMileageModel>?)
    : RecyclerView.ViewHolder(itemView) {

    @BindView(com.synodex.jojoexpenselib.R.id.category_name_text_view)
    lateinit var categoryTextView: JJUTextView
    @BindView(R.id.amount_text_view)
    lateinit var amountTextView: JJUTextView
    @BindView(R.id.date_text_view)
    lateinit var dateTextView: JJUTextView
    @BindView(R.id.distance_text_view)
    lateinit var distanceTextView: JJUTextView
    @BindView(R.id.sending_status_text_view)
    lateinit var sendStatusTextView: JJUTextView
    @BindView(R.id.rate_text_view)
    lateinit var rateTextView: JJUTextView

    private var model: JJEMileageModel? = null
    private var currency: String? = null

    init {
        ButterKnife.bind(this, itemView)
    }

    /**
     * Currency is stored before the fill because configureUIToModel builds both its formatters
     * from that field. Call this on every bind so a recycled row drops its previous record.
     */
    fun setUpData(model: JJEMileageModel, currency: String) {
        this.currency = currency
        this.model = model
        configureUIToModel()
    }

    @OnClick(R.id.container_linear_layout)
    fun onClickView(view: View) {
        // Before the first setUpData, model is still null, and that null is what the listener
        // receives.
        listener?.onSelectItem(model)
    }

    private fun configureUIToModel() {
        model?.let {
            val numberFormat: DecimalFormat = JJUCurrencyHelper.generateNumberFormatter(currency)
            // A categoryId of zero or below counts as no category, so both the name and the rate
            // show placeholder text.
            if (it.categoryId > 0) {
                categoryTextView
                        .text = it.categoryName

                val rateStr = rateTextView.resources.getString(com.synodex.jojoexpenselib.R.string.rate).plus(" : ")
                        .plus(numberFormat.format(it.rate)).plus("/KM")
                rateTextView.text = rateStr
            } else {
                categoryTextView.setText(com.synodex.jojoexpenselib.R.string.un_categorized)
                rateTextView.setText(com.synodex.jojoexpenselib.R.string.not_available)
            }

            // Distance is in metres. Above 1000 it is shown in kilometres, so 1500 gives
            // format(1.5) plus "KM". Exactly 1000 stays in metres. Zero or negative shows the zero
            // string plus 'M'.
            val distanceStr = if (it.distance > 1000) {
                (numberFormat.format(it.distance/1000.0)
                        .plus("KM"))
            } else {
                if (it.distance > 0) {
                    numberFormat.format(it.distance).plus("M")
                } else {
                    distanceTextView.resources
                            .getString(com.synodex.jojoexpenselib.R.string.zero)
                            .plus('M')
                }
            }

            // The status text is shown only when sendStatus is non-zero.
            sendStatusTextView.visibility = if (it.sendStatus == 0) View.GONE
                                            else View.VISIBLE

            distanceTextView.text = distanceStr

            val currencyFormat = JJUCurrencyHelper.generateCurrencyFormatter(amountTextView.context, currency)
            // Rate is per kilometre and distance is in metres, so the product is divided by 1000.
            // A rate of 2.5 over 1500 m gives 3750, and 3.75 goes to the currency formatter.
            val amountStr = (it.rate * it.distance).let {
                         currencyFormat.format(it/1000.0)
                     }
            amountTextView.text = amountStr

            val dateTime = it.dateTime
            val trxDate = JJUGenerator.getDateTrxDate(dateTime, dateTextView.context)
            dateTextView.text = trxDate
        }
    }
}
