/*
 * Fills one cash advance row in a RecyclerView list. The holder's views are bound once when it is
 * built, then setUpModelToUI fills them from a JJECategoryCashAdvanceModel, using the current
 * user's company currency and language. A click on the base layout sends the stored positionItem
 * to listener, so setPosition must be called for each bind. If no listener is set, the click is
 * ignored. Both the status text and the coloured oval badge are driven by model.status.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJEReportCashAdvanceViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.cash_advance_name_text_view)
    lateinit var nameText : JJUTextView
    @BindView(R.id.cash_advance_date_text_view)
    lateinit var dateText : JJUTextView
    @BindView(R.id.cash_advance_amount_text_view)
    lateinit var amountText : JJUTextView
    @BindView(R.id.cash_advance_circle_text_view)
    lateinit var circleText : JJUTextView
    @BindView(com.synodex.jojoexpenselib.R.id.cash_advance_sending_status_text_view)
    lateinit var sendingStatusText : JJUTextView
    @BindView(com.synodex.jojoexpenselib.R.id.cash_advance_ref_id_text_view)
    lateinit var refIdText : JJUTextView
    @BindView(R.id.cash_advance_status_text_view)
    lateinit var statusText : JJUTextView
    @BindView(com.synodex.jojoexpenselib.R.id.cash_advance_logo_image_view)
    lateinit var logoImage : ImageView
    /**
     * Starts at 0, so a click before setPosition reports row 0.
     */
    private var positionItem: Int = 0

    var listener : JJEItemClickListener? = null

    init {
        // Must run before setUpModelToUI, because the lateinit views stay unset until they are
        // bound.
        ButterKnife.bind(this, itemView)
    }

    @OnClick(R.id.cash_advance_base_linear_layout)
    fun onBaseClicked(){
        listener?.onClick(positionItem)
    }

    fun setUpModelToUI(model: JJECategoryCashAdvanceModel) {
        val curr = JJUGlobalValue.getCurrentUser().company.companyCurrency
        val formatter = JJUCurrencyHelper.generateCurrencyFormatter(
                this.itemView.context, curr)

        // Shows used and total joined by a hyphen. For example, usedAmount 0.0 and amount 500 give
        // a plain "0-" followed by the formatted 500, while any nonzero used amount is passed
        // through the formatter.
        val amountStr : String = if (model.usedAmount == 0.0) {
            "0-${formatter.format(model.amount)}"
        }else{
            "${formatter.format(model.usedAmount)}-${formatter.format(model.amount)}"
        }
        amountText.text = amountStr
        // status
        JJEUIHelper.generateStatus(context = this.itemView.context,
                status = model.status, textView = statusText, approvalId = model.preApprovalId,isOverBudget = model.overBudgetDateLong > 0)
        // Only sendStatus 1 shows the sending label; every other value hides it.
        if (model.sendStatus == 1) {
            sendingStatusText.visibility = View.VISIBLE
        } else {
            sendingStatusText.visibility = View.GONE
        }

        // An id of 0 shows the no_ref_id string. Any other id shows the ref_id label, a space,
        // then the number.
        if (model.id == 0L) {
            refIdText.setText(com.synodex.jojoexpenselib.R.string.no_ref_id)
        } else {
            val idString = "${this.itemView.context.resources.getString(
                            com.synodex.jojoexpenselib.R.string.ref_id)} ${model.id}"
            refIdText.text = idString
        }
        // date
        val languageUser = JJUGlobalValue.getCurrentUser().property.propertyLanguage

        val simpleDateFormat: SimpleDateFormat
        // The pattern is dd/MM/yy either way. Only the locale changes, and it falls back to the
        // device default when the user has no language set.
        simpleDateFormat = if (languageUser != null) {
            SimpleDateFormat("dd/MM/yy", Locale(languageUser))
        } else {
            SimpleDateFormat("dd/MM/yy", Locale.getDefault())
        }
        // Both dates are epoch-millisecond longs, shown as start and end joined by a hyphen, like
        // the amount.
        val dateString = "${simpleDateFormat.format(Date(model.startDateLong))}-${simpleDateFormat.format(Date(model.endDateLong))}"
        dateText.text = dateString

        // title
        nameText.text = model.name

        // logo
        logoImage.setImageResource(JJUUtils.getIcon(model.icon))

        // status
        val shape = ShapeDrawable(OvalShape())
        // A fresh ShapeDrawable is made on each bind, so every row gets its own badge colour.
        shape.paint.color = JJEUIHelper.getColorStatus(
                context = this.itemView.context, status = model.status)
        circleText.background = shape
    }

    /**
     * The adapter should call this on each bind so that a click reports the row's current
     * position.
     */
    fun setPosition(position: Int) {
        this.positionItem = position
    }
}
