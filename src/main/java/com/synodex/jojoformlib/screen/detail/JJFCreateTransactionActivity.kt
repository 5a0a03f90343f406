/*
 * Provides the screen for creating a transaction. createIntent packs an optional transaction id
 * and form. initiateDefaultValue applies the passed form and shows the submit button. It observes
 * two view model streams: form details feed bind, and the create action either returns the result
 * and closes or shows a warning. Submitting sends the title and validated inputs to the view
 * model. onActivityResult replaces the form when a selection returns, and otherwise hands the
 * result to the input container.
 */
package com.synodex.jojoformlib.screen.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer

import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.model.JJFFormModel
import com.synodex.jojoutilitieslib.data.ResourceState

class JJFCreateTransactionActivity : JJFBaseTransactionActivity() {

    companion object {
        /**
         * A result with this code, RESULT_OK and an "extra-selected-item" extra replaces the
         * current form.
         */
        private const val REQUEST_CODE_FORM = 1001

        /**
         * Key under which the created item goes back to the caller with RESULT_OK.
         */
        const val EXTRA_CREATED_FORM = "extra-created-form"

        /**
         * With no formData given, loadIntentData finds no form and sets up nothing.
         */
        fun createIntent(context: Context, transactionId: Long? = EXTRA_DEFAULT_ID, formData: JJFFormModel? = null): Intent {
            val intent = Intent(context, JJFCreateTransactionActivity::class.java)
            intent.putExtra(EXTRA_TRANSACTION_ID, transactionId)
            intent.putExtra(EXTRA_FORM_DATA, formData)

            return intent
        }
    }

    override fun initiateDefaultValue() {
        // Must run first: loadIntentData calls setupAdditionalInfo, which uses the view model that
        // super creates.
        super.initiateDefaultValue()

        this.loadIntentData()

        submitButton.visibility = View.VISIBLE
        jjfTransactionViewModel.form.observe(this, Observer {
            when (it.status) {
                ResourceState.LOADING -> showLoading()
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    // Null data only dismisses loading; nothing is bound.
                    it.data?.let {
                        bind(it)
                    }
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                }
            }
        })

        jjfTransactionViewModel.getCreateAction().observe(this, Observer {
            when (it.status) {
                ResourceState.LOADING -> showLoading()
                ResourceState.SUCCESS -> {
                    dismissLoading()
                    val intent = Intent()
                    // The create result is handed back to the caller and the screen closes, so no
                    // further state on this screen matters.
                    intent.putExtra(EXTRA_CREATED_FORM, it.data)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                    // error code 3 shows no warning
                    if (it.errorCode == JJFTransactionViewModel.ERROR_ADDITIONAL) return@Observer
                    // Known codes map to local strings; any other code uses the server message,
                    // and a null message shows no warning.
                    val error = when (it.errorCode) {
                        JJFTransactionViewModel.ERROR_NAME_EMPTY -> resources.getString(R.string.createscreen_errorname)
                        JJFTransactionViewModel.ERROR_CODE_FAILED_UPLOAD_PHOTO -> resources.getString(R.string.createscreen_uploadimage_label)
                        else -> it.errorMessage
                    }

                    error?.let {
                        showWarning(resources.getString(R.string.warning), it)
                    }
                }
            }
        })

        submitButton.setOnClickListener {
            // The outcome of this call arrives through the create action observer above, not as a
            // return value.
            jjfTransactionViewModel.create(titleEditText.text.toString(), additionalInputContainer.validateInput())
        }
    }

    private fun loadIntentData() {
        if (this.intent != null && this.intent.extras != null) {
            // The !! follows the null check on extras just above.
            val form: JJFFormModel? = this.intent.extras!!.getParcelable(EXTRA_FORM_DATA)
            if (form != null) {
                setupAdditionalInfo(form)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_FORM && resultCode == Activity.RESULT_OK
                && data != null && data.hasExtra("extra-selected-item")) {

            // hasExtra is true even when the stored value is null, and the cast to a non-null
            // JJFFormModel would then throw.
            val form = data.getParcelableExtra("extra-selected-item") as JJFFormModel
            setupAdditionalInfo(form)

        } else {
            // Any result not matched above goes to the input container, including form results
            // that were cancelled or lack the extra.
            this.additionalInputContainer.onActivityResult(requestCode, resultCode, data)
        }
    }
}
