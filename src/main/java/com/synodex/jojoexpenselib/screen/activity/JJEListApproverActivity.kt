/*
 * Shows the approvers for one transaction and lets the user pick one. The caller passes a
 * transaction id and a package type through createIntent, and loadFromArgument reads them back and
 * asks the view model to fetch the list. A tapped row goes to the view model. The activity
 * observes two LiveData streams: listApprover fills the adapter, and rollback closes the screen
 * with a result. initiateDefaultValue must create the view model and register both observers
 * before loadFromArgument starts the fetch.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEListApproverModel
import com.synodex.jojoexpenselib.support.adapter.JJEListApproverAdapter
import com.synodex.jojoexpenselib.support.viewmodel.JJEListApproverViewModel
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

import java.util.ArrayList

class JJEListApproverActivity: JJUBaseAutoActivity(){

    private lateinit var adapter: JJEListApproverAdapter

    /**
     * createIntent is the entry point, and its two extras are read back in loadFromArgument under
     * the same keys.
     */
    companion object {
        private const val EXTRA_TRANSACTION_ID = "extra-transaction-id"
        private const val EXTRA_PACKAGE = "extra-package"
        /**
         * Callers pass one of these as type, and it is handed unchanged to viewModel.fetchData.
         */
        const val PACKAGE_REIMBURSEMENT = 1
        const val PACKAGE_CASH_ADVANCE = 2

        fun createIntent(context: Context, transactionId: Long, type : Int) : Intent {
            val intent = Intent(context, JJEListApproverActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION_ID, transactionId)
            intent.putExtra(EXTRA_PACKAGE, type)
            return intent
        }
    }

    /**
     * Sends the tapped model to the view model along with this activity as context; what follows
     * the tap is up to the view model.
     */
    private val baseViewHolderListener = object : JJUBaseViewHolderListener<JJEListApproverModel> {
        override fun onSelectItem(model: JJEListApproverModel) {
            viewModel.onItemClick(this@JJEListApproverActivity,model)
        }
    }

    private lateinit var viewModel: JJEListApproverViewModel

    /**
     * Both stay 0 when the matching extra is missing, because 0 is the default given to
     * getLongExtra and getIntExtra.
     */
    private var transactionId : Long = 0
    private var type : Int = 0

    @BindView(R.id.recyclerView) lateinit var recyclerView: RecyclerView
    @BindView(R.id.toolbar_title_text_view) lateinit var titleTextView: JJUTextView

    override fun getContentViewId() = R.layout.activity_list_approval

    override fun initiateDefaultValue() {
        titleTextView.setText(R.string.select_approver)
        viewModel = ViewModelProviders.of(this)[JJEListApproverViewModel::class.java]

        // LOADING shows the spinner. SUCCESS replaces the adapter's rows only when data is
        // non-null. ERROR shows a warning, and any choice in it closes the screen, so a failed
        // list never leaves an empty screen open.
        viewModel.listApprover.observe(this,  Observer { resource ->
            if(resource != null) {
                when (resource.status) {
                    ResourceState.LOADING -> showLoading()
                    ResourceState.SUCCESS -> {
                        dismissLoading()
                        resource.data?.let {
                            adapter.setListData(it)
                        }
                    }
                    ResourceState.ERROR -> {
                        dismissLoading()
                        showWarning("Oops", resource.errorMessage, object : JJUWarningAlertDialogListener{
                            override fun onChoose(p0: Int) {
                                finish()
                            }
                        })
                    }
                }
            }
        })

        // A single Intent is captured by the rollback observer and reused as the result payload.
        val intent = Intent()
        // Unlike a list error, a rollback error only shows the message and keeps the screen open
        // so the user can try again.
        viewModel.rollback.observe(this,  Observer { resource ->
            if(resource != null) {
                when (resource.status) {
                    ResourceState.LOADING -> showLoading()
                    ResourceState.SUCCESS -> {
                        dismissLoading()
                        // Hand the transaction id back to the caller
                        intent.putExtra("id", transactionId)
                        // The result code is 100, not RESULT_OK, so the caller must test for 100
                        // to read the "id" extra.
                        setResult(100, intent)
                        finish()
                    }
                    ResourceState.ERROR -> {
                        dismissLoading()
                        showError(resource.errorMessage)
                    }
                }
            }
        })
        // The adapter is built here, before the fetch starts, so it is in place when SUCCESS data
        // arrives.
        configureRecyclerView()
        loadFromArgument()
    }

    private fun configureRecyclerView() {
        Injector.context
        // The adapter starts empty and gets its rows from setListData in the listApprover
        // observer.
        adapter = JJEListApproverAdapter(ArrayList<JJEListApproverModel>())
        adapter.setOnItemClickedListener(baseViewHolderListener)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
    }

    private fun loadFromArgument() {
        // Inside apply, a bare type would resolve to Intent.getType(), so the activity's field
        // needs the qualified this.
        intent.apply {
            transactionId = getLongExtra(EXTRA_TRANSACTION_ID, 0)
            this@JJEListApproverActivity.type = getIntExtra(EXTRA_PACKAGE, 0)
        }
        viewModel.fetchData(transactionId, type)
    }

    /**
     * Finishing without setResult sends the caller the default cancelled result rather than code
     * 100.
     */
    override fun onBackPressed() {
        finish()
    }

    @OnClick(R.id.toolbar_back_image_button)
    internal fun onBackButtonClicked() {
        finish()
    }

}
