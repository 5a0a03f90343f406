/*
 * Binds one transaction expense row in a list: it fills the text fields, a coloured status dot, a
 * receipt thumbnail or document icon, and a selection checkbox. All binding happens in
 * setUpModelToUI, which runs again each time the row is reused. The checkbox state comes from a
 * selection list passed in through setSelectedListComparator, which this holder only reads. User
 * taps on the checkbox are forwarded, with the row's model taken from the checkbox tag, to the
 * optional checkBoxChangeListener.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView

import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.support.adapter.listener.JJECheckBoxChangeListener
import com.synodex.jojoexpenselib.support.adapter.listener.JJETransactionListListener
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.support.adapter.viewholder.JJUBaseViewHolder
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUImageLoaderHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.assist.ImageSize

/**
 * When isReimbursementOnly is true, rows with a non-zero pre-approval id never show a checkbox,
 * even if their status allows selection.
 */
class JJETransactionListViewHolder(view: View, listener: JJETransactionListListener, private var isReimbursementOnly: Boolean, private val checkBoxChangeListener: JJECheckBoxChangeListener<JJETransactionExpenseModel>?) : JJUBaseViewHolder<JJETransactionExpenseModel>(view, listener), CompoundButton.OnCheckedChangeListener {
    @BindView(R2.id.name_text)
    lateinit var nameText: JJUTextView

    @BindView(R2.id.ref_id_text)
    lateinit var refIdText: JJUTextView
    @BindView(R2.id.status)
    lateinit var status: JJUTextView
    @BindView(R2.id.amount)
    lateinit var amount: JJUTextView
    @BindView(R2.id.date)
    lateinit var date: JJUTextView
    @BindView(R2.id.check_box)
    lateinit var checkBox: CheckBox
    @BindView(R2.id.reimbursed)
    lateinit var reimbursed: JJUTextView
    @BindView(R2.id.receipt_image)
    lateinit var receiptImage: ImageView
    @BindView(R2.id.status_circle)
    lateinit var statusCircle: JJUTextView
    @BindView(R2.id.send_status)
    lateinit var sendStatus: JJUTextView
    @BindView(R2.id.type)
    lateinit var type: JJUTextView

    /**
     * Starts empty, so no row is checked until a list is supplied; it is read only during binding,
     * so setSelectedListComparator must be called before setUpModelToUI for the check state to
     * match.
     */
    private var selectedListComparator: MutableList<JJETransactionExpenseModel>

    init {
        selectedListComparator = mutableListOf()
        // Fills the lateinit view fields; reading any of them before this runs throws.
        ButterKnife.bind(this, view)
    }

    override fun loadView(view: View) {

    }

    override fun setUpModelToUI(data: JJETransactionExpenseModel) {
        model = data

        // A fresh oval drawable is built per bind, so the dot colour always follows the current
        // model's reimburse status.
        val circularShape = ShapeDrawable();
        val paint = circularShape.paint;
        paint.setColor(JJEUIHelper.getColorStatus(itemView.context, model.trxReimburseStatus))

        circularShape.setShape(OvalShape());

        statusCircle.setBackground(circularShape);


        val longDate = model.trxDateLong
        date.text = JJEUIHelper.getDateTrxDate(longDate , itemView.context)


        val formatterCompany = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, model.trxCurrencyCompany)
        val formatterPersonal = JJUCurrencyHelper.generateCurrencyFormatter(itemView.context, model.trxCurrencyPersonal)

        // Example: amount 100 with reimbursed 100 or 0 hides the amount field and puts the
        // personal amount in the reimbursed field; reimbursed 60 shows both, personal amount in
        // the amount field and 60 in company currency in the reimbursed field.
        if(model.trxReimbursedAmount == model.trxAmount || model.trxReimbursedAmount == 0.0){
            amount.visibility = View.GONE
            reimbursed.text = formatterPersonal.format(model.trxAmountPersonal)
        } else {
            amount.visibility = View.VISIBLE
            amount.text = formatterPersonal.format(model.trxAmountPersonal)
            reimbursed.text = formatterCompany.format(model.trxReimbursedAmount)
        }
        JJEUIHelper.generateStatus(itemView.context, model.trxReimburseStatus, status, model.trxPreApprovalId, false)

        // A blank description falls back to the expense name.
        if(model.trxDescription == ""){
            nameText.text = model.trxExpenseName
        } else {
            nameText.text = model.trxDescription
        }

        // Only the first receipt's small URL is used; a URL that is not an S3 URL gets the generic
        // icon_other drawable.
        var receiptUrl = ""
        if(model.trxReceipts.size > 0){
            receiptUrl = model.trxReceipts.get(0).receiptUrlSmall
        }
        if(JJUUIHelper.isS3Url(receiptUrl)){
            // Image receipts are loaded as a 200x200 thumbnail; other S3 files get a document-type
            // icon chosen from the URL.
            if(JJUUIHelper.checkIsImageExtension(receiptUrl)){
                val imageLoader = ImageLoader.getInstance()
                imageLoader.displayImage(receiptUrl, receiptImage, ImageSize(200, 200))
            } else {
                var iconIdString = JJUUIHelper.setIconReceiptDocument(receiptUrl)
                JJUImageLoaderHelper(receiptImage, receiptUrl, iconIdString).execute()
            }
        } else {
            var iconIdString = R.drawable.icon_other
            JJUImageLoaderHelper(receiptImage, receiptUrl, iconIdString).execute()
        }
        // Selection is offered only for "ready" or "failed" statuses, compared case-insensitively;
        // INVISIBLE keeps the checkbox's layout space so rows stay aligned.
        if(model.trxReimburseStatus.equals("ready", true) || model.trxReimburseStatus.equals("failed", true)){
            if(isReimbursementOnly && model.trxPreApprovalId != 0L){
                checkBox.visibility = View.INVISIBLE
            } else {
                checkBox.visibility = View.VISIBLE
            }
        } else {
            checkBox.visibility = View.INVISIBLE
        }
        // "Sending" wins over "deleted": a transaction with send status 2 but reimburse send
        // status 1 still shows as sending.
        if(model.trxReimburseSendStatus == 1 || model.trxSendStatus == 1){
            sendStatus.visibility = View.VISIBLE
            sendStatus.setText(R.string.sending)
        } else if(model.trxSendStatus == 2){
            sendStatus.visibility = View.VISIBLE
            sendStatus.setText(R.string.status_deleted)
        } else {
            sendStatus.visibility = View.GONE
        }
        // A pre-approval id of 0 marks a reimbursement; any other value marks a cash advance.
        if(model.trxPreApprovalId == 0L){
            type.setText(R.string.reimbursement)
            type.setTextColor(ContextCompat.getColor(itemView.context, R.color.reimbursement_color))
        } else {
            type.setText(R.string.cash_advance)
            type.setTextColor(ContextCompat.getColor(itemView.context, R.color.cash_advance_color))
        }
        if (JJUJojoSharePreference.getDataBoolean("is_show_reference_id")){
            refIdText.visibility = View.VISIBLE
            // Fallback order: the reference id if non-empty, else the server trxId when positive,
            // else the "no ref id" text.
            if (model.trxReferenceId == null || model.trxReferenceId.equals("",true)){
                if (model.trxId > 0){
                    refIdText.text = "${refIdText.context.resources.getString(R.string.ref_id)} ${model.trxId}"
                } else {
                    refIdText.setText(R.string.no_ref_id)
                }
            } else {
                refIdText.text = "${refIdText.context.resources.getString(R.string.ref_id)} ${model.trxReferenceId}"
            }
        } else {
            refIdText.visibility = View.INVISIBLE
        }

        //check selected list
        var isVisible = false
        // Rows match on both trxLocalId and trxId, not on object identity, so a copy of the model
        // in the selection list still counts as selected.
        for (id in selectedListComparator) {
            if (id.trxLocalId == model.trxLocalId && id.trxId == model.trxId) {
                isVisible = true
                break
            }
        }
        // Detaching the listener first stops this programmatic check change from firing
        // onCheckedChanged for a recycled row; the tag is set afterwards so later taps report this
        // row's model.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = isVisible
        checkBox.setOnCheckedChangeListener(this)
        checkBox.tag = model
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The tag holds the model set in the latest bind, so the callback reports the row
        // currently shown.
        val data = buttonView.tag as JJETransactionExpenseModel
        checkBoxChangeListener?.onCheckBoxChanged(data, isChecked)
    }

    /**
     * Keeps the caller's list reference, so changes the caller makes to that list show up at the
     * next bind.
     */
    fun setSelectedListComparator(selectedListComparator: MutableList<JJETransactionExpenseModel>) {
        this.selectedListComparator = selectedListComparator
    }

}
