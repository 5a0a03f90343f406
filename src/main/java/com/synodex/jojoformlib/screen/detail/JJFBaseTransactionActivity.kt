/*
 * Serves as the shared base for transaction screens, showing a transaction's title, its form and a
 * container of additional inputs. onCreate injects the router and view model factory before the
 * base class runs, then wires the back button. initiateDefaultValue creates the view model, so
 * subclasses must call it before anything that touches jjfTransactionViewModel.
 * bind(JJFTransactionModel) shows a stored transaction read-only, while bind(list) defaults to
 * editable inputs. As the container's listener, this class passes reload requests straight back
 * and ignores amount and recalculation events.
 */
package com.synodex.jojoformlib.screen.detail

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders

import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.model.JJFFormModel
import com.synodex.jojoformlib.model.JJFTransactionModel
import com.synodex.jojoformlib.utilities.JJFConstantConnection
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.service.JJURouterService
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener

import dagger.android.AndroidInjection

import android.widget.EditText
import android.widget.TextView
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout

import javax.inject.Inject

abstract class JJFBaseTransactionActivity : JJUBaseAutoActivity(), JJUAdditionalContainerListener {

    /**
     * Keys and default shared with subclasses; EXTRA_DEFAULT_ID of -1 marks an intent that carries
     * no transaction id.
     */
    companion object {
        const val EXTRA_TRANSACTION_ID = "extra-transaction-id"
        const val EXTRA_FORM_DATA = "extra-form-data"
        const val EXTRA_DEFAULT_ID = -1L
    }

    /**
     * Each access calls findViewById again instead of caching, so these work only once the layout
     * has been set.
     */
    protected val backImageButton: View get() = findViewById(R.id.backImageButton)
    protected val titleEditText: EditText get() = findViewById(R.id.titleEditText)
    protected val titleFormTextView: TextView get() = findViewById(R.id.titleFormTextView)
    protected val submitButton: View get() = findViewById(R.id.submitButton)
    protected val additionalInputContainer: JJUAdditionalInputContainerLinearLayout get() = findViewById(R.id.additionalInputContainer)

    @Inject
    lateinit var jjuRouterService: JJURouterService

    @Inject
    lateinit var jjuViewModelFactory: JJUViewModelFactory

    /**
     * Set in initiateDefaultValue; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var jjfTransactionViewModel: JJFTransactionViewModel

    /**
     * Falls back to -1 only when the intent or its extras are null; if extras exist but lack the
     * key, Bundle.getLong gives 0 instead.
     */
    val id: Long
        get() {
            return if (this.intent != null && this.intent.extras != null) {
                this.intent.extras?.getLong(EXTRA_TRANSACTION_ID) ?: EXTRA_DEFAULT_ID
            } else {
                EXTRA_DEFAULT_ID
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are already set when the
        // base onCreate runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        backImageButton.setOnClickListener {
            onBackPressed()
        }
    }

    override fun getContentViewId() = R.layout.jjf_activity_transaction

    override fun initiateDefaultValue() {
        // Scoped to this activity, so the same view model instance survives configuration changes.
        jjfTransactionViewModel = ViewModelProviders.of(this, jjuViewModelFactory).get(JJFTransactionViewModel::class.java)
    }

    /**
     * Read-only view of an existing transaction: the title is disabled and every stored additional
     * value is rebuilt as a non-editable input before the form header is filled.
     */
    protected fun bind(jjfTransactionModel: JJFTransactionModel) {
        titleEditText.setText(jjfTransactionModel.name)
        titleEditText.isEnabled = false

        additionalInputContainer.visibility = View.VISIBLE
        bind(jjfTransactionModel.additionalData.map { JJUAdditionalInputModel(it) }, false)

        setupAdditionalInfo(jjfTransactionModel.formModel)
    }

    protected fun bind(additionalInput: List<JJUAdditionalInputModel>, isEditable: Boolean = true) {
        // The currency is fixed to "IDR", and passing this makes the callbacks below receive the
        // container's events.
        additionalInputContainer.setUpData(
                additionalInput,
                "IDR",
                isEditable,
                this
        )
    }

    /**
     * Shows the form name and asks the view model for that form's details, then makes the input
     * container visible.
     */
    protected fun setupAdditionalInfo(jjfFormModel: JJFFormModel) {
        titleFormTextView.text = jjfFormModel.name
        jjfTransactionViewModel.detailForm(jjfFormModel)

        additionalInputContainer.visibility = View.VISIBLE
    }

    /**
     * No data is fetched; the same model is reported back at once as reloaded.
     */
    override fun reloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
        listener.onSuccessReload(model)
    }

    /**
     * Amount changes are ignored here; subclasses can override this.
     */
    override fun onUpdateAmount(amount: Double) {
    }

    override fun recalculateAdditionalData() {
    }

    /**
     * The third argument is always an empty string; the id picks which record's log flow opens.
     */
    protected fun openLogScreen(id: Long) {
        jjuRouterService.toLogFlowScreen(this, JJFConstantConnection.URL_LOG, "", id)
    }
}
