/*
 * Shows the transactions one employee has awaiting approval, taken from the launching intent. The
 * user can open a transaction's detail screen or approve or reject the selected ones.
 * initiateDefaultValue sets up the adapter, the view model observers and the buttons, then asks
 * the view model for that employee's transactions. A detail screen that returns OK with a
 * transaction id makes the view model refresh the list through updateList. On back, the employee
 * goes back to the caller with its reference ids cut down to those still loaded.
 */
package com.synodex.jojoformlib.screen.approvaltransaction

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.screen.JJFRouter
import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalFlowModel
import com.synodex.jojoformlib.transport.adapter.JJFApprovalTransactionAdapter
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.jetbrains.anko.sdk27.coroutines.onClick

class JJFApprovalTransactionListActivity : JJUBaseAutoActivity() {
    companion object {
        /**
         * Request code given to startActivityForResult for the detail screen and matched again in
         * onActivityResult.
         */
        private const val RESULT_CODE_DETAIL_ACTION = 1001
        /**
         * One key serves both ways: the employee model arrives under it and is sent back under it
         * in the result intent.
         */
        const val EXTRA_APPROVAL_USER = "extra-approval-user"

        fun createIntent(context: Context, jjuApprovalFlowModel: JJUApprovalFlowModel) = Intent(context, JJFApprovalTransactionListActivity::class.java)
            .apply {
                putExtra(EXTRA_APPROVAL_USER, jjuApprovalFlowModel)
            }
    }

    @Inject
    lateinit var jjfRouter: JJFRouter

    @Inject
    lateinit var jjuViewModelFactory: JJUViewModelFactory

    /**
     * Read again from the intent on every access, so callers copy it into a local val to
     * smart-cast it.
     */
    private val employee: JJUApprovalFlowModel?
        get() = intent.getParcelableExtra(EXTRA_APPROVAL_USER)

    private lateinit var jjfApprovalTransactionListViewModel: JJFApprovalTransactionListViewModel
    private lateinit var adapter: JJFApprovalTransactionAdapter

    private val userNameEmployeeTextView: TextView get() = findViewById(R.id.userNameEmployeeTextView)
    private val nameEditText: TextView get() = findViewById(R.id.nameEditText)
    private val noDataTextView: View get() = findViewById(R.id.noDataTextView)
    private val dataRecyclerView: RecyclerView get() = findViewById(R.id.dataRecyclerView)
    private val approveButton: View get() = findViewById(R.id.approveButton)
    private val rejectButton: View get() = findViewById(R.id.rejectButton)
    private val backImageButton: View get() = findViewById(R.id.backImageButton)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit router and factory are set before
        // the base class's onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getContentViewId(): Int {
        return R.layout.jju_activity_approval_transaction
    }

    override fun initiateDefaultValue() {
        val employee = employee
        // With no employee nothing can be loaded, so the activity closes and the return skips all
        // the setup below.
        if (employee == null) {
            finish()
            return
        }
        userNameEmployeeTextView.text = employee.user.profile.userFirstName

        // Tapping an item opens its detail screen for a result, so any change made there comes
        // back through onActivityResult.
        adapter = JJFApprovalTransactionAdapter {
            startActivityForResult(jjfRouter.toApprovalTransaction(this, it), RESULT_CODE_DETAIL_ACTION)
        }

        dataRecyclerView.layoutManager = LinearLayoutManager(this)
        dataRecyclerView.adapter = adapter

        jjfApprovalTransactionListViewModel = ViewModelProviders.of(this, jjuViewModelFactory)
            .get(JJFApprovalTransactionListViewModel::class.java)

        nameEditText.setText(R.string.approval)

        jjfApprovalTransactionListViewModel.transaction.observe(
            this,
            Observer {
                // LOADING does nothing. A null resource or any status other than LOADING and
                // SUCCESS reaches else, which warns only when an error message is present.
                when (it?.status) {
                    ResourceState.LOADING -> {
                    }
                    ResourceState.SUCCESS -> {
                        val data = it.data
                        if (data != null) {
                            // An empty list only swaps visibility: the adapter is not given it and
                            // keeps whatever it held before.
                            if (data.isEmpty()) {
                                dataRecyclerView.visibility = View.GONE
                                noDataTextView.visibility = View.VISIBLE
                            } else {
                                dataRecyclerView.visibility = View.VISIBLE
                                noDataTextView.visibility = View.GONE
                                adapter.setTransactionList(data)
                            }
                        }
                    }
                    else -> {
                        val message = it?.errorMessage
                        if (message != null) {
                            showWarning(resources.getString(R.string.warning), message)
                        }
                    }
                }
            }
        )
        // The load starts only after the observer is attached, so its result is sure to reach the
        // adapter.
        jjfApprovalTransactionListViewModel.transactionByEmployeeId(employee.id)
        // Unlike the transaction observer, this one changes no visibility, and LOADING also falls
        // to else here.
        jjfApprovalTransactionListViewModel.updateList.observe(
            this,
            Observer {
                when (it?.status) {
                    ResourceState.SUCCESS -> {
                        val data = it.data
                        if (data != null) {
                            adapter.setTransactionList(data)
                        }
                    }
                    else -> {
                        val message = it?.errorMessage
                        if (message != null) {
                            showWarning(resources.getString(R.string.warning), message)
                        }
                    }
                }
            }
        )

        approveButton.onClick {
            onClickApprove()
        }

        rejectButton.onClick {
            onClickReject()
        }

        backImageButton.onClick {
            onBackButtonClicked()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Because hasExtra is checked first, the 0 default is never used.
        if (requestCode == RESULT_CODE_DETAIL_ACTION && resultCode == RESULT_OK && data != null && data.hasExtra("extra-transaction-id")) {
            // Asks the view model to refresh the list for the transaction the detail screen acted
            // on.
            jjfApprovalTransactionListViewModel.updateList(data.getLongExtra("extra-transaction-id", 0))
        }
    }

    private fun onClickApprove() {
        // The selection is read once at click time, and that same list goes to approve when the
        // dialog confirms.
        val models = adapter.getSelectedModels()
        if (models.isEmpty()) {
            showError(resources.getString(R.string.no_data_selected))
            return
        }

        // Notes are optional for approving (false) but mandatory for rejecting, and the dialog
        // hands the entered note to the callback.
        showConfirmationAlertDialog(resources.getString(R.string.approvalbyuserscreen_approvedialog), false, "") {
            // The Boolean picks the action: true approves here, while onClickReject passes false
            // to reject.
            jjfApprovalTransactionListViewModel.approve(models, true, it)
        }
    }

    private fun onClickReject() {
        val models = adapter.getSelectedModels()
        if (models.isEmpty()) {
            showError(resources.getString(R.string.no_data_selected))
            return
        }
        showConfirmationAlertDialog(resources.getString(R.string.approvalbyuserscreen_rejectdialog), true, "") {
            jjfApprovalTransactionListViewModel.approve(models, false, it)
        }
    }

    private fun onBackButtonClicked() {
        onBackPressed()
    }

    override fun onBackPressed() {
        val intent = Intent()
        // The last list loaded through the transaction LiveData is used here; results from
        // updateList are not read.
        val data = jjfApprovalTransactionListViewModel.transaction.value?.data
        var employee = employee
        if (employee != null) {
            if (data != null) {
                // keep only the reference ids that are still in the loaded transactions
                employee = employee.copy(
                    referenceIdList = employee.referenceIdList
                        .filter {
                                id ->
                            data.any { it.id == id }
                        }
                )
            }
            intent.putExtra(EXTRA_APPROVAL_USER, employee)
        }
        // The result is always RESULT_OK, even when no employee extra was added.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * notesMandatori decides whether the dialog's text field must be filled, and notes gives that
     * field its starting text.
     */
    private fun showConfirmationAlertDialog(message: String, notesMandatori: Boolean, notes: String, listener: ((String) -> Unit)?) {
        val dialog = JJUConfirmationWithMessageAlertDialog(this)
        dialog.setTitle(resources.getString(R.string.confirmation))
        dialog.setMessage(message)
        dialog.setListener(listener)
        dialog.setEditTextMandatory(notesMandatori)
        dialog.setNote(notes)
        dialog.show()
    }
}
