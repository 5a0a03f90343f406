/*
 * An abstract detail screen for one expense transaction: it binds its views with ButterKnife and
 * sends every click, lifecycle callback, permission result and activity result to a
 * JJEDetailTransactionController. The controller is obtained by casting the base activity's
 * controller. The controller drives the screen back through the public configure and setUp
 * methods, which fill the receipts, tax, tagging, additional-input and limit views.
 * initiateDefaultValue builds the maps and camera managers and wires the listeners before the base
 * class and the controller initialise, so both managers exist by the time the controller runs. The
 * protected click flags and the lazily created currency text watcher are the only mutable state
 * kept here besides the views.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch

import butterknife.BindView
import butterknife.OnClick
import butterknife.OnLongClick

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJEInvoiceTaxModel
import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEDetailTransactionController
import com.synodex.jojoexpenselib.support.extension.view.JJEDynamicCategoryContainerView
import com.synodex.jojoexpenselib.support.extension.view.JJEExternalDataContainerView
import com.synodex.jojoexpenselib.support.extension.view.JJETaggingContainerView
import com.synodex.jojoexpenselib.support.extension.view.JJETaxContainerLinearLayout
import com.synodex.jojoexpenselib.support.extension.view.listener.JJETaggingListener
import com.synodex.jojoexpenselib.support.extension.view.listener.JJETaxListener
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.utilities.JJEFeatureManager
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.manager.camera.JJUCameraManager
import com.synodex.jojoutilitieslib.manager.camera.listener.JJUCameraListener
import com.synodex.jojoutilitieslib.manager.map.JJUMapsManager
import com.synodex.jojoutilitieslib.manager.map.listener.JJUMapsManagerListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithCancelAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithCancelAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUPersonSelectorContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUCurrencyTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.util.Date

abstract class JJEDetailTransactionActivity: JJEBaseActivity(){

    /**
     * The getter casts again on every access rather than caching the result. If the base
     * controller is of any other type, the first click or lifecycle call reaching it throws
     * ClassCastException.
     */
    private val castedController: JJEDetailTransactionController
        get() = controller as JJEDetailTransactionController

    @BindView(R2.id.menu_expense_picker_update_expense_button)
    lateinit var expenseUpdateButton: JJUButton
    @BindView(R2.id.menu_expense_picker_submit_expense_button)
    lateinit var expenseSubmitButton: JJUButton
    @BindView(R2.id.menu_expense_picker_add_receipt_linearlayout)
    lateinit var addPhotoContainerLinearLayout: LinearLayout
    @BindView(R2.id.menu_expense_picker_photo_linearlayout)
    lateinit var photoContainerLinearLayout: LinearLayout
    @BindView(R2.id.menu_expense_picker_imagethumb_container_linearlayout)
    lateinit var imageThumbContainerLinearLayout: JJUImageThumbContainerLinearLayout
    @BindView(R2.id.menu_expense_picker_apply_additional_inputtext)
    lateinit var additionalInputContainerLinearLayout: JJUAdditionalInputContainerLinearLayout
    @BindView(R2.id.menu_expense_picker_tax_rc_layout)
    lateinit var taxContainerLinearLayout: JJETaxContainerLinearLayout
    @BindView(R2.id.menu_expense_picker_title_textview)
    lateinit var titleTextView: JJUTextView
    @BindView(R2.id.menu_expense_currencypickerlayout_linearlayout)
    lateinit var currencyPickerLayout: LinearLayout
    @BindView(R2.id.menu_expense_picker_logo_currency_imageview)
    lateinit var flagCurrencyImage: ImageView
    @BindView(R2.id.menu_expense_picker_date_picker_textview)
    lateinit var datePickerTextView: JJUTextView
    @BindView(R2.id.menu_expense_picker_project_imagepicker_imageview)
    lateinit var projectIconPickerImageView: ImageView
    @BindView(R2.id.expense_category_imageview)
    lateinit var expenseCategoryImage: ImageView
    @BindView(R2.id.expense_category_textview)
    lateinit var expenseCategoryTextView: JJUTextView
    @BindView(R2.id.category_title_textview)
    lateinit var categoryTitleTextView: JJUTextView
    @BindView(R2.id.menu_expense_picker_category_linearlayout)
    lateinit var expenseCateogryLayout: LinearLayout
    @BindView(R2.id.menu_expense_picker_currency_textview)
    lateinit var currencyNameTextView: JJUTextView
    @BindView(R2.id.menu_expense_picker_description_edittext)
    lateinit var descriptionEditText: JJUEditText
    @BindView(R2.id.menu_expense_picker_amount_edittext)
    lateinit var amountEditText: JJUEditText
    @BindView(R2.id.menu_expense_picker_rate_textview)
    lateinit var rateTextView: JJUTextView
    @BindView(R2.id.menu_expense_picker_converted_amount_textview)
    lateinit var convertedAmountTextView: JJUTextView
    @BindView(R2.id.menu_expense_picker_tag_imagepicker_imageview)
    lateinit var tagTextView: JJUTextView
    @BindView(R2.id.menu_expense_picker_tag_textview)
    lateinit var addTagExpenseTextView: JJUTextView
    @BindView(R2.id.menu_expense_picker_tag_optional_textview)
    lateinit var tagOptionalTextView: JJUTextView
    @BindView(R2.id.menu_expense_picker_note_textview)
    lateinit var noteTextView: JJUTextView
    @BindView(R2.id.menu_expense_picker_note_linear_layout)
    lateinit var noteLinearLayout: LinearLayout
    @BindView(R2.id.menu_expense_picker_container_baggage_container_linearlayout)
    lateinit var dynamicCategoryContainerView: JJEDynamicCategoryContainerView
    @BindView(R2.id.menu_expense_picker_requestor_container_linearlayout)
    lateinit var requestForContainerLinearLayout: JJUPersonSelectorContainerLinearLayout
    @BindView(R2.id.menu_expense_picker_member_container_linearlayout)
    lateinit var memberContainerLinearLayout: JJUPersonSelectorContainerLinearLayout
    @BindView(R2.id.menu_expense_picker_external_approver_container_linearlayout)
    lateinit var externalApproverContainerLinearLayout: JJUPersonSelectorContainerLinearLayout
    @BindView(R2.id.menu_expense_picker_ref_id_textview)
    lateinit var refIdTextView: JJUTextView
    @BindView(R2.id.menu_expense_picker_status_light_textview)
    lateinit var statusCircleTextView: JJUTextView
    @BindView(R2.id.menu_expense_picker_status_textview)
    lateinit var statusTextView: JJUTextView
    @BindView(R2.id.menu_expense_picker_status_and_reference_linearlayout)
    lateinit var statusAndReferenceLayout: LinearLayout
    @BindView(R2.id.menu_expense_picker_delete_expense_button)
    lateinit var expenseDeleteButton: JJUButton
    @BindView(R2.id.menu_expense_picker_report_expense_button)
    lateinit var expenseReportButton: JJUButton
    @BindView(R2.id.menu_expense_picker_project_name_textview)
    lateinit var projectNameTextView: JJUTextView
    @BindView(R2.id.menu_expense_picker_location_text_info)
    lateinit var locationNotFoundTextView: JJUTextView
    @BindView(R2.id.menu_expense_picker_update_delete_button_layout)
    lateinit var updateDeleteButtonLayout: LinearLayout
    @BindView(R2.id.menu_expense_picker_project_container_linearlayout)
    lateinit var projectContainerLinearLayout: LinearLayout
    @BindView(R2.id.menu_expense_picker_submit_imagebutton)
    lateinit var submitImageButton: ImageButton
    @BindView(R2.id.menu_expense_picker_tag_container_linearlayout)
    lateinit var tagContainerLinearLayout: LinearLayout
    @BindView(R2.id.menu_expense_picker_tagging_container_view)
    lateinit var taggingContainerView: JJETaggingContainerView
    @BindView(R2.id.menu_expense_picker_transaction_used_textview)
    lateinit var transactionUsedTextView: JJUTextView
    @BindView(R2.id.tutorial_on_board_relativelayout)
    lateinit var tutorialOnBoardRelativeLayout: RelativeLayout
    @BindView(R2.id.exchange_summary_linearlayout)
    lateinit var exchangeSummaryLinearLayout: LinearLayout
    @BindView(R2.id.propose_exchange_edittext_contents)
    lateinit var numberExternalData: JJUEditText
    @BindView(R2.id.generate_external_data)
    lateinit var generateExternalDataButton: JJUButton
    @BindView(R2.id.menu_expense_category_optional_textview)
    lateinit var optionalDescriptionText: JJUTextView
    @BindView(R2.id.external_data_container_layout)
    lateinit var externalDataView: JJEExternalDataContainerView
    @BindView(R2.id.generate_external_data_linearlayout)
    lateinit var generateExternalLinearLayout: LinearLayout
    @BindView(R2.id.menu_expense_picker_is_use_card)
    lateinit var isUseCardRelativeLayout: RelativeLayout
    @BindView(R2.id.menu_expense_picker_is_use_card_switch_button)
    lateinit var isUseCardSwitch: Switch
    @BindView(R2.id.menu_expense_picker_tax_refid_cash_advance_textview)
    lateinit var refIdCashAdvance: JJUTextView

    /**
     * Created in initiateDefaultValue and used from onStart, onStop and
     * onRequestPermissionsResult. Those callbacks therefore depend on initiateDefaultValue having
     * run first. Subclasses may replace it through the protected setter.
     */
    lateinit var mapsManager: JJUMapsManager
        protected set
    /**
     * Created alongside mapsManager in initiateDefaultValue. It receives permission results
     * through onRequestPermissionsResult.
     */
    lateinit var cameraManager: JJUCameraManager
        protected set
    /**
     * Set only by configureAmountTextWatcher, the first time it runs. The isInitialized check
     * there keeps a single watcher attached to amountEditText.
     */
    lateinit var textWatcher: JJUCurrencyTextWatcher
        private set

    /**
     * isCanChangeCategory and enableClickAction must both be true for a category tap to reach the
     * controller.
     */
    protected var isCanChangeCategory = true
    /**
     * Gates the date, category and tag taps.
     */
    protected var enableClickAction = true
    /**
     * In this class this flag gates only the currency picker tap, not the category tap.
     */
    protected var enableClickCategory = true

    /**
     * The base activity inflates this layout, and the ids bound above must exist in it.
     */
    override fun getContentViewId(): Int {
        return R.layout.activity_detail_transaction
    }

    /**
     * When a receipt thumbnail is removed, its file path goes to the controller, which owns the
     * receipt list.
     */
    private val imageThumbListener = object : JJUImageThumbListener {
        override fun onDeleteImage(filePath: String) {
            castedController.deleteImage(filePath)
        }
    }

    /**
     * Forwards reload, recalculation and amount updates from the additional-input container
     * straight to the controller. configureAdditionalInput passes it in on every setUp call.
     */
    private val additionalInputListener = object : JJUAdditionalContainerListener {
        override fun reloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
            castedController.reloadAdditionalData(model, listener)
        }

        override fun recalculateAdditionalData() {
            castedController.recalculateAdditionalData()
        }

        override fun onUpdateAmount(amount: Double) {
            castedController.onUpdateAmount(amount)
        }
    }

    private val mapsManagerListener = object : JJUMapsManagerListener {

        // A null location is dropped without notifying the controller, and the address text is
        // never used here.
        override fun onSetLocation(latLng: LatLng?, address: String?) {
            latLng?.let {
                castedController.onSetLocation(latLng)

            }
        }

        override fun onMapClicked() {
            castedController.onMapClick()
        }

        override fun onMapReady(googleMap: GoogleMap) {
            castedController.onMapReady()
        }

        // Location permission denial is not passed to the controller; it only shows an error
        // message on this screen.
        override fun onPermissionMapsFailed() {
            showError(getString(R.string.error_check_location_permission))
        }

        // Any camera movement hides the location-not-found label. Nothing in this class shows that
        // label again.
        override fun onCameraMoved() {
            locationNotFoundTextView.visibility = View.GONE
        }
    }

    private val cameraListener = object : JJUCameraListener {
        // A granted camera permission re-enters the same controller entry point that the
        // add-receipt tap uses.
        override fun onPermissionCameraGranted() {
            castedController.onClickAddReceipt()
        }
    }

    /**
     * The managers and listeners are set up before super.initiateDefaultValue and
     * castedController.initiateDefaultValue. That way both calls see a ready maps manager, camera
     * manager and tax listener.
     */
    override fun initiateDefaultValue() {
        mapsManager = JJUMapsManager(this, R.id.add_expense_map_fragment)
        mapsManager.setListener(mapsManagerListener)
        // The map is configured so its location cannot be changed by the user, while its location
        // is set automatically.
        mapsManager.disableChangeMapLocation()
        mapsManager.enableAutoSetLocation()

        cameraManager = JJUCameraManager(this)
        cameraManager.setOnCameraListener(cameraListener)

        // Long-click on the note view must be enabled, or the @OnLongClick handler
        // onNoteLongClicked never fires.
        noteTextView.isLongClickable = true

        submitImageButton.setImageResource(R.drawable.ic_clock)

        flagCurrencyImage.visibility = View.VISIBLE

        val memberLabel = getString(R.string.member)
        memberContainerLinearLayout.setUpView(memberLabel, false, true, 0)

        val approverLabel = getString(R.string.extra_approver)
        externalApproverContainerLinearLayout.setUpView(approverLabel, false, true, 0)

        val requestForLabel = getString(R.string.request_for)
        // The request-for selector gets 1 as its last argument, where the member and
        // extra-approver selectors get 0.
        requestForContainerLinearLayout.setUpView(requestForLabel, false, true, 1)

        // taxListener is declared further down, but as a property it is assigned during
        // construction, before any lifecycle call reaches this method.
        taxContainerLinearLayout.setOnTaxListener(taxListener)

        // Both visibilities read the same preference key, so exactly one of the project and tag
        // containers is shown. When the flag is true the project container is shown; when false,
        // the tag container.
        projectContainerLinearLayout.visibility = if (JJUJojoSharePreference.getDataBoolean("features_expense_41")) View.VISIBLE else View.GONE
        tagContainerLinearLayout.visibility = if (!JJUJojoSharePreference.getDataBoolean("features_expense_41")) View.VISIBLE else View.GONE

        // When multiple currencies are disabled the picker is disabled and dimmed to half opacity.
        // The other branch re-enables it but leaves alpha as it is.
        if (JJEFeatureManager.isDisableMultipleCurrency(this)){
            currencyPickerLayout.isEnabled = false
            currencyPickerLayout.alpha = 0.5f
        } else {
            currencyPickerLayout.isEnabled = true
        }

        super.initiateDefaultValue()

        castedController.initiateDefaultValue()
    }

    /**
     * The additional-input container restores its own state from the bundle before the base
     * activity restores the rest.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        additionalInputContainerLinearLayout.onRestoreInstanceState(savedInstanceState)
        super.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * The additional-input container writes its state into the same bundle that
     * onRestoreInstanceState later hands back to it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        additionalInputContainerLinearLayout.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    /**
     * This method does not filter by request code. Every result goes to the tax container, the
     * additional-input container and then the controller, so each must ignore codes it did not
     * start.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        taxContainerLinearLayout.onActivityResult(requestCode, resultCode, data)

        additionalInputContainerLinearLayout.onActivityResult(requestCode, resultCode, data)

        castedController.onActivityResult(requestCode, resultCode, data)
    }

    override fun onStart() {
        super.onStart()
        mapsManager.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapsManager.onStop()
    }

    /**
     * The controller and tax container are torn down after the base activity's own onDestroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        castedController.onDestroy()
        taxContainerLinearLayout.onDestroy()
    }

    /**
     * The base handling runs first, which may already finish the activity, and only then is the
     * controller told.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        castedController.onBackPressed()
    }

    /**
     * Permission results go to both managers. The camera manager receives only the request code
     * and grant results, not the permission names.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mapsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraManager.onRequestPermissionsResult(requestCode, grantResults)
    }

    @OnClick(R2.id.menu_expense_picker_back_imagebutton)
    internal fun onBackImageClicked() {
        castedController.onClickBack()
    }

    /**
     * The update and submit buttons share one handler, so the controller cannot tell from this
     * call which one was tapped.
     */
    @OnClick(R2.id.menu_expense_picker_update_expense_button, R2.id.menu_expense_picker_submit_expense_button)
    internal fun onUpdateSubmitClicked() {
        castedController.onClickSubmit()
    }

    /**
     * Both the empty add-receipt area and the photo area start the same add-receipt flow.
     */
    @OnClick(R2.id.menu_expense_picker_add_receipt_linearlayout,
            R2.id.menu_expense_picker_photo_linearlayout)
    internal fun onClickAddReceiptClicked() {
        castedController.onClickAddReceipt()
    }

    /**
     * Unlike the date, category and tag taps, this one checks enableClickCategory instead of
     * enableClickAction.
     */
    @OnClick(R2.id.menu_expense_currencypickerlayout_linearlayout)
    internal fun onChangeCurrencyClicked() {
        if (enableClickCategory){
            castedController.onChangeCurrency()
        }
    }

    @OnClick(R2.id.menu_expense_picker_date_picker_textview)
    internal fun onDatePickerClicked() {
        if (enableClickAction) {
            castedController.onDatePickerClicked()
        }
    }

    /**
     * Both the category text and its surrounding layout route here. The controller is reached only
     * if clicks are enabled and the category may be changed.
     */
    @OnClick(R2.id.expense_category_textview, R2.id.menu_expense_picker_category_linearlayout)
    internal fun onChangeCategoryClicked() {
        if (enableClickAction && isCanChangeCategory) {
            castedController.onChangeCategory()
        }
    }

    @OnClick(R2.id.menu_expense_picker_tag_imagepicker_imageview, R2.id.menu_expense_picker_tag_textview)
    internal fun onChangeTagClicked() {
        if (enableClickAction) {
            castedController.onChangeTag()
        }
    }

    @OnClick(R2.id.menu_expense_picker_delete_expense_button)
    internal fun onDeleteClicked() {
        castedController.onClickDelete()
    }

    /**
     * The clock image button, whose icon is set in initiateDefaultValue, asks the controller to
     * show the log rather than submit.
     */
    @OnClick(R2.id.menu_expense_picker_submit_imagebutton)
    internal fun onSubmitClicked() {
        castedController.onClickShowLog()
    }

    @OnClick(R2.id.menu_expense_picker_report_expense_button)
    internal fun onReportClicked() {
        castedController.onReportClicked()
    }

    @OnClick(R2.id.tutorial_on_board_textview)
    internal fun onTutorialClicked() {
        castedController.onTutorialClicked()
    }

    @OnClick(R2.id.tutorial_on_board_relativelayout)
    internal fun onBaseOnBoardClicked() {
        castedController.onBaseOnBoardClicked()
    }

    /**
     * Returning true marks the long click as consumed, so Android does not treat the release as an
     * ordinary click.
     */
    @OnLongClick(R2.id.menu_expense_picker_note_textview)
    internal fun onNoteLongClicked(): Boolean {
        castedController.onLongClickNote()
        return true
    }

    /**
     * An empty number field is ignored. Otherwise the raw text, untrimmed, goes to the controller.
     */
    @OnClick(R2.id.generate_external_data)
    internal fun generateExternalData(){
        if(numberExternalData.text.toString().isNotEmpty()){
            castedController.onGenerateExternalDataClicked(numberExternalData.text.toString())
        }
    }

    @OnClick(R2.id.menu_expense_picker_project_name_textview, R2.id.menu_expense_picker_project_imagepicker_imageview)
    internal fun onProjectClicked() {
        castedController.onProjectClicked()
    }

    fun refreshDynamicView() {
        dynamicCategoryContainerView.refreshList()
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden request-for selector takes no space in the
     * layout.
     */
    fun configureRequestForView(isShow: Boolean) {
        requestForContainerLinearLayout.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /**
     * The first call creates the currency watcher, attaches it to amountEditText and routes parsed
     * values to the controller. Later calls only switch its currency, so repeated calls never
     * stack watchers. For example, configureAmountTextWatcher("USD") followed by
     * configureAmountTextWatcher() leaves one watcher set to "IDR". The input type is reset for
     * the given currency on every call.
     */
    fun configureAmountTextWatcher(currency: String = "IDR") {
        if (!::textWatcher.isInitialized) {
            val cashWatcherListener = object : JJUTextWatcherListener {
                override fun onTextValueChanged(number: Number) {
                    castedController.onTextAmountValueChanged(number)
                }
            }

            textWatcher = JJUCurrencyTextWatcher(amountEditText,
                    currency,
                    cashWatcherListener)
            amountEditText.addTextChangedListener(textWatcher)
        } else {
            textWatcher.updateCurrency(currency)
        }

        JJEUIHelper.setInputType(this, currency, amountEditText)
    }

    /**
     * getActivity hands the tax container this activity, and the container's add-withholding and
     * calendar taps are relayed to the controller.
     */
    private val taxListener = object : JJETaxListener {
        override fun getActivity(): JJUBaseActivity = this@JJEDetailTransactionActivity

        override fun onAddMoreWithHoldingClicked() {
            castedController.onAddMoreWithHoldingClicked()
        }

        override fun onCalendarPickerClicked() {
            castedController.onCalendarPickerClicked()
        }

    }

    /**
     * A confirm/cancel warning shown when the external data number changes. Confirm clears the
     * rendered external data and tells the controller to reset. Cancel asks the controller to
     * restore the previous number.
     */
    fun showExternalDataAlertDialog(){
        val alertDialog = JJUConfirmationWithCancelAlertDialog(this)
        alertDialog.setTitle(getString(R.string.warning))
        alertDialog.setMessage(getString(R.string.warning_changed_external_data_number))

        alertDialog.setListener(confirmationAlertDialogListener)
        alertDialog.show()
    }

    private val confirmationAlertDialogListener = object: JJUConfirmationWithCancelAlertDialogListener {
        override fun onChoose() {
            // The views are removed here before the controller resets its external data, so stale
            // rows do not stay on screen.
            externalDataView.removeAllViews()
            castedController.onResetExternalData()
        }

        override fun onCancel() {
            castedController.onRevertExternalDataNumber()
        }
    }

    /**
     * GONE removes the tax section from the layout entirely when tax is not required.
     */
    fun setUpTaxLayout(isRequireTax: Boolean) {
        if (isRequireTax) {
            taxContainerLinearLayout.visibility = View.VISIBLE
        } else {
            taxContainerLinearLayout.visibility = View.GONE
        }
    }

    /**
     * Each call hands the full receipt list and the same delete listener to the thumbnail
     * container.
     */
    fun configureImage(filePathList: MutableList<JJEReceiptModel>) {
        imageThumbContainerLinearLayout.setUpData(filePathList, imageThumbListener)
    }

    fun setUpCategoryName(categoryName: String) {
        categoryTitleTextView.text = categoryName
    }

    /**
     * The date is passed as epoch milliseconds under "selected_date". The picked result comes back
     * through onActivityResult with the caller's request code, which all three result handlers
     * receive.
     */
    fun showDatePicker(date: Date, requestCode: Int) {
        val datePickerIntent = Intent(this, JJUCalendarPickerActivity::class.java)
        datePickerIntent.putExtra("selected_date", date.time)
        startActivityForResult(datePickerIntent, requestCode)
    }

    private val taggingListener = object : JJETaggingListener {
        override fun onAddTagPerson() {
            castedController.onAddTagPerson()
        }

        override fun onGoToDetailPerson() {
            castedController.onGoToDetailPerson()
        }

        override fun onDeletePerson(model: JJETaggingModel) {
            castedController.onDeletePerson(model)
        }
    }

    /**
     * The listener is assigned before setUpData, so callbacks raised while the list is being shown
     * already reach the controller.
     */
    fun configureTaggingView(list: MutableList<JJETaggingModel>, currency: String, isEditable: Boolean) {
        taggingContainerView.listener = taggingListener
        taggingContainerView.setUpData(list, currency, isEditable)
    }

    /**
     * A null currency becomes "IDR" and a null rate becomes 1.0, but isFromEdit forces the rate to
     * 1.0 regardless. For example, (null, 15000.0, isFromEdit=false) passes "IDR" and 15000.0,
     * while isFromEdit=true passes "IDR" and 1.0. The amount field is then disabled whenever the
     * container reports a multiplier calculate type.
     */
    fun setUpDataAdditionalInputContainer(inputModelList: MutableList<JJUAdditionalInputModel>, currency: String?, rate: Double?, isEditable: Boolean, isFromEdit: Boolean = false) {
        val currencyCode = currency ?: "IDR"
        val rateValue = rate ?: 1.0
        additionalInputContainerLinearLayout.setUpData(inputModelList, currencyCode, if (isFromEdit) 1.0 else rateValue, isEditable, additionalInputListener, true)
        amountEditText.isEnabled = !additionalInputContainerLinearLayout.isMultiplierCalculateTypeAvailable()
    }

    fun configureTax(isTaxActive: Boolean, isEditable: Boolean, taxModel: JJEInvoiceTaxModel, userModel: JJUUserModel) {
        taxContainerLinearLayout.configureData(isTaxActive, isEditable, taxModel, userModel)
    }

    /**
     * The picker's result returns with REQUEST_CODE_DETAIL_PERSON and reaches the controller
     * through onActivityResult.
     */
    fun intentToDetailPersonPicker(list: MutableList<JJETaggingModel>){
        val detailPersonPicker = JJETagPeopleWithRcPickerActivity.createIntent(this, list, false)
        startActivityForResult(detailPersonPicker, JJEConstant.REQUEST_CODE_DETAIL_PERSON)
    }

    /**
     * Category transactions show a count: used 3 with total 10 gives "3 / 10" plus the label, and
     * total 0 gives "3 " plus the label. Other transactions show total minus used as money: total
     * 500000 and used 125000 give "IDR 375,000" with the formatter's grouping. The result is
     * negative when used exceeds total. The "IDR" default applies only when the argument is
     * omitted, not when null is passed.
     */
    fun setUpDataToLimitTransaction(isExpenseCategoryTransaction:Boolean, currencyCode: String? = "IDR", transactionUsed:Int, totalUsed:Int){
        if (isExpenseCategoryTransaction){
            if (totalUsed > 0){
                transactionUsedTextView.text = transactionUsed.toString() + " / " + totalUsed + getString(R.string.transaction_used)
            } else {
                transactionUsedTextView.text = transactionUsed.toString() + " " + getString(R.string.transaction_used)
            }
        } else {
            transactionUsedTextView.text = "Amount Remaining : $currencyCode ${JJUCurrencyHelper.generateNumberFormatter(currencyCode).format((totalUsed-transactionUsed).toDouble())}"
        }
    }

    /**
     * Only makes the limit text visible. Nothing in this class hides it again, and the text itself
     * comes from setUpDataToLimitTransaction.
     */
    fun showLimitTransactionView(){
        transactionUsedTextView.visibility = View.VISIBLE
    }

    /**
     * Hides the tutorial overlay, which is also what onBaseOnBoardClicked's controller call can
     * use to dismiss it.
     */
    fun hideTutorialOnBoard(){
        tutorialOnBoardRelativeLayout.visibility = View.GONE
    }
}
