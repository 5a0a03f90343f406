/*
 * Binds one travel request into a RecyclerView row (title, reference, date, status, trip type
 * icon, trip progress and estimated price) and forwards row taps to an optional listener. The
 * constructor binds the views with ButterKnife, reads the trip-mode visibility from
 * BTFeatureManager once, and paints the status dot a default colour. setUpData must then run for
 * each request shown. It stores the model so that onClick hands that same request to the listener,
 * and it recolours the dot by status.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.support.adapter.listener.BTItemAdapterClickListener
import com.synodex.biztrip.utilities.BTUIHelper
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BTHomeViewHolder(itemView: View, private val listener: BTItemAdapterClickListener<BTRequestModel>?,
        private val context: Context) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    /**
     * Starts as an empty BTRequestModel, so a tap before setUpData passes that empty model to the
     * listener rather than null.
     */
    private var model: BTRequestModel = BTRequestModel()
    /**
     * Read once per holder in init and reapplied on every bind, so a later change in the feature
     * flag only reaches holders created afterwards.
     */
    private var visibilityTripMode: Int

    @BindView(R.id.adapter_request_title_textview)
    lateinit var requestNameTextView: JJUTextView
    @BindView(R.id.adapter_request_date_textview)
    lateinit var dateTextView: JJUTextView
    @BindView(R.id.adapter_request_status_textview)
    lateinit var statusTextView: JJUTextView
    @BindView(R.id.adapter_request_refid_textview)
    lateinit var refidTextView: JJUTextView
    @BindView(R.id.adapter_request_triptype_textview)
    lateinit var tripModeTextView: JJUTextView
    @BindView(R.id.adapter_reimbursement_checkbox)
    lateinit var checkBox: CheckBox
    @BindView(R.id.adapter_trip_thumbnail_imageview)
    lateinit var thumbnailImageView: ImageView
    @BindView(R.id.adapter_trip_status_textview)
    lateinit var tripStatus: JJUTextView
    @BindView(R.id.adapter_trip_status_shape)
    lateinit var circleStatusRequest: JJUTextView
    @BindView(R.id.adapter_trip_price_textview)
    lateinit var price: JJUTextView

    init {
        visibilityTripMode = BTFeatureManager.tripModeHomeListVisibility()
        itemView.setOnClickListener(this)
        // Binding must come before any access to the lateinit views below, which would otherwise
        // throw.
        ButterKnife.bind(this, itemView)
        val circleShape = OvalShape()
        val shapeDrawable = ShapeDrawable()
        // Default dot colour until setUpData replaces the drawable with one coloured by the
        // request status.
        shapeDrawable.paint.color = ContextCompat.getColor(context, com.synodex.biztrip.R.color.approved_color)
        shapeDrawable.shape = circleShape
        circleStatusRequest.setBackground(shapeDrawable)
    }

    fun setUpData(model: BTRequestModel) {
        this.model = model
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateDisplayFormat = SimpleDateFormat("dd/MM/yy", Locale.getDefault())
        var tripTypeModeString: String? = null
        // Types 1 and 2 pick the domestic and international labels. Any other value falls back to
        // the combined label, and the thumbnail below uses the same three-way split.
        if (model.type == 1) {
            tripTypeModeString = context.getResources().getString(com.synodex.biztrip.R.string.all_domesticjourney)
        } else if (model.type == 2) {
            tripTypeModeString = context.getResources().getString(com.synodex.biztrip.R.string.all_internationaljourney)
        } else {
            tripTypeModeString = context.getResources().getString(com.synodex.biztrip.R.string.all_domesticandinternational)
        }
        val circleShape = OvalShape()
        val shapeDrawable = ShapeDrawable()
        val mStartDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", model.startDate))
        val mEndDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", model.endDate))
        // This start–end range stays on screen only if parsing startDate in the try block below
        // fails, because a successful parse overwrites it.
        val dateString = """${JJUFormatData.convertDateTimeToString("dd MMM yyyy", mStartDate.getTime())} - ${JJUFormatData.convertDateTimeToString("dd MMM yyyy", mEndDate.getTime())}"""
        val currencyFormatter = JJUCurrencyHelper.generateCurrencyFormatter(itemView.getContext(), JJUGlobalValue.getCurrentUser().company.companyCurrency)
        val refId = context.getResources().getString(com.synodex.biztrip.R.string.homeviewholder_refidplaceholder) + model.id
        BTUIHelper.generateStatus(statusTextView, model.status, context)
        shapeDrawable.paint.color = BTUIHelper.getColorStatus(context, model.status)
        shapeDrawable.shape = circleShape
        circleStatusRequest.setBackground(shapeDrawable)
        requestNameTextView.setText(model.title)
        dateTextView.setText(dateString)
        refidTextView.setText(refId)
        tripModeTextView.setVisibility(visibilityTripMode)
        // With simple mode on, the text is not set here, so the view keeps whatever text it
        // already had.
        if (!BTFeatureManager.isFeatureSimpleBiztripIsOn) {
            tripModeTextView.setText(tripTypeModeString)
        }
        try {
            // Reformats yyyy-MM-dd into dd/MM/yy for the row, replacing the range set above.
            val date = dateFormat.parse(model.startDate)
            var dateFormatString = dateDisplayFormat.format(date)
            dateTextView.setText(dateFormatString)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        if (model.type == 1) {
            thumbnailImageView.setImageDrawable(ContextCompat.getDrawable(context, com.synodex.biztrip.R.drawable.ic_pd_dn_active))
        } else if (model.type == 2) {
            thumbnailImageView.setImageDrawable(ContextCompat.getDrawable(context, com.synodex.biztrip.R.drawable.ic_pd_dn_ln_active))
        } else {
            thumbnailImageView.setImageDrawable(ContextCompat.getDrawable(context, com.synodex.biztrip.R.drawable.ic_dn_ln_active))
        }
        // An empty trip status falls back to the in-process label only when manual input is off.
        // With manual input on, the empty string is shown as is.
        if (!BTFeatureManager.isFeatureManualInputOn && model.tripStatus.length == 0) {
            tripStatus.setText(context.getResources().getString(com.synodex.biztrip.R.string.all_triponprocess))
        } else {
            tripStatus.setText(model.tripStatus)
        }
        // Only the exact string "0" shows the no-estimate label. Any other value that is not a
        // whole number, such as "" or "12.5", is caught and formatted as zero.
        if (!model.price.equals("0", ignoreCase = true)) {
            var priceString = 0L
            try {
                priceString = java.lang.Long.parseLong(model.price)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            price.setText(currencyFormatter.format(priceString))
        } else {
            price.setText(context.getResources().getString(com.synodex.biztrip.R.string.all_noestimateprice))
        }
    }

    /**
     * Sends the request last passed to setUpData; nothing happens when no listener was given.
     */
    override fun onClick(view: View) {
        if (listener != null) {
            listener.onSelectItem(model)
        }
    }
}
