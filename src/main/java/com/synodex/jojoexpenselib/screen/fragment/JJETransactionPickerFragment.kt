/*
 * A screen for entering a transaction amount and choosing its currency, category and tag, with a
 * container of extra inputs below. Views are bound by annotation, and clicks, amount edits and
 * extra-input callbacks are all forwarded to a JJETransactionPickerController. That controller is
 * created in initiateDefaultValue, so none of those paths may run before it. Saved state, restored
 * state and activity results go first to the extra-input container, then to the controller. The
 * two public setup methods push the currency and the input models back into the views.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.screen.fragment.controller.JJETransactionPickerController
import com.synodex.jojoexpenselib.support.adapter.listener.JJEExpensePickerFragmentAdapterListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUDecimalTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener

class JJETransactionPickerFragment: JJUBaseAutoFragment(){
    @BindView(R2.id.additionalInputContainerLinearLayout)
    lateinit var additionalInputContainerLinearLayout: JJUAdditionalInputContainerLinearLayout

    @BindView(R2.id.amountEditText)
    lateinit var amountEditText: JJUEditText

    @BindView(R2.id.categoryImageView)
    lateinit var categoryImageView: ImageView

    @BindView(R2.id.categoryTextView)
    lateinit var categoryTextView: JJUTextView

    @BindView(R2.id.currencyPickerFlagImageView)
    lateinit var currencyPickerFlagImageView: ImageView

    @BindView(R2.id.currencyPickerTextView)
    lateinit var currencyPickerTextView: JJUTextView

    @BindView(R2.id.tagButton)
    lateinit var tagButton: Button

    @BindView(R2.id.tagPickerTagTextView)
    lateinit var tagPickerTagTextView: JJUTextView

    @BindView(R2.id.tagTextView)
    lateinit var tagTextView: JJUTextView

    /**
     * Kept so a later currency change can be applied to the existing watcher instead of adding a
     * second one.
     */
    var textWatcher: JJUDecimalTextWatcher? = null
    /**
     * Holds the exact view instance the watcher was attached to; if amountEditText is rebound to a
     * new instance, the identity check fails and a fresh watcher is attached to it.
     */
    private var watchedEditText: JJUEditText? = null
    var fragmentAdapterListener: JJEExpensePickerFragmentAdapterListener ?= null
    private lateinit var controller: JJETransactionPickerController
    /**
     * Passed to the container in setUpDataAdditionalInputContainer; it reads controller only when
     * a callback fires, so callbacks must come after initiateDefaultValue.
     */
    protected var additionalInputListener: JJUAdditionalContainerListener = object : JJUAdditionalContainerListener{
        override fun reloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
            controller.reloadAdditionalData(model, listener)
        }

        override fun onUpdateAmount(amount: Double) {
            controller.onUpdateAmount(amount)
        }

        override fun recalculateAdditionalData() {
        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        additionalInputContainerLinearLayout.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_transaction_picker
    }

    /**
     * The container and the controller write their entries into the same bundle before the base
     * class saves its own.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        additionalInputContainerLinearLayout.onSaveInstanceState(outState)
        controller.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * The base class restores first; the container and the controller then each read the same
     * bundle, which is null on a fresh start.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        additionalInputContainerLinearLayout.onRestoreInstanceState(savedInstanceState)
        controller.onViewStateRestored(savedInstanceState)
    }

    override fun initiateDefaultValue() {
        currencyPickerFlagImageView.visibility = View.VISIBLE
        // controller is lateinit, so a click, text change or result arriving before this line
        // throws UninitializedPropertyAccessException.
        controller = JJETransactionPickerController(this)
    }

    /**
     * The text, the flag and the picker image all start the same currency change.
     */
    @OnClick(R2.id.currencyPickerTextView, R2.id.currencyPickerFlagImageView, R2.id.currencyPickerImageView)
    internal fun onCurrencyChanged(){
        controller.onChangeCurrency()
    }

    @OnClick(R2.id.categoryImageView, R2.id.categoryTextView, R2.id.categoryPickerImageView)
    internal fun onCategoryChanged(){
        controller.onChangeCategory()
    }

    @OnClick(R2.id.tagButton, R2.id.tagPickerTagTextView, R2.id.tagPickerExpandImageView)
    internal fun onTagChanged(){
        controller.onChangeTag()
    }

    /**
     * Only the first call for each amount view creates and attaches the watcher; later calls just switch its currency,
     * so one edit never reaches the controller twice.
     */
    fun configureAmountTextWatcher(currency: String) {
        // Example: the first call with "USD" finds no watcher and attaches one; a later call with
        // "EUR" on the same view only switches the watcher's currency and returns.
        if(textWatcher != null && watchedEditText === amountEditText){
            textWatcher?.updateCurrency(currency)
            return
        }

        // Each parsed number from the amount field goes to the controller rather than being stored
        // here.
        textWatcher = JJUDecimalTextWatcher(amountEditText, currency, object : JJUTextWatcherListener{
            override fun onTextValueChanged(number: Number) {
                controller.onTextAmountValueChanged(number)
            }
        })
        amountEditText.addTextChangedListener(textWatcher)
        watchedEditText = amountEditText
    }

    fun setUpDataAdditionalInputContainer(inputModelList: List<JJUAdditionalInputModel>, currency: String, isEditable: Boolean) {
        additionalInputContainerLinearLayout.setUpData(inputModelList, currency, isEditable, additionalInputListener, true)
        // The amount field is disabled whenever the container reports the multiplier calculate
        // type, so the user cannot type the amount directly in that case.
        amountEditText.isEnabled = !additionalInputContainerLinearLayout.isMultiplierCalculateTypeAvailable()
    }

}
