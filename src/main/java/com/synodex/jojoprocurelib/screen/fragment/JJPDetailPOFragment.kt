/*
 * Shows the details of one purchase order. setData fills in the PO number, the vendor, the invoice
 * number and due date when an invoice exists, one row view per item, and the total price in the
 * order's currency. Clicks and activity results go to a JJPDetailPOController. That controller is
 * built in onViewCreated from this fragment and its root view, so those callbacks need the view to
 * have been created first. The close and cancel captions come from string resources and are set
 * once the view exists.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import butterknife.BindString
import butterknife.BindView
import butterknife.OnClick

import com.synodex.welverix.R
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderModel
import com.synodex.jojoprocurelib.screen.fragment.controller.JJPDetailPOController
import com.synodex.jojoprocurelib.screen.fragment.listener.JJPDetailPOListener
import com.synodex.jojoprocurelib.support.extensions.view.JJPItemSelectorDetailPOLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class JJPDetailPOFragment : JJPBaseFragment() {
    override fun getLayoutId(): Int = com.synodex.jojoprocurelib.R.layout.fragment_detail_po


    @BindString(R.string.cancel)
    lateinit var cancelTitle: String

    @BindView(R.layout.fragment_report_procurement)
    lateinit var invoiceNumberEditText: JJUEditText
    @BindView(R.id.detail_po_list_of_item_linear_layout)
    lateinit var listItemLinearLayout: LinearLayout

    @BindView(R.layout.fragment_sign_list_by_status)
    lateinit var updateInvoiceContainerLinearLayout: LinearLayout

    @BindView(R.id.detail_po_po_number_edit_text)
    lateinit var poNumberEditText: JJUEditText

    @BindView(R.layout.fragment_slider_intro)
    lateinit var vendorEditText: JJUEditText

    @BindView(R.layout.fragment_sign_list)
    lateinit var totalAmountEditText: JJUEditText

    @BindView(R.id.detail_po_select_due_date_text_view)
    lateinit var selectDueDateTextView: JJUTextView

    lateinit var listener: JJPDetailPOListener

    @BindView(R.id.cancel_linear_layout)
    lateinit var cancelButton: LinearLayout

    @BindView(R.id.cancel_text_view)
    lateinit var cancelTextView: JJUTextView

    @BindView(R.id.close_text_view)
    lateinit var closeTextView: JJUTextView

    @BindView(R.id.close_linear_layout)
    lateinit var closeButton: LinearLayout

    @BindString(R.string.close)
    lateinit var closeTitle: String

    /**
     * It is assigned only in onViewCreated. Because it is lateinit, a due-date click or activity
     * result that arrives before then throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: JJPDetailPOController

    @OnClick(2131493219)
    internal fun onDueDateClicked(){
        controller.onDueDateClicked()
    }

    /**
     * super runs first. The controller then gets the same request code, result code and intent
     * without changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    override fun initiateDefaultValue() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeTextView.text = closeTitle
        cancelTextView.text = cancelTitle
        controller = JJPDetailPOController(this, view)
    }

    fun setData(data : JJPPurchaseOrderModel){
        // The formatter uses the device's default locale, so the short month name follows the
        // user's language. The pattern gives a two-digit day, an abbreviated month and a
        // four-digit year.
        val monthPeriodDateFormatter = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        poNumberEditText.setText(data.poNumber)
        vendorEditText.setText(data.vendor)

        // The invoice number and due date are written only when an invoice is present. Without
        // one, those views keep whatever text they already show.
        if(data.invoiceModel!=null){
            invoiceNumberEditText.setText(data.invoiceModel?.invoiceNo)

            // A missing due date becomes 0, and 0 shows the select_due_date prompt instead of a
            // date. Any other value is read by Date as milliseconds since the epoch.
            val dueDate = data.invoiceModel?.dueDate?:0L
            selectDueDateTextView.text =
                if(dueDate==0L){
                    getString(com.synodex.jojoprocurelib.R.string.select_due_date)
                }else {monthPeriodDateFormatter.format(Date(data.invoiceModel?.dueDate?:0L))}
        }
        // The formatter is built once from the order's currency and reused for the total at the
        // end.
        val currencyFormat =    JJUCurrencyHelper.generateCurrencyFormatter(context, data.currency)
        data.items.forEach { item ->
            context?.let {
                // Each row is given its item and the status of the whole order.
                val itemLayout = JJPItemSelectorDetailPOLinearLayout(it, item, data.status)
                itemLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)

                listItemLinearLayout.addView(itemLayout)
            }

        }

        totalAmountEditText.setText(currencyFormat.format(data.price))


    }

}
