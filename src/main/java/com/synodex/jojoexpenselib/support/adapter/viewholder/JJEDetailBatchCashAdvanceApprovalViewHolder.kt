/*
 * Fills one row of a batch cash advance approval list and forwards the row's user actions to a
 * listener. setUpModelToUI stores the model and listener, then writes the batch id, name, date,
 * reported amount and note into the bound views. It also shows or hides a withdrawal section that
 * holds the withdrawal date range, plafond, withdrawal, PPh and remaining amounts. The click and
 * text-change handlers read the stored model and listener, so before the first bind they act on an
 * empty model and a null listener, which makes them do nothing.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEDetailBatchCashAdvanceListener
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJEDetailBatchCashAdvanceApprovalViewHolder (itemView: View): RecyclerView.ViewHolder(itemView) {

    /**
     * Stays null until setUpModelToUI runs, so the null-safe calls in the handlers skip events
     * that come before the first bind.
     */
    private var listener: JJEDetailBatchCashAdvanceListener? = null
    /**
     * Starts as an empty model so the handlers never reach an uninitialized value, and each bind
     * replaces it.
     */
    private var model = JJEBatchCashAdvanceModel()

    @BindView(R.id.tv_batch_id) lateinit var batchIdTextView: JJUTextView
    @BindView(R.id.tv_name) lateinit var batchCashAdvanceNameButton: JJUButton
    @BindView(R.id.tv_date) lateinit var batchDateTextView: JJUTextView
    @BindView(R.id.tv_reported_amount) lateinit var batchReportedAmountTextView: JJUTextView
    @BindView(R.id.tv_note) lateinit var batchNotesTextView: JJUTextView
    @BindView(R.id.et_note) lateinit var batchNotesVerificationEditText: JJUEditText
    @BindView(R.id.ll_withdrawal_container) lateinit var withdrawalContainerLinearLayout: LinearLayout
    @BindView(R.id.tv_withdrawal_date) lateinit var withdrawalDateTextView: JJUTextView
    @BindView(R.id.tv_plafond) lateinit var plafondTextView: JJUTextView
    @BindView(R.id.tv_withdrawal) lateinit var withdrawalTextView: JJUTextView
    @BindView(R.id.tv_pph) lateinit var pphTextView: JJUTextView
    @BindView(R.id.tv_remaining) lateinit var remainingTextView: JJUTextView
    
    init {
        // Must run in the constructor, because every lateinit view is read in setUpModelToUI and
        // would throw if it were still unbound.
        ButterKnife.bind(this, itemView)
    }

    fun setUpModelToUI(model: JJEBatchCashAdvanceModel, currency: String, listener: JJEDetailBatchCashAdvanceListener, withdraw: Double){
        this.model = model
        this.listener = listener

        val currencyFormatter = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, currency)
        val dateFormat =  SimpleDateFormat("dd/MM/yy", Locale.getDefault())
        // Withdrawal dates arrive as year-month-day strings and are reformatted through dayFormat
        // into day, short month name and year.
        val withdrawalDateFormat =  SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dayFormat =  SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val realDate = JJEUIHelper.getDateFromString(model.dateTime)

        val withdrawalStartDate = model.withdrawalStartDate
        val withdrawalEndDate = model.withdrawalEndDate

        batchIdTextView.text = model.id.toString()
        batchCashAdvanceNameButton.text = model.cashAdvanceName
        batchDateTextView.text = dateFormat.format(realDate.time)
        batchReportedAmountTextView.text = currencyFormatter.format(model.reportedAmount)
        // A null or empty note falls back to the no_description string resource.
        if(model.note.isNullOrEmpty()){
            batchNotesTextView.text = itemView.context.resources.getString(R.string.no_description)
        }else{
            batchNotesTextView.text = model.note
        }

        // Both dates must parse, otherwise the range is left empty
        val withdrawalDate = try {
            val startDate = withdrawalDateFormat.parse(model.withdrawalStartDate).time.let { dayFormat.format(Date(it)) }
            val endDate = withdrawalDateFormat.parse(model.withdrawalEndDate).time.let { dayFormat.format(Date(it)) }
            "$startDate - $endDate"
        } catch (e : ParseException){
            e.printStackTrace()
            ""
        }

        // The flag alone is enough to show the section, so the range text can be empty when either
        // date failed to parse.
        if(model.isHaveWithdrawalDate || (!withdrawalStartDate.isNullOrEmpty() && !withdrawalEndDate.isNullOrEmpty())){
            withdrawalContainerLinearLayout.visibility = View.VISIBLE
            withdrawalDateTextView.text = withdrawalDate
            plafondTextView.text = currencyFormatter.format(model.cashAdvanceAmount)
            withdrawalTextView.text = currencyFormatter.format(withdraw)
            pphTextView.text = currencyFormatter.format(model.pphAmount)
            // Remaining is withdraw minus (reported + PPh); for example, 1000 − (600 + 50) = 350,
            // and the result is negative when reported plus tax exceeds the withdrawal.
            remainingTextView.text = currencyFormatter.format(withdraw - (model.reportedAmount + model.pphAmount))
        }else{
            // GONE also removes the section's space, and it resets a recycled holder that showed
            // the section for an earlier row.
            withdrawalContainerLinearLayout.visibility = View.GONE
        }

    }

    @OnClick(R.id.ll_date)
    fun onDateContainerClicked(){
        // Passes the whole model from the latest bind, not just its id.
        listener?.onWithdrawalDateClicked(model)
    }

    @OnTextChanged(value = [R.id.et_note])
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int){
        // Fires on every keystroke and sends the full text read from the EditText, not the changed
        // slice in s.
        listener?.getVerificationNote(batchNotesVerificationEditText.text.toString())
    }

    @OnClick(R.id.tv_name)
    fun onCashAdvanceNameClicked(){
        // Sends cashAdvanceId, which is a different field from the batch id shown in the row.
        listener?.onCashAdvanceNameClicked(model.cashAdvanceId)
    }

}
