/*
 * Records one or more expense entries that share a single date, location, description, receipt set
 * and set of person lists, and writes them to the local database. The constructor wires the person
 * selector containers, loads the currency, reads receipt paths from the launch intent, shows the
 * date and adds one empty picker entry. The camera, location, date, expense picker and person
 * picker screens reply through onActivityResult, which updates the controller's lists and flags.
 * onClickSubmit runs isValidate and then passes that state to SubmitDataToLocalDatabase, an
 * AsyncTask that stores one transaction per picker entry and adjusts budgets. When the task ends,
 * its listener broadcasts "action_start_service" and finishes the activity with
 * RESULT_CODE_RELOAD.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.maps.model.LatLng
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEAnalyticConnectionManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseBudgetManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJEAdditionalDataModel
import com.synodex.jojoexpenselib.model.JJEBudgetModel
import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.model.JJETransactionPickerModel
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.screen.activity.JJEMultipleTransactionActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionPickerActivity
import com.synodex.jojoexpenselib.screen.activity.listener.JJEAsynchronousListener
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUExtraApproverListener
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUMemberListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUCompanyModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.model.JJULocationModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.model.JJUPropertyModel
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.model.JJUUserPassportModel
import com.synodex.jojoutilitieslib.model.JJUUserProfileModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.screen.activity.JJULocationActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPersonPickerActivity
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUPersonSelectorContainerListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * All view access goes through castedActivity, so this controller only works with a
 * JJEMultipleTransactionActivity; any other JJEBaseActivity makes the cast throw the first time a
 * view is touched.
 */
class JJEMultipleTransactionController (activity: JJEBaseActivity): JJEBaseController(activity) {

    //region Variable
    private var latitude: Double = 0.0
    /**
     * Transaction position chosen on the location screen. A value of 0.0 for both coordinates
     * means no position, and isValidate rejects that when a picked expense locks location.
     */
    private var longitude: Double = 0.0
    /**
     * Device position stored by onSetLocation. It is kept apart from latitude/longitude and is
     * copied over them only when isValidate finds a location-locking entry.
     */
    private var userLatitude: Double = 0.0
    private var userLongitude: Double = 0.0
    /**
     * lateinit; loadData assigns both currency models during init, before submitData reads them.
     */
    private lateinit var currentCompanyCurrencyModel: JJUCurrencyModel
    private lateinit var currentPersonalCurrencyModel: JJUCurrencyModel
    /**
     * Becomes true only after a date comes back from the calendar picker. The same value is copied
     * into every saved transaction.
     */
    private var isHaveDateTime: Boolean = false
    /**
     * Set when the location screen returns a result; passed to every saved transaction.
     */
    private var isHaveLocation: Boolean = false
    /**
     * Reset and recomputed on each isValidate call from the current picker entries.
     */
    private var isNeedReceipt: Boolean = false
    /**
     * Recomputed by checkLockLocation and isValidate. While it is true, onMapClick shows an error
     * instead of opening the location screen.
     */
    private var isLockLocation: Boolean = false

    /**
     * Reference to the running save task, kept so that onDestroy or a repeated submit can cancel
     * it.
     */
    private var saveMultipleTransactionToDatabase: AsyncTask<Void, Void, JJETransactionPickerModel>? = null

    /**
     * Receipts are never removed from this list. deleteImage only flags them, and onBackPressed
     * walks every entry, flagged or not.
     */
    private var filePathList: MutableList<JJEReceiptModel> = mutableListOf()

    /**
     * Only the first person here is used: as the "id" extra for the expense picker and as the
     * saved owner. Adding or deleting a person resets the picker entries.
     */
    private val requestForList: MutableList<JJUPersonModel> = mutableListOf()
    private var memberList: MutableList<JJUPersonModel> = mutableListOf()
    private val extraApproverList: MutableList<JJUPersonModel> = mutableListOf()
    /**
     * Cache of the server member list, filled by loadMemberFromServer and shared by both the
     * member picker and the request-for picker.
     */
    private val availableMemberList: MutableList<JJUPersonModel> = mutableListOf()
    private val availableExtraApproverList: MutableList<JJUPersonModel> = mutableListOf()
    /**
     * init, deleteExpensePicker and resetSelectedExpensePicker each leave at least one entry here.
     * Results from the expense picker replace the whole list.
     */
    private var expensePickerModels: MutableList<JJETransactionPickerModel> = mutableListOf()

    /**
     * Read from the description field only after isValidate passes. An empty value marks every
     * saved transaction as having no description.
     */
    private var currentDescription: String = ""

    private val userModel: JJUUserModel = JJUUserModel(JJUUserProfileModel(), JJUPropertyModel(), JJULocationModel(), JJUCompanyModel(), JJUUserPassportModel())
    /**
     * Starts at the moment the controller is built. isValidate rejects any value later than the
     * current time.
     */
    private var currentDate: Date = Date()

    /**
     * Stays true until the server returns a non-empty member list. After that, member and
     * request-for picks reuse availableMemberList without another request.
     */
    private var isLoadMemberFromServer: Boolean = true
    private var isLoadExtraApproverFromServer: Boolean = true
    //endregion

    //region Listener
    private val requestForListener: JJUPersonSelectorContainerListener = object : JJUPersonSelectorContainerListener{
        // The picker entries are reset here because openExpensePicker sends the first request-for
        // person's id, so entries picked for the removed person are discarded.
        override fun personSelectorOnDelete(model: JJUPersonModel) {
            requestForList.remove(model)
            castedActivity.requestForContainerLinearLayout.refreshView()
            resetSelectedExpensePicker()
        }

        override fun personSelectorOnAddMore() {
            addMoreRequestForValidation()
        }
    }

    private val memberListener: JJUPersonSelectorContainerListener = object : JJUPersonSelectorContainerListener{
        // Removing a member does not touch the picker entries; only the container view is
        // refreshed.
        override fun personSelectorOnDelete(model: JJUPersonModel) {
            memberList.remove(model)
            castedActivity.memberContainerLinearLayout.refreshView()
        }

        override fun personSelectorOnAddMore() {
            addMoreMemberValidation()
        }
    }

    private val extraApproverListener: JJUPersonSelectorContainerListener = object : JJUPersonSelectorContainerListener{
        override fun personSelectorOnDelete(model: JJUPersonModel) {
            extraApproverList.remove(model)
            castedActivity.extraApproverContainerLinearLayout.refreshView()
        }

        override fun personSelectorOnAddMore() {
            addMoreExtraApproverValidation()
        }
    }

    /**
     * Gives the background task an application context, so the task holds no reference to the
     * activity itself.
     */
    private val asynchronousListener = object : JJEAsynchronousListener<JJETransactionPickerModel> {
        override val context: Context get() {
            return activity.applicationContext
        }

        // The model argument is ignored. The listener sends the local broadcast, hides the loading
        // view, and finishes with RESULT_CODE_RELOAD as the result for the launching screen.
        override fun onLoadFinished(model: JJETransactionPickerModel) {
            val intent: Intent = Intent("action_start_service")
            val broadcaster: LocalBroadcastManager = LocalBroadcastManager.getInstance(activity)
            broadcaster.sendBroadcast(intent)

            activity.dismissLoading()
            activity.setResult(JJEConstant.RESULT_CODE_RELOAD)
            activity.finish()
        }
    }
    //endregion

    init {
        // configureUI must run first to hand the lists to their containers. loadData must run
        // before any submit because the currency fields are lateinit. loadDataFromIntent adds
        // receipts passed at launch, and configureExpensePicker runs last to add the empty entry
        // only if none exists yet.
        configureUI()
        loadData()
        loadDataFromIntent(activity.intent)
        updateDateButton()
        configureExpensePicker()
    }

    //region Override Function
    override fun onSaveInstanceState(outState: Bundle) {
        // Only the date and the picker entries survive recreation. Receipts, persons and location
        // are not written here.
        outState.putLong("date_time", currentDate.time)
        outState.putParcelableArrayList("expense", expensePickerModels as ArrayList<JJETransactionPickerModel>)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Restored entries may contain a location-locking expense, so checkLockLocation runs again
        // after they are shown.
        val expensePickerTempList: ArrayList<JJETransactionPickerModel>? = savedInstanceState.getParcelableArrayList("expense")
        if(expensePickerTempList != null){
            expensePickerModels = expensePickerTempList
            castedActivity.configureExpensePicker(expensePickerModels)
            checkLockLocation()
        }

        // getLong returns 0 when the key is absent, and 0 is treated as "nothing saved", so
        // currentDate keeps its constructor value.
        val currentDateTemp: Long = savedInstanceState.getLong("date_time", 0)
        if(currentDateTemp != 0L){
            currentDate = Date(currentDateTemp)
            updateDateButton()
        }
    }
    //endregion

    //region Public Function
    fun onDestroy(){
        // cancel(true) may interrupt the background thread mid-save; the reference is dropped
        // whether or not the task was running.
        if((saveMultipleTransactionToDatabase != null) && (saveMultipleTransactionToDatabase!!.status == AsyncTask.Status.RUNNING)){
            saveMultipleTransactionToDatabase!!.cancel(true)
        }

        saveMultipleTransactionToDatabase = null
    }

    fun onBackPressed(){
        // Deletes the file of every receipt that JJUGenerator.isImageFromAlbum does not report as
        // an album image, including receipts flagged deleted, so leaving the screen discards those
        // files.
        for (filePathModel: JJEReceiptModel in filePathList){
            if(!JJUGenerator.isImageFromAlbum(filePathModel.receiptUrlLarge)){
                JJUGenerator.deleteFile(filePathModel.receiptUrlLarge)
            }
        }
    }

    /**
     * A null data intent is ignored for every request, so a screen that ends without returning an
     * intent changes nothing here.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        if(data != null){
            if((requestCode == JJEConstant.REQUEST_CODE_CAMERA) && (resultCode == 102)){
                // Result code 102 from the camera carries "FilePath" or "FilePaths".
                // loadDataFromIntent adds the new paths and refreshes the thumbnails.
                loadDataFromIntent(data)
            }
            else if((requestCode == JJEConstant.REQUEST_CODE_LOCATION) && (resultCode == JJEConstant.RESULT_CODE_SELECT_LOCATION)){
                // Both extras default to 0.0. onCameraChange stores the position only when neither
                // coordinate is zero.
                val latitude: Double = data.getDoubleExtra("Latitude", 0.0)
                val longitude: Double = data.getDoubleExtra("Longitude", 0.0)
                isHaveLocation = true
                onCameraChange(LatLng(latitude, longitude))
            }
            else if((requestCode == 10) && (resultCode == 100)){
                // Request code 10 matches openExpensePicker. The returned list replaces the
                // current entries, and checkLockLocation then asks for the device position if any
                // entry locks location.
                expensePickerModels = data.getParcelableArrayListExtra("Data")
                castedActivity.configureExpensePicker(expensePickerModels)
                checkLockLocation()
            }
            else if((requestCode == JJEConstant.REQUEST_CODE_DATE_PICKER) && (resultCode == JJEConstant.RESULT_CODE_DATE_PICKER)){
                // Without the "Data" extra, the date stays as it was and isHaveDateTime is not
                // set.
                if(data.hasExtra("Data")) {
                    val selectedDate: Long = data.getLongExtra("Data", 0)
                    onChooseDate(Date(selectedDate))
                }
            }
            else if(resultCode == 111){
                if(requestCode == JJEConstant.REQUEST_CODE_EXTRA_APPROVER) {
                    val selectedExtraApprover: JJUPersonModel = data.getParcelableExtra("Data")

                    // Duplicates are detected by id only, so picking a person who is already in
                    // the list changes nothing.
                    if(!isFoundFromList(selectedExtraApprover, extraApproverList)) {
                        extraApproverList.add(selectedExtraApprover)
                        castedActivity.extraApproverContainerLinearLayout.refreshView()
                    }
                }
                else if(requestCode == JJEConstant.REQUEST_CODE_MEMBER) {
                    val selectedMember: JJUPersonModel = data.getParcelableExtra("Data")

                    if(!isFoundFromList(selectedMember, memberList)) {
                        memberList.add(selectedMember)
                        castedActivity.memberContainerLinearLayout.refreshView()
                    }
                }
                else if(requestCode == JJEConstant.REQUEST_CODE_REQUEST_FOR) {
                    val selectedRequestFor: JJUPersonModel = data.getParcelableExtra("Data")

                    if(!isFoundFromList(selectedRequestFor, requestForList)) {
                        requestForList.add(selectedRequestFor)
                        castedActivity.requestForContainerLinearLayout.refreshView()
                        // Adding a request-for person also clears the picker entries, for the same
                        // reason as deleting one.
                        resetSelectedExpensePicker()
                    }
                }
            }
        }
    }

    fun onMapClick() {
        // The location screen opens at the current transaction coordinates, which are 0.0/0.0
        // until a position has been chosen.
        if(!isLockLocation) {

            val intent = Intent(activity, JJULocationActivity::class.java)
            intent.putExtra("Longitude", longitude)
            intent.putExtra("Latitude", latitude)
            activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_LOCATION)

        } else {
            activity.showError(activity.getString(R.string.error_location_locked))
        }
    }

    /**
     * Only the first receipt whose large path equals filePath is flagged. The thumbnails are
     * rebuilt and hidden once no unflagged receipt remains.
     */
    fun deleteImage(filePath: String){
        for (data: JJEReceiptModel in filePathList){
            if(data.receiptUrlLarge == filePath){
                // A deleted receipt is only flagged and stays in the list. Flagged receipts are
                // left out of the receipt count and of the save task.
                data.isDelete = true
                configureImageList()
                break
            }
        }
    }

    /**
     * Removal uses the model's equals. Deleting the last entry leaves one blank entry, so the
     * screen always shows a row to pick into.
     */
    fun deleteExpensePicker(model: JJETransactionPickerModel){
        expensePickerModels.remove(model)
        if(expensePickerModels.size == 0){
            expensePickerModels.add(JJETransactionPickerModel())
        }
        castedActivity.configureExpensePicker(expensePickerModels)
    }

    /**
     * Sends the whole entry list together with the tapped entry. The reply returns under request
     * code 10, and the "id" extra is added only when a request-for person exists.
     */
    fun openExpensePicker(model: JJETransactionPickerModel){
        val intent = Intent(activity, JJETransactionPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", (expensePickerModels as ArrayList<JJETransactionPickerModel>))
        intent.putExtra("Model", model)

        if(requestForList.size > 0) {
            val requestFor: JJUPersonModel = requestForList[0]
            intent.putExtra("id", requestFor.id)
        }

        activity.startActivityForResult(intent, 10)
    }

    /**
     * This position does not change latitude/longitude directly; isValidate uses it only when a
     * picked expense locks location.
     */
    fun onSetLocation(latLng: LatLng) {
        userLongitude = latLng.longitude
        userLatitude = latLng.latitude
    }

    fun onClickAddReceipt() {
        // When validatePermission returns false, nothing happens here and the camera screen is not
        // opened.
        if (castedActivity.getCameraManager().validatePermission()) {
            val intent = Intent(activity, JJUCameraActivity::class.java)
            activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_CAMERA)
        }
    }

    fun onClickBack() {
        castedActivity.onBackPressed()
    }

    fun onClickSubmit() {
        // currentDescription is read only after validation passes, so a failed submit leaves the
        // earlier value in place.
        if (isValidate()) {
            currentDescription = castedActivity.descriptionEditText.text.toString()
            submitData()
        }
    }

    fun calendarPicker(){
        val intent = Intent(activity, JJUCalendarPickerActivity::class.java)
        activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_DATE_PICKER)
    }
    //endregion

    //region Private Function
    private val castedActivity: JJEMultipleTransactionActivity
        get() = activity as JJEMultipleTransactionActivity

    /**
     * Replaces all entries with a single blank one and redraws the pickers. It is used when the
     * request-for person changes.
     */
    private fun resetSelectedExpensePicker(){
        expensePickerModels.clear()
        expensePickerModels.add(JJETransactionPickerModel())
        castedActivity.configureExpensePicker(expensePickerModels)
    }

    /**
     * Stops at the first failure and shows one error. Entries are checked in order for amount,
     * category, tag and mandatory inputs; then location, receipts and date are checked. It also
     * has side effects: it recomputes isLockLocation and isNeedReceipt, and it overwrites
     * latitude/longitude when location is locked.
     */
    private fun isValidate(): Boolean {
        isLockLocation = false
        isNeedReceipt = false

        for (expensPicker: JJETransactionPickerModel in expensePickerModels) {
            // The amount check applies only to entries that already have an expense. An entry with
            // expenseId 5 and amount 0.0 fails here with its name, while expenseId 0 falls through
            // to the category error.
            if ((expensPicker.expenseId > 0) && expensPicker.expenseAmountPersonal == 0.0) {
                activity.showError("${activity.getString(R.string.error_amount_for)}${expensPicker.expenseName}")
                return false
            }

            if(expensPicker.expenseId == 0L){
                activity.showError(activity.getString(R.string.error_category))
                return false
            }

            if ((expensPicker.isExpenseIsNeedTag) && expensPicker.expenseTagId == 0L){
                activity.showError("${expensPicker.expenseName} require tag")
                return false
            }

            // These flags only ever change from false to true inside the loop, so a single entry
            // that needs a receipt or locks location applies to the whole submission.
            if(expensPicker.isExpenseIsNeedReceipt){
                isNeedReceipt = expensPicker.isExpenseIsNeedReceipt
            }

            if(expensPicker.isExpenseIsLockLocation){
                isLockLocation = expensPicker.isExpenseIsLockLocation
            }

            for (additionalData: JJUAdditionalInputModel in expensPicker.expenseAdditionalInput){

                // Destructuring takes components four, five, seven and nine of
                // JJUAdditionalInputModel as name, label, value and isMandatory, so this depends
                // on that class's property order.
                val (_, _, _, name, label, _, value, _, isMandatory) = additionalData

                // Both "" and "0" count as empty. For example, a mandatory input whose value is
                // "0" blocks the submit with "name <message> label".
                val isValueEmptyOrZero: Boolean = value.equals("", ignoreCase = true) || value.equals("0", ignoreCase = true)
                if ((isMandatory) && (isValueEmptyOrZero)){
                    val errorMessage: String = "$name ${activity.getString(R.string.error_submit_mandatory)} $label"
                    activity.showError(errorMessage)
                    return false
                }
            }
        }

        // With location locked, the device position replaces any position picked on the map, even
        // one picked by hand.
        if(isLockLocation){
            latitude = userLatitude
            longitude = userLongitude
        }

        // This check applies only when location is locked. After the copy above, it fails when no
        // device position has been stored through onSetLocation.
        if ((latitude == 0.0 && longitude == 0.0) && isLockLocation) {
            activity.showError(activity.getString(R.string.error_location))
            return false
        }
        // Only unflagged receipts count. A list holding only deleted receipts fails when any entry
        // needs a receipt.
        if ((filePathList.none { !it.isDelete }) && isNeedReceipt) {
            activity.showError(activity.getString(R.string.error_no_photo))
            return false
        }

        // Compares milliseconds with the current time, so a date even slightly in the future is
        // rejected.
        if ((currentDate.time > Date().time)) {
            activity.showError(activity.getString(R.string.error_transaction_date))
            return false
        }

        return true
    }

    /**
     * Each person container gets its list and listener only when its preference flag is on.
     * Otherwise it is hidden and its list stays empty. The save task checks the same flags again.
     */
    private fun configureUI() {
        if (JJUJojoSharePreference.getDataBoolean("is_have_extra_approver")) {
            castedActivity.extraApproverContainerLinearLayout.setUpData(extraApproverList)
            castedActivity.extraApproverContainerLinearLayout.setListener(extraApproverListener)
        } else {
            castedActivity.extraApproverContainerLinearLayout.visibility = View.GONE
        }

        if (JJUJojoSharePreference.getDataBoolean("is_have_member")) {
            castedActivity.memberContainerLinearLayout.setUpData(memberList)
            castedActivity.memberContainerLinearLayout.setListener(memberListener)
        } else {
            castedActivity.memberContainerLinearLayout.visibility = View.GONE
        }

        if (JJUJojoSharePreference.getDataBoolean("is_have_secretaries_mode")) {
            castedActivity.requestForContainerLinearLayout.setUpData(requestForList)
            castedActivity.requestForContainerLinearLayout.setListener(requestForListener)
        } else {
            castedActivity.requestForContainerLinearLayout.visibility = View.GONE
        }

        if (JJUJojoSharePreference.getDataBoolean("is_show_use_card")) {
            castedActivity.isUseCardRelativeLayout.visibility = View.VISIBLE
        }
        else{
            castedActivity.isUseCardRelativeLayout.visibility = View.GONE
        }
    }

    /**
     * Uses the company currency when companyId is non-zero and the property currency otherwise.
     * Both fields get the same code, so the personal and company rates start out equal.
     */
    private fun loadData() {
        val userModel: JJUUserModel = JJUGlobalValue.getCurrentUser()

        if(userModel.company.companyId != 0L){
            currentCompanyCurrencyModel = JJUCurrencyHelper.getCurrency(activity, userModel.company.companyCurrency)
            currentPersonalCurrencyModel = JJUCurrencyHelper.getCurrency(activity, userModel.company.companyCurrency)
        }
        else{
            currentCompanyCurrencyModel = JJUCurrencyHelper.getCurrency(activity, userModel.property.propertyCurrency)
            currentPersonalCurrencyModel = JJUCurrencyHelper.getCurrency(activity, userModel.property.propertyCurrency)
        }
    }

    /**
     * A single "FilePath" takes precedence over "FilePaths". Paths already in the list are
     * skipped, so a repeated result adds no duplicate receipt.
     */
    private fun loadDataFromIntent(data: Intent) {
        if (data.hasExtra("FilePath")) {
            val filePath: String = data.getStringExtra("FilePath")
            var isFound: Boolean = false

            for (filePathItem: JJEReceiptModel in filePathList) {
                if (filePathItem.receiptUrlLarge == filePath) {
                    isFound = true
                    break
                }
            }

            if (!isFound)
                // The receipt is keyed by the current time in milliseconds.
                filePathList.add(JJEReceiptModel(Date().time, filePath))
        }
        else if (data.hasExtra("FilePaths")) {
            val filePathsTemp = data.getStringArrayListExtra("FilePaths")
            for ((indexFilePath, filePath) in filePathsTemp.withIndex()) {
                var isFound = false
                for (filePathItem in filePathList) {
                    if (filePathItem.receiptUrlLarge == filePath) {
                        isFound = true
                        break
                    }
                }

                if (!isFound) {
                    // The index is added to the time so that one batch gets distinct keys; three
                    // paths at time t become t, t+1 and t+2.
                    filePathList.add(JJEReceiptModel(Date().time + indexFilePath, filePath))
                }
            }
        }

        // Runs even when the intent carried no path, which keeps the thumbnail area in sync with
        // the list at startup.
        configureImageList()
    }

    private fun configureImageList() {
        // Becomes true as soon as one receipt is not flagged deleted. The full list, flagged
        // entries included, is then passed to configureImage.
        var isForAdd: Boolean = false

        for (receiptModelItem: JJEReceiptModel in filePathList) {
            if (!receiptModelItem.isDelete) {
                isForAdd = true
                break
            }
        }

        if(isForAdd){
            castedActivity.imageThumbContainerLinearLayout.visibility = View.VISIBLE
            castedActivity.configureImage(filePathList)
        }
        else{
            castedActivity.imageThumbContainerLinearLayout.clearAllImage()
            castedActivity.imageThumbContainerLinearLayout.visibility = View.GONE
        }
    }

    /**
     * Picking a date marks the transactions as having an explicit date and refreshes the button
     * text.
     */
    private fun onChooseDate(selectedDateTimeParam: Date){
        currentDate = selectedDateTimeParam

        isHaveDateTime = true
        updateDateButton()
    }

    /**
     * Unlike isValidate, this only reads the entries and asks the maps manager for the current
     * position as soon as any entry locks location.
     */
    private fun checkLockLocation() {
        isLockLocation = false
        for (expensPicker: JJETransactionPickerModel in expensePickerModels) {
            if(expensPicker.isExpenseIsLockLocation){
                isLockLocation = true
                break
            }
        }

        if(isLockLocation){
            castedActivity.getMapsManager().requestCurrentLocation()
        }

    }

    private fun updateDateButton() {
        // Formats day, short month name and year in the locale of the user's property language.
        val sdf = SimpleDateFormat("dd MMM yyyy", Locale(JJUGlobalValue.getCurrentUser().property.propertyLanguage))
        castedActivity.dateButton.text = sdf.format(currentDate)
    }

    private fun configureExpensePicker() {
        // Adds the blank entry and redraws only when the list is empty, so existing entries are
        // left alone.
        if(expensePickerModels.size == 0){
            expensePickerModels.add(JJETransactionPickerModel())
            castedActivity.configureExpensePicker(expensePickerModels)
        }
    }

    private fun onCameraChange(position: LatLng){
        // If either coordinate is zero, the stored position is left unchanged and the not-found
        // text is shown instead.
        if ((position.latitude != 0.0) && (position.longitude != 0.0)) {
            latitude = position.latitude
            longitude = position.longitude
            castedActivity.locationNotFoundTextView.visibility = View.GONE
            castedActivity.getMapsManager().updatePosition(latitude, longitude)
        }
        else{
            castedActivity.locationNotFoundTextView.visibility = View.VISIBLE
        }
    }

    private fun submitData(){
        // The description flag and the card switch are read now, on the main thread, because the
        // background task only receives plain values.
        val isHaveDescriptionTemp: Boolean = currentDescription != ""
        val isUseCardTemp: Boolean = castedActivity.isUseCardSwitch.isChecked

        activity.showLoading()

        // A task that is still running is cancelled without interruption before the new task
        // starts.
        if((saveMultipleTransactionToDatabase != null) && (saveMultipleTransactionToDatabase!!.status == AsyncTask.Status.RUNNING)){
            saveMultipleTransactionToDatabase!!.cancel(false)
        }

        // The picker and person lists are passed as references, not copies, so the task reads
        // whatever the controller's lists hold while it runs. The receipt list is a copy holding
        // only the receipts not flagged deleted.
        saveMultipleTransactionToDatabase = SubmitDataToLocalDatabase(filePathList.filter { !it.isDelete }.toMutableList(), isHaveDescriptionTemp, isUseCardTemp, expensePickerModels, currentDate, longitude, latitude, currentDescription, isHaveDateTime, isHaveLocation, currentCompanyCurrencyModel, currentPersonalCurrencyModel, extraApproverList, memberList, requestForList, asynchronousListener)
        saveMultipleTransactionToDatabase?.execute()
    }

    /**
     * Returns true when any person in the list has the same id as selectedModel; an empty list
     * gives false.
     */
    private fun isFoundFromList(selectedModel: JJUPersonModel, list: List<JJUPersonModel>): Boolean{
        for (data: JJUPersonModel in list){
            if(data.id == selectedModel.id){
                return true
            }
        }

        return false
    }
    //endregion

    //region Add More Function
    private fun actionAddMorePerson(requestCode: Int, title: String, availableMember: ArrayList<JJUPersonModel>) {
        // onActivityResult handles the reply under result code 111 with the request code given
        // here.
        val intent = Intent(activity, JJUPersonPickerActivity::class.java)
        intent.putExtra("Title", title)
        intent.putParcelableArrayListExtra("Data", availableMember)

        activity.startActivityForResult(intent, requestCode)
    }

    private fun addMoreRequestForValidation(){
        // Request-for picks use the member list and the same cache flag as member picks, so
        // loading one also loads the other.
        if(!isLoadMemberFromServer) {
            val title: String = activity.getString(R.string.list_member)
            actionAddMorePerson(JJEConstant.REQUEST_CODE_REQUEST_FOR, title,
                    availableMemberList as ArrayList<JJUPersonModel>)
        } else {
            loadMemberFromServer(JJEConstant.REQUEST_CODE_REQUEST_FOR)
        }
    }

    private fun addMoreMemberValidation() {
        if (!isLoadMemberFromServer) {
            val title: String = activity.getString(R.string.list_member)
            actionAddMorePerson(JJEConstant.REQUEST_CODE_MEMBER, title,
                    availableMemberList as ArrayList<JJUPersonModel>)
        } else {
            loadMemberFromServer(JJEConstant.REQUEST_CODE_MEMBER)
        }
    }

    /**
     * When the server returns a non-empty list, it is cached, the picker opens, and the cache flag
     * is cleared. An empty list or a failure leaves the flag true, so the next tap asks the server
     * again.
     */
    private fun loadMemberFromServer(requestCode: Int) {
        activity.showLoading()

        JJUUtilitiesConnectionManager.getSingleton().requestGetMember(object : JJUMemberListener {

            override fun onRequestSuccess(message: String, model: MutableList<JJUPersonModel>) {
                activity.dismissLoading()

                if (model.isEmpty()) {
                    activity.showError(activity.getString(R.string.error_data_not_found))
                } else {
                    availableMemberList.clear()
                    availableMemberList.addAll(model)

                    val title: String = activity.getString(R.string.list_member)
                    actionAddMorePerson(requestCode, title,
                            availableMemberList as ArrayList<JJUPersonModel>)

                    isLoadMemberFromServer = false
                }
            }

            override fun onRequestFailed(errorMessage: String) {
                activity.showError(errorMessage)
                activity.dismissLoading()
            }
        })
    }

    private fun addMoreExtraApproverValidation() {
        // Works like addMoreMemberValidation but uses a separate cache and flag for extra
        // approvers.
        if (!isLoadExtraApproverFromServer) {
            val title: String = activity.getString(R.string.list_member)
            actionAddMorePerson(JJEConstant.REQUEST_CODE_EXTRA_APPROVER, title,
                    availableExtraApproverList as ArrayList<JJUPersonModel>)
        } else {
            loadExtraApproverFromServer()
        }
    }

    /**
     * When the server returns a non-empty list, it is cached and the flag is cleared; an empty
     * result or a failure keeps the flag true so the next tap retries.
     */
    private fun loadExtraApproverFromServer() {
        activity.showLoading()

        JJUUtilitiesConnectionManager.getSingleton().requestGetExtaApprover(object : JJUExtraApproverListener {

            override fun onRequestSuccess(message: String, model: MutableList<JJUPersonModel>) {
                activity.dismissLoading()

                if (model.isEmpty()) {
                    activity.showError(activity.getString(R.string.error_data_not_found))
                } else {
                    availableExtraApproverList.clear()
                    availableExtraApproverList.addAll(model)

                    val title: String = activity.getString(R.string.list_member)
                    actionAddMorePerson(JJEConstant.REQUEST_CODE_EXTRA_APPROVER, title,
                            availableExtraApproverList as ArrayList<JJUPersonModel>)

                    isLoadExtraApproverFromServer = false
                }
            }

            override fun onRequestFailed(errorMessage: String) {
                activity.showError(errorMessage)
                activity.dismissLoading()
            }
        })
    }

    /**
     * Holds no reference to the controller; all state comes through the constructor, and every
     * database or analytics call depends on the listener's context. The picker and person lists
     * arrive as the controller's own list objects.
     */
    internal class SubmitDataToLocalDatabase(private val filePathList: MutableList<JJEReceiptModel>,
                                             private val isHaveDescription: Boolean,
                                             private val isUseCard: Boolean,
                                             private val expensePickerModels: List<JJETransactionPickerModel>,
                                             private val currentDate: Date,
                                             private val longitude: Double,
                                             private val latitude: Double,
                                             private val currentDescription: String,
                                             private val isHaveDateTime: Boolean,
                                             private val isHaveLocation: Boolean,
                                             private val currentCompanyCurrencyModel: JJUCurrencyModel,
                                             private val currentPersonalCurrencyModel: JJUCurrencyModel,
                                             private val extraApproverList: MutableList<JJUPersonModel>,
                                             private val memberList: MutableList<JJUPersonModel>,
                                             private val requestForList: List<JJUPersonModel>,
                                             private val asynchronousListener: JJEAsynchronousListener<JJETransactionPickerModel>?)
        : AsyncTask<Void, Void, JJETransactionPickerModel>() {

        // First moves album images to newly generated paths, then builds and saves one transaction
        // per picker entry, updates budgets, and logs one analytics event. It always returns null.
        override fun doInBackground(vararg voids: Void?): JJETransactionPickerModel? {
            for (filePathModel: JJEReceiptModel in filePathList){
                // The filtered receipt list is a new list holding the same receipt objects, so
                // rewriting the three URL fields also changes those receipts in the controller's
                // filePathList.
                if(JJUGenerator.isImageFromAlbum(filePathModel.receiptUrlLarge)){
                    val newFilePath: String = JJUGenerator.generateFilePath(false)
                    JJUGenerator.moveFile(filePathModel.receiptUrlLarge, newFilePath)
                    filePathModel.receiptUrlLarge = newFilePath
                    filePathModel.receiptUrlMedium = newFilePath
                    filePathModel.receiptUrlSmall = newFilePath
                }
            }

            //save to database
            for (index in expensePickerModels.indices) {
                val expensePickerModel: JJETransactionPickerModel = expensePickerModels[index]

                //save model transaction
                val model: JJETransactionExpenseModel = JJETransactionExpenseModel()
                model.trxExpenseId = expensePickerModel.expenseId
                model.trxExpenseName = expensePickerModel.expenseName
                model.trxId = 0
                model.trxReimburseStatus = "ready"
                // Each entry's local id is the current time plus index × 10; at time t, entries 0,
                // 1 and 2 get about t, t+10 and t+20, plus any time that passes between
                // iterations.
                model.trxLocalId = Date().time + (index * 10)
                model.trxDateLong = currentDate.time
                model.trxDescription = currentDescription
                model.trxLongitude = longitude
                model.trxLatitude = latitude
                // Every transaction in the batch gets the same receipt list object.
                model.trxReceipts = filePathList
                model.trxPreApprovalId = expensePickerModel.expensePreApprovalId
                model.trxIcon = expensePickerModel.expenseIcon
                model.trxMaxLimitBudget = expensePickerModel.expenseMaxAmount
                model.isLockLocation = expensePickerModel.isExpenseIsLockLocation
                model.isReimburse = expensePickerModel.isExpenseIsReimburse

                model.isHaveDateTime = isHaveDateTime
                model.isHaveDescription = isHaveDescription
                model.isHaveLocation = isHaveLocation
                model.isNeedReceipt = expensePickerModel.isExpenseIsNeedReceipt
                model.isNeedTag = expensePickerModel.isExpenseIsNeedTag
                model.isUseCard = isUseCard
                model.trxSendStatus = 1
                model.trxCurrency = currentCompanyCurrencyModel.currencyCode
                model.trxCurrencyPersonal = currentPersonalCurrencyModel.currencyCode
                model.trxCurrencyCompany = currentCompanyCurrencyModel.currencyCode
                model.trxRateCompany = currentCompanyCurrencyModel.currencyRate
                model.trxRatePersonal = currentPersonalCurrencyModel.currencyRate
                // Each currency amount is its rate multiplied by the entered amount. With rate 1.0
                // and amount 50.0, trxAmount and trxAmountCompany are both 50.0, and the
                // reimbursed amount copies the company amount.
                model.trxAmount = model.trxRatePersonal * expensePickerModel.expenseAmountPersonal
                model.trxAmountPersonal = expensePickerModel.expenseAmountPersonal
                model.trxAmountCompany = model.trxRateCompany * expensePickerModel.expenseAmountPersonal
                model.trxReimbursedAmount = model.trxAmountCompany
                // Stores the device time zone and the moment of saving beside the chosen
                // transaction date.
                model.trxOfflineTimeZone = TimeZone.getDefault().id
                model.trxOfflineSubmitDateLong = System.currentTimeMillis()
                model.trxTagId = expensePickerModel.expenseTagId
                model.trxTagName = expensePickerModel.expenseTagName

                for (additionalDataModel: JJUAdditionalInputModel in expensePickerModel.expenseAdditionalInput){
                    val additionalData: JJEAdditionalDataModel = JJEAdditionalDataModel()
                    additionalData.updateData(additionalDataModel)

                    model.addTrxAdditionalDataList(additionalData)
                }

                // Extra approvers are attached only when that feature is on and the entry has no
                // pre-approval id (0).
                if((JJUJojoSharePreference.getDataBoolean("is_have_extra_approver")) && (model.trxPreApprovalId == 0L)) {
                    model.extraApproverList = extraApproverList
                }

                if(JJUJojoSharePreference.getDataBoolean("is_have_member")) {
                    model.memberList = memberList
                }

                if(JJUJojoSharePreference.getDataBoolean("is_have_secretaries_mode")) {
                    if(requestForList.isNotEmpty()){
                        // Only the first request-for person becomes the owner, and only when
                        // secretaries mode is on.
                        model.ownership = requestForList[0]
                    }
                }

                // With a null listener, the save, the budget lookup and the analytics event are
                // all skipped, but the loop still runs.
                asynchronousListener?.context?.let {
                    JJEDatabaseTransactionManager.saveTransactionExpense(it, model)
                }

                //save model budget
                val budgetDetail: JJEBudgetModel? = asynchronousListener?.context?.let {
                    // Looks up the budget for the entry's expense id. It is updated only when it
                    // exists with a non-zero id and a non-zero amount.
                    JJEDatabaseBudgetManager.getBudget(it, model.trxExpenseId)
                }
                if(budgetDetail != null && budgetDetail.budgetId != 0L && budgetDetail.budgetAmount != 0.0){
                    val budgetModelList: MutableList<JJEBudgetModel> = mutableListOf()

                    // The company amount moves from remaining to used; used 100.0, remain 400.0
                    // and amount 50.0 become 150.0 and 350.0.
                    budgetDetail.budgetUsed += model.trxAmountCompany
                    budgetDetail.budgetRemain -= model.trxAmountCompany
                    budgetModelList.add(budgetDetail)

                    // The budget with id 0L gets the same change, and both budgets are saved in
                    // one call. When the expense budget is skipped, this one is not touched
                    // either.
                    val allBudget: JJEBudgetModel? = asynchronousListener?.context?.let {
                        JJEDatabaseBudgetManager.getBudget(it, 0L)
                    }
                    if(allBudget != null) {
                        allBudget.budgetUsed += model.trxAmountCompany
                        allBudget.budgetRemain -= model.trxAmountCompany
                        budgetModelList.add(allBudget)
                    }

                    asynchronousListener?.context?.let {
                        JJEDatabaseBudgetManager.saveBudget(it, budgetModelList)
                    }
                }
            }

            //analytic
            if(expensePickerModels.isNotEmpty()) {
                // The first entry alone decides the event type: a positive pre-approval id logs
                // the cash-advance event, and anything else logs reimbursement. The count sent is
                // the number of entries.
                if(expensePickerModels[0].expensePreApprovalId > 0) {
                    asynchronousListener?.context?.let {
                        JJEAnalyticConnectionManager.logEventCreateTransactionCashAdvanceWithQuantity(expensePickerModels.size, it)
                    }
                } else {
                    asynchronousListener?.context?.let {
                        JJEAnalyticConnectionManager.logEventCreateTransactionReimbursementWithQuantity(expensePickerModels.size, it)
                    }
                }
            }

            // AsyncTask calls onPostExecute on the main thread after this returns. If the task was
            // cancelled, onCancelled runs instead and the listener is never called.
            return null
        }

        override fun onPostExecute(model: JJETransactionPickerModel?) {
            super.onPostExecute(model)

            // doInBackground yields no model, so the listener gets an empty one
            asynchronousListener?.onLoadFinished(model ?: JJETransactionPickerModel())
        }
    }
    //endregion
}
