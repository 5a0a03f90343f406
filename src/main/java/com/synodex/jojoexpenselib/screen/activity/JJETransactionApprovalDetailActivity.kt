/*
 * Shows one expense transaction awaiting approval and passes the approver's actions to
 * JJETransactionApprovalDetailController. ButterKnife binds the views. initiateDefaultValue sets
 * button visibility from stored flags, prepares the maps and camera managers and locks most
 * fields. The controller then fills the screen through setUpModelToUI, configureImage,
 * setUpDataAdditionalInputContainer and setUpBudgetUI. Clicks and listener callbacks are forwarded
 * to the controller, and approve or reject go through confirmation dialogs that carry a note.
 * Lifecycle, permission and activity-result events are relayed to the maps manager, camera
 * manager, tax container and additional-input container, and three shared decimal watchers keep
 * the converted amount equal to amount times rate.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Switch

import butterknife.BindView
import butterknife.OnClick

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJETransactionApprovalDetailController
import com.synodex.jojoexpenselib.screen.fragment.JJEBudgetDetailFragment
import com.synodex.jojoexpenselib.support.extension.view.JJETaggingContainerView
import com.synodex.jojoexpenselib.support.extension.view.JJETaxContainerLinearLayout
import com.synodex.jojoexpenselib.support.extension.view.listener.JJETaxListener
import com.synodex.jojoutilitieslib.manager.camera.JJUCameraManager
import com.synodex.jojoutilitieslib.manager.camera.listener.JJUCameraListener
import com.synodex.jojoutilitieslib.manager.map.JJUMapsManager
import com.synodex.jojoutilitieslib.manager.map.listener.JJUMapsManagerListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUAdditionalInputContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUPersonSelectorContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener
import com.synodex.jojoutilitieslib.support.extentions.watcher.JJUDecimalTextWatcher
import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.core.ImageLoader

import java.text.SimpleDateFormat
import java.util.Locale

class JJETransactionApprovalDetailActivity: JJEBaseActivity() {

    @BindView(R2.id.approval_detail_project_text_view)
    lateinit var projectTextView: JJUTextView
    @BindView(R2.id.approval_detail_category_text_view)
    lateinit var categoryTextView: JJUTextView
    @BindView(R2.id.approval_detail_category_icon_image_view)
    lateinit var categoryImageView: ImageView
    @BindView(R2.id.approval_detail_amount_edit_text)
    lateinit var amountEditText: JJUEditText
    @BindView(R2.id.approval_detail_converted_amount_edit_text)
    lateinit var convertedAmountEditText: JJUEditText
    @BindView(R2.id.transaction_approval_detail_rate_edit_text)
    lateinit var rateEditText: JJUEditText
    @BindView(R2.id.approval_detail_currency_picker_icon)
    lateinit var currencyPickerIcon: ImageView
    @BindView(R2.id.approval_detail_currency_text_view)
    lateinit var currencyTextView: JJUTextView
    @BindView(R2.id.approval_detail_date_text_view)
    lateinit var dateTextView: JJUTextView
    @BindView(R2.id.approval_detail_image_thumb_container_linear_layout)
    lateinit var imageThumbContainerLinearLayout: JJUImageThumbContainerLinearLayout
    @BindView(R2.id.approval_detail_description_edit_text)
    lateinit var descriptionEditText: JJUEditText
    @BindView(R2.id.approval_detail_member_person_selector_container_linear_layout)
    lateinit var memberPersonSelectorContainerLinearLayout: JJUPersonSelectorContainerLinearLayout
    @BindView(R2.id.transaction_approval_detail_tax_container_linear_layout)
    lateinit var taxContainerLinearLayout: JJETaxContainerLinearLayout
    @BindView(R2.id.approval_detail_additional_input_container_linear_layout)
    lateinit var additionalInputContainerLinearLayout: JJUAdditionalInputContainerLinearLayout
    @BindView(R2.id.transaction_approval_detail_title_converted_amount_text_view)
    lateinit var titleConvertedAmountTextView: JJUTextView
    @BindView(R2.id.transaction_approval_detail_exchange_linear_layout)
    lateinit var exchangeLinearLayout: LinearLayout
    @BindView(R2.id.transaction_approval_detail_graph_container_frame_layout)
    lateinit var graphContainerFrameLayout: FrameLayout
    @BindView(R2.id.transaction_approval_detail_add_photo_container_linear_layout)
    lateinit var addPhotoContainerLinearLayout: LinearLayout
    @BindView(R2.id.approval_detail_is_card_switch)
    lateinit var isUseCardSwitch: Switch
    @BindView(R2.id.approval_detail_is_card_layout)
    lateinit var isUseCardLayout: RelativeLayout
    @BindView(R2.id.approval_detail_project_container_linear_layout)
    lateinit var projectContainerLinearLayout: LinearLayout
    @BindView(R2.id.approval_detail_tag_container_linear_layout)
    lateinit var tagContainerLinearLayout: LinearLayout
    @BindView(R2.id.transaction_detail_tagging_container_view)
    lateinit var taggingContainer: JJETaggingContainerView
    @BindView(R2.id.approval_detail_tag_text_view)
    lateinit var tagTextView: JJUTextView
    @BindView(R2.id.transaction_detail_no_tagging_text_view)
    lateinit var noTaggingTextView: JJUTextView
    @BindView(R2.id.transaction_approval_detail_rollback_relative_layout)
    lateinit var rollbackRelativeLayout: RelativeLayout
    @BindView(R2.id.transaction_approval_detail_approve_relative_layout)
    lateinit var approveRelativeLayout: RelativeLayout
    @BindView(R2.id.transaction_approval_detail_approve_relative_layout2)
    lateinit var approveRelativeLayout2: RelativeLayout

    @BindView(R2.id.header_title_text_view)
    lateinit var titleTextView: JJUTextView
    @BindView(R2.id.header_log_image_button)
    lateinit var logImageButton: ImageButton

    @BindView(R2.id.approval_detail_location_not_found_text_view)
    lateinit var locationNotFoundTextView: JJUTextView
    @BindView(R2.id.transaction_approval_detail_approve_text_view)
    lateinit var approveTextView: JJUTextView

    /**
     * Set by setUpModelToUI and checked only by onChangeTagClicked. It starts true, so tag clicks
     * work before any data arrives.
     */
    private var enableClickAction: Boolean = true
    private var isBudgetHide: Boolean = true

    /**
     * Assigned in initiateDefaultValue. onStart, onStop and onRequestPermissionsResult read it, so
     * reaching them before that assignment makes lateinit throw.
     */
    lateinit var mapsManager: JJUMapsManager
    lateinit var cameraManager: JJUCameraManager
    /**
     * The three watchers stay null until configureAmountTextWatcher first creates them. Later
     * calls reuse the stored instance, so setUpModelToUI can run again without stacking a second
     * watcher on the same field.
     */
    var convertedAmountTextWatcher: JJUDecimalTextWatcher? = null
    var rateTextWatcher: JJUDecimalTextWatcher? = null
    var amountTextWatcher: JJUDecimalTextWatcher? = null

    /**
     * Lazy, so the controller is built once, on first access through the controller getter.
     */
    private val controllerLazy = lazy { JJETransactionApprovalDetailController(this)}
    /**
     * Runs during construction and reads the controller getter, which forces controllerLazy. It
     * must stay below controllerLazy, because Kotlin runs property initializers in declaration
     * order and the lazy holder would still be null if this line ran first.
     */
    private val castedController = controller as JJETransactionApprovalDetailController
    /**
     * Hands the note typed in the approve confirmation dialog to the controller's onApprove.
     */
    private val approveListener: JJUConfirmationWithMessageAlertDialogListener = object: JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            castedController.onApprove(message)
        }
    }
    /**
     * Hands the note typed in the reject confirmation dialog to the controller's onReject.
     */
    private val rejectListener: JJUConfirmationWithMessageAlertDialogListener = object: JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            castedController.onReject(message)
        }
    }

    /**
     * Passed to the thumbnail container in configureImage. Deleting a thumbnail forwards that file
     * path to the controller.
     */
    private val imageThumbListener = object: JJUImageThumbListener {
        override fun onDeleteImage(filePath: String) {
            castedController.onDeleteImage(filePath)
        }

    }

    /**
     * Passed to the additional-input container. Recalculation is a no-op here, while reload
     * requests and amount updates go to the controller.
     */
    private val additionalContainerListener = object : JJUAdditionalContainerListener{
        override fun recalculateAdditionalData() {}
        override fun reloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
            castedController.onReloadAdditionalData(model, listener)
        }

        override fun onUpdateAmount(amount: Double) {
            castedController.onUpdateAmount(amount)
        }
    }


    override fun getContentViewId(): Int {
        return R.layout.activity_transaction_approval_detail
    }

    /**
     * Overrides the base property by returning the lazily built controller, so every read gets the
     * same instance.
     */
    override val controller: JJEBaseController get() {
        return controllerLazy.value
    }

    /**
     * The flag-driven visibility is applied before super.initiateDefaultValue. The controller's
     * own initiateDefaultValue runs after the base setup, and the field locking comes last.
     */
    override fun initiateDefaultValue() {
        if (JJUJojoSharePreference.getDataBoolean("features_expense_27")) {
            graphContainerFrameLayout.visibility = View.VISIBLE
        } else {
            graphContainerFrameLayout.visibility = View.GONE
        }

        // This flag picks which of the two approve layouts is shown and whether rollback is
        // offered. Both approve layouts share the onApproveClicked handler, so either one approves
        // the same way.
        if (JJUJojoSharePreference.getDataBoolean("features_expense_54")) {
            rollbackRelativeLayout.visibility = View.VISIBLE
            approveRelativeLayout.visibility = View.GONE
            approveRelativeLayout2.visibility = View.VISIBLE
        } else {
            rollbackRelativeLayout.visibility = View.GONE
            approveRelativeLayout.visibility = View.VISIBLE
            approveRelativeLayout2.visibility = View.GONE
        }

        super.initiateDefaultValue()
        castedController.initiateDefaultValue()
        projectTextView.isEnabled = false
        titleTextView.setText(R.string.approval_detail)
        logImageButton.setImageDrawable(resources.getDrawable(R.drawable.ic_clock))
        // The map only displays a location. Location requests are turned off and the user cannot
        // move the chosen location.
        mapsManager = JJUMapsManager(this, R.id.transaction_approval_detail_map_fragment)
        mapsManager.setListener(mapsManagerListener)
        mapsManager.disableRequestLocation()
        mapsManager.disableChangeMapLocation()
        cameraManager = JJUCameraManager(this)
        cameraManager.setOnCameraListener(cameraListener)
        taxContainerLinearLayout.setOnTaxListener(taxListener)
        // Locks the fields once at startup. The amount field's enabled state is recomputed later
        // in setUpDataAdditionalInputContainer.
        disableAllFieldExceptAmount()
        if(JJUJojoSharePreference.getDataBoolean("features_expense_29")) {
            taggingContainer.visibility = View.VISIBLE
        } else {
            taggingContainer.visibility = View.GONE
        }
    }

    /**
     * The additional-input container writes its own state into the same bundle as the activity and
     * reads it back in onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        additionalInputContainerLinearLayout.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        additionalInputContainerLinearLayout.onRestoreInstanceState(savedInstanceState)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        additionalInputContainerLinearLayout.onBackPressed()
    }

    /**
     * The same result goes to the additional-input container, the tax container and the
     * controller, in that order.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        additionalInputContainerLinearLayout.onActivityResult(requestCode, resultCode, data)
        taxContainerLinearLayout.onActivityResult(requestCode, resultCode, data)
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
     * The camera manager gets only the request code and grant results, while the maps manager also
     * gets the permission names.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraManager.onRequestPermissionsResult(requestCode, grantResults)
        mapsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    @OnClick(R2.id.transaction_approval_detail_approve_relative_layout, R2.id.transaction_approval_detail_approve_relative_layout2)
    internal fun onApproveClicked() {
        castedController.onClickApprove()
    }

    @OnClick(R2.id.header_back_relative_layout)
    internal fun onBackClicked() {
        onBackPressed()
    }

    /**
     * Despite the handler's name, the clock button in the header opens the log through
     * intentToLog.
     */
    @OnClick(R2.id.header_log_image_button)
    internal fun onSubmitClicked() {
        castedController.intentToLog()
    }

    @OnClick(R2.id.transaction_approval_detail_reject_relative_layout)
    internal fun onRejectClicked() {
        castedController.onClickReject()
    }

    @OnClick(R2.id.transaction_approval_detail_rollback_relative_layout)
    internal fun onRollbackClicked() {
        castedController.onClickRollback()
    }

    /**
     * Does nothing when setUpModelToUI last received enableClickAction false.
     */
    @OnClick(R2.id.approval_detail_tag_text_view)
    internal fun onChangeTagClicked() {
        if (enableClickAction)
            castedController.onChangeTag()
    }

    @OnClick(R2.id.transaction_approval_detail_add_photo_text_view, R2.id.transaction_approval_detail_add_photo_image_view)
    internal fun onClickAddImage() {
        castedController.addImage()
    }

    // Creates and attaches a watcher on first use, otherwise only switches its currency
    private fun configureAmountTextWatcher(currency: String, textWatcher: JJUDecimalTextWatcher?, editText: JJUEditText, listener: JJUTextWatcherListener?) : JJUDecimalTextWatcher {
        // On the first call textWatcher is null, so a watcher is built and attached to editText.
        // On later calls the stored watcher is passed in and only its currency changes. The caller
        // must store the returned watcher, otherwise the next call attaches another one.
        var watcher = textWatcher
        if (watcher == null) {
            watcher = JJUDecimalTextWatcher(editText, currency, listener)
            editText.addTextChangedListener(watcher)
        } else {
            watcher.updateCurrency(currency)
        }

        return watcher
    }

    /**
     * Shows the budget fragment in the graph container. The fragment gets its arguments from
     * setUpExtraData with the expense ID and the value 1, and it replaces any fragment already in
     * the container.
     */
    fun setUpBudgetUI(expenseID: Long) {
        val fragment = JJEBudgetDetailFragment()
        val bundle = JJEBudgetDetailFragment.setUpExtraData(expenseID, 1)
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.approval_detail_graph_container_frame_layout, fragment)
        transaction.commit()
    }

    fun setUpModelToUI(model: JJEDetailApprovalModel,
                       enableClickAction: Boolean,
                       isTaxActive: Boolean,
                       userModel: JJUUserModel) {

        // Stored for onChangeTagClicked, which ignores tag clicks while this is false.
        this.enableClickAction = enableClickAction

        // Only a rate of exactly 1.0 counts as single-currency. Then the expense currency is shown
        // directly and the exchange row is hidden. Any other rate, such as 0.5 or 15000.0, takes
        // the exchange branch.
        if (model.exchangeModel.rate == 1.0) {
            currencyTextView.text = model.currency

            // The flag image URL is the flag base URL, then the currency code, then ".png".
            val url = JJUConstantConnection.getURL_FLAG() + model.currency + ".png"
            ImageLoader.getInstance().displayImage(url, currencyPickerIcon)
            amountEditText.setText(JJUCurrencyHelper.generateNumberFormatter(model.currency).format(model.amount))
            exchangeLinearLayout.visibility = View.GONE

            convertedAmountTextWatcher = configureAmountTextWatcher(model.currency, convertedAmountTextWatcher, amountEditText, null)
        } else {
            exchangeLinearLayout.visibility = View.VISIBLE
            val exchangeModel = model.exchangeModel

            // In the exchange branch the picker shows the original currency from exchangeModel.
            // The converted-amount title names the model currency the amount is converted into.
            currencyTextView.text = exchangeModel.currency

            titleConvertedAmountTextView.text = getString(R.string.converted_amount) + "(" + model.currency + ")"

            val currencyUrl = JJUConstantConnection.getURL_FLAG() + exchangeModel.currency + ".png"
            ImageLoader.getInstance().displayImage(currencyUrl, currencyPickerIcon)

            // The amount is formatted in the original currency, while the converted amount and the
            // rate use the model currency's formatter.
            amountEditText.setText(JJUCurrencyHelper.generateNumberFormatter(exchangeModel.currency).format(exchangeModel.amount))
            convertedAmountEditText.setText(JJUCurrencyHelper.generateNumberFormatter(model.currency).format(exchangeModel.convertedAmount))
            rateEditText.setText(JJUCurrencyHelper.generateNumberFormatter(model.currency).format(exchangeModel.rate))

            // Recomputes the converted amount whenever amount or rate changes
            val listener = object : JJUTextWatcherListener {
                // Recomputes from the watchers' parsed values, not from the field text. For
                // example, amount 100 and rate 15000 write 1500000 formatted for the model
                // currency. A watcher that does not exist yet counts as 0.0, so the product is 0
                // until both exist.
                override fun onTextValueChanged(number: Number) {
                    val amount = amountTextWatcher?.amount ?: 0.0
                    val rate = rateTextWatcher?.amount ?: 0.0
                    convertedAmountEditText.setText(JJUCurrencyHelper.generateNumberFormatter(model.currency).format(amount*rate))
                }
            }

            // Amount and rate share the recompute listener. The converted field's watcher gets no
            // listener, so writing the computed value does not start another recomputation.
            amountTextWatcher = configureAmountTextWatcher(exchangeModel.currency, amountTextWatcher, amountEditText, listener)
            rateTextWatcher = configureAmountTextWatcher(model.currency, rateTextWatcher, rateEditText, listener)
            convertedAmountTextWatcher = configureAmountTextWatcher(model.currency, convertedAmountTextWatcher, convertedAmountEditText, null)
        }

        // The project label is chosen in this order: the first project's name; otherwise a
        // no-project text if tagging entries exist; otherwise an empty-project text, and the
        // tagging container is hidden.
        if (model.projectList.isNotEmpty()) {
            projectTextView.text = model.projectList.get(0).projectName
        } else if (model.taggingList.isNotEmpty()) {
            projectTextView.setText(R.string.no_project)
        } else {
            projectTextView.setText(R.string.empty_project)
            taggingContainer.visibility = View.GONE
        }

        categoryImageView.setImageResource(JJUUtils.getIcon(model.icon))
        categoryTextView.text = model.expenseName
        // A tagId of 0 is treated as no tag and shows a fixed message instead of the tag name.
        if (model.tagId == 0L) {
            tagTextView.setText(R.string.no_tag_message)
        } else {
            tagTextView.text = model.tagName
        }

        // The pattern gives day, short month name and four-digit year, with the month name in the
        // current user's configured language.
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale(JJUGlobalValue.getCurrentUser().property.propertyLanguage))
        dateTextView.text = sdf.format(model.dateTime)

        // When isDescription is false the description field is left as it was.
        if (model.isDescription)
            descriptionEditText.setText(model.description)

        val memberLabel = getString(R.string.member)
        // The selector is set up on every call, and it is hidden when there are no members.
        memberPersonSelectorContainerLinearLayout.setUpView(memberLabel, false, false, 0)
        if (model.memberList.size == 0) {
            memberPersonSelectorContainerLinearLayout.visibility = View.GONE
        } else {
            memberPersonSelectorContainerLinearLayout.visibility = View.VISIBLE
            memberPersonSelectorContainerLinearLayout.setUpData(model.memberList)
        }
        val invoiceTax = model.invoiceTaxModel

        // Tax data is loaded only when an invoice tax model exists. The container's visibility is
        // decided separately from isTaxActive below.
        if (invoiceTax != null) {
            taxContainerLinearLayout.configureData(isTaxActive, false, invoiceTax, userModel)
        }
        // The tagging entries are shown with the model currency, and the no-tagging text appears
        // only when the list is empty.
        taggingContainer.setUpData(model.taggingList, model.currency, false)
        if (model.taggingList.size > 0) noTaggingTextView.visibility = View.GONE else noTaggingTextView.visibility = View.VISIBLE

        if (!isTaxActive) {
            taxContainerLinearLayout.visibility = View.GONE
        } else {
            taxContainerLinearLayout.visibility = View.VISIBLE
        }

        logImageButton.visibility = View.VISIBLE

        // When this flag is off, the tag row replaces the project row. The tagging container's
        // visibility is then set again from flag 29, which replaces the empty-project hide applied
        // above.
        if (!JJUJojoSharePreference.getDataBoolean("features_expense_41")) {
            projectContainerLinearLayout.visibility = View.GONE
            tagContainerLinearLayout.visibility = View.VISIBLE
            if(JJUJojoSharePreference.getDataBoolean("features_expense_29")) {
                taggingContainer.visibility = View.VISIBLE
            } else {
                taggingContainer.visibility = View.GONE
            }
        } else {
            projectContainerLinearLayout.visibility = View.VISIBLE
            tagContainerLinearLayout.visibility = View.GONE
        }
    }

    // Once focus changes, the thumbnail list takes over the add-photo area and that area is hidden
    fun hideAddPhotoContainer() {
        val viewTreeObserver = addPhotoContainerLinearLayout.viewTreeObserver
        // The listener is added only while the observer is alive and is never removed, so it runs
        // on every focus change in the window. The thumbnails take the add-photo area's height
        // plus 10 pixels; for example, 120 becomes 130.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalFocusChangeListener(object : ViewTreeObserver.OnGlobalFocusChangeListener {
                override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
                    val params = imageThumbContainerLinearLayout.layoutParams as LinearLayout.LayoutParams
                    params.height = addPhotoContainerLinearLayout.height + 10
                    imageThumbContainerLinearLayout.layoutParams = params
                    addPhotoContainerLinearLayout.visibility = View.GONE
                }
            })
        }
    }

    /**
     * The thumbnails get imageThumbListener, so deleting one reaches the controller's
     * onDeleteImage.
     */
    fun configureImage(filePathList: MutableList<JJEReceiptModel>) {
        imageThumbContainerLinearLayout.setUpData(filePathList, imageThumbListener, true)
    }

    /**
     * A type equal to "TransactionVerification", in any letter case, shows the update message.
     * Every other type shows the approve message, and both go to approveListener.
     */
    fun showConfirmationForApprove(type: String) {
        val approveMessage: String = getString(R.string.approve_this_message)
        var message: String = approveMessage
        if (type.equals("TransactionVerification", ignoreCase = true)) {
            message = getString(R.string.update_this_message)
        }

        dialogConfirmationWithNote(getString(R.string.confirmation), message, approveListener)
    }

    /**
     * Uses the dialog overload with the extra true argument and sends the chosen note to
     * rejectListener.
     */
    fun showConfirmationForReject() {
        val rejectMessage: String = getString(R.string.reject_this_message)
        dialogConfirmationWithNote(getString(R.string.confirmation), rejectMessage, true, rejectListener)
    }

    /**
     * After loading the inputs, the amount field is editable only when no input of the multiplier
     * calculation type is present.
     */
    fun setUpDataAdditionalInputContainer(inputModelList: MutableList<JJUAdditionalInputModel>, currency: String, isEditable: Boolean) {
        additionalInputContainerLinearLayout.setUpData(inputModelList, currency, isEditable, additionalContainerListener, true)
        amountEditText.isEnabled = !additionalInputContainerLinearLayout.isMultiplierCalculateTypeAvailable()
    }

    /**
     * Apart from the amount rule shared with setUpDataAdditionalInputContainer, the description,
     * category, currency and date views are disabled. The add-photo area is also set to collapse
     * on the next focus change.
     */
    fun disableAllFieldExceptAmount() {
        amountEditText.isEnabled = !additionalInputContainerLinearLayout.isMultiplierCalculateTypeAvailable()
        descriptionEditText.isEnabled = false
        categoryImageView.isEnabled = false
        categoryTextView.isEnabled = false
        currencyPickerIcon.isEnabled = false
        currencyTextView.isEnabled = false
        dateTextView.isEnabled = false
        hideAddPhotoContainer()
    }

    /**
     * Like the other listener properties, this is built during construction, so it exists before
     * initiateDefaultValue hands it to the maps manager.
     */
    private val mapsManagerListener = object: JJUMapsManagerListener {
        override fun onMapReady(map: GoogleMap) {
            castedController.onMapReady()
        }

        override fun onSetLocation(latLng: LatLng, location: String?) {
        }

        override fun onMapClicked() {
        }

        // Moving the map camera hides the location-not-found label.
        override fun onCameraMoved() {
            locationNotFoundTextView.visibility = View.GONE
        }

        // When the location permission fails, an error is shown and the controller is not told.
        override fun onPermissionMapsFailed() {
            showError(getString(R.string.error_check_location_permission))
        }
    }

    private val cameraListener = object: JJUCameraListener {
        // Opens the camera screen through the controller only after the camera permission is
        // granted.
        override fun onPermissionCameraGranted() {
            castedController.intentToCameraActivity()
        }
    }

    /**
     * Tax container events that need the controller are forwarded to it. getActivity returns this
     * activity to the container.
     */
    private val taxListener = object : JJETaxListener {
        override fun onCalendarPickerClicked() {
            castedController.onCalendarPickerClicked()
        }

        override fun onAddMoreWithHoldingClicked() {
            castedController.onAddMoreWithHoldingClicked()
        }

        override fun getActivity(): JJUBaseActivity {
            return this@JJETransactionApprovalDetailActivity
        }

    }
}
