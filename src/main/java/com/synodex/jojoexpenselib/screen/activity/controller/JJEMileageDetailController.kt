/*
 * Drives a mileage detail screen: it reads the mileage passed in the launching intent, rebuilds
 * its route from the encoded polyline and hands it to the activity to display, then lets the user
 * pick a category, a vehicle and category-specific additional inputs before the mileage is sent.
 * Categories are fetched from the server and then read from the local database, while additional
 * inputs come from a per-category server request. Both pickers are separate activities fed through
 * static data holders, and their answers come back through onActivityResult. Submitting either
 * saves a new local record or updates an existing one, then sends a local broadcast that starts
 * sending. A receiver registered at construction reloads the mileage when a matching broadcast
 * arrives, so unregisterBroadcastReceiver must be called when the screen goes away.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Geocoder

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.maps.model.LatLng
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJECategoryConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJEMileageConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJETransactionConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEAdditionalInputRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETransactionDetailListener
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCategoryManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseMileageManager
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.JJEMileageLocationModel
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoexpenselib.model.JJEMileageVehicleModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.screen.activity.JJEEditTransactionActivity
import com.synodex.jojoexpenselib.screen.activity.JJEMileageDetailActivity
import com.synodex.jojoexpenselib.screen.activity.JJEMileageVehiclePickerActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionCategoryPickerActivity
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJEMileageVehiclePickerDataHolder
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJETransactionCategoryPickerDataHolder
import com.synodex.jojoexpenselib.screen.activity.listener.JJEAdditionalInputLoadListener
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.utilities.helper.JJEPolylineHelper
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.io.IOException

/**
 * Construction does work at once (see init), so the activity must already be able to take
 * configureUI calls when it creates this controller; the class is open and its state is protected
 * so a subclass can extend onActivityResult.
 */
open class JJEMileageDetailController(activity: JJEMileageDetailActivity) {

    /**
     * Read once at construction from the global current user; currency and the company check in
     * loadData both come from this snapshot.
     */
    protected var userModel : JJUUserModel = JJUGlobalValue.getCurrentUser()
    /**
     * The company currency code, passed to every configureUI and onSelectedVehicle call, even when
     * loadData picks the property currency for additional inputs.
     */
    protected var currency : String = userModel.company.companyCurrency

    /**
     * Set by loadData; while this or its currencyCode is null, onSelectCategory never builds the
     * additional-input container.
     */
    protected var currentPersonalCurrencyModel : JJUCurrencyModel?= null

    protected var activity : JJEMileageDetailActivity = activity
    /**
     * Null until init reads the intent; every action method goes through model?.also, so each does
     * nothing without a mileage.
     */
    protected var model : JJEMileageModel? = null
    /**
     * Seeded in init from the mileage's own id, name, travel mode and rate, cleared when a newly
     * picked category brings its own vehicle list, and required by validateData before any submit.
     */
    protected var selectedVehicleModel: JJEMileageVehicleModel?= null
    protected var selectedCategoryTransactionModel: JJECategoryTransactionModel?= null
    protected var trackingType : String?= null
    /**
     * Filled only from a selected category's mileageVehicleList; while it is empty,
     * onVehicleClicked shows an error instead of opening the picker.
     */
    protected var vehicleModelList : MutableList<JJEMileageVehicleModel> = ArrayList()
    protected var additionalInputModels : MutableList<JJUAdditionalInputModel> = ArrayList()
    /**
     * Its emptiness decides whether onClickSelectCategory fetches from the server or opens the
     * picker straight away.
     */
    protected var categoryTransactionModels : MutableList<JJECategoryTransactionModel> = ArrayList()

    /**
     * Listens on the action and category set in registerBroadcastReceiver. For MenuType 401 it
     * re-reads the current mileage from the database by localId, replaces model with the result,
     * decodes its polyline again and redraws; only a non-null result is redrawn, and nothing
     * happens while no mileage is loaded.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("MenuType")) {
                // A broadcast without a usable value falls back to 0, which never matches 401.
                val type = intent.getIntExtra("MenuType", 0)
                if (type == 401) {
                    model?.also {
                        model = JJEDatabaseMileageManager.getDataMileage(activity, it.localId)
                        model?.also { fresh ->
                            fresh.routeNodes = JJEPolylineHelper.decodeToMileageLocation(fresh.polylines)
                            activity.configureUI(fresh, currency)
                        }
                    }
                }
            }
        }
    }

    /**
     * The receiver and the currency lookup are set up before the intent is read; without a "Data"
     * extra the screen is closed at once and model stays null.
     */
    init {
        registerBroadcastReceiver()
        loadData()

        if(activity.intent.hasExtra("Data")){
            model = activity.intent.getParcelableExtra("Data")
            // The mileage's own vehicle fields become the starting selection, so an existing
            // record can be submitted without picking a vehicle again, though a category is still
            // needed.
            model?.also { model->
                selectedVehicleModel = JJEMileageVehicleModel(model.id, model.travelName, model.travelMode, model.rate)
                // routeNodes is rebuilt here from the encoded polylines; onDrawPath and
                // updateLocationName both depend on it being filled.
                model.routeNodes = JJEPolylineHelper.decodeToMileageLocation(model.polylines)

                activity.configureUI(model, currency)

                // Reverse geocoding runs when either name is empty and the tracking mode is not 3;
                // for example, a start name present, an empty end name and mode 1 still trigger a
                // lookup.
                if((model.startLocationName.isEmpty() || model.endLocationName.isEmpty() )
                    && model.trackingMode != 3) {
                    updateLocationName()
                }
            }
        } else {
            activity.onBackPressed()
        }
    }

    /**
     * Handles the two picker results. A null data intent is ignored, so backing out of a picker
     * changes nothing. The vehicle result is matched by request code 31, which openVehiclePicker
     * uses, and result code 106.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(data != null){
            if(requestCode == JJEConstant.REQUEST_CODE_CATEGORY_PICKER && resultCode == JJEConstant.RESULT_CODE_CATEGORY_PICKER){
                if(data.hasExtra("Data")){
                    // Routed through onSelectCategory, which also resets the additional inputs and
                    // possibly the vehicle list.
                    val categoryTransaction: JJECategoryTransactionModel = data.getParcelableExtra("Data")!!

                    onSelectCategory(categoryTransaction)
                }
            } else if(requestCode == 31 && resultCode == 106){
                if(data.hasExtra("Data")){
                    selectedVehicleModel = data.getParcelableExtra("Data")
                    // The vehicle name is shown and the activity is told about the new vehicle,
                    // always with the company currency.
                    selectedVehicleModel?.also { vehicleModel ->
                        activity.onSelectedVehicle(vehicleModel, currency)
                        activity.vehicleNameTextView.text = vehicleModel.name
                    }
                }
            }
        }
    }

    /**
     * After one successful load the cached list is reused. If every category has a non-zero
     * preApprovalId, the list stays empty and each click fetches again.
     */
    fun onClickSelectCategory(){
        if(categoryTransactionModels.size == 0){
            loadCategoryFromServer()
        } else {
            openCategoryPicker()
        }
    }

    /**
     * A mileage already linked to a transaction (transactionId above 0) opens that transaction;
     * otherwise only a status of "uncategorized", in any letter case, can be submitted, and any
     * other status does nothing.
     */
    fun onClickAction(){
        model?.also { mileageModel ->
            if(mileageModel.transactionId > 0L){
                openTransactionDetail()
            } else {
                if(mileageModel.status.equals("uncategorized", true)) {
                    requestCreateTransaction()
                }
            }
        }
    }

    /**
     * Matches broadcasts with action "action_home" and category "category_home"; it is paired with
     * unregisterBroadcastReceiver.
     */
    fun registerBroadcastReceiver(){
        val intentFilter: IntentFilter = IntentFilter("action_home")
        intentFilter.addCategory("category_home")
        LocalBroadcastManager.getInstance(activity).registerReceiver(broadcastReceiver, intentFilter)
    }

    /**
     * An empty route draws nothing, and a single node gives the same point to both markers; with 5
     * nodes the start marker uses node 0 and the end marker uses node 4.
     */
    fun onDrawPath(){
        model?.also{ mileageModel->
            if(mileageModel.routeNodes.size == 0){
                return
            }
            val startLocation :JJEMileageLocationModel = mileageModel.routeNodes[0]
            val endLocation :JJEMileageLocationModel = if(mileageModel.routeNodes.size > 1){
                mileageModel.routeNodes[mileageModel.routeNodes.size - 1]
            } else {
                startLocation
            }
            val start = LatLng(startLocation.latitude, startLocation.longitude)
            val end = LatLng(endLocation.latitude, endLocation.longitude)
            activity.drawPathOnMaps(mileageModel.routeNodes)
            activity.drawMarkerOnMaps(start, end)
        }
    }

    /**
     * A category must be chosen first because the vehicle list comes from the category; each
     * failed check shows its own error instead of opening an empty picker.
     */
    fun onVehicleClicked(){
        if(selectedCategoryTransactionModel == null){
            activity.showError( activity.getString(R.string.error_category))
        } else {
            if(vehicleModelList.size == 0){
                activity.showError( activity.getString(R.string.detailmileage_errorvehicleempty))
            } else {
                openVehiclePicker()
            }
        }
    }

    /**
     * Fetches the selected category's full additional-input list again and appends the picker
     * options of the entry whose id matches inputModel. It succeeds only if a match leaves
     * inputModel.availableList non-empty and a listener is given; otherwise "data not found" is
     * shown. Without a selected category, nothing happens and neither callback runs.
     */
    fun reloadAdditionalData(inputModel : JJUAdditionalInputModel, listener : JJUAdditionalInputReloadDataListener?){
        loadDataAdditionalInputFromServer(object : JJEAdditionalInputLoadListener{
            override fun onLoadSuccess(models: List<JJUAdditionalInputModel>) {
                var success = false
                if(models.isNotEmpty()){
                    for (item in models){
                        // only the id (1st) and the available picker list (28th) are needed
                        val (id, _, _, _, _,
                                _, _, _, _, _,
                                _, _, _, _, _,
                                _,_, _, _, _,
                                _,_, _, _, _,
                                _, _, _, availableList) = item
                        // The loop stops at the first entry with a matching id, so later entries
                        // with the same id are ignored.
                        if(id == inputModel.id){
                            inputModel.availableList.addAll(availableList)
                            if(inputModel.availableList.size > 0){
                                success = true
                            }
                            break
                        }
                    }

                    if (success && listener != null){
                        listener.onSuccessReload(inputModel)
                    } else {
                        activity.showError( activity.getString(R.string.error_data_not_found))
                    }

                } else {
                    activity.showError(activity.getString(R.string.error_data_not_found))
                }
            }
        })
    }

    /**
     * Picking a category drops all earlier additional inputs. The vehicle list and selection are
     * replaced only when the new category has vehicles; otherwise the previous list and the
     * selected vehicle stay.
     */
    protected fun onSelectCategory(categoryTransactionModel: JJECategoryTransactionModel){
        selectedCategoryTransactionModel = categoryTransactionModel
        additionalInputModels.clear()
        activity.onSelectedCategory(categoryTransactionModel)

        if(categoryTransactionModel.mileageVehicleList.size > 0){
            vehicleModelList.clear()
            vehicleModelList.addAll(categoryTransactionModel.mileageVehicleList)
            selectedVehicleModel = null
            activity.vehicleNameTextView.text = activity.getString(R.string.select_vehicle)
        }

        // When the category has additional inputs they are fetched asynchronously, and the
        // container is built again with them once they arrive.
        selectedCategoryTransactionModel?.also { model->
            if(model.isHaveAdditionalInput){
                loadDataAdditionalInputFromServer(object : JJEAdditionalInputLoadListener{
                    override fun onLoadSuccess(
                        models: List<JJUAdditionalInputModel>
                    ) {
                        additionalInputModels.addAll(models)
                        currentPersonalCurrencyModel?.also {
                            it.currencyCode?.also { currencyCode->
                                activity.setUpDataAdditionalInputContainer(
                                    additionalInputModels,
                                    currencyCode,
                                    true
                                )
                            }
                        }
                    }
                })
            }
        }

        // Runs before the asynchronous result, so the container is first rebuilt with the
        // just-cleared list, removing old inputs from the screen; server inputs replace it later
        // if the category has any.
        currentPersonalCurrencyModel?.also {
            it.currencyCode?.also { currencyCode->
                activity.setUpDataAdditionalInputContainer(
                    additionalInputModels,
                    currencyCode,
                    true
                )
            }
        }
    }

    /**
     * Does nothing, not even show the loading indicator, when no category is selected. On failure
     * the message is shown and the listener is never called.
     */
    private fun loadDataAdditionalInputFromServer(listener : JJEAdditionalInputLoadListener?){
        selectedCategoryTransactionModel?.also { model ->
            activity.showLoading()
            JJECategoryConnectionManager.requestGetAdditionalInput(model.id, object : JJEAdditionalInputRequestListener{
                override fun onRequestSuccess(
                    message: String,
                    model: List<JJUAdditionalInputModel>
                ) {
                    activity.dismissLoading()
                    listener?.onLoadSuccess(model)
                }

                override fun onRequestFailed(message: String) {
                    activity.dismissLoading()
                    activity.showError(message)
                }
            })
        }
    }

    /**
     * The success callback carries only a message, so the picker list is read from the local
     * database after the request succeeds, and the picker opens right away.
     */
    private fun loadCategoryFromServer(){
        activity.showLoading()
        JJEMileageConnectionManager.requestGetCategoryMileageExpense(
            activity,
            object : RequestListener {
                override fun onRequestSuccess(message: String) {
                    activity.dismissLoading()
                    getTransactionCategoryFromDatabase()
                    openCategoryPicker()
                }

                override fun onRequestFailed(message: String) {
                    activity.dismissLoading()
                    activity.showError(message)
                }
            }
        )
    }

    /**
     * Keeps only categories whose preApprovalId is 0; for example, categories with preApprovalIds
     * 0, 0 and 7 leave two in the list.
     */
    private fun getTransactionCategoryFromDatabase(){
        categoryTransactionModels.clear()
        val categoryList = JJEDatabaseCategoryManager.getCategoryExpense(activity)
        for(model in categoryList){
            if(model.preApprovalId == 0L){
                categoryTransactionModels.add(model)
            }
        }
    }

    private fun loadData(){
        // A companyId of 0 selects the property currency; any other id selects the company
        // currency.
        currentPersonalCurrencyModel = if(userModel.company.companyId != 0L){
            JJUCurrencyHelper.getCurrency(activity, userModel.company.companyCurrency)
        } else {
            JJUCurrencyHelper.getCurrency(activity, userModel.property.propertyCurrency)
        }
    }

    /**
     * The picker reads its list from a static holder that is set just before launch; the holder
     * gets this same list reference.
     */
    private fun openCategoryPicker(){
        val intent: Intent = Intent(activity, JJETransactionCategoryPickerActivity::class.java)
        JJETransactionCategoryPickerDataHolder.reimbursementList = categoryTransactionModels
        activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_CATEGORY_PICKER)
    }

    private fun openVehiclePicker(){
        val intent: Intent = Intent(activity, JJEMileageVehiclePickerActivity::class.java)
        JJEMileageVehiclePickerDataHolder.vehicleModels = vehicleModelList
        // Request code 31 is the one matched in onActivityResult.
        activity.startActivityForResult(intent, 31)
    }

    /**
     * Runs only after validateData passes. A mileage with id 0 is saved locally, sending starts,
     * and the screen stays open with the button showing progress; any other id goes through
     * createTransaction, which updates the record and closes the screen.
     */
    private fun requestCreateTransaction(){
        if (validateData()) {
            model?.also { mileage->
                if(mileage.id == 0L){
                    applySelections(mileage)
                    JJEUIHelper.addAdditionalDataToSavedModel(mileage, additionalInputModels)
                    // sendStatus 1 also makes validateData reject a second submit while the status
                    // is still "uncategorized".
                    mileage.sendStatus = 1
                    JJEDatabaseMileageManager.saveMileage(activity, mileage)
                    startService()
                    activity.actionButton.text = activity.resources.getString(R.string.on_progress)
                    activity.actionButton.setBackgroundColor(activity.resources.getColor(R.color.dark_gray))
                } else {
                    createTransaction()
                }
            }
        }
    }

    /**
     * Requests the linked transaction as a one-element id array and opens only the first result;
     * an empty result shows "transaction not found".
     */
    private fun openTransactionDetail(){
        model?.also{ mileage->
            activity.showLoading()
            JJETransactionConnectionManager.requestGetListExpenseDetail(longArrayOf(mileage.transactionId), object :
                JJETransactionDetailListener {
                override fun onRequestSuccess(
                    message: String,
                    model: List<JJETransactionExpenseModel>
                ) {
                    activity.dismissLoading()

                    if(model.isNotEmpty()) {
                        val intent: Intent = Intent(activity, JJEEditTransactionActivity::class.java)
                        intent.putExtra("Data", model[0])
                        activity.startActivity(intent)
                    } else {
                        activity.showError( activity.getString(R.string.transaction_not_found))
                    }
                }

                override fun onRequestFailed(message: String) {
                    activity.dismissLoading()
                    activity.showError(message)
                }
            })
        }
    }

    /**
     * Checks run in order: additional inputs (only if any were loaded), a send already in
     * progress, vehicle, then category, and the first failure returns false. The category failure
     * uses a warning dialog whose dismissal broadcasts the start-service action.
     */
    private fun validateData() : Boolean{
        if(additionalInputModels.size > 0){
            if(!activity.additionalInputContainerLinearLayout.validateInput()){
                return false
            }
        }
        // Comparing a null status gives false, so a missing model skips this check.
        if(model?.status.equals("uncategorized", true)){
            model?.also { m->
                if(m.sendStatus == 1){
                    activity.showError(activity.getString(R.string.error_on_sending_mileage))
                    return false
                }
            }
        }

        if(selectedVehicleModel == null){
            activity.showError(activity.getString(R.string.detailmileage_errormandatoryvehicle))
            return false
        }

        if(selectedCategoryTransactionModel == null){
            activity.showWarning("Oops", activity.getString(R.string.error_category), errorDismissLIstener)
            return false
        }
        return true
    }

    // The category and vehicle chosen on this screen go into the mileage before it is saved.
    private fun applySelections(mileage: JJEMileageModel) {
        selectedCategoryTransactionModel?.also {
            mileage.categoryId = it.id
            mileage.categoryName = it.name
            mileage.categoryIcon = it.icon
        }

        selectedVehicleModel?.also {
            mileage.rate = it.rate
            mileage.travelMode = it.type
        }
    }

    /**
     * Unlike the id-0 path, this sets the status to "on_progress" and ends the activity with
     * result code 100, returning its launching intent. The start-service broadcast is sent even
     * when model is null.
     */
    private fun createTransaction() {
        model?.also{ mileage->
            applySelections(mileage)
            mileage.status = "on_progress"
            mileage.sendStatus = 1
            JJEUIHelper.addAdditionalDataToSavedModel(mileage, additionalInputModels)

            JJEDatabaseMileageManager.updateMileageWithSaveAdditionalInput(activity.applicationContext, mileage, mileage.id, mileage.localId)
        }
        val intentFilter: Intent = Intent("action_start_service")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intentFilter)

        val intent: Intent = activity.intent
        activity.setResult(100, intent)
        activity.finish()
    }

    /**
     * Dismissing the missing-category warning still broadcasts the start-service action.
     */
    private val errorDismissLIstener : JJUWarningAlertDialogListener = object : JJUWarningAlertDialogListener {
        override fun onChoose(requestCode: Int) {
            startService()
        }
    }

    /**
     * The activity must call this; until it does, the LocalBroadcastManager instance keeps the
     * receiver, and through it this controller, registered.
     */
    fun unregisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(broadcastReceiver)
    }

    /**
     * The broadcast carries only the action "action_start_service"; the sending work is left to
     * whatever receives it.
     */
    private fun startService(){
        val intent: Intent = Intent("action_start_service")
        LocalBroadcastManager.getInstance(activity).sendBroadcast(intent)
    }

    /**
     * Reverse-geocodes the first and last route nodes, so a single-node route takes both names
     * from the same point. A name is set only when its lookup returns an address. On IOException
     * the names stay as they were, but the record is still saved and sending still starts.
     */
    private fun updateLocationName(){
        model?.also { mileageModel->
            if(mileageModel.routeNodes.size == 0){
                return
            }
            var startLocation :JJEMileageLocationModel? = null
            if(mileageModel.routeNodes.size > 0){
                startLocation = mileageModel.routeNodes[0]
            }
            val endLocation :JJEMileageLocationModel = if(mileageModel.routeNodes.size > 1){
                mileageModel.routeNodes[mileageModel.routeNodes.size - 1]
            } else {
                startLocation!!
            }

            // getFromLocation blocks while it resolves, so it runs on a worker thread;
            // one address is asked for per end.
            Thread {
            val geocoder = Geocoder(activity)

            try {
                val startAddresses = geocoder.getFromLocation(startLocation!!.latitude, startLocation.longitude, 1)
                val endAddresses = geocoder.getFromLocation(endLocation.latitude, endLocation.longitude, 1)

                if(startAddresses.size > 0){
                    val address = startAddresses[0].getAddressLine(0)
                    mileageModel.startLocationName = address
                }
                if(endAddresses.size > 0){
                    val address = endAddresses[0].getAddressLine(0)
                    mileageModel.endLocationName = address
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // sendStatus is set and saved even when geocoding failed or found nothing.
            model?.sendStatus = 1
            JJEDatabaseMileageManager.updateMileageStatusAndDistance(activity, mileageModel, mileageModel.id, mileageModel.localId)
            // The broadcast and the UI refresh go back to the main thread after the database
            // update.
            activity.runOnUiThread {
                startService()
                activity.configureUI(mileageModel, currency)
            }
            }.start()
        }
    }
}
