/*
 * Drives the invoice form screen: it handles clicks forwarded by the activity, starts picker and
 * editor activities for result, and merges what they return into its own state (vendor, contact
 * person, items, dates, numbering) before refreshing the matching views. Subclasses supply draft
 * saving and submission, and this base runs isValidInput before either. The item list is shared
 * with the activity's recycler, so every change here is followed by a notifyDataSetChanged.
 * Deleting, approving, rejecting, loading numbering formats and fetching logs go through singleton
 * connection managers, with a loading state shown until their callbacks close the screen or show
 * an error.
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.manager.connection.JJIApprovalConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceAnalyticManager
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIBaseListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIInvoiceLogsListener
import com.synodex.jojoinvoicelib.manager.connection.listener.JJINumberingFormatListener
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.model.JJIItemsModel
import com.synodex.jojoinvoicelib.model.JJIPicModel
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.jojoinvoicelib.screen.activity.JJICreateItemsActivity
import com.synodex.jojoinvoicelib.screen.activity.JJICreatePicActivity
import com.synodex.jojoinvoicelib.screen.activity.JJIEditItemActivity
import com.synodex.jojoinvoicelib.screen.activity.JJIEditVendorActivity
import com.synodex.jojoinvoicelib.screen.activity.JJIInvoiceActivity
import com.synodex.jojoinvoicelib.screen.activity.JJIInvoiceLogActivity
import com.synodex.jojoinvoicelib.screen.activity.JJIListDataActivity
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIListItemsListener
import com.synodex.jojoinvoicelib.utilities.JJIConstant
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.model.JJUNumberingModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUNumberingPickerActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUSearch
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUSearchCompanyListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds the edit state for one invoice screen. The init block already writes to the activity's
 * date buttons and calls configureRecyclerView, so those views must exist when the controller is
 * built.
 */
abstract class JJIInvoiceController(protected var activity: JJIInvoiceActivity) {
    /**
     * Set true once a numbering format is picked or loaded from an invoice. While it is false,
     * createNewListInvoice sends numberingId 0 and an empty name.
     */
    protected var isHaveNumberingModel = false
    protected var invoiceModel: JJIInvoiceModel = JJIInvoiceModel()
    /**
     * currentDate only feeds updateDateButton. invoiceDate and paymentDue are changed in place
     * through their time setters, so each keeps the same Date object for the controller's
     * lifetime.
     */
    protected var currentDate: Date = Date()
    protected var invoiceDate: Date = Date()
    protected var paymentDue: Date = Date()
    /**
     * Uses the default locale, so the month abbreviation follows the device language: day, short
     * month name, four-digit year.
     */
    protected var dateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    /**
     * Handed to configureRecyclerView in init and only mutated afterwards, never reassigned, so
     * the list being edited stays the one the recycler was given.
     */
    protected var listItems: MutableList<JJIItemsModel> = ArrayList()
    /**
     * An id of 0 means no vendor is chosen, and isValidInput rejects that.
     */
    protected var vendorModel: JJIVendorModel = JJIVendorModel()
    protected var pic: JJIPicModel = JJIPicModel()
    protected var listPickerModel: List<JJUPickerModel> = emptyList()

    /**
     * Cached numbering formats. Empty means not yet fetched, which makes startActivitySelectNumber
     * go to the server.
     */
    protected var numberingFormatList: ArrayList<JJUNumberingModel> = arrayListOf()
    protected var numberingModel = JJUNumberingModel()

    /**
     * Routes a row tap to the edit-item screen and a row delete to in-place removal.
     */
    private val itemsListener = object : JJIListItemsListener {
        override fun onSelectedListener(items: JJIItemsModel) {
            selectedListener(items)
        }
        override fun onDeleteListener(items: JJIItemsModel) {
            deletedListener(items)
        }
    }

    init {
        updateDateButton()

        // Only the presence of the approval extra matters, not its value. It picks which of two
        // tag strings configureRecyclerView receives, and selectedListener and modelToUI repeat
        // the same check.
        if(activity.intent.hasExtra("JJIInvoiceModel Approval")) {
            activity.configureRecyclerView(listItems, itemsListener, "JJIInvoiceModel Approval")
        } else {
            activity.configureRecyclerView(listItems, itemsListener, "JJIInvoiceModel JJIInvoiceModel")
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error shows at a
     * time. Subclasses may override this to change the checks.
     */
    open fun isValidInput(): Boolean{
        // invoice title
        if(activity.titleEditText.text.isEmpty()){
            activity.showError(activity.resources.getString(R.string.error_message_invoice_title))
            return false
        }

        // Invoice Vendor
        if(vendorModel.id == 0L){
            activity.showError(activity.resources.getString(R.string.error_message_invoice_vendor))
            return false
        }

        // Invoice Date
        if (invoiceDate.compareTo(paymentDue) > 0) {
            activity.showError(activity.resources.getString(R.string.error_message_invoice_date))
            return false
        }

        // Invoice Items
        if(listItems.isEmpty()){
            activity.showError(activity.resources.getString(R.string.error_message_invoice_item))
            return false
        }

        // Note
        if(activity.notesEditText.text.isEmpty()) {
            activity.showError(activity.resources.getString(R.string.error_message_notes))
            return false
        }

        return true
    }
    /**
     * Maps the activity's view ids to actions. Any other id does nothing.
     */
    fun onClick(id: Int){
        when (id) {
            R.id.invoice_submit_button -> {
                onClickSubmitInvoice()
            }
            R.id.invoice_save_to_draft_button -> {
                onClickSaveToDraft()
            }
            R.id.invoice_add_items_button -> {
                startAddItemActivity()
            }
            R.id.invoice_select_company -> {
                onSelectCompany()
            }
            R.id.invoice_pic_edit_image_view -> {
                editPic()
            }
            R.id.invoice_vendor_edit_image_view -> {
                editVendor()
            }
            R.id.invoice_invoice_start_date -> {
                selectDate("date_type_invoice")
            }
            R.id.invoice_payment_due -> {
                selectDate("date_type_valid_thru")
            }
            R.id.toolbar_back_image_button -> {
                activity.onBackPressed()
            }
            R.id.toolbar_help_image_button -> {
                deleteInvoice()
            }
            R.id.invoice_approve_relative_layout -> {
                invoice("approve")
            }
            R.id.invoice_reject_relative_layout -> {
                invoice("reject")
            }
            // Both numbering views lead to the same cached-or-fetch picker flow.
            R.id.invoice_numbering_layout->{
                startActivitySelectNumber()
            }
            R.id.invoice_select_invoice_number->{
                startActivitySelectNumber()
            }
            R.id.toolbar_submit_image_button ->{
                // Uses the id of the loaded invoice to fetch its log history.
                startInvoiceLogActivity(invoiceModel.id)
            }
        }
    }

    /**
     * Each branch checks both the request code and its matching result code, and ignores data
     * without the expected extra. A cancelled or empty result therefore leaves state unchanged.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(requestCode){
            JJIConstant.REQUEST_CODE_ADD_ITEMS->{
                if(resultCode == JJIConstant.RESULT_CODE_ADD_ITEMS){
                    if(data != null && data.hasExtra("Data")){
                        val invoiceItems = data.getParcelableExtra<JJIItemsModel>("Data")
                        // Removing by localId before adding keeps one entry per localId. An item
                        // whose localId is already listed replaces the old entry and moves to the
                        // end instead of being duplicated.
                        listItems.removeAll { items -> items.localId == invoiceItems.localId }
                        listItems.add(invoiceItems)
                        updateRecyclerView()
                    }
                }
            }
            JJIConstant.REQUEST_CODE_SELECT_COMPANY->{
                if(resultCode == JJIConstant.RESULT_CODE_SELECT_COMPANY){
                    if(data != null && data.hasExtra("JJIVendorModel")){
                        // A newly chosen vendor also replaces the contact person with that
                        // vendor's own pic, dropping any earlier pic edit.
                        vendorModel = data.getParcelableExtra("JJIVendorModel")
                        activity.vendorLayout.visibility = View.VISIBLE
                        updateVendorView()

                        pic = vendorModel.pic
                        activity.picLayout.visibility = View.VISIBLE
                        // After the first selection, the select label switches to the
                        // change-vendor text.
                        activity.selectCompanyTextView.text = activity.resources.getString(R.string.change_vendor)
                        updatePicView()
                    }
                }
            }
            JJIConstant.REQUEST_CODE_DATE_PICKER -> {
                if(resultCode == JJIConstant.RESULT_CODE_DATE_PICKER){
                    if(data != null && data.hasExtra("Type") && data.hasExtra("Data")){
                        val type = data.getStringExtra("Type")
                        val date = data.getLongExtra("Data",0L)
                        // A type other than date_type_invoice, including a null one, updates
                        // paymentDue. Kotlin's equals with ignoreCase on a null receiver returns
                        // false here.
                        if(type.equals("date_type_invoice", true)){
                            invoiceDate.time = date
                        }else{
                            paymentDue.time = date
                        }
                        // Both buttons are refreshed from invoiceDate and paymentDue, not just the
                        // one that changed.
                        updateDate()
                    }
                }
            }
            // The pic editor returns the whole vendor, so vendorModel is replaced as well, but
            // only the pic views are refreshed here.
            JJIConstant.REQUEST_CODE_CREAT_PIC -> {
                if(resultCode == JJIConstant.RESULT_CODE_CREATE_PIC){
                    if(data != null && data.hasExtra("JJIVendorModel")){
                        vendorModel = data.getParcelableExtra("JJIVendorModel")
                        pic = vendorModel.pic
                        updatePicView()
                    }
                }
            }
            // Request code 18 is the same literal that showNumberingFormat uses. The result code
            // comes from JJUNumberingPickerActivity rather than JJIConstant.
            18->{
                if(resultCode == JJUNumberingPickerActivity.RESULT_CODE_PICKED){
                    if(data != null && data.hasExtra("Data")){
                        numberingModel = data.getParcelableExtra("Data")
                        isHaveNumberingModel = true
                        updateNumberingView()
                    }
                }
            }
            // Vendor edits come back under this request code (see editVendor). Both the vendor and
            // the pic views are refreshed because the vendor carries its pic.
            JJIConstant.REQUEST_CODE_CREAT_VENDOR->{
                if(resultCode == JJIConstant.RESULT_CODE_CREATE_VENDOR){
                    if(data != null && data.hasExtra("JJIVendorModel")){
                        vendorModel = data.getParcelableExtra("JJIVendorModel")
                        pic = vendorModel.pic
                        updatePicView()
                        updateVendorView()
                    }
                }
            }
            JJIConstant.REQUEST_CODE_EDIT_ITEMS->{
                if(resultCode == JJIConstant.RESULT_CODE_EDIT_ITEMS){
                    if(data != null && data.hasExtra("Data")){
                        val invoiceItems = data.getParcelableExtra<JJIItemsModel>("Data")
                        // Items from the edit screen are matched by server id and localId. The edited
                        // copy is removed and re-added, so it moves to the end of the list.
                        listItems.removeAll { items -> items.id == invoiceItems.id && items.localId == invoiceItems.localId }
                        listItems.add(invoiceItems)
                        updateRecyclerView()
                    }
                }
            }
        }
    }

    /**
     * Builds its own formatter with the same pattern as dateFormat and shows currentDate on both
     * buttons. It does not touch invoiceDate or paymentDue.
     */
    protected fun updateDateButton(){
        val format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        val now = format.format(currentDate)
        activity.invoiceDateButton.text = now
        activity.validThruTextButton.text = now
    }

    fun updateDate(){
        activity.invoiceDateButton.text = dateFormat.format(invoiceDate)
        activity.validThruTextButton.text = dateFormat.format(paymentDue)
    }

    /**
     * Sends both the pic and its vendor so the editor can return an updated vendor under
     * REQUEST_CODE_CREAT_PIC.
     */
    private fun editPic() {
        val intent = Intent(activity, JJICreatePicActivity::class.java)
        intent.putExtra("JJIPicModel",pic)
        intent.putExtra("JJIVendorModel",vendorModel)
        activity.startActivityForResult(intent,JJIConstant.REQUEST_CODE_CREAT_PIC)
    }

    private fun editVendor() {
        val intent = Intent(activity, JJIEditVendorActivity::class.java)
        intent.putExtra("JJIVendorModel",vendorModel)
        intent.putExtra("JJIPicModel",vendorModel.pic)
        activity.startActivityForResult(intent, JJIConstant.REQUEST_CODE_CREAT_VENDOR)
    }

    /**
     * Starts with no extras, so each returned item is treated as new and matched only by localId
     * in onActivityResult.
     */
    fun startAddItemActivity(){
        val intent = Intent(activity, JJICreateItemsActivity::class.java)
        activity.startActivityForResult(intent, JJIConstant.REQUEST_CODE_ADD_ITEMS)
    }

    /**
     * Called from the search dialog with the typed name. The picked vendor comes back under
     * REQUEST_CODE_SELECT_COMPANY.
     */
    private fun startListCompanyActivity(companyName: String){
        val intent = Intent(activity, JJIListDataActivity::class.java)
        intent.putExtra("Type", "list_type_company")
        intent.putExtra("Data", companyName)
        activity.startActivityForResult(intent, JJIConstant.REQUEST_CODE_SELECT_COMPANY)
    }

    private val listener = object : JJUSearchCompanyListener {
        override fun onSearchCompany(companyName: String) {
            startListCompanyActivity(companyName)
        }
    }

    /**
     * Only shows the dialog. Nothing changes until the user searches, and then the listener above
     * opens the company list.
     */
    fun onSelectCompany() {
        val search = JJUSearch(activity)
        search.setListener(listener)
        search.setHintSearch(activity.resources.getString(R.string.search_company))
        search.setTittleSearch(activity.resources.getString(R.string.search_company))
        search.setImage(ContextCompat.getDrawable(activity, R.drawable.ic_launcher))
        search.show()
    }

    private fun onChangeDate(type: String) {
        val intent = Intent(activity, JJUCalendarPickerActivity::class.java)
        intent.putExtra("Type", type)
        activity.startActivityForResult(intent, JJIConstant.REQUEST_CODE_DATE_PICKER)
    }

    private fun updateRecyclerView() {
        // Deleting the only row empties the list and sets the recycler to GONE. Adding an item
        // shows it again.
        activity.listItemsRecycler.visibility = if (listItems.isEmpty()) View.GONE else View.VISIBLE
        activity.listItemsAdapter.notifyDataSetChanged()
    }

    private fun updatePicView() {
        activity.picName.setText(pic.name)
        activity.picEmail.setText(pic.email)
        activity.picContact.setText(pic.phone)
        activity.picLayout.visibility = View.VISIBLE
    }

    private fun updateVendorView() {
        activity.vendorName.text = vendorModel.name
        activity.vendorAddress.text = vendorModel.address

        // Only the first vendor photo is shown, and an empty URL is passed when the vendor has
        // none.
        if(vendorModel.listPhotosVendor.isNotEmpty()){
            activity.companyPhoto.setImageWithUrl(vendorModel.listPhotosVendor[0].photoUrl)
        }else{
            activity.companyPhoto.setImageWithUrl("")
        }
        activity.vendorLayout.visibility = View.VISIBLE
    }

    /**
     * The item goes out as "Item" and returns through REQUEST_CODE_EDIT_ITEMS. The Item_Approval
     * extra is added only when the screen was opened for approval.
     */
    private fun selectedListener(items: JJIItemsModel) {
        val intent = Intent(activity, JJIEditItemActivity::class.java)
        intent.putExtra("Item",items)
        if(activity.intent.hasExtra("JJIInvoiceModel Approval")) intent.putExtra("Item_Approval", "Item_Approval")
        activity.startActivityForResult(intent, JJIConstant.REQUEST_CODE_EDIT_ITEMS)
    }

    private fun deletedListener(items: JJIItemsModel){
        // remove relies on the model's equals and drops only the first matching entry.
        listItems.remove(items)
        updateRecyclerView()
    }

    /**
     * The type string is echoed back as "Type", and in onActivityResult it decides which date is
     * overwritten.
     */
    private fun selectDate(type: String) {
        val intent = Intent(activity, JJUCalendarPickerActivity::class.java)
        intent.putExtra("Type",type)
        activity.startActivityForResult(intent, JJIConstant.REQUEST_CODE_DATE_PICKER)
    }

    private fun invoice(status: String){
        // The comparison ignores case, and any status other than approve opens the reject dialog.
        if(status.equals("approve", true)) {
            activity.invoiceApproveDialogListener(activity.resources.getString(R.string.invoice_approve_some), invoiceApprovalListener)
        } else {
            activity.invoiceRejectDialogListener(activity.resources.getString(R.string.invoice_reject_some), invoiceRejectListener)
        }
    }

    /**
     * The approve and reject listeners differ only in the status string. Both build a fresh
     * one-invoice list from the current form state and pass along the note the user typed.
     */
    private val invoiceApprovalListener = object : JJUConfirmationWithMessageAlertDialogListener{
        override fun onChoose(notes: String) {
            invoiceSubmitApproval(createNewListInvoice(), "APPROVED", notes)
        }
    }

    private val invoiceRejectListener = object: JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(notes: String) {
            invoiceSubmitApproval(createNewListInvoice(), "REJECTED", notes)
        }
    }

    /**
     * Copies a loaded invoiceModel into controller state and views, so it must run after
     * invoiceModel is set. The dates are copied into the existing Date objects, so later picker
     * results and createNewListInvoice start from the loaded values.
     */
    protected fun modelToUI() {
        invoiceDate.time = invoiceModel.createdDate
        paymentDue.time = invoiceModel.validDate

        activity.invoiceDateButton.text = dateFormat.format(invoiceModel.createdDate)
        activity.validThruTextButton.text = dateFormat.format(invoiceModel.validDate)

        vendorModel = invoiceModel.vendor
        activity.vendorLayout.visibility = View.VISIBLE
        activity.vendorName.text = vendorModel.name
        activity.vendorAddress.text = vendorModel.address

        if (vendorModel.listPhotosVendor.size > 0 ) {
            val url: String = vendorModel.listPhotosVendor[0].photoUrl
            activity.companyPhoto.setImageWithUrl(url)
        }else{
            activity.companyPhoto.setImageWithUrl("")
        }

        pic = vendorModel.pic
        activity.picLayout.visibility = View.VISIBLE
        activity.picName.setText(pic.name)
        activity.picEmail.setText(pic.email)
        activity.picContact.setText(pic.phone)

        // Cleared and refilled in place so the recycler keeps the same list object.
        listItems.clear()
        listItems.addAll(invoiceModel.listItems)
        activity.listItemsAdapter.notifyDataSetChanged()

        activity.notesEditText.setText(invoiceModel.notes)

        // The number is shown only when it is longer than one character, so an empty or
        // one-character number hides the layout.
        if(invoiceModel.number.length > 1){
            activity.balanceDueLayout.visibility = View.VISIBLE
            activity.balanceDueTextView.text = invoiceModel.number
        }else{
            activity.balanceDueLayout.visibility = View.GONE
        }

        // Set visibility of bottom bar and delete button depending on the status
        if (invoiceModel.status.equals("REJECTED", true)) {
            activity.saveToDraftButton.visibility = View.GONE
            activity.submitButton.visibility = View.VISIBLE
        } else if (!invoiceModel.status.equals("DRAFT", true)) {
            activity.saveToDraftButton.visibility = View.GONE
            activity.submitButton.visibility = View.GONE
            disableListener()
        }
        // For an editable invoice, the delete button appears only outside approval mode.
        if (invoiceModel.status.equals("REJECTED", true) || invoiceModel.status.equals("DRAFT", true)) {
            if (activity.intent.hasExtra("JJIInvoiceModel Approval")){
                activity.toolbarDeleteImageButton.visibility = View.GONE

            } else {
                // enable delete button
                activity.toolbarDeleteImageButton.visibility = View.VISIBLE
            }
        }
        // Decided invoices show the approval notes, and an empty note is replaced by a fixed
        // placeholder text.
        if (invoiceModel.status.equals("APPROVED", true) || invoiceModel.status.equals("REJECTED", true)) {
            if (invoiceModel.approvalNotes.equals("", true)){
                activity.notesApproval.setText("-x")
            } else{
                activity.notesApproval.setText(invoiceModel.approvalNotes)
            }
            activity.layoutNotesApproval.visibility = View.VISIBLE
        }

        activity.notesEditText.setText(invoiceModel.notes)
        activity.titleEditText.setText(invoiceModel.title)

        // A non-zero numberingId rebuilds a minimal model holding only the id and name. That is
        // enough for the label and for createNewListInvoice.
        if(invoiceModel.numberingId != 0L){
            numberingModel = JJUNumberingModel()
            numberingModel.id = invoiceModel.numberingId
            numberingModel.name = invoiceModel.numberingName
            isHaveNumberingModel = true
            updateNumberingView()
        }
    }

    /**
     * Sends a one-element id array. On success it deletes the local copy by both id and localId,
     * logs a delete count of 1 and finishes with RESULT_CODE_EDIT_INVOICE. On failure the screen
     * stays open with the server message.
     */
    protected fun deleteInvoice() {
        val listDataId: LongArray = longArrayOf(invoiceModel.id)

        activity.showLoading()
        JJIInvoiceConnectionManager.getSingleton(activity).requestDeleteInvoice(listDataId, object : JJIBaseListener {
            override fun onRequestSuccess(message: String) {
                JJIInvoiceListDatabaseManager.getSingleton(activity).deleteSpecificData(invoiceModel.id, invoiceModel.localId)
                JJIInvoiceAnalyticManager.getSingleton().logEventDeleteInvoice(activity,1)

                activity.dismissLoading()
                activity.setResult(JJIConstant.RESULT_CODE_EDIT_INVOICE)
                activity.finish()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * Success finishes the screen with RESULT_CODE_RELOAD for the caller. Failure keeps the form
     * open with the message so the user can try again.
     */
    private fun invoiceSubmitApproval(signListInvoice: List<JJIInvoiceModel>, status: String, notes: String) {
        activity.showLoading()
        JJIApprovalConnectionManager.getSingleton(activity).requestApproveRejectInvoice(
                "YOUR_API_TOKEN",
                signListInvoice, status, notes, object: JJIBaseListener {

            override fun onRequestSuccess(message: String) {
                activity.dismissLoading()
                activity.setResult(JJIConstant.RESULT_CODE_RELOAD)
                activity.finish()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * The local invoiceModel shadows the field, and this.invoiceModel supplies only the id. Only
     * the id, dates, numbering and items are filled in, while other fields keep their
     * JJIInvoiceModel defaults.
     */
    private fun createNewListInvoice(): List<JJIInvoiceModel>{
        val invoiceModel = JJIInvoiceModel()
        val listInvoice = ArrayList<JJIInvoiceModel>()

        invoiceModel.id = this.invoiceModel.id
        invoiceModel.createdDate = invoiceDate.time
        invoiceModel.validDate = paymentDue.time

        if(isHaveNumberingModel) {
            invoiceModel.numberingId = numberingModel.id
            invoiceModel.numberingName = numberingModel.name ?: ""
        } else {
            invoiceModel.numberingId = 0L
            invoiceModel.numberingName = ""
        }

        // Assigns the live list rather than a copy, so the request shares its item objects with
        // the screen.
        invoiceModel.listItems = listItems

        listInvoice.add(invoiceModel)
        return listInvoice
    }

    /**
     * Makes the form read-only for invoices that are no longer DRAFT or REJECTED. It only flips
     * isEnabled on the listed views.
     */
    protected fun disableListener() {
        activity.titleEditText.isEnabled = false
        activity.selectCompanyTextView.isEnabled = false
        activity.addItemsButton.isEnabled = false
        activity.notesEditText.isEnabled = false
        activity.editPicImageView.isEnabled = false
        activity.editVendorImageView.isEnabled = false
    }

    /**
     * The first call fetches the formats, and the success callback calls this method again; with
     * the cache now filled, that second call opens the picker.
     */
    protected fun startActivitySelectNumber(){
        if(numberingFormatList.isEmpty()){
            loadNumberingFormatFromServer()
        }else{
            showNumberingFormat()
        }
    }

    protected fun loadNumberingFormatFromServer(){
        activity.showLoading()
        JJIApprovalConnectionManager.getSingleton(activity).requestGetNumberingFormat(object: JJINumberingFormatListener {
            override fun onRequestSuccess(formatList: List<JJUNumberingModel>, message: String) {
                activity.dismissLoading()
                numberingFormatList.clear()
                numberingFormatList.addAll(formatList)
                // Checking for an empty list before calling startActivitySelectNumber again stops
                // a repeated fetch loop when the server returns no formats.
                if(formatList.isEmpty()){
                    activity.showError(activity.getString(R.string.no_data_available))
                }else{
                    startActivitySelectNumber()
                }
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * Sends the cached list under list_picker_model, and the choice returns with request code 18.
     */
    private fun showNumberingFormat(){
        val intent = Intent(activity, JJUNumberingPickerActivity::class.java)
        intent.putParcelableArrayListExtra("list_picker_model", numberingFormatList)
        activity.startActivityForResult(intent, 18)
    }

    private fun updateNumberingView(){
        activity.selectNUmberInvoice.text = numberingModel.name
    }

    protected abstract fun loadDataExpenseFromIntent()

    /**
     * Saving a draft uses the same validation as submitting, so a draft also needs a title, a
     * vendor, ordered dates, at least one item and notes.
     */
    private fun onClickSaveToDraft(){
        if(isValidInput()){
            saveToDraft()
        }
    }

    protected abstract fun saveToDraft()

    private fun onClickSubmitInvoice(){
        if(isValidInput()){
            submitData()
        }
    }

    protected abstract fun onClickDelete()

    protected abstract fun submitData()

    /**
     * Fetches the logs first and opens the log screen only on success. The list is cast to
     * ArrayList because putParcelableArrayListExtra requires one.
     */
    private fun startInvoiceLogActivity(invoiceId: Long) {
        activity.showLoading()
        JJIInvoiceConnectionManager.getSingleton(activity).requestGetInvoiceLog(invoiceId, object : JJIInvoiceLogsListener{
            override fun onRequestSuccess(logs: List<JJULogModel>, message: String) {
                activity.dismissLoading()

                val intent = Intent(activity, JJIInvoiceLogActivity::class.java)
                intent.putParcelableArrayListExtra("Data", logs as ArrayList<JJULogModel>)
                activity.startActivity(intent)
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }
}
