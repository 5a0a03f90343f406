/*
 * Fills one cash card transaction row. The init block binds the annotated views, and
 * setUpModelToUI then writes one JJECashCardModel into them: it loads the bank icon asynchronously
 * and sets the bank name and the date. It formats the outstanding and transaction amounts in the
 * signed-in user's company currency and shows the action as the status text. Every lateinit view
 * is set only by the bind call, so setUpModelToUI relies on the constructor having run.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoexpenselib.model.JJECashCardModel
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.ImageSize

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJECashCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.adapter_bank_usage_icon_image_view)
    lateinit var bankIconImageView : ImageView

    @BindView(com.synodex.biztrip.R.id.adapter_bank_usage_name_text_view)
    lateinit var nameTextView : JJUTextView

    @BindView(com.synodex.biztrip.R.id.adapter_bank_usage_date_text_view)
    lateinit var dateTextView : JJUTextView

    @BindView(com.synodex.jojoexpenselib.R.id.adapter_bank_usage_remaining_text_view)
    lateinit var remainingTextView : JJUTextView

    @BindView(R.id.adapter_bank_usage_amount_text_view)
    lateinit var amountTextView : JJUTextView

    @BindView(com.synodex.jojoexpenselib.R.id.adapter_bank_usage_status_text_view)
    lateinit var statusTextView : JJUTextView

    @BindView(com.synodex.jojoexpenselib.R.id.adapter_bank_usage_circle_status)
    lateinit var circleTextView : JJUTextView

    /**
     * The pattern is fixed with the US locale and a two-digit year, so a time on 5 March 2024
     * shows as 05/03/24.
     */
    private val simpleDateFormat = SimpleDateFormat("dd/MM/yy", Locale.US)

    init {
        // Fills every @BindView field from itemView; reading one before this runs throws
        // UninitializedPropertyAccessException.
        ButterKnife.bind(this, itemView)
    }

    fun setUpModelToUI(model : JJECashCardModel){
        // Treats dateTime as epoch milliseconds and formats it in the device's default time zone.
        val dateTrx = simpleDateFormat.format(Date(model.dateTime))
        // ImageLoader fetches and decodes the icon for a 200x200 target size and sets it on the
        // view when loading finishes, not during this call.
        ImageLoader.getInstance().displayImage(model.bankIconUrl,bankIconImageView,ImageSize(200,200))

        nameTextView.text = model.bankName
        dateTextView.text = dateTrx
        // Builds a new formatter from the current user's company currency on each call, and the
        // next line builds an identical one.
        remainingTextView.text = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, JJUGlobalValue.getCurrentUser().company.companyCurrency).format(model.outStandingAmount)
        amountTextView.text = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, JJUGlobalValue.getCurrentUser().company.companyCurrency).format(model.transactionAmount)

        // The action string is shown exactly as stored.
        statusTextView.text = model.action

    }

}
