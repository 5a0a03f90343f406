/*
 * Shows one existing transaction on the base transaction screen and lets the user submit it when
 * its status is "ready". Setup closes the screen if no id was passed, points the top image button
 * at the log screen, then observes two view-model streams. The detail stream binds the data and
 * may reveal the submit button. The submit stream returns the submitted data to the caller with
 * RESULT_OK and closes the screen. Each stream shows or dismisses the loading indicator and
 * warnings as its state changes.
 */
package com.synodex.jojoformlib.screen.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.Observer
import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.screen.viewmodel.JJFTransactionListViewModel
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import java.io.Serializable

open class JJFDetailTransactionActivity : JJFBaseTransactionActivity() {

    companion object {
        const val DETAIL_SUBMIT_FORM = "detail-submit-form"

        /**
         * Passing EXTRA_DEFAULT_ID, the default, makes initiateDefaultValue finish the screen at
         * once. The cast to Serializable lets a nullable Long be stored as an extra.
         */
        fun createIntent(context: Context, id : Long? = EXTRA_DEFAULT_ID) =
            Intent(context, JJFDetailTransactionActivity::class.java).apply {
                putExtra("extra-transaction-id", id as Serializable?)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The submit image button is reused here as a log button: it gets a clock icon and is made
        // visible, and initiateDefaultValue sets its click handler.
        val layout = findViewById<ImageButton>(R.id.submitImageButton)
        layout.setImageDrawable(resources.getDrawable(R.drawable.ic_clock))
        findViewById<ImageButton>(R.id.submitImageButton).visibility = View.VISIBLE

    }

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        // The local copy keeps one fixed value for both the default-id check and the click lambda.
        val id = id
        if (id == EXTRA_DEFAULT_ID) {
            finish()
            return
        }
        findViewById<ImageButton>(R.id.submitImageButton).setOnClickListener {
            openLogScreen(id)
        }

        /*
       submit
        */
        jjfTransactionViewModel.getSubmit().observe(this, Observer {
            // On SUCCESS the submitted data goes back to the caller under DETAIL_SUBMIT_FORM.
            when (it.status) {
                ResourceState.LOADING -> showLoading()
                ResourceState.SUCCESS -> {
                    val intent = Intent().apply { putExtra(DETAIL_SUBMIT_FORM, it?.data)}
                    setResult(RESULT_OK, intent)
                    finish()
                    dismissLoading()
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                    // For any error code other than these two, loading is dismissed and no warning
                    // is shown.
                    when(it?.errorCode) {
                        JJFTransactionListViewModel.ERROR_CODE_FAILED_SUBMIT -> {
                            showWarning(
                                resources.getString(R.string.warning),
                                it.errorMessage
                            )
                        }
                        JJFTransactionListViewModel.ERROR_CODE_FAILED_EMPTY_SUBMIT -> {
                            showWarning(
                                resources.getString(R.string.warning),
                                resources.getString(R.string.createscreen_errorform)
                            )
                        }
                    }
                }
            }
        })
        /*
        get detail
         */
        jjfTransactionViewModel.detailTransaction(id).observe(this, Observer {
            // Any status other than LOADING or SUCCESS, including a null resource, is handled as
            // an error. A warning appears only when an error message exists.
            when (it?.status) {
                ResourceState.LOADING -> showLoading()
                ResourceState.SUCCESS -> {
                    val data = it.data
                    if (data != null) {
                        bind(data)

                        // The submit button is shown only for status "ready". Its click result
                        // arrives through the getSubmit observer registered above.
                        if (data.status == "ready") {
                            findViewById<JJUButton>(R.id.submitButton).visibility = View.VISIBLE
                            findViewById<JJUButton>(R.id.submitButton).setOnClickListener {
                                jjfTransactionViewModel.submitTransaction(data.id)
                            }
                        }
                    }
                    dismissLoading()
                }
                else -> {
                    dismissLoading()
                    it?.errorMessage?.let { errorMessage ->
                        showWarning(resources.getString(R.string.warning), errorMessage)
                    }
                }
            }
        })
    }
}
