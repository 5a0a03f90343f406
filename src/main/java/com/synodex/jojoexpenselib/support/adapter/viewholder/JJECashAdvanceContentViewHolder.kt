/*
 * Fills one cash advance row of a RecyclerView from the item at a given position in a group.
 * setUpModelToUI stores that item, then writes its name, date range, amounts, reference id, status
 * text and a colored status circle into views that ButterKnife binds in init. The stored item is
 * also what the row's click handler passes to the listener, so clicks report the item from the
 * most recent bind.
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
import com.synodex.jojoexpenselib.model.JJEGroupModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJECashAdvanceListener
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJECashAdvanceContentViewHolder(itemView: View, private val listener: JJECashAdvanceListener?): RecyclerView.ViewHolder(itemView){
    @BindView(R.id.text_name_cash_advance)
    lateinit var nameText: JJUTextView
    @BindView(R.id.text_date_cash_advance)
    lateinit var dateText: JJUTextView
    @BindView(R.id.text_amount_cash_advance)
    lateinit var amountText: JJUTextView
    @BindView(R.id.text_result_status_cash_advance)
    lateinit var statusText: JJUTextView
    @BindView(R.id.text_ref_id_cash_advance)
    lateinit var refIdText: JJUTextView
    @BindView(R.id.text_status_sending)
    lateinit var sendingStatusText: JJUTextView
    @BindView(R.id.image_logo_model_cash_advance)
    lateinit var logoImage: ImageView
    @BindView(R.id.text_circle_cash_advance)
    lateinit var circleStatus: JJUTextView

    /**
     * Only setUpModelToUI sets this. It stays null until the first bind, so onBaseClicked reports
     * nothing for a row that has not been bound.
     */
    private var categoryCashAdvanceModel: JJECategoryCashAdvanceModel? = null

    @OnClick
    internal fun onBaseClicked() {
        if (categoryCashAdvanceModel != null) {
            listener?.onSelectedItem(categoryCashAdvanceModel!!)
        }
    }

    init {
        // Must run before setUpModelToUI, which writes to the lateinit views this call assigns.
        ButterKnife.bind(this, itemView)
    }

    fun setUpModelToUI(model: JJEGroupModel, position: Int) {
        var date: String? = null
        var amount: String? = null
        // position indexes the group's listModel.
        categoryCashAdvanceModel = model.listModel[position]
        val currency = categoryCashAdvanceModel?.currency
        val language = JJUGlobalValue.currentUser.property.propertyLanguage
        // Month names follow the current user's property language, so the same timestamp can read
        // differently for different users.
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale(language))
        val formatter = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, currency)
        if (categoryCashAdvanceModel != null) {
            date = dateFormat.format(Date(categoryCashAdvanceModel!!.startDateLong))
            // Joins the formatted start and end epoch milliseconds with the localized "to" string.
            date = "$date ${itemView.context.getString(com.synodex.jojoexpenselib.R.string.to)} ${dateFormat.format(Date(categoryCashAdvanceModel!!.endDateLong))}"
        }
        if (categoryCashAdvanceModel != null) {
            // The used amount is divided by rate before formatting, but the origin amount is
            // formatted as it is. For example, usedAmount 500, rate 2 and originAmount 1000 show
            // the formatted 250 "of" the formatted 1000.
            amount = "${formatter.format(categoryCashAdvanceModel!!.usedAmount/categoryCashAdvanceModel!!.rate)} of ${formatter.format(categoryCashAdvanceModel!!.originAmount)}"
        }

        // Without an icon key, setImageResource is not called and the image view is left
        // unchanged.
        if (categoryCashAdvanceModel != null && categoryCashAdvanceModel!!.icon != null) {
            logoImage.setImageResource(JJUUtils.getIcon(categoryCashAdvanceModel!!.icon!!))
        }
        nameText.text = categoryCashAdvanceModel?.name

        if (date != null)
            dateText.text = date

        if (amount != null)
            amountText.text = amount

        // A sendStatus of 1 shows the sending label. Any other value, and a null model, hides it
        // with GONE.
        if (categoryCashAdvanceModel?.sendStatus == 1) {
            sendingStatusText.visibility = View.VISIBLE
        } else {
            sendingStatusText.visibility = View.GONE
        }

        if (categoryCashAdvanceModel != null) {
            // Prefer the reference id, fall back to the numeric id when it is missing
            refIdText.visibility = View.VISIBLE
            // Every visible branch needs the is_show_reference_id preference. When it is off, the
            // label becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
            if (JJUJojoSharePreference.getDataBoolean("is_show_reference_id") && !categoryCashAdvanceModel?.referenceId.isNullOrEmpty()) {
                refIdText.text = "${refIdText.context.resources.getString(com.synodex.jojoexpenselib.R.string.ref_id)} ${categoryCashAdvanceModel?.referenceId}"
            } else if (JJUJojoSharePreference.getDataBoolean("is_show_reference_id") && categoryCashAdvanceModel?.id!! > 0L) {
                refIdText.text = "${refIdText.context.resources.getString(com.synodex.jojoexpenselib.R.string.ref_id)} ${categoryCashAdvanceModel?.id}"
            } else if (JJUJojoSharePreference.getDataBoolean("is_show_reference_id")) {
                refIdText.setText(com.synodex.jojoexpenselib.R.string.no_ref_id)
            } else {
                refIdText.visibility = View.INVISIBLE
            }
            JJEUIHelper.generateStatus(itemView.context, categoryCashAdvanceModel!!.status, statusText, categoryCashAdvanceModel!!.preApprovalId, categoryCashAdvanceModel!!.overBudgetDateLong > 0)
        }
        // A new oval drawable is built on every bind. When status is null, its paint keeps the
        // default color.
        val d = ShapeDrawable()
        if (categoryCashAdvanceModel != null && categoryCashAdvanceModel!!.status != null) {
            d.paint.color = JJEUIHelper.getColorStatus(itemView.context, categoryCashAdvanceModel!!.status!!)
        }
        d.shape = OvalShape()
        circleStatus.background = d
    }
}
