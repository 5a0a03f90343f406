/*
 * Shows the users awaiting approval in a list, lets the user approve or reject the selected rows,
 * and opens a per-user transaction screen whose result is written back into the list. Data flows
 * from the view model's approvalUserList into the adapter, and the adapter's getSelected feeds
 * approve() through a confirmation dialog. onCreate must inject before onViewCreated reads the
 * factory and router. onViewCreated must run before onApprove, onReject or onActivityResult, since
 * they use the lateinit view model and adapter that it sets.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval.child

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.screen.JJFRouter
import com.synodex.jojoformlib.screen.home.fragment.approval.JJUMenuApprovalListener
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class JJUApprovalUserFragment : JJUBaseFragment(), JJUMenuApprovalListener  {

    companion object {
        /**
         * Links the launch in the adapter's click handler to the check in onActivityResult;
         * results carrying any other request code are ignored.
         */
        private const val REQUEST_CODE_APPROVAL_USER = 1001
        fun newInstance(): JJUApprovalUserFragment {
            return JJUApprovalUserFragment()
        }
    }

    lateinit var jjuApprovalUserViewModel: JJUApprovalUserViewModel

    @Inject
    lateinit var jjuViewModelFactory: JJUViewModelFactory

    @Inject
    lateinit var jjfRouter: JJFRouter

    lateinit var jjuApprovalUserAdapter: JJUApprovalUserAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills jjuViewModelFactory and jjfRouter; both are read in onViewCreated, so injection
        // must come first.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.jju_fragment_approval_user, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the same view model instance, and its loaded list, is
        // returned across view recreation.
        jjuApprovalUserViewModel = ViewModelProviders.of(this, jjuViewModelFactory).get(JJUApprovalUserViewModel::class.java)
        // A row tap hands its model to the router; if the fragment is detached, context is null
        // and nothing is launched.
        jjuApprovalUserAdapter = JJUApprovalUserAdapter {
                approvalUser ->
            context?.let {
                val intent = jjfRouter.toApprovalTransactionList(it, approvalUser)
                startActivityForResult(intent, REQUEST_CODE_APPROVAL_USER)
            }
        }

        requireView().findViewById<RecyclerView>(R.id.userRecycleView).apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(activity)
            adapter = jjuApprovalUserAdapter
        }

        // LOADING hides both views. SUCCESS with null data changes nothing, so both stay hidden.
        // An empty list shows only the no-data text; otherwise the list is shown and handed to the
        // adapter.
        jjuApprovalUserViewModel.approvalUserList.observe(viewLifecycleOwner, Observer { resource ->
            when(resource?.status) {
                ResourceState.LOADING -> {
                    requireView().findViewById<RecyclerView>(R.id.userRecycleView).visibility = View.GONE
                    requireView().findViewById<JJUTextView>(R.id.noDataTextView).visibility = View.GONE
                }

                ResourceState.SUCCESS -> {
                    resource.data?.let {
                        if (it.isEmpty()) {
                            requireView().findViewById<RecyclerView>(R.id.userRecycleView).visibility = View.GONE
                            requireView().findViewById<JJUTextView>(R.id.noDataTextView).visibility = View.VISIBLE
                        } else {
                            requireView().findViewById<RecyclerView>(R.id.userRecycleView).visibility = View.VISIBLE
                            requireView().findViewById<JJUTextView>(R.id.noDataTextView).visibility = View.GONE
                            jjuApprovalUserAdapter.setlistApprovalModel(it)
                        }
                    }
                }
                // A failed load shows the no-data text and the server's message.
                else -> {
                    // The recycler's visibility is left as the last state set it, which after
                    // LOADING is hidden.
                    requireView().findViewById<JJUTextView>(R.id.noDataTextView).visibility = View.VISIBLE
                    resource?.errorMessage?.let { showWarning(resources.getString(R.string.warning), it) }
                }
            }
        })

        // Only failures are acted on here; loading and success leave the screen unchanged.
        jjuApprovalUserViewModel.approve.observe(viewLifecycleOwner, Observer { resource ->
            when(resource?.status) {
                ResourceState.LOADING -> {

                }

                ResourceState.SUCCESS -> {

                }
                // A failed approve or reject shows the server's message; the list stays as it was.
                else -> resource?.errorMessage?.let { showWarning(resources.getString(R.string.warning), it) }
            }
        })
    }

    override fun onApprove() {
        // With nothing selected, an error is shown and no dialog opens, so approve() is never
        // called with an empty list.
        val approvalUserList: MutableList<JJUApprovalFlowModel> = jjuApprovalUserAdapter.getSelected()
        if (approvalUserList.isEmpty()) {
            showError(resources.getString(R.string.no_data_selected))
        } else {
            val message = resources.getString(R.string.approvaluserscreen_approvedialog)
            // Notes are optional when approving (false); the text the dialog returns goes to
            // approve() with true as the approve flag.
            showConfirmationAlertDialog(message, false, "") {
                jjuApprovalUserViewModel.approve(approvalUserList, true, it)
            }
        }

    }

    override fun onReject() {
        val approvalUserList: MutableList<JJUApprovalFlowModel> = jjuApprovalUserAdapter.getSelected()
        if (approvalUserList.isEmpty()) {
            showError(resources.getString(R.string.no_data_selected))
        } else {
            val message = resources.getString(R.string.approvaluserscreen_rejectdialog)
            // Rejecting passes true, so the dialog's note field is mandatory, and approve() gets
            // false to mark a rejection.
            showConfirmationAlertDialog(message, true, "") {
                jjuApprovalUserViewModel.approve(approvalUserList, false, it)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // All four checks must pass; for example, a RESULT_CANCELED return or a missing
        // "extra-approval-user" extra leaves the list untouched.
        if(requestCode == REQUEST_CODE_APPROVAL_USER && resultCode == Activity.RESULT_OK && data != null && data.hasExtra("extra-approval-user")) {
            val newEmployee: JJUApprovalFlowModel = data.getParcelableExtra("extra-approval-user")
            // The returned model is handed to the view model, which owns the list the observer
            // above renders.
            jjuApprovalUserViewModel.update(newEmployee)
        }
    }

    /**
     * notesMandatori sets whether the dialog's text field is required, and notes prefills it. The
     * dialog's listener delivers a String to the given lambda.
     */
    private fun showConfirmationAlertDialog(message: String, notesMandatori: Boolean, notes: String, listener: (String) -> Unit) {
        val dialog = JJUConfirmationWithMessageAlertDialog(activity)
        dialog.setTitle(resources.getString(R.string.confirmation))
        dialog.setMessage(message)
        // Adapts the Kotlin lambda to the dialog's listener interface, forwarding the String
        // unchanged.
        dialog.setListener(JJUConfirmationWithMessageAlertDialogListener { listener(it) })

        dialog.setEditTextMandatory(notesMandatori)
        dialog.setNote(notes)

        dialog.show()
    }
}
