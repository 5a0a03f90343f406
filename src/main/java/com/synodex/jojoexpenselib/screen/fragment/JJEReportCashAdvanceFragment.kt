/*
 * Shows a list of cash-advance transactions and passes user actions (report, verify, cancel, date
 * picks, dialog buttons, reloads, activity results) to a JJEReportCashAdvanceController created in
 * initiateDefaultValue. The controller calls back into the public configure and show methods to
 * fill the list and open dialogs. Each dialog listener is a field that forwards its callback to
 * the matching controller method. Before the controller exists, those forwards do nothing.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.content.Intent
import android.widget.LinearLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.screen.fragment.controller.JJEReportCashAdvanceController
import com.synodex.jojoexpenselib.support.adapter.JJETransactionListAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJETransactionListListener
import com.synodex.jojoutilitieslib.support.dialog.JJUActionWithDateAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUActionAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUActionWithDateListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEReportCashAdvanceFragment: JJEBaseCashAdvanceFragment(){

    /**
     * Stays null until initiateDefaultValue runs. Every forward goes through ?., so events that
     * arrive earlier are dropped silently.
     */
    private var controller: JJEReportCashAdvanceController?=null

    @BindView(R.id.report_list_recycler_view) lateinit var listReportCashAdvance: RecyclerView
    @BindView(R.id.report_menu_linear_layout) lateinit var menuReportLinearLayout: LinearLayout
    @BindView(R.id.report_no_data_text_view) lateinit var noDataText: JJUTextView


    /**
     * Assigned only in configureRecyclerView, and only when context is non-null. Reading it before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: JJETransactionListAdapter
    /**
     * Replaced by a new dialog on every showActionAlertDialog call, so it always points at the
     * most recently shown one.
     */
    lateinit var actionAlertDialog: JJUActionWithDateAlertDialog

    /**
     * The string chosen in the report confirmation goes straight to controller.onReport.
     * verifyListener and cancelListener below do the same for onVerify and onCancel.
     */
    private val reportListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            controller?.onReport(message)
        }
    }

    private val verifyListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            controller?.onVerify(message)
        }
    }

    private val cancelListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            controller?.onCancel(message)
        }
    }

    /**
     * This no-op listener is still set on the adapter, so tapping a row has no effect here.
     */
    private val transactionListListener = object : JJETransactionListListener {
        override fun onSelectItem(model: JJETransactionExpenseModel) {
            // item selection is not handled on this screen
        }
    }

    private val dateListener = object : JJUActionWithDateListener{
        override fun onStartDateClicked() {
            controller?.onStartDateClicked()
        }

        override fun onEndDateClicked() {
            controller?.onEndDateClicked()
        }
    }

    /**
     * Closes a chain: showConfirmation opens a simple dialog, and choosing in it asks the
     * controller to start the report confirmation.
     */
    private val confirmationListener = object : JJUConfirmationAlertDialogListener {
        override fun onChoose() {
            controller?.onShowReportConfirmation()
        }
    }

    /**
     * The first button maps to verify and the second to report. This matches the order of titles
     * set in showActionAlertDialog, so swapping either side swaps the actions.
     */
    private val actionAlertDialogListener = object : JJUActionAlertDialogListener {
        override fun onClickFirstButton() {
            controller?.onClickVerify()
        }

        override fun onClickSecondButton() {
            controller?.onClickReport()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_report_cash_advance
    }

    override fun initiateDefaultValue() {
        controller = JJEReportCashAdvanceController(this)
    }

    @OnClick(R.id.report_report_linear_layout)
    internal fun onReportClicked(){
        controller?.onReportClicked()
    }

    override fun onReload() {
        controller?.reloadData()
    }

    /**
     * The fragment's own teardown runs first, then the controller is told to clean up.
     */
    override fun onDestroy() {
        super.onDestroy()
        controller?.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * If the fragment has no context, nothing is built and adapter stays uninitialized.
     */
    fun configureRecyclerView(transactionList: MutableList<JJETransactionExpenseModel>){
        context?.let {
            adapter = JJETransactionListAdapter(it, transactionList, false)
            adapter.setOnItemClicked(transactionListListener)
            listReportCashAdvance.layoutManager = LinearLayoutManager(it)
            listReportCashAdvance.itemAnimator = DefaultItemAnimator()
            listReportCashAdvance.adapter = adapter
        }
    }

    /**
     * With isReportAll true the message is report_all_message, otherwise report_some_message.
     * isHaveVerify is forwarded unchanged to the dialog.
     */
    fun showConfirmationForReport(isReportAll: Boolean, isHaveVerify: Boolean){
        var message: String = getString(R.string.report_some_message)
        if (isReportAll) message = getString(R.string.report_all_message)
        dialogConfirmationWithNote(getString(R.string.confirmation), message, isHaveVerify,reportListener)
    }

    fun showConfirmationForVerify(isReportAll: Boolean){
        var message: String = getString(R.string.verify_some_message)
        if (isReportAll) message = getString(R.string.verify_all_message)
        // Unlike the report case, verify always passes true for that flag.
        dialogConfirmationWithNote(getString(R.string.confirmation), message, true,verifyListener)
    }

    fun showConfirmationForCancel(){
        // Uses the overload without the boolean flag that the report and verify confirmations
        // pass.
        dialogConfirmationWithNote(getString(R.string.confirmation), getString(R.string.cancel_cash_advance_message),cancelListener)
    }

    fun showConfirmation(title: String, message: String){
        dialogConfirmationSimple(title, message,confirmationListener)
    }

    /**
     * Builds a fresh dialog on each call. The date picker layout is made visible only when
     * isHasCashCard is true, but the date listener is attached either way.
     */
    fun showActionAlertDialog(title: String, message: String, firstButtonTitle: String, secondButtonTitle: String, isHasCashCard: Boolean){
        actionAlertDialog = JJUActionWithDateAlertDialog(context)
        actionAlertDialog.setFirstButtonTitle(firstButtonTitle)
        actionAlertDialog.setSecondButtonTitle(secondButtonTitle)
        actionAlertDialog.setTitle(title)
        actionAlertDialog.setMessage(message)
        if(isHasCashCard){
            actionAlertDialog.setDatePickerLayoutVisible()
        }
        actionAlertDialog.setDateListener(dateListener)
        actionAlertDialog.setListener(actionAlertDialogListener)
        actionAlertDialog.show()
    }

}
