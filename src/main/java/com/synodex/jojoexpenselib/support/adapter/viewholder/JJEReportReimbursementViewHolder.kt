/*
 * Binds one expense transaction into a report list row. setUpModelToUI formats the date and amount
 * in the company currency, colours a status circle, picks a title, loads the first receipt
 * thumbnail and labels the row as a cash advance or a reimbursement. The adapter must call
 * setPosition on each bind, because a tap reports the stored position through the optional
 * listener.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.ImageSize

class JJEReportReimbursementViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
    @BindView(com.synodex.welverix.R.id.adapter_report_name_text_view)
    lateinit var nameText: JJUTextView
    @BindView(com.synodex.jojoexpenselib.R.id.adapter_report_date_text_view)
    lateinit var dateText: JJUTextView
    @BindView(R.id.adapter_report_amount_text_view)
    lateinit var amountText: JJUTextView
    @BindView(2131493895)
    lateinit var circleStatusText: JJUTextView
    @BindView(com.synodex.welverix.R.id.adapter_report_receipt_image_view)
    lateinit var receiptPhoto: ImageView
    @BindView(com.synodex.welverix.R.id.adapter_report_status_text_view)
    lateinit var statusText: JJUTextView
    @BindView(com.synodex.welverix.R.id.adapter_report_type_text_view)
    lateinit var reportTypeText: JJUTextView
    @BindView(com.synodex.welverix.R.id.adapter_report_ref_id_text_view)
    lateinit var refIdText: JJUTextView

    /**
     * Stays 0 until setPosition runs, so a tap on a holder that was never given a position reports
     * index 0.
     */
    private var positionItem: Int = 0
    var listener: JJEItemClickListener? = null

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setPosition(position: Int) {
        this.positionItem = position
    }

    /**
     * Does nothing when no listener is attached; otherwise it forwards the last value passed to
     * setPosition.
     */
    @OnClick(2131493001)
    fun onBaseClicked(){
        listener?.onClick(positionItem)
    }

    fun setUpModelToUI(model: JJETransactionExpenseModel) {
        val currency = model.trxCurrencyCompany
        val decimalFormat = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, currency)

        dateText.setText(JJEUIHelper.getDateTrxDate(model.trxDateLong, itemView.context))

        // Ready or rejected items show the submitted amount, others the reimbursed amount
        if(!(model.trxReimburseStatus.equals("ready", true))
                && !(model.trxReimburseStatus.equals("rejected", true))) {
            // Status matching ignores case, so "READY" or "Rejected" also take the else branch
            // below.
            amountText.setText(decimalFormat.format(model.trxReimbursedAmount))
        } else {
            amountText.setText(decimalFormat.format(model.trxAmount))
        }

        JJEUIHelper.generateStatus(itemView.context, model.trxReimburseStatus, statusText, model.trxPreApprovalId,false)

        // A new oval drawable is built and tinted with the status colour on every bind, so a
        // recycled row never keeps the previous item's colour.
        val circleDrawable = ShapeDrawable()
        circleDrawable.getPaint().setColor(JJEUIHelper.getColorStatus(itemView.context, model.trxReimburseStatus));
        circleDrawable.setShape(OvalShape())
        circleStatusText.setBackground(circleDrawable)

        // Only an exactly empty description falls back to the expense name; a description made of
        // spaces is shown as it is.
        if(model.trxDescription == "") nameText.setText(model.trxExpenseName)
        else nameText.setText(model.trxDescription)

        // With no receipts the URL stays empty and still goes through the check below.
        var receiptUrl = ""
        if(model.trxReceipts.size > 0) {
            receiptUrl = model.trxReceipts[0].receiptUrlSmall
        }

        if(JJUUIHelper.isS3Url(receiptUrl)) {
            val imageLoader = ImageLoader.getInstance()
            // Receipts that pass the S3 check load through the shared Universal Image Loader
            // instance, decoded for a 200 by 200 target.
            imageLoader.displayImage(receiptUrl, receiptPhoto, ImageSize(200, 200))
        } else {
            // All other URLs, including the empty one, go to JJUImageLoaderHelper together with
            // ic_receipt_dark.
            JJUImageLoaderHelper(receiptPhoto, receiptUrl, com.synodex.jojoexpenselib.R.drawable.ic_receipt_dark).execute()
        }

        // Any non-zero pre-approval id marks the row as a cash advance; 0 means a plain
        // reimbursement.
        if(model.trxPreApprovalId != 0L) {
            reportTypeText.setText(com.synodex.jojoexpenselib.R.string.cash_advance)
            reportTypeText.setTextColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.cash_advance_color))
        } else {
            reportTypeText.setText(com.synodex.jojoexpenselib.R.string.reimbursement)
            reportTypeText.setTextColor(ContextCompat.getColor(itemView.context, com.synodex.jojoexpenselib.R.color.colorPrimary))
        }

        // The preference is read on each bind, so a change takes effect as rows are rebound.
        if (JJUJojoSharePreference.getDataBoolean("is_show_reference_id")) {
            refIdText.setVisibility(View.VISIBLE)
            if (model.trxId == 0L) {
                refIdText.setText(com.synodex.jojoexpenselib.R.string.no_ref_id)
            }else {
                // The ref_id label is followed by a space and the id, so trxId 42 shows the label
                // then " 42".
                refIdText.setText("${itemView.context.resources.getString(com.synodex.jojoexpenselib.R.string.ref_id)} ${model.trxId}")
            }
        } else {
            // INVISIBLE keeps the view's space in the layout, so rows line up whether or not the
            // id is shown.
            refIdText.setVisibility(View.INVISIBLE)
        }
    }
}
