/*
 * Shows a list of user approval requests in a RecyclerView with a select-all checkbox, and
 * forwards every user action to a JJEUserApprovalListController built in initiateDefaultValue. The
 * controller drives the screen back through the public methods here: configureRecyclerView,
 * updateCheckboxValue and the approve or reject confirmation dialogs. A dialog choice returns
 * through approveListener or rejectListener to the controller's onApprove or onReject with the
 * typed message. The listeners call the controller without checking it, so they must not fire
 * before initiateDefaultValue runs; only onDestroy and reloadData check whether it is initialized.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.content.Intent
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.screen.fragment.controller.JJEUserApprovalListController
import com.synodex.jojoexpenselib.support.adapter.JJEApprovalListAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJEApprovalListAdapterListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEUserApprovalListFragment : JJUBaseAutoFragment() {
    /*
     |------------------------------------------------------------------------------
     | Life Cycle Variable
     |------------------------------------------------------------------------------
     |
     | variable on the below
     |
     */

    private lateinit var controller: JJEUserApprovalListController
    @BindView(R2.id.approvalRecyclerView) lateinit var approvalRecyclerView: RecyclerView
    @BindView(R2.id.totalRequestTextView) lateinit var totalRequestTextView : JJUTextView
    @BindView(R2.id.selectAllCheckBox) lateinit var selectAllCheckBox : CheckBox
    @BindView(R2.id.noDataText) lateinit var noDataText : JJUTextView

    /**
     * Written only by loadIntent: it stays null when the fragment has no arguments bundle, and
     * becomes "Reimbursement" when the bundle has no "Data" string.
     */
    private var typeApproval: String? = null
    /**
     * Maps a user toggle of the select-all box to the controller: checked selects every item,
     * unchecked deselects every item.
     */
    private val checkboxListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if(isChecked) {
            controller.actionOnSelectAll()
        }else{
            controller.actionOnDeselectAll()
        }
    }
    private val approveListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            controller.onApprove(message)
        }
    }
    private val rejectListener = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            controller.onReject(message)
        }
    }

    /*
     |------------------------------------------------------------------------------
     | Life Cycle Method
     |------------------------------------------------------------------------------
     |
     | do some magic on the below
     |
     */

    override fun getLayoutId(): Int {
        return R.layout.fragment_approval_list
    }

    override fun initiateDefaultValue() {
        // The controller is created before the listener is attached, so a check change can never
        // reach an uninitialized controller.
        controller = JJEUserApprovalListController(this)
        selectAllCheckBox.setOnCheckedChangeListener(checkboxListener)
        loadIntent()
    }

    private fun loadIntent() {
        val bundle = arguments
        if (bundle != null) {
            typeApproval = bundle.getString("Data") ?: "Reimbursement"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard avoids an UninitializedPropertyAccessException when the fragment is destroyed
        // before initiateDefaultValue has run.
        if (this::controller.isInitialized) {
            controller.onDestroy()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    fun reloadData(){
        if(this::controller.isInitialized) {
            // Safe to call early: before the controller exists, the reload request is silently
            // dropped.
            controller.onReloadData()
        }
    }

    fun configureRecyclerView(approvalList: List<JJEUserApprovalModel>) {
        // With no attached context nothing is set up, and adapter stays uninitialized if this is
        // the first call.
        context?.let {
            // Each call builds a new adapter for the given list and replaces the one the
            // RecyclerView showed before.
            adapter = JJEApprovalListAdapter(it, approvalList)
            adapter.setOnBaseClickedListener(onItemClicked)
            approvalRecyclerView.itemAnimator = DefaultItemAnimator()
            approvalRecyclerView.layoutManager = LinearLayoutManager(context)
            approvalRecyclerView.adapter = adapter
        }
    }

    fun showConfirmationForApprove(isApprovalAll:Boolean){
        var message = getString(R.string.approve_some_message)
        // True uses the approve-all text; false keeps the approve-some text.
        if(isApprovalAll)
            message = getString(R.string.approve_all_message)

        dialogConfirmationWithNote(getString(R.string.confirmation),
            message,
            approveListener)
    }

    fun showConfirmationForReject(){
        // Unlike the approve dialog, this call passes an extra true argument to
        // dialogConfirmationWithNote.
        dialogConfirmationWithNote(getString(R.string.confirmation),
            getString(R.string.reject_some_message),
            true,
            rejectListener)
    }

    fun updateCheckboxValue(checked: Boolean) {
        // The listener is detached first so that setting the box from code does not trigger
        // select-all or deselect-all, which would feed back into the controller that asked for the
        // update.
        selectAllCheckBox.setOnCheckedChangeListener(null)
        selectAllCheckBox.isChecked = checked
        selectAllCheckBox.setOnCheckedChangeListener(checkboxListener)
    }

    /*
     |------------------------------------------------------------------------------
     | Adapter Listener Method
     |------------------------------------------------------------------------------
     |
     | listener function on the below
     |
     */

    private val onItemClicked = object : JJEApprovalListAdapterListener{
        override fun onCheckItemChanged() {
            // Each check toggle on a row asks the controller to recount the total request display.
            controller.updateTotalRequest()
        }

        override fun onSelectItem(model: JJEUserApprovalModel?) {
            // The adapter must pass a non-null model, because a null one throws a
            // NullPointerException here.
            controller.onSelectItem(model!!)
        }
    }

    /*
     |------------------------------------------------------------------------------
     | Adapter
     |------------------------------------------------------------------------------
     |
     | Adapter list on below
     |
     */

    lateinit var adapter: JJEApprovalListAdapter
}
