/*
 * A custom LinearLayout that inflates a tax form, binds its views and keeps one JJEInvoiceTaxModel
 * in step with what the user types and toggles. Text watchers write each field straight into
 * model. The switches set flags (isTaxActive, isPPnActive, isNeedKtp) that setUpUIState,
 * setUpModelToView and validateData read. The host must call setOnTaxListener and configureData
 * before any tax-type request, because getTaxTypeFromServer reads userModel and reports loading
 * and errors through the listener's activity. Picker results come back through onActivityResult,
 * which writes the invoice date or the withholding list into model and rebuilds the withholding
 * rows.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.manager.connection.JJETransactionConnectionManager
import com.synodex.jojoexpenselib.model.JJECategoryIncomeTaxModel
import com.synodex.jojoexpenselib.model.JJEInvoiceTaxModel
import com.synodex.jojoexpenselib.model.JJEWithHoldingTaxModel
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJETaxTypePickerDataHolder
import com.synodex.jojoexpenselib.support.extension.view.listener.JJETaxListener
import com.synodex.jojoexpenselib.support.extension.view.listener.JJETaxTypeListener
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUBaseModelListener
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUCurrencyTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class JJETaxContainerLinearLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    // Interface
    @BindView(R2.id.ll_content)                     lateinit var contentLinearLayout: LinearLayout
    @BindView(R2.id.et_vendor_name)                 lateinit var vendorNameEditText: JJUEditText
    @BindView(R2.id.et_vendor_address)              lateinit var vendorAddressEditText: JJUEditText
    @BindView(R2.id.et_invoice_number)              lateinit var invoiceNumberEditText: JJUEditText
    @BindView(R2.id.et_identification_number)       lateinit var identificationNumberEditText: JJUEditText
    @BindView(R2.id.et_tax_base_amount)             lateinit var taxBaseAmountEditText: JJUEditText
    @BindView(R2.id.et_resident_identity_number)    lateinit var residentIdentityNumberEditText: JJUEditText
    @BindView(R2.id.tv_calculated_tax_amount)       lateinit var calculatedTaxAmountTextView: JJUTextView
    @BindView(R2.id.tv_select_invoice_date)         lateinit var dateTextView: JJUTextView
    @BindView(R2.id.ll_pph_container)               lateinit var pphContainerLinearLayout: LinearLayout
    @BindView(R2.id.switch_include_tax)             lateinit var includeTaxSwitch: Switch
    @BindView(R2.id.switch_use_ppn)                 lateinit var usePpnSwitch: Switch
    /**
     * This switch's checked state, not the model flag, is what setUpUIState uses to enable the
     * identification field and what setUpModelToView uses to derive isNeedKtp.
     */
    @BindView(R2.id.switch_include_identification)  lateinit var includeIdentificationNumber: Switch
    /**
     * Holds one JJEWithHoldingTaxContainerLinearLayout per entry of model.withHoldingTaxModels;
     * setUpWithHoldingLinearLayout rebuilds it from scratch.
     */
    @BindView(R2.id.ll_pph)                         lateinit var withHoldingTaxContainerLinearLayout: LinearLayout
    // Instance
    private lateinit var currencyTextWatcher: JJUCurrencyTextWatcher
    /**
     * Display format (dd MMM yyyy) for dateTextView, using the locale from the current user's
     * property language.
     */
    private lateinit var simpleDateFormat: SimpleDateFormat
    /**
     * Storage format (yyyy-MM-dd) for model.invoiceDateTime; setUpModelToView parses with it and
     * onActivityResult formats with it.
     */
    private lateinit var invoiceDateFormat: SimpleDateFormat
    /**
     * Assigned only in configureData; getTaxTypeFromServer reads it, so a tax-type request made
     * before configureData throws UninitializedPropertyAccessException.
     */
    private lateinit var userModel: JJUUserModel
    // Value
    private var listener: JJETaxListener? = null
    /**
     * When false, the add-PPh and date clicks are ignored, and setUpUIState disables the fields
     * and hides the PPN and identification switches.
     */
    private var isEditable = true
    /**
     * Set by the PPN switch, or forced to true by setUpModelToView when the model already has an
     * invoice number; it gates the date picker and the PPN checks in validateData.
     */
    private var isPPnActive = false
    /**
     * When true, validateData requires a resident identity number; it is always the opposite of
     * the identification switch.
     */
    private var isNeedKtp = false
    /**
     * The company currency of the current user, read once in init and used for every amount format
     * and for the base-amount watcher.
     */
    private var currency = ""
    /**
     * Readable from outside, but written only here: by the include-tax switch or by configureData.
     */
    var isTaxActive = false
        private set
    private var withHoldingTaxModels: List<JJEWithHoldingTaxModel> = ArrayList()
    /**
     * Public and replaced wholesale by configureData; the watchers read this property on each
     * change, so they always write into the current model.
     */
    var model = JJEInvoiceTaxModel()

    /**
     * Cache of tax categories from the server, filled by orderValueForTaxType on first load or
     * replaced by intentToWithHoldingPicker.
     */
    private var categoryIncomeTaxModels = mutableListOf<JJECategoryIncomeTaxModel>()

    // Text watcher

    private val textWatcherListener = object : JJUTextWatcherListener {
        // Called by JJUCurrencyTextWatcher with the parsed base amount; for example, 1,000,000 at
        // 10 percent stores 100,000 as the calculated amount and shows it formatted in the
        // currency.
        override fun onTextValueChanged(value: Number) {
            model.invoiceValueAddedAmount = value.toDouble()
            calculateAmount()
            calculatedTaxAmountTextView.text = JJUCurrencyHelper.generateCurrencyFormatter(context, currency).format(model.invoiceValueAddedCalculatedAmount)
        }
    }

    init {
        // Runs after the constructor parameters are set, so context is available for inflation.
        initiateDefaultValue()
    }

    // Initiate
    private fun initiateDefaultValue(){
        //inflated layout
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.linear_layout_tax_container, this, true)
        // Binding must come before any use of the @BindView fields; the watcher setup below
        // depends on it.
        ButterKnife.bind(this, inflatedView)

        //setupdateformat
        setUpDateFormat()

        //set default currency
        this.currency = JJUGlobalValue.getCurrentUser().company.companyCurrency

        // Setup Edit Text listener
        setUpTextWatcher(TYPE_VENDOR_NAME, vendorNameEditText)
        setUpTextWatcher(TYPE_VENDOR_ADDRESS, vendorAddressEditText)
        setUpTextWatcher(TYPE_VENDOR_INVOICE, invoiceNumberEditText)
        setUpTextWatcher(TYPE_TAX_IDENTIFICATION_NUMBER, identificationNumberEditText)
        setUpTextWatcher(TYPE_TAX_RESIDENT_IDENTIFICATION_NUMBER, residentIdentityNumberEditText)

        // currency is assigned just above, so the watcher and the input type are built with the
        // company currency.
        currencyTextWatcher = JJUCurrencyTextWatcher(taxBaseAmountEditText, currency, textWatcherListener)
        taxBaseAmountEditText.addTextChangedListener(currencyTextWatcher)
        JJEUIHelper.setInputType(context, currency, taxBaseAmountEditText)
    }

    /**
     * Adds one watcher per field; type picks which model property afterTextChanged overwrites with
     * the full text. An unknown type writes nothing. The setText calls in setUpModelToView also
     * fire these watchers and write the same values back.
     */
    private fun setUpTextWatcher(type: Int, editText: JJUEditText) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable) {
                when(type){
                    TYPE_VENDOR_NAME                                -> model.invoiceVendorName = editable.toString()
                    TYPE_VENDOR_ADDRESS                             -> model.invoiceVendorAddress = editable.toString()
                    TYPE_VENDOR_INVOICE                             -> model.invoiceNumber = editable.toString()
                    TYPE_TAX_IDENTIFICATION_NUMBER                  -> model.invoiceVendorTaxIdentificationNumber = editable.toString()
                    TYPE_TAX_RESIDENT_IDENTIFICATION_NUMBER         -> model.invoiceResidentIdentityNumber = editable.toString()
                }
            }
        })
    }

    /**
     * Only the base amount and invoice number depend on PPN; the date is gated in onDateClicked
     * through isPPnActive.
     */
    private fun setUpPPnFieldState(isChecked: Boolean){
        if (isChecked){
            taxBaseAmountEditText.isEnabled = true
            invoiceNumberEditText.isEnabled = true
        }else{
            taxBaseAmountEditText.isEnabled = false
            invoiceNumberEditText.isEnabled = false
        }
    }
    private fun setUpDateFormat(){
        val propertyLanguage = JJUGlobalValue.getCurrentUser().property.propertyLanguage
        this.simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale(propertyLanguage))
        this.invoiceDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale(propertyLanguage))
    }
    // Event
    @OnClick(R2.id.ll_add_pph_container, R2.id.tv_add_pph)
    internal fun onAddPPhClicked(){
        // The click is ignored without a listener or in read-only mode; otherwise tax types are
        // fetched before the picker opens.
        if (listener != null && isEditable) intentToWithHoldingPicker()
    }
    @OnClick(R2.id.tv_select_invoice_date)
    internal fun onDateClicked(){
        if (listener != null && isPPnActive && isEditable) intentToCalendarPicker()
    }
    @OnCheckedChanged(R2.id.switch_include_tax)
    internal fun onIncludeTaxChanged(compoundButton: CompoundButton, isChecked: Boolean){
        // Only visibility changes; field values and the model stay as they are while the section
        // is hidden.
        isTaxActive = isChecked
        if (!isChecked) contentLinearLayout.visibility = GONE else contentLinearLayout.visibility = VISIBLE
    }
    @OnCheckedChanged(R2.id.switch_include_identification)
    internal fun onIncludeIdentificationChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        onIdentificationSwitchChecked(isChecked)
    }
    /**
     * The model flag is set before the request, because getTaxTypeFromServer sends
     * isInvoiceNeedTaxIdentificationNumber and so fetches the categories for the new state.
     */
    private fun onIdentificationSwitchChecked(isChecked: Boolean) {
        model.isInvoiceNeedTaxIdentificationNumber = isChecked
        // The resident identity number is required only when the tax identification number is not.
        isNeedKtp = !isChecked
        if (model.isInvoiceNeedTaxIdentificationNumber) {
            identificationNumberEditText.isEnabled = true
        } else {
            // Cleared before setUpModelToView runs, so the field shows empty and the switch is not
            // turned back on by a leftover number.
            model.invoiceVendorTaxIdentificationNumber = ""
            identificationNumberEditText.isEnabled = false
        }
        // setUpModelToView detaches and reattaches this switch's listener, so redrawing here does
        // not call back into this method.
        setUpModelToView()
        getTaxTypeFromServer(object : JJETaxTypeListener {
            override fun onLoadFinished(categoryIncomeTaxModels: List<JJECategoryIncomeTaxModel>) {
                orderValueForTaxType(categoryIncomeTaxModels)
            }
        })
    }
    @OnCheckedChanged(R2.id.switch_use_ppn)
    internal fun onPPnChanged(compoundButton: CompoundButton, isChecked: Boolean){
        isPPnActive = isChecked
        if (isChecked){
            // The percentage is fixed at 10.0 and applied to the base amount already in the model.
            model.invoiceValueAddedPercentage = 10.0
            calculateAmount()
        }else{
            // Clearing invoiceNumber matters: setUpModelToView treats a non-empty number as PPN
            // being active and would set it back on.
            model.invoiceValueAddedCalculatedAmount = 0.0
            model.invoiceValueAddedPercentage = 0.0
            model.invoiceValueAddedAmount = 0.0
            model.invoiceNumber = ""
            model.invoiceDateTime = ""
        }
        // Enabling is applied before the redraw; setUpModelToView does not change these two
        // fields' enabled state.
        setUpPPnFieldState(isChecked)
        setUpModelToView()
    }

    // Model
    fun configureData(isTaxActive: Boolean, isEditable: Boolean, model: JJEInvoiceTaxModel,userModel: JJUUserModel){
        // The watchers write to the new model from now on, and the withholding list is kept as the
        // same reference.
        this.model = model
        this.withHoldingTaxModels = model.withHoldingTaxModels
        this.isEditable = isEditable
        this.isTaxActive = isTaxActive
        this.userModel = userModel

        // Recomputes the calculated PPN from the stored base amount and percentage, so the display
        // matches them even if the stored result differs.
        calculateAmount()
        setUpModelToView()
        // Runs last, so isEditable and the PPN and identification switches decide which fields are
        // enabled, over whatever was set while the view was being filled.
        setUpUIState()
    }

    // Set up view
    private fun setUpUIState(){
        // Fields that depend on a switch need both isEditable and that switch to be enabled.
        vendorNameEditText.isEnabled = isEditable
        vendorAddressEditText.isEnabled = isEditable
        identificationNumberEditText.isEnabled = isEditable && includeIdentificationNumber.isChecked
        taxBaseAmountEditText.isEnabled = isEditable && isPPnActive
        invoiceNumberEditText.isEnabled = isEditable && isPPnActive
        residentIdentityNumberEditText.isEnabled = isEditable
        // In read-only mode the PPN and identification switches are hidden, so their states cannot
        // change.
        usePpnSwitch.visibility = if(isEditable) VISIBLE else GONE
        includeIdentificationNumber.visibility = if(isEditable) VISIBLE else GONE
    }

    /**
     * Every setText fires the field watchers, and setting the base amount also fires the currency
     * watcher, which recalculates the PPN from the reformatted text.
     */
    private fun setUpModelToView(){
        vendorNameEditText.setText(model.invoiceVendorName)
        vendorAddressEditText.setText(model.invoiceVendorAddress)
        identificationNumberEditText.setText(model.invoiceVendorTaxIdentificationNumber)
        taxBaseAmountEditText.setText(JJUCurrencyHelper.generateCurrencyFormatter(context, currency).format(model.invoiceValueAddedAmount))
        calculatedTaxAmountTextView.text = JJUCurrencyHelper.generateCurrencyFormatter(context, currency).format(model.invoiceValueAddedCalculatedAmount)
        residentIdentityNumberEditText.setText(model.invoiceResidentIdentityNumber)
        invoiceNumberEditText.setText(model.invoiceNumber)

        //set default date text
        var invoiceDate = context.getString(R.string.select_invoice_date)
        // An empty date or the all-zero date string (matched ignoring case) keeps the placeholder;
        // a parse failure is printed and also keeps the placeholder.
        if (model.invoiceDateTime.isNotEmpty() && !model.invoiceDateTime.equals("0000-00-00", true)){
            try {
                val date = invoiceDateFormat.parse(model.invoiceDateTime)
                invoiceDate = simpleDateFormat.format(date.time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        dateTextView.text = invoiceDate

        //remove listener
        includeIdentificationNumber.setOnCheckedChangeListener(null)

        //setup checked if active
        includeTaxSwitch.isChecked = isTaxActive
        // Changing includeTaxSwitch also fires onIncludeTaxChanged, which sets the same visibility
        // again.
        if (isTaxActive){
            contentLinearLayout.visibility = View.VISIBLE
        }else{
            contentLinearLayout.visibility = View.GONE
        }

        //setup check identification
        if (model.invoiceVendorTaxIdentificationNumber.isNotEmpty()) {
            // Only turns the switch on; an empty identification number never turns it off here.
            // The listener was detached above, so this does not start a server request or a nested
            // redraw.
            includeIdentificationNumber.isChecked = true
            identificationNumberEditText.isEnabled = true
        }
        // Read after the check above, so a model with an identification number ends up with
        // isNeedKtp false.
        isNeedKtp = !includeIdentificationNumber.isChecked

        //setup checked ppn
        if (model.invoiceNumber.isNotEmpty()){
            // Checking the switch fires onPPnChanged through the ButterKnife binding, which sets
            // the percentage to 10, recalculates and redraws once more; that second pass leaves
            // the switch unchanged.
            isPPnActive = true
            usePpnSwitch.isChecked = isPPnActive
        }

        //setup withhoding
        this.setUpWithHoldingLinearLayout()

        //reassign listener back
        includeIdentificationNumber.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            // Replaces the ButterKnife listener removed above with one that calls the same
            // handler.
            override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
                onIdentificationSwitchChecked(isChecked)
            }
        })
    }

    // Activity Intent
    private fun intentToCalendarPicker(){
        // The listener is expected to open the calendar; its result returns through
        // onActivityResult.
        if (listener != null) listener?.onCalendarPickerClicked()
    }
    private fun intentToWithHoldingPicker(){
        // Tax types are fetched again on every click; the picker opens only on success, after the
        // list is both cached here and placed in JJETaxTypePickerDataHolder for the picker to
        // read.
        getTaxTypeFromServer(object : JJETaxTypeListener {
            override fun onLoadFinished(categoryIncomeTaxModels: List<JJECategoryIncomeTaxModel>) {
                this@JJETaxContainerLinearLayout.categoryIncomeTaxModels = categoryIncomeTaxModels.toMutableList()
                JJETaxTypePickerDataHolder.taxTypeModels = categoryIncomeTaxModels
                intentToWithHoldingActivity()
            }
        })
    }

    private fun intentToWithHoldingActivity(){
        if (listener != null) listener?.onAddMoreWithHoldingClicked()
    }

    /**
     * Both outcomes dismiss the loading shown here. With no listener the request still runs, but
     * nothing shows loading or errors. A failure never calls taxTypeListener.
     */
    private fun getTaxTypeFromServer(taxTypeListener: JJETaxTypeListener){
        listener?.getActivity()?.showLoading()
        JJETransactionConnectionManager.requestGetTaxType(
                userModel.company.companyId,
                model.isInvoiceNeedTaxIdentificationNumber,
                object : JJUBaseModelListener<List<JJECategoryIncomeTaxModel>> {
                    // This model parameter is the fetched list and shadows the class property
                    // inside the callback.
                    override fun onRequestSuccess(message: String, model: List<JJECategoryIncomeTaxModel>) {
                        listener?.getActivity()?.dismissLoading()
                        taxTypeListener.onLoadFinished(model)
                    }

                    override fun onRequestFailed(message: String) {
                        listener?.getActivity()?.dismissLoading()
                        listener?.getActivity()?.showError(message)
                    }
                })
    }

    private fun orderValueForTaxType(categoryIncomeTaxModels: List<JJECategoryIncomeTaxModel>){

        // Once any entry is cached, only the percentages are updated, matching taxKey
        // case-insensitively, and the PPh rows are recalculated. Otherwise the fetched list is
        // appended to the empty cache.
        if (this.categoryIncomeTaxModels.isNotEmpty()){
            for (categoryModel in this.categoryIncomeTaxModels){
                for (incomeTaxModel in categoryIncomeTaxModels){
                    // Destructuring takes the second and fourth components, taxKey and percentage,
                    // and ignores the others.
                    val (_, taxKey, _, percentage) = incomeTaxModel
                    if (categoryModel.taxKey.equals(taxKey, true)){
                        categoryModel.percentage = percentage
                        break
                    }
                }
            }

            refreshPPhList()
            setUpWithHoldingLinearLayout()
        }else{
            // On the first load the list is only cached; withholding rows are not recalculated or
            // redrawn.
            this.categoryIncomeTaxModels.addAll(categoryIncomeTaxModels)
        }

    }

    /**
     * Each withholding entry takes the percentage of the first category whose key matches its
     * taxType, ignoring case; for example, a base of 2,000,000 at 2 gives 40,000. Entries with no
     * match keep their old values.
     */
    private fun refreshPPhList(){

        for (withHoldingModel in withHoldingTaxModels){
            for (incomeTaxModel in categoryIncomeTaxModels){
                val (_, taxKey, _, percentage) = incomeTaxModel
                if (withHoldingModel.taxType.equals(taxKey, true)){
                    withHoldingModel.taxPercentage = percentage.toDouble()
                    withHoldingModel.taxCalculatedAmount = withHoldingModel.taxBaseAmount * (withHoldingModel.taxPercentage / 100)
                    break
                }
            }
        }

        // Assigns the updated list back to the model so that the rows drawn next read the new
        // amounts.
        model.withHoldingTaxModels = withHoldingTaxModels

    }

    // Validation
    fun validateData(activity: JJUBaseActivity): Boolean{
        // Checks run in a fixed order, and only the first failing rule shows an error.
        if (model.invoiceVendorName.isEmpty()){
            activity.showError(context.getString(R.string.error_input_vendor_name))
            return false
        }else if (model.invoiceVendorAddress.isEmpty()){
            activity.showError(context.getString(R.string.error_input_vendor_address))
            return false
        }else if (model.isInvoiceNeedTaxIdentificationNumber && model.invoiceVendorTaxIdentificationNumber.isEmpty()){
            activity.showError(context.getString(R.string.error_input_identification_number))
            return false
        }else if (isNeedKtp && model.invoiceResidentIdentityNumber.isEmpty()){
            activity.showError(context.getString(R.string.error_input_resident_identification_number))
            return false
        }else if (isPPnActive){
            // These checks run only when PPN is on; a base amount of exactly 0.0 fails, as does an
            // empty invoice number or an empty date.
            if (model.invoiceValueAddedAmount == 0.0){
                activity.showError(context.getString(R.string.error_input_tax_base_amount))
                return false
            }else if (model.invoiceNumber.isEmpty()) {
                activity.showError(context.getString(R.string.error_input_tax_invoice_number))
                return false
            }else if (model.invoiceDateTime.isEmpty()){
                activity.showError(context.getString(R.string.error_input_invoice_date))
                return false
            }
        }
        return true
    }

    // Destroy view
    fun onDestroy(){
        // Empties the shared holder that intentToWithHoldingPicker fills, so its tax types do not
        // outlive this view.
        JJETaxTypePickerDataHolder.clear()
    }

    //Listener
    fun setOnTaxListener(listener: JJETaxListener){
        // Needed before any click works; every picker request and every loading or error message
        // goes through it.
        this.listener = listener
    }

    // Activity Result Intent
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        // The "Data" extra is read as milliseconds (0 if absent); the same instant is stored as
        // yyyy-MM-dd in the model and shown as dd MMM yyyy.
        if (requestCode == 22 && resultCode == JJEConstant.RESULT_CODE_DATE_PICKER && data != null){
            val invoiceDate = invoiceDateFormat.format(Date(data.getLongExtra("Data", 0)))
            model.invoiceDateTime = invoiceDate
            dateTextView.text = simpleDateFormat.format(Date(data.getLongExtra("Data", 0)))
        }else if (requestCode == JJEConstant.REQUEST_CODE_WITH_HOLDING_PICKER && resultCode == JJEConstant.RESULT_CODE_WITH_HOLDING_PICKER && data != null){
            // The list returned by the picker replaces both the local list and the model's list.
            withHoldingTaxModels = data.getParcelableArrayListExtra<JJEWithHoldingTaxModel>("Data")
            model.withHoldingTaxModels = withHoldingTaxModels
            setUpWithHoldingLinearLayout()
        }
    }

    // Calculation logic
    fun calculateAmount(){
        // The calculated amount is base × percentage / 100; for example, 500,000 at 10.0 gives
        // 50,000, and a percentage of 0 gives 0.
        val invoiceValueAddedAmount = model.invoiceValueAddedAmount // PPN
        val invoiceValueAddedPercentage = model.invoiceValueAddedPercentage
        model.invoiceValueAddedCalculatedAmount = invoiceValueAddedAmount * (invoiceValueAddedPercentage / 100)
    }

    // Linear layout generation

    private fun setUpWithHoldingLinearLayout(){
        // All rows are removed first, so calling this repeatedly never duplicates rows.
        withHoldingTaxContainerLinearLayout.removeAllViews()
        for (withHoldingModel in model.withHoldingTaxModels){
            val linearLayout = JJEWithHoldingTaxContainerLinearLayout(context, withHoldingModel, currency)
            withHoldingTaxContainerLinearLayout.addView(linearLayout)
        }
    }

    companion object {
        /**
         * Keys passed to setUpTextWatcher to pick the model property each field writes; only
         * distinct values matter.
         */
        private const val TYPE_VENDOR_NAME                          = 1
        private const val TYPE_VENDOR_ADDRESS                       = 2
        private const val TYPE_VENDOR_INVOICE                       = 3
        private const val TYPE_TAX_IDENTIFICATION_NUMBER            = 4
        private const val TYPE_TAX_RESIDENT_IDENTIFICATION_NUMBER   = 5
    }
}
