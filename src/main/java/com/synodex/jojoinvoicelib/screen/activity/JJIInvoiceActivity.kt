/*
 * Serves as an abstract base screen for viewing and editing one invoice. It inflates a single
 * layout, binds its views into fields and sends clicks from most interactive views to one handler.
 * Clicks and activity results are then passed on to a controller that the subclass supplies.
 * onCreate runs three steps in a fixed order: setContentView, then loadView to bind the fields and
 * obtain the controller, then initiateDefaultValue to attach listeners and set the toolbar. The
 * controller or subclass can fill the items list with configureRecyclerView and open approve or
 * reject confirmation dialogs through this class.
 */
package com.synodex.jojoinvoicelib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIItemsModel
import com.synodex.jojoinvoicelib.screen.activity.controller.JJIInvoiceController
import com.synodex.jojoinvoicelib.support.adapter.JJIListItemsAdapter
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIListItemsListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageView
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * Subclasses must implement getController. Every view registered with this activity as its click
 * listener ends up in controller.onClick, identified only by its view id.
 */
abstract class JJIInvoiceActivity : JJUBaseActivity(), View.OnClickListener {

    protected lateinit var toolbarBackImageButton : ImageButton
    lateinit var companyPhoto : JJUImageView
        protected set

    lateinit var titleTextView : JJUTextView
        protected set
    lateinit var toolbarDeleteImageButton : ImageButton
        protected set
    lateinit var toolbarLogImageButton : ImageButton
        protected set

    /**
     * Fields from here to notesEditText have a private setter, so only loadView assigns them.
     * Subclasses can read these views but cannot replace them.
     */
    lateinit var invoiceDateButton : JJUButton
        private set
    lateinit var validThruTextButton : JJUButton
        private set
    lateinit var submitButton : JJUButton
        private set
    lateinit var saveToDraftButton : JJUButton
        private set
    lateinit var titleEditText : JJUEditText
        private set
    lateinit var notesEditText : JJUEditText
        private set
    /**
     * Unlike most fields here, this one has a public setter, so code outside the class can swap
     * the RecyclerView that configureRecyclerView later sets up.
     */
    lateinit var listItemsRecycler : RecyclerView

    lateinit var balanceDueLayout : LinearLayout
        protected set
    lateinit var approveRelatifLayout : RelativeLayout
        protected set
    lateinit var approveRejectLayout : LinearLayout
        protected set
    lateinit var layoutNotesApproval : LinearLayout
        protected set
    /**
     * Stays null until the end of loadView. The forwarding methods use a safe call, so a click or
     * result that arrives before then is silently dropped.
     */
    private var controller: JJIInvoiceController? = null

    /**
     * Assigned only in configureRecyclerView. Reading it before that first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listItemsAdapter : JJIListItemsAdapter
        protected set

    lateinit var balanceDueTextView : JJUTextView
        protected set



    lateinit var selectCompanyTextView : JJUButton
        protected set

    lateinit var vendorLayout : LinearLayout
        protected set
    lateinit var picLayout : LinearLayout
        protected set

    lateinit var vendorName : JJUTextView
        protected set
    lateinit var vendorAddress : JJUTextView
        protected set
    lateinit var picName : JJUTextView
        protected set
    lateinit var picEmail : JJUTextView
        protected set
    lateinit var picContact : JJUTextView
        protected set

    lateinit var addItemsButton : JJUButton
        protected set

    lateinit var editPicImageView : ImageView
        protected set
    lateinit var editVendorImageView : ImageView
        protected set
    lateinit var rejectRelatifLayout : RelativeLayout
        protected set
    lateinit var numberingLayout : LinearLayout
        protected set
    lateinit var draftSubmitLayout : LinearLayout
        protected set
    lateinit var notesApproval : JJUEditText
        protected set
    lateinit var selectNUmberInvoice : JJUTextView
        protected set

    /**
     * The platform implementation runs first, then the controller receives the same request code,
     * result code and intent. If no controller is set yet, the result goes no further.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        controller?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A null view is ignored. Only the id is forwarded, so the controller tells views apart by id,
     * for example R.id.invoice_submit_button versus R.id.invoice_save_to_draft_button.
     */
    override fun onClick(item: View?) {
        if (item != null) controller?.onClick(item.id)
    }

    /**
     * Called once, at the end of loadView, after every view field has been assigned. An
     * implementation may therefore read those fields, and the instance it returns is kept for the
     * life of this activity.
     */
    protected abstract fun getController() : JJIInvoiceController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView has to come first because findViewById in loadView searches the inflated
        // layout. loadView has to come before initiateDefaultValue because that method uses the
        // lateinit fields it fills.
        setContentView(R.layout.jji_activity_invoice)
        loadView()
        initiateDefaultValue()
    }

    /**
     * Each lookup's view type is taken from the type of the field it is assigned to.
     */
    private fun loadView(){
        // The toolbar's help and submit buttons serve as the delete and log buttons here.
        titleTextView= findViewById(R.id.toolbar_title_text_view)
        toolbarDeleteImageButton = findViewById(R.id.toolbar_help_image_button)
        toolbarLogImageButton  =findViewById(R.id.toolbar_submit_image_button)
        toolbarBackImageButton = findViewById(R.id.toolbar_back_image_button)

        invoiceDateButton=  findViewById(R.id.invoice_invoice_start_date)
        validThruTextButton= findViewById(R.id.invoice_payment_due)
        notesEditText = findViewById(R.id.invoice_notes)

        saveToDraftButton= findViewById(R.id.invoice_save_to_draft_button)
        submitButton= findViewById(R.id.invoice_submit_button)

        listItemsRecycler= findViewById(R.id.invoice_list_items)

        balanceDueLayout = findViewById(R.id.invoice_balance_due_layout)
        balanceDueTextView= findViewById(R.id.invoice_amount_balance_due)

        selectCompanyTextView= findViewById(R.id.invoice_select_company)
        vendorLayout = findViewById(R.id.invoice_vendor_layout)
        picLayout= findViewById(R.id.invoice_pic_layout)


        vendorName= findViewById(R.id.invoice_vendor_name_text_view)
        vendorAddress = findViewById(R.id.invoice_vendor_address_text_view)

        picName= findViewById(R.id.invoice_pic_name_text_view)
        picEmail= findViewById(R.id.invoice_pic_email_text_view)
        picContact= findViewById(R.id.invoice_pic_contact_text_view)

        addItemsButton= findViewById(R.id.invoice_add_items_button)
        editPicImageView = findViewById(R.id.invoice_pic_edit_image_view)
        editVendorImageView = findViewById(R.id.invoice_vendor_edit_image_view)
        titleEditText =findViewById(R.id.invoice_title)

        approveRelatifLayout= findViewById(R.id.invoice_approve_relative_layout)
        rejectRelatifLayout= findViewById(R.id.invoice_reject_relative_layout)
        draftSubmitLayout= findViewById(R.id.invoice_draft_submit)
        approveRejectLayout= findViewById(R.id.invoice_reject_approve)
        numberingLayout = findViewById(R.id.invoice_numbering_layout)
        selectNUmberInvoice = findViewById(R.id.invoice_select_invoice_number)
        companyPhoto = findViewById(R.id.invoice_company_photo)
        notesApproval = findViewById(R.id.invoice_approve_rejected_notes)
        layoutNotesApproval = findViewById(R.id.invoice_approve_rejected_notes_layout)

        // Obtained last so the controller sees a fully bound screen.
        controller = getController()

    }

    /**
     * Registers fifteen views with the shared click handler. The text inputs (titleEditText,
     * notesEditText, notesApproval) and the display-only text views are not registered, so they
     * produce no controller clicks.
     */
    private fun initiateDefaultValue(){
        submitButton.setOnClickListener(this)
        saveToDraftButton.setOnClickListener(this)
        invoiceDateButton.setOnClickListener(this)
        validThruTextButton.setOnClickListener(this)
        selectCompanyTextView.setOnClickListener(this)
        addItemsButton.setOnClickListener(this)
        editVendorImageView.setOnClickListener(this)
        editPicImageView.setOnClickListener(this)
        toolbarBackImageButton.setOnClickListener(this)
        toolbarDeleteImageButton.setOnClickListener(this)
        toolbarLogImageButton.setOnClickListener(this)
        rejectRelatifLayout.setOnClickListener(this)
        approveRelatifLayout.setOnClickListener(this)
        numberingLayout.setOnClickListener(this)
        selectNUmberInvoice.setOnClickListener(this)

        // These icons make the reused toolbar buttons show their delete and log roles. The title
        // is set to the fixed invoice string, which a subclass may overwrite after onCreate.
        toolbarDeleteImageButton.setImageDrawable(ContextCompat.getDrawable(this , R.drawable.ic_trash))
        toolbarLogImageButton.setImageDrawable(ContextCompat.getDrawable(this , R.drawable.ic_clock))
        titleTextView.text= resources.getString(R.string.invoice)

    }

    /**
     * Each call builds a new adapter from the given list, listener and type, and replaces the
     * previous adapter, animator and layout manager. This means calling it again resets the list
     * rather than appending to it. Call it only after onCreate, because listItemsRecycler is a
     * lateinit field.
     */
    fun configureRecyclerView (listItems : List<JJIItemsModel>, listener: JJIListItemsListener,type : String ){
        listItemsAdapter = JJIListItemsAdapter(listItems, listener ,type)
        listItemsRecycler.itemAnimator = DefaultItemAnimator()
        listItemsRecycler.layoutManager = LinearLayoutManager(this)
        listItemsRecycler.adapter = listItemsAdapter

    }

    /**
     * Creates a new confirmation dialog on every call, shows the message as given, and leaves the
     * action on confirm or cancel entirely to the passed listener.
     */
    fun invoiceApproveDialogListener(message : String, invoiceApprovalListener: JJUConfirmationWithMessageAlertDialogListener){
        val dailogInvoiceApprove= JJUConfirmationWithMessageAlertDialog(this)
        dailogInvoiceApprove.setMessage(message)
        dailogInvoiceApprove.setListener(invoiceApprovalListener)
        dailogInvoiceApprove.show()
    }

    /**
     * Works the same way as invoiceApproveDialogListener. Only the caller's message and listener
     * make it a reject confirmation.
     */
    fun invoiceRejectDialogListener(message : String, invoiceRejectListener: JJUConfirmationWithMessageAlertDialogListener){
        val dialogInvoiceReject= JJUConfirmationWithMessageAlertDialog(this)
        dialogInvoiceReject.setMessage(message)
        dialogInvoiceReject.setListener(invoiceRejectListener)
        dialogInvoiceReject.show()
    }

}
