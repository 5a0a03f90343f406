/*
 * Keeps the editable state of one expense transaction form (amount, currencies, date, location,
 * category, receipts, people, project tagging, additional inputs and external data) and pushes
 * each change onto the views of the JJEDetailTransactionActivity it is given. initiateDefaultValue
 * binds the person containers to their lists, loads the current user and default currencies, lets
 * the subclass read its expense through loadDataExpenseFromIntent, and then applies the intent
 * extras. Pickers are opened with startActivityForResult. Their answers come back through
 * onActivityResult, which routes them to onSelectCategory, onSelectCurrency and the list updates.
 * Server lookups go through the connection managers and update the same fields from their
 * callbacks. Submitting runs validateInput, copies the final view values into fields and hands off
 * to the subclass's submitData, while onSaveInstanceState and onRestoreInstanceState carry the
 * form across recreation through a Bundle.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import com.google.android.gms.maps.model.LatLng
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJECategoryConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJETransactionConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEAdditionalInputRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJECategoryCashAdvanceRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJECategoryTransactionRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJEGetDynamicCategoryListListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJEGetDynamicCategoryListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJEProjectListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJERequestExtraDataListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETransactionLimitListener
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCategoryManager
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.JJEDynamicCategoryModel
import com.synodex.jojoexpenselib.model.JJEInvoiceTaxModel
import com.synodex.jojoexpenselib.model.JJEProjectModel
import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.model.ui.JJEDynamicContainerViewModel
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.screen.activity.JJEDetailCashAdvanceActivity
import com.synodex.jojoexpenselib.screen.activity.JJEDetailTransactionActivity
import com.synodex.jojoexpenselib.screen.activity.JJEMultiplePersonPickerActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionCategoryPickerActivity
import com.synodex.jojoexpenselib.screen.activity.JJEWithHoldingTaxActivity
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJETransactionCategoryPickerDataHolder
import com.synodex.jojoexpenselib.screen.activity.listener.JJEAdditionalInputLoadListener
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.utilities.JJEFeatureManager
import com.synodex.jojoexpenselib.utilities.helper.JJEHelper
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUExtraApproverListener
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUMemberListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.model.JJULocationModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.model.JJUPropertyModel
import com.synodex.jojoutilitieslib.model.JJUTagModel
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.model.JJUUserPassportModel
import com.synodex.jojoutilitieslib.model.JJUUserProfileModel
import com.synodex.jojoutilitieslib.model.JJUCompanyModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCurrencyPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJULocationActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPersonPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUTagPickerActivity
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUPersonSelectorContainerListener
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator
import com.nostra13.universalimageloader.core.ImageLoader

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class JJEDetailTransactionController(activity: JJEBaseActivity) : JJEBaseController(activity) {
    /**
     * Cast once at construction, so the controller can only be built for a
     * JJEDetailTransactionActivity; any other JJEBaseActivity fails here with a
     * ClassCastException.
     */
    var castedActivity = activity as JJEDetailTransactionActivity
    /**
     * validateInput treats 0.0 for both latitude and longitude as "no location", so when the
     * category locks location, a real point at exactly 0,0 is rejected like a missing one.
     */
    protected var latitude: Double = 0.0
    protected var longitude: Double = 0.0
    /**
     * Last known amount. validateInput and onClickSubmit overwrite it from the activity's text
     * watcher, and onUpdateAmount sets it when additional inputs compute the amount.
     */
    protected var currentAmount: Double = 0.0
    protected var currentTag: JJUTagModel? = null
    protected var currentCategory: JJECategoryTransactionModel? = null
    protected var currentExpenseModel: JJETransactionExpenseModel? = null
    /**
     * These three flags are copied from the selected category in onSelectCategory and
     * onRestoreInstanceState. For an existing expense, validateInput also recomputes isNeedReceipt
     * from the category cache.
     */
    protected var isLockLocation = false
    protected var isNeedReceipt = false
    protected var isNeedTag = false
    protected var isHaveLocation = false
    protected var isHaveDescription = false
    protected var isHaveDateTime = false

    /**
     * Receipts are soft-deleted: deleteImage sets isDelete rather than removing the entry, so
     * counts and visibility must skip flagged entries, as actualFileCount and configureImageList
     * do.
     */
    protected var filePathList: MutableList<JJEReceiptModel> = ArrayList()
    /**
     * Only the first entry is used. It is the owner id for category, project and limit requests,
     * and "self" in the project tagging check. Adding a person resets category, project and
     * tagging.
     */
    protected var requestForList: MutableList<JJUPersonModel> = ArrayList()
    protected var memberList: MutableList<JJUPersonModel> = ArrayList()
    protected var extraApproverList: MutableList<JJUPersonModel> = ArrayList()
    /**
     * Person lists offered by the picker. Each is filled once from the server and reused while its
     * isLoad...FromServer flag is false.
     */
    protected var availableMemberList: MutableList<JJUPersonModel> = ArrayList()
    protected var availableExtraApproverList: MutableList<JJUPersonModel> = ArrayList()
    protected var additionalInputModelList: MutableList<JJUAdditionalInputModel> = ArrayList()
    /**
     * Rows returned by the external data lookup. validateInput requires at least one row when the
     * category uses external data and features_expense_23 is on.
     */
    protected var listExternalData: MutableList<Map<String, String>> = ArrayList()
    /**
     * Category cache used by the picker and by the receipt rule for an existing expense. It is
     * filled from the server for the request-for owner or from the local database, and
     * resetCurrentCategory empties it.
     */
    private val categoryList = ArrayList<JJECategoryTransactionModel>()

    //for dynamic category
    protected var dynamicContainerViewModels: MutableList<JJEDynamicContainerViewModel> = mutableListOf()
    /**
     * Kept parallel to dynamicContainerViewModels: loadDynamicCategoryFromServer clears both lists
     * and builds one view model per category model, in the same order.
     */
    protected var dynamicCategoryModels: MutableList<JJEDynamicCategoryModel> = mutableListOf()

    /**
     * Person-and-amount splits for the selected project. With projects enabled, validateInput
     * checks that their amounts add up to the transaction amount.
     */
    protected var taggingList: MutableList<JJETaggingModel> = mutableListOf()
    /**
     * Loaded when first needed by onProjectClicked. After a successful load it starts with the
     * "empty" placeholder (id 0) and, when features_expense_29 is on, a no-project entry with code
     * "0".
     */
    protected var projectList: MutableList<JJEProjectModel> = ArrayList()
    /**
     * Placeholder until loadData replaces it with JJUGlobalValue.getCurrentUser().
     */
    protected var userModel: JJUUserModel = JJUUserModel(JJUUserProfileModel(), JJUPropertyModel(), JJULocationModel(),
            JJUCompanyModel(), JJUUserPassportModel())
    protected var currentProject = JJEProjectModel.emptyProject(activity)
    protected var taxModel: JJEInvoiceTaxModel = JJEInvoiceTaxModel()

    /**
     * onSelectCurrency overwrites this model's currencyRate: 1.0 when the codes match, otherwise
     * the personal currency's rate. updateSummaryExchange multiplies the amount by it.
     */
    protected var currentCompanyCurrencyModel: JJUCurrencyModel? = null
    protected var currentPersonalCurrencyModel: JJUCurrencyModel? = null
    protected var currentDescription = ""
    /**
     * True after categories were loaded successfully. onChangeCategory reuses the cache only when
     * this is true and dynamic categories are enabled.
     */
    protected var isLoadDataFromServer = false
    protected var isDescriptionMandatory = false
    /**
     * Both flags start true, so the first "add more" tap fetches. Each is set false only after a
     * non-empty fetch, so an empty or failed fetch is tried again.
     */
    protected var isLoadMemberFromServer = true
    protected var isLoadExtraApproverFromServer = true
    protected var isLockChangeCurrency = false
    /**
     * Filled by checkCashAdvanceLimit or checkTransactionLimit. isValidLimiTransaction compares
     * them with the typed amount.
     */
    protected var totalTransaction = 0
    protected var transactionUsed = 0
    protected var isAllowCreateTransaction = true
    protected var isTaxActive = false
    protected var isExpenseCategoryTypeTransaction = false
    protected var isShowTransactionLocation = false
    protected var isEditable = true
    protected var externalDataNumber = ""
    /**
     * The number that the current listExternalData rows belong to. It changes on a non-empty
     * lookup result and in onResetExternalData, and validateInput compares it with the typed
     * number.
     */
    private var savedExternalDataNumber = ""
    protected var externalData: String? = null
    protected var currentDate: Date = Date()
    /**
     * Both formats take their locale from userModel as it is at construction, which is the
     * placeholder model, before loadData runs.
     */
    protected var dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale(userModel.property.propertyLanguage))
    protected var serverDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale(userModel.property.propertyLanguage))
    /**
     * Assigned in onChangeCategory. Its callbacks read this field and do nothing once onDestroy
     * has set it to null.
     */
    private var requestListener: RequestListener? = null
    /**
     * Subtracted in isValidLimiTransaction so that the previous amount of the transaction is taken
     * out of the used total before the new amount is added.
     */
    protected var oldAmount = 0.0

    /**
     * Counts receipts not flagged isDelete; three entries with one deleted give 2. validateInput
     * uses the count to enforce isNeedReceipt.
     */
    private val actualFileCount: Int
        get() {
            var count = 0

            filePathList
                    .filterNot { it.isDelete }
                    .forEach { count++ }

            return count
        }

    /**
     * True only for an existing expense linked to a pre-approval (trxPreApprovalId > 0) whose
     * status is "pre_rejected", ignoring case. In that case loadData switches the buttons to
     * duplicate mode unless the expense is duplicable.
     */
    protected fun isDuplicateSettlement(): Boolean {
        return if (currentExpenseModel != null) currentExpenseModel?.trxPreApprovalId!! > 0
                && currentExpenseModel?.trxReimburseStatus.equals("pre_rejected", true)
        else false
    }

    /**
     * True when the new usage still fits the total. Example: total 1000, used 800, oldAmount 100
     * and a typed amount of 250 give 800 - 100 + 250 = 950, which is within 1000.
     */
    protected fun isValidLimiTransaction() : Boolean{
        return totalTransaction >= transactionUsed - oldAmount + castedActivity.textWatcher.amount
    }

    /**
     * Lists are written only when non-empty, so on restore an empty list keeps its fresh value.
     * Each cast relies on the list still being an ArrayList, as it is when the fields are
     * initialised.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (filePathList.size > 0) {
            outState.putParcelableArrayList("document_models", filePathList as ArrayList<JJEReceiptModel>)
        }

        if (requestForList.size > 0) {
            outState.putParcelableArrayList("request_for_list", requestForList as ArrayList<JJUPersonModel>)
        }

        if (memberList.size > 0) {
            outState.putParcelableArrayList("member_list", memberList as ArrayList<JJUPersonModel>)
        }

        if (extraApproverList.size > 0) {
            outState.putParcelableArrayList("extra_approver_list", extraApproverList as ArrayList<JJUPersonModel>)
        }

        if (availableMemberList.size > 0) {
            outState.putParcelableArrayList("available_member_list", availableMemberList as ArrayList<JJUPersonModel>)
        }

        if (availableExtraApproverList.size > 0) {
            outState.putParcelableArrayList("available_extra_approver_list", availableExtraApproverList as ArrayList<JJUPersonModel>)
        }

        // Scalars are always written, and the restore reads them with defaults of 0.0. The
        // currency is written even when it is null.
        outState.putDouble("Latitude", latitude)
        outState.putDouble("Longitude", longitude)
        outState.putDouble("Amount", currentAmount)
        outState.putParcelable("currency", currentPersonalCurrencyModel)
        outState.putLong("date_time", currentDate.time)

        if (currentCategory != null) {
            outState.putParcelable("category", currentCategory)
        }

        if (currentTag != null) {
            outState.putParcelable("tag", currentTag)
        }

        if (additionalInputModelList.size > 0) {
            outState.putParcelableArrayList("additional_input_list", additionalInputModelList as ArrayList<JJUAdditionalInputModel>)
        }
    }

    /**
     * Each list is restored with clear plus addAll. This keeps the same list object that the image
     * and person containers were set up with, so later refreshView calls still show it.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        if (savedInstanceState.containsKey("document_models")) {
            val filePathList = savedInstanceState.getParcelableArrayList<JJEReceiptModel>("document_models")
            val isValidParcelableNotNull = filePathList != null
            if (isValidParcelableNotNull) {
                this.filePathList.clear()
                this.filePathList.addAll(filePathList as Collection<JJEReceiptModel>)

                this.castedActivity.imageThumbContainerLinearLayout.visibility = View.VISIBLE
                this.castedActivity.configureImage(this.filePathList)
            }
        }

        if (savedInstanceState.containsKey("request_for_list")) {
            val requestForList = savedInstanceState.getParcelableArrayList<JJUPersonModel>("request_for_list")
            val isValidParcelableNotNull = requestForList != null
            if (isValidParcelableNotNull) {
                this.requestForList.clear()
                this.requestForList.addAll(requestForList as Collection<JJUPersonModel>)

                // post defers setUpData until the container's queued layout work has run after
                // recreation.
                this.castedActivity.requestForContainerLinearLayout.post { castedActivity.requestForContainerLinearLayout.setUpData(this@JJEDetailTransactionController.requestForList) }
            }
        }

        if (savedInstanceState.containsKey("member_list")) {
            val memberList = savedInstanceState.getParcelableArrayList<JJUPersonModel>("member_list")
            val isValidParcelableNotNull = memberList != null
            if (isValidParcelableNotNull) {
                this.memberList.clear()
                this.memberList.addAll(memberList as Collection<JJUPersonModel>)

                this.castedActivity.memberContainerLinearLayout.post { castedActivity.memberContainerLinearLayout.setUpData(this@JJEDetailTransactionController.memberList) }
            }
        }

        if (savedInstanceState.containsKey("extra_approver_list")) {
            val extraApproverList = savedInstanceState.getParcelableArrayList<JJUPersonModel>("extra_approver_list")
            val isValidParcelableNotNull = extraApproverList != null
            if (isValidParcelableNotNull) {
                this.extraApproverList.clear()
                this.extraApproverList.addAll(extraApproverList as Collection<JJUPersonModel>)

                this.castedActivity.externalApproverContainerLinearLayout.post { castedActivity.externalApproverContainerLinearLayout.setUpData(this@JJEDetailTransactionController.extraApproverList) }
            }
        }

        // Restoring the available lists only refills the caches. The isLoad...FromServer flags are
        // not saved, so on a new controller they are true again and the next "add more" fetches
        // anyway.
        if (savedInstanceState.containsKey("available_member_list")) {
            val availableMemberList = savedInstanceState.getParcelableArrayList<JJUPersonModel>("available_member_list")
            val isValidParcelableNotNull = availableMemberList != null
            if (isValidParcelableNotNull) {
                this.availableMemberList.clear()
                this.availableMemberList.addAll(availableMemberList as Collection<JJUPersonModel>)
            }
        }

        if (savedInstanceState.containsKey("available_extra_approver_list")) {
            val availableExtraApproverList = savedInstanceState.getParcelableArrayList<JJUPersonModel>("available_extra_approver_list")
            val isValidParcelableNotNull = availableExtraApproverList != null
            if (isValidParcelableNotNull) {
                this.availableExtraApproverList.clear()
                this.availableExtraApproverList.addAll(availableExtraApproverList as Collection<JJUPersonModel>)
            }
        }

        // Currency and date are applied before the category and additional inputs, so the code and
        // rate passed to setUpDataAdditionalInputContainer below are the restored ones.
        latitude = savedInstanceState.getDouble("Latitude", 0.0)
        longitude = savedInstanceState.getDouble("Longitude", 0.0)
        currentAmount = savedInstanceState.getDouble("Amount", 0.0)
        currentPersonalCurrencyModel = savedInstanceState.getParcelable("currency")
        updateCurrencyButton()

        // A missing date falls back to the current time.
        currentDate = Date(savedInstanceState.getLong("date_time", Date().time))
        updateDateButton()

        // Only the category's three flags, icon and label are reapplied here. None of the other
        // steps in onSelectCategory (server loads, tax layout, currency lock, extra approvers) run
        // on restore.
        if (savedInstanceState.containsKey("category")) {
            currentCategory = savedInstanceState.getParcelable("category")
            if (currentCategory != null) {
                isLockLocation = currentCategory!!.isLockLocation
                isNeedReceipt = currentCategory!!.isNeedReceipt
                isNeedTag = currentCategory!!.isNeedTag

                castedActivity.expenseCategoryImage?.setImageResource(JJUUtils.getIcon(currentCategory!!.icon))
                castedActivity.expenseCategoryTextView?.text = currentCategory!!.name
                castedActivity.expenseCategoryTextView?.setTextColor(activity.resources.getColor(R.color.dark_gray))
            }
        }

        val isHaveTagSaved = savedInstanceState.containsKey("tag")
        if (isHaveTagSaved) {
            currentTag = savedInstanceState.getParcelable("tag")
            castedActivity.addTagExpenseTextView?.text = currentTag?.tagName
            castedActivity.addTagExpenseTextView?.setTextColor(activity.resources.getColor(R.color.dark_gray))
        }

        // Restored inputs go straight to the container, without a new server load.
        if (savedInstanceState.containsKey("additional_input_list")) {
            val additionalInputList = savedInstanceState.getParcelableArrayList<JJUAdditionalInputModel>("additional_input_list")
            val isValidParcelableNotNull = additionalInputList != null
            if (isValidParcelableNotNull) {
                this.additionalInputModelList.clear()
                this.additionalInputModelList.addAll(additionalInputList as Collection<JJUAdditionalInputModel>)

                castedActivity.setUpDataAdditionalInputContainer(additionalInputModelList, currentPersonalCurrencyModel?.currencyCode, currentPersonalCurrencyModel?.currencyRate,
                        true)
            }
        }
    }

    /**
     * Order matters. The person containers get their lists and listeners first. loadData sets the
     * user and currencies before loadDataFromIntent formats any intent amount with that currency.
     * Tax and tagging are configured last, with the settled user and currency. The tagging view
     * falls back to "IDR" when no currency code is known.
     */
    fun initiateDefaultValue() {
        validationSelectorLayout()

        /*
        get company, property and user model from global value
         */
        loadData()

        val intent = activity.intent
        loadDataFromIntent(intent)

        updateDateButton()

        castedActivity.configureTax(isTaxActive, true, taxModel, userModel)
        castedActivity.configureTaggingView(taggingList, currentPersonalCurrencyModel?.currencyCode ?: "IDR", isEditable)

        castedActivity.projectNameTextView.text = currentProject.projectName
    }

    /**
     * Clearing requestListener makes any onChangeCategory callbacks that arrive later skip their
     * work.
     */
    open fun onDestroy() {
        if (requestListener != null) {
            requestListener = null
        }
    }

    /**
     * Used when additional inputs compute the amount. It writes the formatted value into the
     * amount field, then refreshes the exchange summary and sends the broadcast as if the user had
     * typed it.
     */
    fun onUpdateAmount(v: Double) {
        currentAmount = v
        castedActivity.amountEditText.setText(JJUCurrencyHelper.generateNumberFormatter(currentPersonalCurrencyModel?.currencyCode).format(currentAmount))
        onTextAmountValueChanged(currentAmount)
    }

    fun onTutorialClicked() {
        castedActivity.tutorialOnBoardRelativeLayout.visibility = View.GONE
    }

    /**
     * When the category locks location, the user cannot pick a point. Otherwise the location
     * picker opens at the current coordinates, and its result comes back through onActivityResult.
     */
    fun onMapClick() {
        if (isLockLocation) {
            activity.showError(activity.getString(R.string.error_location_locked))
            return
        }
        val intent = Intent(activity, JJULocationActivity::class.java)
        intent.putExtra("Longitude", longitude)
        intent.putExtra("Latitude", latitude)
        activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_LOCATION)
    }

    /**
     * Sends the ids of people already tagged, using 0 when a tagging has no person, so the picker
     * can mark them. Only a positive project id is passed; any other value is sent as 0.
     */
    fun onAddTagPerson() {
        val tagList = LongArray(taggingList.size) { taggingList[it].personModel?.id ?: 0 }
        if (currentProject.projectId > 0) {
            activity.startActivityForResult(JJEMultiplePersonPickerActivity.createIntent(activity, currentProject.projectId, tagList), JJEConstant.REQUEST_CODE_MULTIPLE_PERSON_PICKER)
        } else {
            activity.startActivityForResult(JJEMultiplePersonPickerActivity.createIntent(activity, 0, tagList), JJEConstant.REQUEST_CODE_MULTIPLE_PERSON_PICKER)
        }
    }

    fun onGoToDetailPerson() {
        if (isEditable) {
            castedActivity.intentToDetailPersonPicker(taggingList)
        }
    }

    /**
     * Removes every tagging whose person id matches. A tagging without a person counts as id 0. If
     * the given model has no person, nothing is removed, because 0L never equals null.
     */
    fun onDeletePerson(model: JJETaggingModel) {
        val iterator = taggingList.iterator()
        while (iterator.hasNext()) {
            if ((iterator.next().personModel?.id ?: 0L) == model.personModel?.id) {
                iterator.remove()
            }
        }
        castedActivity.taggingContainerView.refreshView()
    }

    /**
     * Centres the map on the stored expense position only when isShowTransactionLocation is set
     * and an expense is loaded.
     */
    fun onMapReady() {
        if (isShowTransactionLocation) {
            if (currentExpenseModel != null) {
                castedActivity.mapsManager.updatePosition(currentExpenseModel!!.trxLatitude, currentExpenseModel!!.trxLongitude)
            }
        }
    }

    /**
     * Marks only the first receipt with this large URL as deleted, then rebuilds the thumbnails.
     * The entry stays in filePathList, so actualFileCount drops while the list size does not.
     */
    fun deleteImage(filePath: String) {
        for (model in filePathList) {
            if (model.receiptUrlLarge == filePath) {
                model.isDelete = true
                configureImageList()
                break
            }
        }
    }

    /**
     * The broadcast carries the amount as a double under "value", with action "action_percentage"
     * and category "category_percentage". Every amount change reaches any receiver registered for
     * that pair.
     */
    fun onTextAmountValueChanged(value: Number) {
        updateSummaryExchange()

        val intent = Intent()
        intent.action = "action_percentage"
        intent.addCategory("category_percentage")
        intent.putExtra("value", value.toDouble())

        activity.sendBroadcast(intent)
    }

    /**
     * A result without an Intent is ignored completely. This includes the request 31 branch, even
     * though that branch never reads the data.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data == null) {
            return
        }

        // Camera result 102 reuses loadDataFromIntent to add the new receipt paths and any amount.
        // The tutorial overlay is shown again when the stored tutorial_state equals 300.
        if (requestCode == JJEConstant.REQUEST_CODE_CAMERA && resultCode == 102) {
            if (JJUJojoSharePreference.getDataLong("tutorial_state") == 300L) {
                castedActivity.tutorialOnBoardRelativeLayout.visibility = View.VISIBLE
            }

            loadDataFromIntent(data)

        } else if (requestCode == JJEConstant.REQUEST_CODE_LOCATION && resultCode == JJEConstant.RESULT_CODE_SELECT_LOCATION) {
            // Setting isHaveLocation marks the point as chosen by the user, unlike onSetLocation.
            latitude = data.getDoubleExtra("Latitude", 0.0)
            longitude = data.getDoubleExtra("Longitude", 0.0)
            isHaveLocation = true

            castedActivity.mapsManager.updatePosition(latitude, longitude)

        } else if (requestCode == JJEConstant.REQUEST_CODE_CATEGORY_PICKER && resultCode == JJEConstant.RESULT_CODE_CATEGORY_PICKER) {
            // After the category is applied, its limits are checked. The amount field is
            // re-enabled unless the existing expense is "uncategorized". An additional-input fetch
            // started by onSelectCategory can still disable it again when it completes.
            if (data.hasExtra("Data")) {
                val categoryModel = data.getParcelableExtra<JJECategoryTransactionModel>("Data")

                onSelectCategory(categoryModel)
                checkExpenseCategoryLimit(categoryModel)
                if (currentExpenseModel != null && !currentExpenseModel!!.trxReimburseStatus.equals("uncategorized", true)) {
                    castedActivity.amountEditText.isEnabled = true
                }
            }

        } else if (requestCode == 20 && resultCode == 201) {
            // 20 is the request code onChangeCurrency uses to open the currency picker, and 201 is
            // the result accepted from it.
            if (data.hasExtra("Data")) {
                val currencyModel = data.getParcelableExtra<JJUCurrencyModel>("Data")
                onSelectCurrency(currencyModel)
            }

        } else if (requestCode == JJEConstant.REQUEST_CODE_TAG_PICKER && resultCode == JJEConstant.RESULT_CODE_TAG_PICKER) {
            if (data.hasExtra("Data")) {
                val tagModel = data.getParcelableExtra<JJUTagModel>("Data")

                onSelectTag(tagModel)
            }

        } else if (requestCode == JJEConstant.REQUEST_CODE_DATE_PICKER && resultCode == JJEConstant.RESULT_CODE_DATE_PICKER) {
            if (data.hasExtra("Data")) {
                val timeInMillis = data.getLongExtra("Data", 0)
                val date = Date(timeInMillis)

                onChooseDate(date)
            }
        } else if (requestCode == 31 && resultCode == Activity.RESULT_OK) {
            // Request 31 with RESULT_OK asks the maps manager for the current position again.
            castedActivity.mapsManager.requestCurrentLocation()
        } else if (resultCode == 111) {
            // Duplicates are detected by person id, so picking someone already in the list changes
            // nothing and does not refresh the view.
            if (requestCode == JJEConstant.REQUEST_CODE_EXTRA_APPROVER) {
                val personModel = data.getParcelableExtra<JJUPersonModel>("Data")
                val isAlreadyExist = isFoundFromList(personModel, extraApproverList)

                if (!isAlreadyExist) {
                    extraApproverList.add(personModel)
                    castedActivity.externalApproverContainerLinearLayout.refreshView()
                }
            } else if (requestCode == JJEConstant.REQUEST_CODE_MEMBER) {
                val personModel = data.getParcelableExtra<JJUPersonModel>("Data")
                val isAlreadyExist = isFoundFromList(personModel, memberList)

                if (!isAlreadyExist) {
                    memberList.add(personModel)
                    castedActivity.memberContainerLinearLayout.refreshView()
                }
            } else if (requestCode == JJEConstant.REQUEST_CODE_REQUEST_FOR) {
                val personModel = data.getParcelableExtra<JJUPersonModel>("Data")
                val isAlreadyExist = isFoundFromList(personModel, requestForList)

                // Categories, projects and limits are all requested for the first request-for
                // person. Adding one therefore drops the chosen category and expense model, the
                // cached project list, the selected project and the taggings, and hides the
                // tagging view.
                if (!isAlreadyExist) {
                    requestForList.add(personModel)
                    castedActivity.requestForContainerLinearLayout.refreshView()
                    resetCurrentCategory()

                    projectList.clear()
                    currentProject = JJEProjectModel.emptyProject(activity)
                    castedActivity.projectNameTextView.text = currentProject.projectName
                    taggingList.clear()
                    castedActivity.taggingContainerView.refreshView()
                    castedActivity.taggingContainerView.visibility = View.GONE
                }
            } else if (requestCode == JJEConstant.REQUEST_CODE_PROJECT) {
                // The picker model is matched back to projectList by id, and for id 0 the code
                // must also match, which tells the "empty" placeholder from the "0" no-project
                // entry. Choosing id 0 with code "0" selects the no-project entry and, with
                // features_expense_29 on, shows the tagging view. The "empty" placeholder hides
                // it.
                val model = data.getParcelableExtra<JJUPickerModel>("Data")
                if (model != null) {
                    for (projectModel in projectList) {
                        if (model.helperId == projectModel.projectId
                                && (model.helperId != 0L || model.code == projectModel.projectCode)) {
                            currentProject = projectModel
                            taggingList.clear()
                            castedActivity.taggingContainerView.refreshView()
                            if (currentProject!!.projectId != 0L || currentProject!!.projectCode != "empty") {
                                if (JJUJojoSharePreference.getDataBoolean("features_expense_29")) {
                                    castedActivity.taggingContainerView.visibility = View.VISIBLE
                                } else {
                                    castedActivity.taggingContainerView.visibility = View.GONE
                                }
                            } else {
                                castedActivity.taggingContainerView.visibility = View.GONE
                            }
                        }
                    }

                    castedActivity.projectNameTextView.text = currentProject?.projectName
                }
            } else if (requestCode == JJEConstant.REQUEST_CODE_MULTIPLE_PERSON_PICKER || requestCode == JJEConstant.REQUEST_CODE_DETAIL_PERSON) {
                // 52 adds the people just picked; 54 gives back the whole edited list.
                if (requestCode == JJEConstant.REQUEST_CODE_DETAIL_PERSON) taggingList.clear()
                taggingList.addAll(data.getParcelableArrayListExtra<JJETaggingModel>("Data")!!)
                castedActivity.taggingContainerView.refreshView()
            }
        }
    }

    /**
     * Applying a category resets the tag, then rebuilds the dependent parts of the form:
     * request-for people, currency, external data, additional inputs, location, tax, extra
     * approvers, the cash advance reference and dynamic categories. A non-zero preApprovalId marks
     * a category tied to a cash advance pre-approval, and many steps below branch on it.
     */
    fun onSelectCategory(currentCategory: JJECategoryTransactionModel) {
        this.currentCategory = currentCategory
        isLockLocation = currentCategory.isLockLocation
        isNeedReceipt = currentCategory.isNeedReceipt
        isNeedTag = currentCategory.isNeedTag
        currentTag = null
        // When a tag is optional, a "No Project" tag with id 0 is put first, so the tag picker
        // offers an empty choice.
        if (!currentCategory.isNeedTag && this.currentCategory?.tagLists != null) {
            this.currentCategory?.tagLists?.add(0, JJUTagModel(0, "No Project", 0))
        }
        // A pre-approval category clears the request-for list. The request-for container is
        // enabled only for categories without a pre-approval, and only in secretaries mode.
        if (currentCategory.preApprovalId != 0L) {
            requestForList.clear()
            castedActivity.requestForContainerLinearLayout.refreshView()
        }

        castedActivity.configureRequestForView(currentCategory.preApprovalId == 0L && JJUJojoSharePreference.getDataBoolean("is_have_secretaries_mode"))

        castedActivity.expenseCategoryImage?.setImageResource(JJUUtils.getIcon(currentCategory.icon))
        castedActivity.expenseCategoryImage?.visibility = View.VISIBLE
        castedActivity.expenseCategoryTextView?.text = currentCategory.name
        castedActivity.expenseCategoryTextView?.setTextColor(activity.resources.getColor(R.color.dark_gray))

        // A pre-approval category forces its own currency through onSelectCurrency, which also
        // updates the rate and the additional inputs.
        if (currentCategory.preApprovalId > 0) {
            currentCategory.currencyModel?.let { onSelectCurrency(it) }
        }

        // The external data panel needs both features_expense_23 and the category's
        // isExternalData. Hiding it also removes the shown rows, but listExternalData itself is
        // left as it is.
        if (JJUJojoSharePreference.getDataBoolean("features_expense_23") && currentCategory.isExternalData) {
            castedActivity.generateExternalLinearLayout.visibility = View.VISIBLE
        } else {
            castedActivity.generateExternalLinearLayout.visibility = View.GONE
            castedActivity.externalDataView.removeAllViews()
        }

        // The inputs are rebuilt from scratch. They are copied from the expense when it already
        // uses this category, otherwise fetched from the server. The container call after this
        // block draws the list at once, which is empty while a fetch is running; the fetch
        // callback then draws it again.
        additionalInputModelList.clear()
        if (currentCategory.isHaveAdditionalInput) {
            if (currentExpenseModel != null && currentExpenseModel?.trxExpenseId == currentCategory.id) {
                copyAdditionalInputFromCurrentExpense()
            } else {
                loadDataAdditionalInputFromServer(object : JJEAdditionalInputLoadListener {
                    override fun onLoadSuccess(models: List<JJUAdditionalInputModel>) {
                        castedActivity.amountEditText.isEnabled = true
                        for (model in models) {
                            model.currentAmount = 0.0
                            additionalInputModelList.add(model)
                            // Multiplier-type inputs compute the amount, so the amount field is
                            // locked while any of them is present. Each fetched input starts with
                            // currentAmount 0.0.
                            if (model.keyboardType.equals("multiplier_reimburse_calculate", true) ||
                                    model.keyboardType.equals("multiplier_calculate_sum", true) ||
                                    model.keyboardType.equals("multiplier_calculate_sum_option", true)) {
                                castedActivity.amountEditText.isEnabled = false
                                castedActivity.amountEditText.isFocusable = false
                            }
                        }

                        castedActivity.setUpDataAdditionalInputContainer(additionalInputModelList, currentPersonalCurrencyModel?.currencyCode, currentPersonalCurrencyModel?.currencyRate, true)
                        onTextAmountValueChanged(castedActivity.textWatcher.amount)
                    }
                })
            }
        }
        castedActivity.setUpDataAdditionalInputContainer(additionalInputModelList, currentPersonalCurrencyModel?.currencyCode, currentPersonalCurrencyModel?.currencyRate, true)

        // With the location locked, the device position is requested at once, since the user
        // cannot pick one.
        if (isLockLocation) {
            castedActivity.mapsManager.requestCurrentLocation()
        }

        // The tax layout is offered only for pre-approval categories, and only when
        // features_expense_8 is on.
        if (JJUJojoSharePreference.getDataBoolean("features_expense_8") && currentCategory.preApprovalId != 0L) {
            castedActivity.setUpTaxLayout(true)
        } else {
            castedActivity.setUpTaxLayout(false)
        }

        // Runs after this.currentCategory is set, because the currency lock reads the category's
        // preApprovalId.
        setUpCurrencyView()

        // Extra approvers are hidden for pre-approval categories. Without is_have_extra_approver,
        // visibility is not changed here.
        if (JJUJojoSharePreference.getDataBoolean("is_have_extra_approver")) {
            if (currentCategory.preApprovalId != 0L) {
                castedActivity.externalApproverContainerLinearLayout.visibility = View.GONE
            } else {
                castedActivity.externalApproverContainerLinearLayout.visibility = View.VISIBLE
            }
        }

        updateRefIdCashAdvance(currentCategory.preApprovalId)

        // Dynamic category details are fetched for this category id and drawn through
        // refreshDynamicView.
        if (JJEFeatureManager.isExpenseDynamicCategory) {
            loadDynamicCategoryFromServer(currentCategory.id)
        }
    }

    fun onCalendarPickerClicked() {
        val calendarIntent = Intent(activity, JJUCalendarPickerActivity::class.java)
        activity.startActivityForResult(calendarIntent, 22)
    }

    /**
     * The current withholding list is sent so the picker starts from the existing entries.
     */
    fun onAddMoreWithHoldingClicked() {
        val intent = Intent(activity, JJEWithHoldingTaxActivity::class.java)

        intent.putParcelableArrayListExtra("withholding_tax", taxModel.withHoldingTaxModels as ArrayList<out Parcelable>)

        activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_WITH_HOLDING_PICKER)
    }

    /**
     * Stores the coordinates only; isHaveLocation is left as it is.
     */
    fun onSetLocation(location: LatLng) {
        longitude = location.longitude
        latitude = location.latitude
    }

    fun recalculateAdditionalData() {
        for (i in additionalInputModelList.indices) {
            val model = additionalInputModelList[i]
            val pickerList = model.multipleValueList

            for (j in pickerList.indices) {
                pickerList[j].amountValue
            }
        }
    }

    /**
     * The additional-input container is told first. Then receipt files not taken from the album
     * are deleted from storage, including ones already marked deleted.
     */
    fun onBackPressed() {
        castedActivity.additionalInputContainerLinearLayout.onBackPressed()

        for (model in filePathList) {
            if (!JJUGenerator.isImageFromAlbum(model.receiptUrlLarge)) {
                JJUGenerator.deleteFile(model.receiptUrlLarge)
            }
        }
    }

    /**
     * Finds the fetched input with the same id and appends its available values to
     * inputModel.availableList. Success is reported only if those values were non-empty. A missing
     * id, an empty value list or an empty response shows "data not found", and a failed fetch only
     * shows the server message.
     */
    fun reloadAdditionalData(inputModel: JJUAdditionalInputModel,
                             listener: JJUAdditionalInputReloadDataListener?) {
        loadDataAdditionalInputFromServer(object : JJEAdditionalInputLoadListener {
            override fun onLoadSuccess(models: List<JJUAdditionalInputModel>) {
                if (!models.isEmpty()) {
                    var isHaveAvailableValue = false
                    // The destructuring reads only the first component, the id, and the
                    // twenty-ninth, the available value list, of each model.
                    for ((id, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, _, availableValueList) in models) {
                        if (id != inputModel.id) {
                            continue
                        }

                        inputModel.availableList.addAll(availableValueList)
                        if (availableValueList.size > 0) {
                            isHaveAvailableValue = true
                        }
                        break
                    }
                    if (isHaveAvailableValue && listener != null) {
                        listener.onSuccessReload(inputModel)
                        return
                    }
                    activity.showError(activity.getString(R.string.error_data_not_found))
                } else activity.showError(activity.getString(R.string.error_data_not_found))
            }
        })
    }

    fun onBaseOnBoardClicked() {
        castedActivity.hideTutorialOnBoard()
    }

    /**
     * The camera opens only when the camera manager reports permission granted; otherwise nothing
     * happens here.
     */
    fun onClickAddReceipt() {
        val isValidGranted = castedActivity.cameraManager.validatePermission()
        if (isValidGranted) {
            val intent = Intent(activity, JJUCameraActivity::class.java)
            activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_CAMERA)
        }
    }

    /**
     * On success, both dynamic lists are replaced by the server result. On failure, they keep
     * their old content and only an error is shown.
     */
    private fun loadDynamicCategoryFromServer(categoryId: Long){
        activity.showLoading()
        JJECategoryConnectionManager.requestGetDynamicCategory(categoryId, object : JJEGetDynamicCategoryListener{
            override fun onRequestSuccess(message: String, model: List<JJEDynamicCategoryModel>) {
                activity.dismissLoading()
                dynamicCategoryModels.clear()
                dynamicContainerViewModels.clear()

                dynamicCategoryModels.addAll(model)
                for(m in dynamicCategoryModels){
                    dynamicContainerViewModels.add(m.generateDynamicCategoryViewModel())
                }

                castedActivity.refreshDynamicView()
            }

            override fun onRequestFailed(s: String) {
                activity.dismissLoading()
                activity.showError(s)
            }

        })
    }

    /**
     * Uses the company currency when the user has a company id, else the property currency, for
     * both the company and the personal model. They start out equal, so the exchange summary stays
     * hidden until another currency is chosen.
     */
    private fun loadData() {
        userModel = JJUGlobalValue.getCurrentUser()
        if (userModel.company.companyId != 0L) {
            currentCompanyCurrencyModel = JJUCurrencyHelper.getCurrency(activity, userModel.company.companyCurrency)
            currentPersonalCurrencyModel = JJUCurrencyHelper.getCurrency(activity, userModel.company.companyCurrency)
        } else {
            currentCompanyCurrencyModel = JJUCurrencyHelper.getCurrency(activity, userModel.property.propertyCurrency)
            currentPersonalCurrencyModel = JJUCurrencyHelper.getCurrency(activity, userModel.property.propertyCurrency)
        }

        isDescriptionMandatory = JJUJojoSharePreference.getDataBoolean("is_reimbursement_description_mandatory")
        if (isDescriptionMandatory) {
            castedActivity.optionalDescriptionText.visibility = View.GONE
        } else {
            castedActivity.optionalDescriptionText.visibility = View.VISIBLE
        }

        updateCurrencyButton()
        // The subclass hook runs before setExtraData and the duplicate check, so the expense and
        // external rows it sets are the ones those steps see.
        loadDataExpenseFromIntent()
        setExtraData()

        // For an existing expense, features_expense_41 chooses between the project and tag
        // containers. setUpCurrencyView applies the same rule later, but forces the tag container
        // when the currency is locked.
        if (currentExpenseModel != null) {
            if (isDuplicateSettlement()) {
                if (!currentExpenseModel!!.isDuplicable) {
                    setDuplicateTransactionView()
                }
            }

            if (JJUJojoSharePreference.getDataBoolean("features_expense_41")) {
                castedActivity.projectContainerLinearLayout.visibility = View.VISIBLE
                castedActivity.tagContainerLinearLayout.visibility = View.GONE
            } else {
                castedActivity.projectContainerLinearLayout.visibility = View.GONE
                castedActivity.tagContainerLinearLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Computes isLockChangeCurrency. The currency is locked when the expense status is neither
     * "ready" nor "pre_ready" (ignoring case), or when features_expense_14 is on and there is a
     * pre-approval. The selected category's preApprovalId replaces the expense's. Example: an
     * expense in "pre_ready" with a category preApprovalId of 7 and feature 14 off is not locked.
     */
    private fun setUpCurrencyView() {
        var preApprovalId: Long = 0L
        var isStatusReimburseReady = true

        if (currentExpenseModel != null) {
            preApprovalId = currentExpenseModel?.trxPreApprovalId!!
            isStatusReimburseReady = currentExpenseModel?.trxReimburseStatus.equals("ready", true)
                    || currentExpenseModel?.trxReimburseStatus.equals("pre_ready", true)
        }

        if (currentCategory != null) {
            preApprovalId = currentCategory?.preApprovalId!!
        }

        isLockChangeCurrency = !isStatusReimburseReady or
                (JJUJojoSharePreference.getDataBoolean("features_expense_14")
                && preApprovalId > 0)


        // An existing expense with a pre-approval and status exactly "ready" (case-sensitive) also
        // gets the dimmed layout below. onChangeCurrency reads only isLockChangeCurrency, not this
        // value.
        val limitCategorizationRemainingByCurrency = preApprovalId > 0 && currentExpenseModel != null && currentExpenseModel?.trxReimburseStatus.equals("ready", false)

        if ((!isLockChangeCurrency && !limitCategorizationRemainingByCurrency)) {
            isDescriptionMandatory = JJUJojoSharePreference.getDataBoolean("is_reimbursement_description_mandatory")
            castedActivity.currencyPickerLayout.alpha = 1f

            if (JJUJojoSharePreference.getDataBoolean("features_expense_41")) {
                castedActivity.projectContainerLinearLayout.visibility = View.VISIBLE
                castedActivity.tagContainerLinearLayout.visibility = View.GONE
            } else {
                castedActivity.projectContainerLinearLayout.visibility = View.GONE
                castedActivity.tagContainerLinearLayout.visibility = View.VISIBLE
            }

        } else {
            // In the locked layout the picker is dimmed to 0.3 alpha, the tag container replaces
            // the project container, and a description is no longer required.
            castedActivity.currencyPickerLayout.alpha = 0.3f
            castedActivity.projectContainerLinearLayout.visibility = View.GONE
            castedActivity.tagContainerLinearLayout.visibility = View.VISIBLE
            isDescriptionMandatory = false
        }
    }

    /**
     * Shows the stored external number and rows only for an existing expense whose number is
     * non-empty.
     */
    private fun setExtraData() {
        if(currentExpenseModel != null) {
            if (currentExpenseModel?.numberExternalData != null && !currentExpenseModel?.numberExternalData.isNullOrEmpty()) {
                castedActivity.generateExternalLinearLayout.visibility = View.VISIBLE
                castedActivity.numberExternalData.setText(currentExpenseModel?.numberExternalData)
                castedActivity.externalDataView.bindData(listExternalData)
            }
        }
    }

    /**
     * Final values are read from the views only after validation passes. A failed submit changes
     * no stored field except currentAmount and, for an existing expense, isNeedReceipt, both of
     * which validateInput sets.
     */
    fun onClickSubmit() {
        if (validateInput()) {
            currentAmount = castedActivity.textWatcher.amount
            currentDescription = castedActivity.descriptionEditText.text.toString()
            taxModel = castedActivity.taxContainerLinearLayout.model
            isTaxActive = castedActivity.taxContainerLinearLayout.isTaxActive
            externalDataNumber = castedActivity.numberExternalData.text.toString()
            // Deleted attachment files of the additional inputs are cleared before submitData
            // runs.
            castedActivity.additionalInputContainerLinearLayout.onClearDeletedFile()
            submitData()
        }
    }

    /**
     * Checks run in a fixed order. The first one that fails shows its own message and returns
     * false, and later checks assume the earlier ones passed.
     */
    private fun validateInput(): Boolean {
        currentAmount = castedActivity.textWatcher.amount
        if (currentExpenseModel == null && currentCategory == null) {
            activity.showError(activity.getString(R.string.error_category))
            return false
        }

        // These compare the raw text. A zero written another way, such as "0.00", passes here and
        // is caught by the next check only when the category does not allow a zero amount.
        if (castedActivity.amountEditText.text.toString() == "") {
            activity.showError(activity.getString(R.string.error_amount))
            return false
        }

        if (castedActivity.amountEditText.text.toString() == "0") {
            activity.showError(activity.getString(R.string.error_zero_amount))
            return false
        }

        if (currentAmount == 0.0 && currentCategory != null && !currentCategory!!.isAllowNoAmount) {
            activity.showError(activity.getString(R.string.error_zero_amount))
            return false
        }

        // The three external data checks apply only when features_expense_23 is on and the
        // selected category uses external data.
        if (JJUJojoSharePreference.getDataBoolean("features_expense_23")) {
            if (currentCategory != null && currentCategory!!.isExternalData) {
                if (castedActivity.numberExternalData.text.toString().isEmpty()) {
                    activity.showError(activity.getString(R.string.error_pr_number_external_data_empty))
                    return false
                }

                // A typed number that differs from the one the current rows were fetched for opens
                // a dialog instead of submitting. onRevertExternalDataNumber restores the saved
                // number, and onResetExternalData fetches rows for the typed one.
                if (savedExternalDataNumber != castedActivity.numberExternalData.text.toString()) {
                    castedActivity.showExternalDataAlertDialog()
                    return false
                }

                if (listExternalData.isEmpty()) {
                    activity.showError(activity.getString(R.string.error_external_data_empty))
                    return false
                }
            }
        }

        // Both branches test the same coordinates. Only the message differs between a new
        // transaction and an existing one.
        if (isLockLocation) {
            if (currentExpenseModel == null) {
                if (latitude == 0.0 && longitude == 0.0 && isLockLocation) {
                    activity.showError(activity.getString(R.string.error_location))
                    return false
                }
            } else {
                if (latitude == 0.0 && longitude == 0.0 && isLockLocation) {
                    activity.showError(activity.getString(R.string.error_location_not_found))
                    return false
                }
            }
        }

        // For an existing expense, the receipt rule comes from the cached category with the
        // expense's category id. When that category is not cached, including when categoryList is
        // empty, a receipt is required.
        if (currentExpenseModel != null) {
            var isContain = false
            for (model in categoryList) {
                if (model.id == currentExpenseModel?.trxExpenseId) {
                    isContain = true
                    isNeedReceipt = model.isNeedReceipt
                    break
                }
            }

            if (!isContain) {
                isNeedReceipt = true
            }
        }

        if (actualFileCount == 0 && isNeedReceipt) {
            activity.showError(activity.getString(R.string.error_no_photo))
            return false
        }

        // Repeats the rule from onChooseDate for dates set another way, such as from a restored
        // bundle.
        if (currentDate.time > Date().time) {
            activity.showError(activity.getString(R.string.error_transaction_date))
            return false
        }

        if (!isAllowCreateTransaction) {
            activity.showError(activity.getString(R.string.error_limit_transaction))
            return false
        }

        // A description is required only for an existing expense without a pre-approval.
        // setUpCurrencyView turns the flag off when the currency is locked.
        if (isDescriptionMandatory && castedActivity.descriptionEditText.text.toString().isEmpty() && currentExpenseModel != null && currentExpenseModel!!.trxPreApprovalId == 0L) {
            activity.showError(activity.getString(R.string.error_description))
            return false
        }

        // With the currency locked, the chosen currency must match the category's currency code,
        // ignoring case. Nothing is checked when either code is missing.
        if (currentCategory != null && isLockChangeCurrency) {
            if (currentCategory?.currencyModel?.currencyCode != null && currentPersonalCurrencyModel != null) {
                if (!currentCategory!!.currencyModel!!.currencyCode!!.equals(currentPersonalCurrencyModel!!.currencyCode, true)) {
                    activity.showError(activity.getString(R.string.error_currency))
                    return false
                }
            }
        }

        if (JJUJojoSharePreference.getDataBoolean("features_expense_29") && currentProject == null) {
            activity.showError(activity.getString(R.string.detailtransaction_projecterror))
            return false
        }

        // With features_expense_29 on, any project other than one with id 0 and code "0" needs at
        // least one tagging.
        if (currentProject != null) {
            if ((currentProject!!.projectId != 0L || currentProject!!.projectCode != "0")) {
                if (JJUJojoSharePreference.getDataBoolean("features_expense_29") && taggingList.isEmpty()) {
                    activity.showError(activity.getString(R.string.tagpeople_errorempty))
                    return false
                }
            }
        }

        // With projects enabled, any project not equal to the empty project needs taggings that
        // include the owner and whose amounts add up to the transaction amount. The owner is the
        // first request-for person, or else the user's companyUserCompanyId.
        if (JJEFeatureManager.isExpenseProject(activity)) {
            if (currentProject != JJEProjectModel.emptyProject(activity)) {
                if (taggingList.isEmpty()) {
                    activity.showError(activity.getString(R.string.tagpeople_errorempty))
                    return false
                }

                var totalAmount = 0.0
                var isSelfTagged = false

                val myId = if (requestForList.isEmpty()) {
                    JJUGlobalValue.getCurrentUser().company.companyUserCompanyId
                } else {
                    requestForList[0].id
                }

                for (model in taggingList) {
                    if ((model.personModel?.id ?: 0L) == myId) {
                        isSelfTagged = true
                    }

                    totalAmount += model.amount
                }

                // Totals are compared as formatted strings, so floating error below the display
                // precision is ignored. Taggings of 33.33, 33.33 and 33.34 match an amount of 100
                // even if their double sum is slightly off.
                if (!isSelfTagged) {
                    activity.showError(activity.getString(R.string.error_tag_people_yourself))
                    return false
                } else if (JJUCurrencyHelper.generateNumberFormatter(currentPersonalCurrencyModel?.currencyCode).format(totalAmount) !=
                        JJUCurrencyHelper.generateNumberFormatter(currentPersonalCurrencyModel?.currencyCode).format(castedActivity.textWatcher.amount)) {
                    activity.showError(activity.getString(R.string.error_tag_people_amount))
                    return false
                }
            }
        }

        // The container validation shows its own errors, so no message is raised here.
        if (additionalInputModelList.size > 0) {
            if (!castedActivity.additionalInputContainerLinearLayout.validateInput()) {
                return false
            }
        }

        if (castedActivity.taxContainerLinearLayout.isTaxActive) {
            if (!castedActivity.taxContainerLinearLayout.validateData(activity)) {
                return false
            }
        }

        // This repeats the limit rule for features_expense_12; an earlier check already returned
        // false whenever isAllowCreateTransaction is false.
        if (JJUJojoSharePreference.getDataBoolean("features_expense_12") && !isAllowCreateTransaction) {
            activity.showError(activity.resources.getString(R.string.error_limit_transaction))
            return false
        }


        return true
    }

    /**
     * Undoes an edit of the external number by putting back the number the current rows belong to.
     */
    fun onRevertExternalDataNumber() {
        castedActivity.numberExternalData.setText(savedExternalDataNumber)
    }

    /**
     * Accepts the typed number and fetches rows for it. The old rows are dropped first, so a
     * lookup that fails or returns nothing leaves listExternalData empty, and validateInput then
     * blocks submit.
     */
    fun onResetExternalData() {
        listExternalData.clear()
        savedExternalDataNumber = castedActivity.numberExternalData.text.toString()
        onGenerateExternalDataClicked(savedExternalDataNumber)
    }

    /**
     * The note text is used as both the clip label and its content.
     */
    fun onLongClickNote() {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(castedActivity.noteTextView.text, castedActivity.noteTextView.text)
        clipboard.primaryClip = clip
        Toast.makeText(activity, activity.resources.getString(R.string.copy_to_clip_board), Toast.LENGTH_SHORT).show()
    }

    /**
     * Projects are fetched on the first click, and the success callback calls this method again.
     * The list then holds at least the placeholder, so the picker opens and the recursion stops. A
     * failed fetch opens nothing.
     */
    fun onProjectClicked() {
        if (projectList.size == 0) {
            loadProjectFromServer()
        } else {
            val intent = Intent(activity, JJUPickerActivity::class.java)
            intent.putExtra("Title", activity.getString(R.string.all_project))
            val models = JJEHelper.convertProjectModelToPickerModel(projectList)
            intent.putParcelableArrayListExtra("Data", models as java.util.ArrayList<out Parcelable>)
            activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_PROJECT)
        }
    }

    /**
     * Opens the current expense's pre-approval on the second page of the cash advance detail
     * screen. Without an expense, nothing happens.
     */
    fun onReportClicked() {
        if (currentExpenseModel != null) {
            getPreApprovalById(currentExpenseModel!!.trxPreApprovalId)
        }
    }

    fun onDatePickerClicked() {
        castedActivity.showDatePicker(currentDate, 33)
    }

    /**
     * Stores the number and requests "po" external data for the selected category. Without a
     * category, nothing is requested and no loading view is shown.
     */
    fun onGenerateExternalDataClicked(input: String) {
        externalDataNumber = input
        if (currentCategory != null) {
            castedActivity.showLoading()
            JJETransactionConnectionManager.requestExternalData("po", externalDataNumber, currentCategory!!.id, externalDataListener)
        }
    }

    /**
     * Tags belong to the category, so a category must be chosen first and must have at least one
     * tag.
     */
    fun onChangeTag() {
        if (currentCategory == null) {
            activity.showError(activity.getString(R.string.error_category_for_tag))
            return
        } else if (currentCategory!!.tagLists?.size == 0) {
            activity.showError(activity.getString(R.string.error_no_tag))
            return
        }
        val intent = Intent(activity, JJUTagPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", currentCategory!!.tagLists as? java.util.ArrayList<out Parcelable>)
        activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_TAG_PICKER)
    }

    /**
     * Removing a request-for person also resets the category, because categories are loaded for
     * that owner.
     */
    private val requestForListener = object : JJUPersonSelectorContainerListener {
        override fun personSelectorOnDelete(model: JJUPersonModel) {
            requestForList.remove(model)
            castedActivity.requestForContainerLinearLayout.refreshView()
            resetCurrentCategory()
        }

        override fun personSelectorOnAddMore() {
            addMoreRequestForValidation()
        }
    }

    /**
     * Member and extra approver removals only update their own list and view; they do not reset
     * other parts of the form.
     */
    private val memberListener = object : JJUPersonSelectorContainerListener {
        override fun personSelectorOnDelete(model: JJUPersonModel) {
            memberList.remove(model)
            castedActivity.memberContainerLinearLayout.refreshView()
        }

        override fun personSelectorOnAddMore() {
            addMoreMemberValidation()
        }
    }

    private val extraApproverListener = object : JJUPersonSelectorContainerListener {
        override fun personSelectorOnDelete(model: JJUPersonModel) {
            extraApproverList.remove(model)
            castedActivity.externalApproverContainerLinearLayout.refreshView()
        }

        override fun personSelectorOnAddMore() {
            addMoreExtraApproverValidation()
        }
    }

    /**
     * Requests a single id. An empty result only closes the loading view, and the total-amount
     * callback is ignored.
     */
    private fun getPreApprovalById(id: Long) {
        val idList = LongArray(1)
        idList[0] = id

        activity.showLoading()
        JJECashAdvanceConnectionManager.requestCashAdvanceApprovalDetail(idList, object : JJECategoryCashAdvanceRequestListener {
            override fun onRequestSuccess(message: String, model: List<JJECategoryCashAdvanceModel>) {
                activity.dismissLoading()
                if (model.isEmpty()) return
                starCashAdvanceDetail(model[0])
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }

            override fun setTotalAmount(totalAmount: Double) {

            }
        })
    }

    private fun starCashAdvanceDetail(categoryCashAdvanceModel: JJECategoryCashAdvanceModel) {
        val intent = Intent(activity, JJEDetailCashAdvanceActivity::class.java)
        intent.putExtra("Data", categoryCashAdvanceModel)
        intent.putExtra("defaultViewPagerItem", 1)
        activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_DETAIL)
    }

    /**
     * Shared listener for all external data lookups. The saved number is taken from the field when
     * the answer arrives. An empty answer keeps the previous rows and saved number and shows a
     * warning.
     */
    private val externalDataListener = object : JJERequestExtraDataListener {
        override fun onSuccess(message: String, list: List<Map<String, String>>) {
            castedActivity.dismissLoading()
            if (list.isNotEmpty()) {
                savedExternalDataNumber = castedActivity.numberExternalData.text.toString()
                castedActivity.externalDataView.bindData(list)
                listExternalData.clear()
                listExternalData.addAll(list)
            } else {
                castedActivity.showWarning(castedActivity.resources.getString(R.string.warning),
                        castedActivity.resources.getString(R.string.warning_not_found_external_data))
            }
        }

        override fun onFailed(message: String) {
            castedActivity.dismissLoading()
            activity.showWarning(activity.resources.getString(R.string.warning), message)
        }
    }

    /**
     * Results replace the cached list. categoryList is also emptied by resetCurrentCategory when
     * the request-for person changes. On failure the picker still opens with whatever is cached,
     * and it reports an error if nothing is.
     */
    private fun loadDataCategoryExpenseFromServer(ownerId: Long) {
        activity.showLoading()
        JJECategoryConnectionManager.requestGetCategoryExpense(ownerId,
                object : JJECategoryTransactionRequestListener {
                    override fun onRequestSuccess(message: String, model: List<JJECategoryTransactionModel>) {
                        // Marking the cache as loaded lets onChangeCategory reuse it in
                        // dynamic-category mode.
                        isLoadDataFromServer = true
                        activity.dismissLoading()
                        categoryList.clear()
                        categoryList.addAll(model)
                        showCategoryPicker()
                    }

                    override fun onRequestFailed(message: String) {
                        isLoadDataFromServer = false
                        activity.dismissLoading()
                        showCategoryPicker()
                        activity.showError(message)
                    }
                })
    }

    /**
     * Replaces the cache with the categories stored in the local database.
     */
    private fun loadDataCategoryFromDatabase() {
        categoryList.clear()
        val context = activity.applicationContext
        val list = JJEDatabaseCategoryManager.getCategoryExpense(context)
        categoryList.addAll(list)
    }

    /**
     * Three paths. In dynamic-category mode, once categories are loaded, the cache is reused.
     * Without a request-for person, the shared category store is refreshed and the local database
     * is read whether the refresh succeeded or not. With one, that owner's categories are fetched.
     * In dynamic-category mode the middle path fills the cache but does not open the picker.
     */
    fun onChangeCategory() {
        if (isLoadDataFromServer && JJEFeatureManager.isExpenseDynamicCategory) {
            showCategoryPicker()
        } else if (requestForList.size == 0) {
            requestListener = object : RequestListener {
                override fun onRequestSuccess(message: String) {
                    // The check reads the field when the callback runs, so a result arriving after
                    // onDestroy is dropped.
                    if (requestListener != null) {
                        isLoadDataFromServer = true
                        activity.dismissLoading()
                        loadDataCategoryFromDatabase()
                        if(!JJEFeatureManager.isExpenseDynamicCategory){
                            showCategoryPicker()
                        }
                    }
                }

                override fun onRequestFailed(message: String) {
                    if (requestListener != null) {
                        isLoadDataFromServer = false
                        activity.dismissLoading()
                        loadDataCategoryFromDatabase()
                        if(!JJEFeatureManager.isExpenseDynamicCategory){
                            showCategoryPicker()
                        }
                    }
                }
            }
            loadDataCategoryTransactionFromServer(requestListener)
        } else {
            loadDataCategoryExpenseFromServer(requestForList[0].id)
        }
    }

    /**
     * Splits the cache by preApprovalId: 0 goes to the reimbursement list, anything else to the
     * cash advance list. The lists travel through the static data holder, which is filled before
     * the picker starts. An empty cache shows an error and opens nothing.
     */
    private fun showCategoryPicker() {
        if (categoryList.size == 0) {
            activity.showError(activity.getString(R.string.error_no_category))
            return
        }

        val reimbursementList = ArrayList<JJECategoryTransactionModel>()
        val cashAdvanceList = ArrayList<JJECategoryTransactionModel>()

        for (model in categoryList) {
            if (model.preApprovalId == 0L) {
                reimbursementList.add(model)
            } else {
                cashAdvanceList.add(model)
            }
        }

        val intent = Intent(activity, JJETransactionCategoryPickerActivity::class.java)

        JJETransactionCategoryPickerDataHolder.reimbursementList = reimbursementList
        JJETransactionCategoryPickerDataHolder.cashAdvanceList = cashAdvanceList

        activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_CATEGORY_PICKER)
    }

    /**
     * No picker opens when the currency is locked. The result returns as request 20 with result
     * 201.
     */
    fun onChangeCurrency() {
        if (!isLockChangeCurrency) {
            val intent = Intent(activity, JJUCurrencyPickerActivity::class.java)
            activity.startActivityForResult(intent, 20)
        }
    }

    /**
     * Also reconfigures the amount text watcher for the new code, and loads the flag image from
     * the flag URL followed by the code and ".png".
     */
    private fun updateCurrencyButton() {
        if (currentPersonalCurrencyModel != null) {
            val currencyName = currentPersonalCurrencyModel!!.currencyCode

            castedActivity.configureAmountTextWatcher(currencyName)
            castedActivity.currencyNameTextView?.text = currencyName
            castedActivity.currencyNameTextView?.setTextColor(activity.resources.getColor(R.color.dark_gray))
            ImageLoader.getInstance().displayImage(JJUConstantConnection.getURL_FLAG() + currencyName + ".png", castedActivity.flagCurrencyImage)
        }
    }

    /**
     * Drops the category and the expense model together. It also clears the additional inputs and
     * the category cache, and marks categories as not loaded, so the next onChangeCategory fetches
     * again.
     */
    private fun resetCurrentCategory() {
        currentCategory = null
        currentExpenseModel = null
        castedActivity.expenseCategoryImage?.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_logo))
        castedActivity.expenseCategoryImage?.visibility = View.VISIBLE
        castedActivity.refIdCashAdvance.visibility = View.GONE
        castedActivity.expenseCategoryTextView?.text = activity.getString(R.string.hint_expense_category)
        castedActivity.expenseCategoryTextView?.setTextColor(activity.resources.getColor(R.color.gray))

        additionalInputModelList.clear()
        castedActivity.setUpDataAdditionalInputContainer(additionalInputModelList, currentPersonalCurrencyModel?.currencyCode,
                currentPersonalCurrencyModel?.currencyRate, true)

        categoryList.clear()
        isLoadDataFromServer = false
    }

    /**
     * The selected category takes precedence over the current expense's category id. 0 is sent
     * when there is neither. On failure the listener is not called.
     */
    private fun loadDataAdditionalInputFromServer(loadListener: JJEAdditionalInputLoadListener?) {
        activity.showLoading()
        // Example: with no category selected and an expense whose trxExpenseId is 12, the inputs
        // for category 12 are requested.
        val categoryId: Long = if (currentCategory != null) currentCategory!!.id else if (currentExpenseModel != null) currentExpenseModel?.trxExpenseId!! else 0.toLong()

        JJECategoryConnectionManager.requestGetAdditionalInput(categoryId,
                object : JJEAdditionalInputRequestListener {
                    override fun onRequestSuccess(message: String, model: List<JJUAdditionalInputModel>) {
                        activity.dismissLoading()
                        loadListener?.onLoadSuccess(model)
                    }

                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        activity.showError(message)
                    }
                })
    }

    /**
     * The member list is fetched once and reused for both members (REQUEST_CODE_MEMBER) and
     * request-for (REQUEST_CODE_REQUEST_FOR). The flag clears only on a non-empty success, so an
     * empty or failed fetch is retried next time.
     */
    private fun loadMemberFromServer(requestCode: Int) {
        activity.showLoading()
        JJUUtilitiesConnectionManager.getSingleton().requestGetMember(object : JJUMemberListener {
            override fun onRequestSuccess(message: String, model: List<JJUPersonModel>) {
                activity.dismissLoading()
                if (model.isEmpty()) {
                    activity.showError(activity.getString(R.string.error_data_not_found))
                } else {
                    availableMemberList.clear()
                    availableMemberList.addAll(model)
                    actionAddMorePerson(requestCode, activity.getString(R.string.list_member), availableMemberList)
                    isLoadMemberFromServer = false
                }
            }

            override fun onRequestFailed(message: String) {
                activity.showError(message)
                activity.dismissLoading()
            }
        })
    }

    /**
     * Uses the cached member list once it is loaded. Otherwise it fetches the list and opens the
     * picker from the callback with the request-for request code.
     */
    private fun addMoreRequestForValidation() {
        if (!isLoadMemberFromServer) {
            actionAddMorePerson(JJEConstant.REQUEST_CODE_REQUEST_FOR, activity.getString(R.string.list_member), availableMemberList)
        } else {
            loadMemberFromServer(JJEConstant.REQUEST_CODE_REQUEST_FOR)
        }
    }

    /**
     * The result returns through onActivityResult with the given request code. The cast holds only
     * while the passed list is an ArrayList.
     */
    private fun actionAddMorePerson(requestCode: Int, title: String, availableMember: List<JJUPersonModel>) {
        val intent = Intent(activity, JJUPersonPickerActivity::class.java)
        intent.putExtra("Title", title)
        intent.putParcelableArrayListExtra("Data", availableMember as java.util.ArrayList<out Parcelable>)
        activity.startActivityForResult(intent, requestCode)
    }

    private fun addMoreMemberValidation() {
        if (!isLoadMemberFromServer) {
            actionAddMorePerson(JJEConstant.REQUEST_CODE_MEMBER, activity.getString(R.string.list_member), availableMemberList)
        } else {
            loadMemberFromServer(JJEConstant.REQUEST_CODE_MEMBER)
        }
    }

    /**
     * Extra approvers follow the same fetch-once pattern as members, with their own cache and
     * flag.
     */
    private fun addMoreExtraApproverValidation() {
        if (!isLoadExtraApproverFromServer) {
            actionAddMorePerson(JJEConstant.REQUEST_CODE_EXTRA_APPROVER, activity.getString(R.string.list_member), availableExtraApproverList)
        } else {
            loadExtraApproverFromServer()
        }
    }

    private fun loadExtraApproverFromServer() {
        activity.showLoading()
        JJUUtilitiesConnectionManager.getSingleton().requestGetExtaApprover(object : JJUExtraApproverListener {
            override fun onRequestSuccess(message: String, model: List<JJUPersonModel>) {
                activity.dismissLoading()
                if (model.isEmpty()) {
                    activity.showError(activity.getString(R.string.error_data_not_found))
                } else {
                    availableExtraApproverList.clear()
                    availableExtraApproverList.addAll(model)
                    actionAddMorePerson(JJEConstant.REQUEST_CODE_EXTRA_APPROVER, activity.getString(R.string.list_member), availableExtraApproverList)
                    isLoadExtraApproverFromServer = false
                }
            }

            override fun onRequestFailed(s: String) {
                activity.showError(s)
                activity.dismissLoading()
            }
        })
    }

    /**
     * Unlike onBackPressed, this first asks the activity to go back, then cleans up the additional
     * inputs and deletes receipt files that were not taken from the album.
     */
    fun onClickBack() {
        activity.onBackPressed()
        castedActivity.additionalInputContainerLinearLayout.onBackPressed()

        for (model in filePathList) {
            if (!JJUGenerator.isImageFromAlbum(model.receiptUrlLarge)) {
                JJUGenerator.deleteFile(model.receiptUrlLarge)
            }
        }
    }

    /**
     * Shown only when both currencies are known and their codes differ. The converted amount is
     * the typed amount times the company model's rate, which onSelectCurrency copied from the
     * personal currency. An amount of 10 with a rate of 2.5 shows 25, formatted in the company
     * currency.
     */
    private fun updateSummaryExchange() {
        val companyCurrencyModel = currentCompanyCurrencyModel
        val personalCurrencyModel = currentPersonalCurrencyModel
        if (companyCurrencyModel != null && personalCurrencyModel != null) {
            val isCurrencyHasSameRate = personalCurrencyModel.currencyCode.equals(companyCurrencyModel.currencyCode, true)
            if (!isCurrencyHasSameRate) {
                castedActivity.exchangeSummaryLinearLayout.visibility = View.VISIBLE

                val currencyCode = companyCurrencyModel.currencyCode
                val currencyRate = companyCurrencyModel.currencyRate

                castedActivity.convertedAmountTextView?.text = JJUCurrencyHelper.generateCurrencyFormatter(activity, currencyCode).format(castedActivity.textWatcher.amount * currencyRate)
                castedActivity.rateTextView?.text = activity.getString(R.string.rate) + " : " + JJUCurrencyHelper.generateNumberFormatter(currencyCode).format(currencyRate)
            } else {
                castedActivity.exchangeSummaryLinearLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Accepts a single "FilePath" or a "FilePaths" list, and skips paths already present. In a
     * batch, each id is the current time plus the index, so entries added together get different
     * ids. An "Amount" extra is written to the amount field only when positive.
     */
    private fun loadDataFromIntent(data: Intent) {
        if (data.hasExtra("FilePath")) {
            val path = data.getStringExtra("FilePath")
            val isExistingData = filePathList.any { it.receiptUrlLarge == path }
            if (!isExistingData) {
                val model = JJEReceiptModel(Date().time, path)
                filePathList.add(model)
            }
        } else if (data.hasExtra("FilePaths")) {
            val paths = data.getStringArrayListExtra("FilePaths")
            for (i in paths.indices) {
                val path = paths[i]
                val isExistingData = filePathList.any { it.receiptUrlLarge == path }
                if (!isExistingData) {
                    val model = JJEReceiptModel(Date().time + i, path)
                    filePathList.add(model)
                }

            }
        }

        if (data.hasExtra("Amount")) {
            val amount = data.getDoubleExtra("Amount", 0.0)

            if (amount > 0) {
                castedActivity.amountEditText?.setText(JJUCurrencyHelper.generateNumberFormatter(currentPersonalCurrencyModel?.currencyCode).format(amount))
            }
        }

        configureImageList()
    }

    /**
     * Loads projects for the first request-for person, or with user id 0 when there is none. No
     * loading indicator is shown, and a failure only shows the message.
     */
    private fun loadProjectFromServer() {
        var userId: Long = 0
        if (requestForList.size > 0) {
            userId = requestForList[0].id
        }
        JJETransactionConnectionManager.requestProjectToServer(userId, object : JJEProjectListener {
            override fun onRequestFailed(message: String) {
                activity.showError(message)
            }

            override fun onRequestSuccess(message: String, model: List<JJEProjectModel>) {
                projectList.clear()
                // The placeholders are added first so they stay at the top of the picker, ahead of
                // the server's projects.
                val projectModel = JJEProjectModel()
                projectModel.projectId = 0
                projectModel.projectName = activity.getString(R.string.minus)
                projectModel.projectCode = "empty"
                projectList.add(projectModel)
                if (JJUJojoSharePreference.getDataBoolean("features_expense_29")) {
                    val noProjectModel = JJEProjectModel()
                    noProjectModel.projectId = 0
                    noProjectModel.projectName = activity.getString(R.string.no_project)
                    noProjectModel.projectCode = "0"
                    projectList.add(noProjectModel)
                }
                projectList.addAll(model)
                onProjectClicked()
            }
        })
    }

    /**
     * The thumbnail row is shown while any receipt is not deleted. Otherwise it is cleared and
     * hidden.
     */
    private fun configureImageList() {
        var isHaveImage = false
        for (model in filePathList) {
            if (!model.isDelete) {
                isHaveImage = true
                break
            }
        }

        if (isHaveImage) {
            castedActivity.imageThumbContainerLinearLayout.visibility = View.VISIBLE
            castedActivity.configureImage(filePathList)
        } else {
            castedActivity.imageThumbContainerLinearLayout.clearAllImage()
            castedActivity.imageThumbContainerLinearLayout.visibility = View.GONE
        }
    }

    private fun onSelectTag(currentTag: JJUTagModel) {
        this.currentTag = currentTag
        castedActivity.addTagExpenseTextView?.text = currentTag.tagName
        castedActivity.addTagExpenseTextView?.setTextColor(activity.resources.getColor(R.color.dark_gray))
    }

    /**
     * Future dates are rejected with the same message validateInput uses, and the stored date is
     * left unchanged.
     */
    private fun onChooseDate(date: Date) {
        if (date.time > Date().time) {
            activity.showError(activity.getString(R.string.error_transaction_date))
            return
        }

        currentDate = date
        isHaveDateTime = true

        updateDateButton()
    }

    /**
     * Compares ids only, so two person models with the same id count as the same person.
     */
    private fun isFoundFromList(selectedModel: JJUPersonModel, list: List<JJUPersonModel>): Boolean {
        return list.any { it.id == selectedModel.id }
    }

    /**
     * Each container is bound to its list and listener only when its preference is on. Otherwise
     * it is hidden and never gets the listener.
     */
    private fun validationSelectorLayout() {
        // External Approver
        if (JJUJojoSharePreference.getDataBoolean("is_have_extra_approver")) {
            castedActivity.externalApproverContainerLinearLayout.setUpData(extraApproverList)
            castedActivity.externalApproverContainerLinearLayout.setListener(extraApproverListener)
        } else {
            castedActivity.externalApproverContainerLinearLayout.visibility = View.GONE
        }

        // Member
        if (JJUJojoSharePreference.getDataBoolean("is_have_member")) {
            castedActivity.memberContainerLinearLayout.setUpData(memberList)
            castedActivity.memberContainerLinearLayout.setListener(memberListener)
        } else {
            castedActivity.memberContainerLinearLayout.visibility = View.GONE
        }

        // Request for (secretaries mode)
        if (JJUJojoSharePreference.getDataBoolean("is_have_secretaries_mode")) {
            castedActivity.requestForContainerLinearLayout.setUpData(requestForList)
            castedActivity.requestForContainerLinearLayout.setListener(requestForListener)
        } else {
            castedActivity.requestForContainerLinearLayout.visibility = View.GONE
        }

        // is use card
        if (JJUJojoSharePreference.getDataBoolean("is_show_use_card")) {
            castedActivity.isUseCardRelativeLayout.visibility = View.VISIBLE
        } else {
            castedActivity.isUseCardRelativeLayout.visibility = View.GONE
        }
    }

    /**
     * Recomputes the amount from multiplier inputs. An input with a proposed multiplier adds to a
     * running total, which is pushed after each input: values 2 and 3 with multipliers 10 and 20
     * push 20, then 80. Other inputs set the amount to value times percentage divided by the
     * personal rate, replacing it: value 100, percentage 0.5 and rate 2 give 25. An empty value
     * counts as 0.
     */
    private fun checkConditionForCurrentAdditionalData() {
        castedActivity.amountEditText.isEnabled = true
        var total = 0.0

        for(m in additionalInputModelList){ val keyboardType = m.keyboardType; val event = m.value; val multiply = m.percentage; val multipleValue = m.multiplierValueProposed
            if (keyboardType.equals("multiplier_reimburse_calculate", true) ||
                    keyboardType.equals("multiplier_calculate_sum", true) ||
                    keyboardType.equals("multiplier_calculate_sum_option", true) ||
                    keyboardType.equals("multiplier_calculate_sum_threshold", true)) {
                castedActivity.amountEditText.isEnabled = false
                castedActivity.amountEditText.isFocusable = false

                var currentEvent = event
                if (currentEvent.isEmpty()) {
                    currentEvent = "0"
                }

                // Without a personal currency nothing is computed, but the amount field stays
                // locked for these input types.
                if(currentPersonalCurrencyModel != null) {
                    if (multipleValue.isNotEmpty()) {
                        total += currentEvent.toDouble() * multipleValue.toDouble()
                        onUpdateAmount(total)
                    } else {
                        onUpdateAmount(currentEvent.toDouble() * multiply / currentPersonalCurrencyModel!!.currencyRate)
                    }
                }
            }
        }
    }

    /**
     * features_expense_10 covers pre-approval categories: it checks the cash advance limit and,
     * when the currency is locked but none is chosen, takes the category's currency.
     * features_expense_12 covers plain categories: it unlocks the currency, checks the transaction
     * limit and applies the category currency when its rate is not 1.0.
     */
    protected fun checkExpenseCategoryLimit(model: JJECategoryTransactionModel?) {
        if (model != null) {
            if (JJUJojoSharePreference.getDataBoolean("features_expense_10")) {
                if (model.preApprovalId > 0 && currentCategory != null) {
                    checkCashAdvanceLimit(currentCategory!!.currencyModel?.currencyCode,
                            currentCategory!!.id, currentCategory!!.preApprovalId)
                }

                if (isLockChangeCurrency && currentPersonalCurrencyModel == null) {
                    if (model.currencyModel != null) {
                        onSelectCurrency(model.currencyModel!!)
                    }
                }
            }

            if (JJUJojoSharePreference.getDataBoolean("features_expense_12") && model.preApprovalId == 0L) {
                isLockChangeCurrency = false
                castedActivity.currencyPickerLayout.alpha = 1f

                checkTransactionLimit()

                if (model.currencyModel != null && model.currencyModel?.currencyRate != 1.0) {
                    onSelectCurrency(model.currencyModel!!)
                }
            }
        }
    }

    /**
     * The owner id is the first request-for person, or 0 when there is none. The result marks the
     * limit as not category-based and shows used and total in the given currency. It raises no
     * error when creation is not allowed; validateInput blocks the submit instead.
     */
    protected fun checkCashAdvanceLimit(currencyCode: String?, expenseId: Long, preApprovalId: Long) {
        activity.showLoading()
        JJECashAdvanceConnectionManager.requestCheckCashAdvanceLimit(expenseId,
                if (requestForList.size > 0) requestForList[0].id else 0L,
                preApprovalId,
                object : JJETransactionLimitListener {
                    override fun onSuccess(message: String, used: Int, total: Int, isAllowCreate: Boolean) {
                        activity.dismissLoading()
                        transactionUsed = used
                        totalTransaction = total
                        isAllowCreateTransaction = isAllowCreate
                        isExpenseCategoryTypeTransaction = false

                        castedActivity.showLimitTransactionView()
                        castedActivity.setUpDataToLimitTransaction(isExpenseCategoryTypeTransaction, currencyCode
                                , transactionUsed, totalTransaction)
                    }

                    override fun onFailed(message: String) {
                        activity.dismissLoading()
                        activity.showError(message)
                    }
                })
    }

    /**
     * Works like the cash advance check but per category, marks the limit as category-based, and
     * shows the limit error at once when creation is not allowed.
     */
    protected fun checkTransactionLimit() {
        activity.showLoading()

        var userId: Long = 0
        if (requestForList.size > 0) {
            userId = requestForList[0].id
        }

        if (currentCategory != null) {
            JJETransactionConnectionManager.requestCheckTransactionLimit(currentCategory!!.id,
                    userId,
                    object : JJETransactionLimitListener {
                        override fun onSuccess(message: String, used: Int, total: Int, isAllowCreate: Boolean) {
                            activity.dismissLoading()
                            transactionUsed = used
                            totalTransaction = total
                            isAllowCreateTransaction = isAllowCreate
                            isExpenseCategoryTypeTransaction = true
                            if (!isAllowCreateTransaction) {
                                activity.showError(activity.resources.getString(R.string.error_limit_transaction))
                            }

                            castedActivity.showLimitTransactionView()
                            castedActivity.setUpDataToLimitTransaction(isExpenseCategoryTypeTransaction, currentCategory?.currencyModel?.currencyCode
                                    , transactionUsed, totalTransaction)

                        }

                        override fun onFailed(message: String) {
                            activity.dismissLoading()
                            activity.showError(message)
                        }
                    })
        }
    }

    abstract fun onClickDelete()

    abstract fun onClickShowLog()

    /**
     * Subclasses load the expense being shown here, including currentExpenseModel and any external
     * rows. loadData reads them right after this returns.
     */
    protected abstract fun loadDataExpenseFromIntent()

    /**
     * Called by onClickSubmit only after validateInput passes and the amount, description, tax and
     * external number have been copied from the views.
     */
    protected abstract fun submitData()

    /**
     * Formats with dateFormat, whose locale was fixed at construction.
     */
    protected fun updateDateButton() {
        val currentDateString = dateFormat.format(currentDate)
        castedActivity.datePickerTextView.text = currentDateString
        castedActivity.datePickerTextView.setTextColor(activity.resources.getColor(R.color.dark_gray))
    }

    /**
     * Redraws the currency button and text watcher first, then the conversion summary that depends
     * on them.
     */
    protected fun updateCurrency() {
        updateCurrencyButton()
        updateSummaryExchange()
    }

    /**
     * Rewrites the company model's rate: 1.0 when the codes match (ignoring case), otherwise the
     * personal rate. Then it redraws the currency, passes the new code and rate to the additional
     * inputs and recomputes the multiplier amounts, so everything uses the new rate.
     */
    protected fun onSelectCurrency(model: JJUCurrencyModel) {
        currentPersonalCurrencyModel = model

        if (currentPersonalCurrencyModel != null) {
            val personalCurrencyCode = currentPersonalCurrencyModel!!.currencyCode

            if (personalCurrencyCode.equals(currentCompanyCurrencyModel?.currencyCode, true)) {
                currentCompanyCurrencyModel?.currencyRate = 1.0
            } else {
                currentCompanyCurrencyModel?.currencyRate = currentPersonalCurrencyModel!!.currencyRate
            }
        }

        if (currentPersonalCurrencyModel?.currencyCode != null) {
            castedActivity.configureAmountTextWatcher(currentPersonalCurrencyModel!!.currencyCode)
        }

        updateCurrency()

        if (currentPersonalCurrencyModel != null) {
            castedActivity.setUpDataAdditionalInputContainer(additionalInputModelList, currentPersonalCurrencyModel!!.currencyCode,
                    currentPersonalCurrencyModel!!.currencyRate, true)
        }
        checkConditionForCurrentAdditionalData()
    }

    /**
     * Fetches categories into the shared store and shows a layer name when a non-empty one
     * arrives. On success it reloads the local cache. Unlike onChangeCategory, it never opens the
     * picker.
     */
    protected fun onLoadCategoryLayer() {
        activity.showLoading()
        JJECategoryConnectionManager.requestGetCategoryExpense(activity,
                object : JJEGetDynamicCategoryListListener {
                    override fun onSuccessGetLayerName(layerName: String) {
                        if(layerName.isNotEmpty()){
                            castedActivity.setUpCategoryName(layerName)
                        }
                    }

                    override fun onRequestFailed(message: String) {
                        isLoadDataFromServer = false
                        activity.dismissLoading()
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                    }

                    override fun onRequestSuccess(message: String) {
                        isLoadDataFromServer = true
                        activity.dismissLoading()
                        loadDataCategoryFromDatabase()
                    }
                })
    }

    /**
     * Rebuilds inputs from the expense's saved data, skipping deleted ones and giving each the
     * current amount. Option inputs get their chosen values as available values, and multiplier
     * types lock the amount field. It appends to the list; onSelectCategory clears the list before
     * calling it.
     */
    protected fun copyAdditionalInputFromCurrentExpense() {
        if (currentExpenseModel != null) {
            for (additionalModel in currentExpenseModel!!.trxAdditionalDataList) {
                if (!additionalModel.isDelete) {
                    val inputModel = additionalModel.generateInputModel(currentExpenseModel!!.trxExpenseId)
                    inputModel.currentAmount = currentAmount

                    if (inputModel.keyboardType.equals("multiplier_calculate_sum_option", true)) {
                        inputModel.availableList.addAll(inputModel.multipleValueList)
                    }

                    additionalInputModelList.add(inputModel)

                    if (inputModel.keyboardType.equals("multiplier_reimburse_calculate", true) ||
                            inputModel.keyboardType.equals("multiplier_calculate_sum", true) ||
                            inputModel.keyboardType.equals("multiplier_calculate_sum_option", true)) {
                        castedActivity.amountEditText.isEnabled = false
                        castedActivity.amountEditText.isFocusable = false
                    }
                }
            }
        }
    }

    /**
     * Shows the cash advance reference only for a non-zero pre-approval id.
     */
    protected fun updateRefIdCashAdvance(preApprovalId: Long) {
        if (preApprovalId == 0L) {
            castedActivity.refIdCashAdvance.visibility = View.GONE
        } else {
            castedActivity.refIdCashAdvance.visibility = View.VISIBLE
            castedActivity.refIdCashAdvance.text = activity.resources.getString(R.string.ca_id) + " : " + preApprovalId
            castedActivity.refIdCashAdvance.setTextColor(activity.resources.getColor(R.color.dark_gray))
        }
    }

    /**
     * Refreshes the shared category store. Results go to the given listener, which is responsible
     * for dismissing the loading view.
     */
    protected fun loadDataCategoryTransactionFromServer(listener : RequestListener?) {
        activity.showLoading()
        JJECategoryConnectionManager.requestGetCategoryExpense(activity, listener)
    }

    /**
     * In duplicate mode the update button is relabelled and the delete button is hidden.
     */
    protected fun setDuplicateTransactionView() {
        castedActivity.expenseUpdateButton.text = castedActivity.resources.getString(R.string.duplicate)
        castedActivity.expenseDeleteButton.visibility = View.GONE
    }
}
