/*
 * Extends the transaction detail screen into an approval screen. After the parent's setup, it
 * shows the reject and submit buttons and relabels submit as approve. Each button opens a
 * confirmation dialog that collects a note and then calls JJFDetailApprovalViewModel.approve with
 * the screen's id and an approve or reject flag. The activity observes the view model's
 * approveLiveData: loading shows a progress indicator, success returns RESULT_OK with the response
 * data and finishes, and an error shows a warning.
 */
package com.synodex.jojoformlib.screen.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.synodex.jojoformlib.R
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton

class JJFApprovalTransactionActivity: JJFDetailTransactionActivity() {

    private lateinit var viewModel: JJFDetailApprovalViewModel

    override fun initiateDefaultValue() {
        // The parent's setup runs first, so the buttons and id it prepares already exist when this
        // screen changes them.
        super.initiateDefaultValue()
        viewModel = ViewModelProviders.of(this, jjuViewModelFactory).get(JJFDetailApprovalViewModel::class.java)
        viewModel.approveLiveData.observe(this, Observer {
            when(it.status) {
                ResourceState.LOADING -> showLoading()
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    val intent = Intent()
                    // The result extra reuses the key that createIntent uses for the incoming id.
                    intent.putExtra("extra-transaction-id", it?.data)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                    showWarning(resources.getString(R.string.warning), it?.errorMessage)
                }
            }
        })
        findViewById<JJUButton>(R.id.rejectButton).visibility = View.VISIBLE
        val submitButton= findViewById<JJUButton>(R.id.submitButton)
        submitButton.visibility = View.VISIBLE
        submitButton.text = resources.getString(R.string.approve)
        findViewById<JJUButton>(R.id.rejectButton).setOnClickListener {
            val message = resources.getString(R.string.approvaltransactionscreen_rejectdialog_message)
            // Rejecting makes the note mandatory. The dialog opens with an empty note, and the
            // text the user enters is passed as the note.
            showConfirmationAlertDialog(message, true, "") {
                this.viewModel.approve(this.id, false, it)
            }
        }
        findViewById<JJUButton>(R.id.submitButton).setOnClickListener {
            val message = resources.getString(R.string.approvaltransactionscreen_approvedialog_message)
            // Approving uses the same dialog, but the note is optional.
            showConfirmationAlertDialog(message, false, ""){
                this.viewModel.approve(this.id, true, it)
            }
        }

    }

    private fun showConfirmationAlertDialog (message: String, notesMandatori: Boolean, notes: String?, listener: ((String) ->Unit)?) {
        val confirmationWithMessageAlertDialog = JJUConfirmationWithMessageAlertDialog(this)
        confirmationWithMessageAlertDialog.setTitle(resources.getString(R.string.confirmation))
        confirmationWithMessageAlertDialog.setMessage(message)
        // A null listener leaves the dialog without a listener; a non-null one is wrapped in the
        // dialog's listener type.
        confirmationWithMessageAlertDialog.setListener(listener?.let { JJUConfirmationWithMessageAlertDialogListener (it) })
        confirmationWithMessageAlertDialog.setEditTextMandatory(notesMandatori)
        confirmationWithMessageAlertDialog.setNote(notes)
        confirmationWithMessageAlertDialog.show()
    }

    companion object {
        /**
         * When no id is given, EXTRA_DEFAULT_ID is stored under the transaction-id extra.
         */
        fun createIntent(context: Context, id: Long? = EXTRA_DEFAULT_ID) : Intent {
            val intent = Intent(context, JJFApprovalTransactionActivity::class.java)
            intent.putExtra("extra-transaction-id", id)
            return intent
        }
    }
}
