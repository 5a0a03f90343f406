/*
 * Drives the business-trip plan screen. It loads a request from the fragment arguments and fetches
 * transportation modes, offering those that match the trip type. It then validates the traveller
 * profile, the request fields and every journey, and submits the request. Server results arrive
 * through the interactor callbacks below, and UI changes go out through the fragment's
 * updateBusinessTripUI, showWarning and loading calls, while pickers, the camera and follow-up
 * screens open through the router and come back via onActivityResult. requestModel, journeyModels
 * and transportationModeId live in the base controller and are shared by every step; after a
 * submit the flow goes back to the previous screen, or goes through request detail and trip
 * structure to the transport screen.
 */
package com.synodex.biztrip.screen.fragment.request.plan

import android.content.Intent
import com.synodex.biztrip.R
import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTAdditionalForm
import com.synodex.biztrip.model.BTAdditionalFormData
import com.synodex.biztrip.model.BTAttachmentModel
import com.synodex.biztrip.model.BTCostCenterModel
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTProjectCodeModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTTransportationModeJsonModel
import com.synodex.biztrip.model.BTTransportationTypeModeModel
import com.synodex.biztrip.screen.activity.request.BTRequestActivity
import com.synodex.biztrip.screen.contract.fragment.BTRequestPlanContract
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestController
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestInteractor
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestRouter
import com.synodex.biztrip.support.extension.addZeroTime
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUWarningAlertDialogListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale

/**
 * Acts both as presenter for the fragment and as receiver of the interactor's results. interactor
 * and router are typed as the base classes, so every plan-specific call casts them to the plan
 * variants.
 */
class BTRequestPlanController(fragment: BTRequestPlanFragment)
    : BTBaseRequestController(fragment), BTRequestPlanContract.Presenter,
      BTRequestPlanContract.InteractorOutput {

    /**
     * Attachments gathered from camera results. configureImageFromCamera is the only place that
     * adds to it and then assigns it to requestModel.listAttachment, so the request's attachment
     * list becomes exactly the paths received on this screen.
     */
    private val listAttach = ArrayList<BTAttachmentModel>()
    /**
     * Picker tree for project selection: one parent for project codes and one for cost centers,
     * each added only after its own fetch succeeds. requestProjectCode clears it before refilling,
     * so repeated taps do not stack parents.
     */
    private val projectParentPicker = ArrayList<JJUPickerModel>()
    /**
     * Transportation part of the last successful additional-form fetch; its additionalInfo feeds
     * list and, on submit, the request-level additionalData.
     */
    private var formAdditional: BTAdditionalForm? = null
    /**
     * Taken from the "result_code" argument and forwarded to the router when leaving the screen;
     * stays -1 when the argument is absent.
     */
    private var resultCode = -1

    /**
     * Additional inputs handed to the fragment on each UI refresh; reset to empty before each
     * additional-form result is applied.
     */
    private var list: List<JJUAdditionalInputModel> = emptyList()
    /**
     * Modes offered by the transportation picker for the current trip type; replaced from
     * mapModeByTrip each time a trip type is selected.
     */
    private var planTransportationModeModels = mutableListOf<BTTransportationTypeModeModel>()
    /**
     * Filled by mappingTransportationMode with keys 1, 2 and 3; read by onBusinessTripSelected and
     * the transportation-type callback.
     */
    private val mapModeByTrip: HashMap<Int, List<BTTransportationTypeModeModel>> = HashMap()

    /**
     * Kotlin runs property initializers and init blocks in source order, so interactor and router
     * already exist when the init block below uses them.
     */
    override var interactor: BTBaseRequestInteractor = BTRequestPlanInteractor(fragment.context, fragment, this)
    override var router: BTBaseRequestRouter = BTRequestPlanRouter(fragment)

    /**
     * Set only by validateContractType. It switches both project-code callbacks between filling in
     * the first code automatically and building a picker.
     */
    private var isOutsource = false
    /**
     * Decides where a successful submit goes: back to the previous screen when true, on to the
     * request detail otherwise. onClickSubmit and the Tami dialog result set it.
     */
    private var isUsingTami = false

    /**
     * Reference instant for the back-date check in validateJourney. It is the construction time
     * unless manual input is on, in which case each validation replaces it with today's midnight.
     */
    private lateinit var currentDate: Date

    override fun initializeDefaultValue() {}

    /**
     * Order matters: requestModel must be loaded from the arguments before the transportation
     * fetch and the contract check, which both read or write it.
     */
    init {
        initializeDefaultValue()
        loadModelFromArguments()
        // Starts the asynchronous mode fetch; onRequestGetTransportationTypeSuccess later picks
        // the transportation mode from its result.
        getDataTansportationType()
        if (formAdditional?.additionalInfo != null) {
            list = formAdditional?.additionalInfo!!.toList()
            fragment.updateBusinessTripUI(requestModel, list)
        }

        currentDate = Date()

        validateContractType()
    }

    /**
     * An outsource user is detected by a case-insensitive match on companyEmployeeType. For such
     * users the project code is fetched at once and later filled in automatically; other users
     * fetch it on demand through requestProjectCode.
     */
    private fun validateContractType() {
        val user = JJUGlobalValue.getCurrentUser().company
        if (user.companyEmployeeType?.equals("Outsource", true) == true) {
            isOutsource = true

            user.companyEmployeeType?.let {
                (interactor as BTRequestPlanInteractor).requestGetProjectCode(it)
            }
        }
    }

    /**
     * A Tami submission returns to the previous screen with resultCode. Any other submission
     * fetches the saved request's detail, which continues in onRequestGetRequestDetailSuccess.
     */
    override fun onRequestSubmitRequestSuccess(model: BTRequestModel) {
        if (isUsingTami) {
            (router as BTRequestPlanRouter).backToPreviousScreen(model, resultCode)
        } else {
            (interactor as BTRequestPlanInteractor).requestGetRequestDetail(model)
        }
    }

    override fun onRequestGetTransportationTypeSuccess(models: List<BTTransportationModeJsonModel>) {
        fragment.dismissLoading()

        mappingTransportationMode(models)

        // A type of 0 means no trip type has been chosen yet, so it defaults to 1 and the first
        // mode is picked. Any other type comes from a loaded request, so the stored mode is
        // restored by id instead.
        var isFromReset = true
        if (requestModel.type == 0) {
            requestModel.type = 1
            isFromReset = false
        }

        // Only keys 1 to 3 exist after mapping; any other type selects no mode and leaves the UI
        // as it was.
        val dataMap = mapModeByTrip.get(requestModel.type)
        if (dataMap != null) {
            planTransportationModeModels.addAll(dataMap)
            onBusinessTripSelected(isFromReset)
        }
    }

    /**
     * Only the loading indicator is cleared. The mode lists stay empty, so the transportation
     * picker opens with no choices.
     */
    override fun onRequestGetTransportationTypeFailed(message: String) {
        fragment.dismissLoading()
    }

    // Groups the transportation modes by trip type: 1 domestic, 2 international, 3 both
    private fun mappingTransportationMode(models: List<BTTransportationModeJsonModel>) {
        val plan = mutableListOf<BTTransportationTypeModeModel>()
        val plancrossborder = mutableListOf<BTTransportationTypeModeModel>()
        val planall = mutableListOf<BTTransportationTypeModeModel>()

        // Each typeTrip code adds its own model, so a mode carrying several codes appears under
        // several trip types. Unknown codes and a null typeTrip add nothing, and a missing name or
        // id leaves that model's default value.
        models.forEach {
            val (id, name, typeTrip) = it

            typeTrip?.forEach {
                when (it) {
                    "PD-DN" -> {
                        val data = BTTransportationTypeModeModel()
                        if (name != null) data.name = name
                        if (id != null) data.id = id.toLong()
                        plan.add(data)
                    }
                    "PD-LN" -> {
                        val data = BTTransportationTypeModeModel()
                        if (name != null) data.name = name
                        if (id != null) data.id = id.toLong()
                        plancrossborder.add(data)
                    }
                    "PD-DN-LN" -> {
                        val data = BTTransportationTypeModeModel()
                        if (name != null) data.name = name
                        if (id != null) data.id = id.toLong()
                        planall.add(data)
                    }
                }
            }
        }

        // All three keys are written on every call, even with empty lists, replacing any earlier
        // results.
        mapModeByTrip.put(1, plan)
        mapModeByTrip.put(2, plancrossborder)
        mapModeByTrip.put(3, planall)
    }

    /**
     * Stores the chosen mode in the request and in transportationModeId, which getAdditionalForm
     * sends to the server. With the additional feature on, the UI refresh waits for that fetch;
     * otherwise it happens at once with no additional inputs.
     */
    private fun updateBussinesTripUI(typeModeModel: BTTransportationTypeModeModel) {
        requestModel.transportationType = typeModeModel
        transportationModeId = typeModeModel.id

        if (BTFeatureManager.isFeatureAdditionalOn) {
            getAdditionalForm()
        } else {
            (fragment as BTRequestPlanFragment).updateBusinessTripUI(requestModel, null)
        }
    }

    /**
     * When arguments exist they must hold a BTRequestModel under "Data", because the non-null cast
     * throws if it is missing. Without arguments the base controller's requestModel is kept.
     */
    override fun loadModelFromArguments() {
        if (fragment.arguments != null) {
            requestModel = fragment.arguments?.getParcelable<BTRequestModel>("Data") as BTRequestModel

            if (fragment.arguments?.containsKey("result_code") == true) {
                resultCode = fragment.arguments?.getInt("result_code", -1) ?: -1
            }
        }

        // Copies the stored mode id and journeys into the base controller's fields, so pickers and
        // validation start from the loaded request.
        if (requestModel.transportationType != null)
            transportationModeId = requestModel.transportationType?.id ?: 0

        if (requestModel.listJourney != null)
            journeyModels = requestModel.listJourney ?: arrayListOf()
    }

    override fun openCamera() {
        (router as BTRequestPlanRouter).openCameraScreen()
    }

    /**
     * Keeps the fragment's current model, so the picker result updates that same request.
     */
    override fun openTransportationMode(requestModel: BTRequestModel) {
        this.requestModel = requestModel
        (router as BTRequestPlanRouter).openTransportationTypePickerScreen(mappingToPickerModels(planTransportationModeModels))
    }

    /**
     * For outsource users the code was already fetched at init, so this does nothing. Otherwise
     * the chain runs project codes, then cost centers, then the picker, with loading shown
     * throughout.
     */
    fun requestProjectCode() {
        if (!isOutsource) {
            fragment.showLoading()
            projectParentPicker.clear()

            val user = JJUGlobalValue.getCurrentUser().company
            user.companyEmployeeType?.let {
                (interactor as BTRequestPlanInteractor).requestGetProjectCode(it)
            }
        }
    }

    /**
     * For outsource users, the first returned code is used with projectSource 1, and an empty list
     * leaves the request unchanged. For others, the codes become picker children and the
     * cost-center fetch runs next while loading stays visible.
     */
    fun onRequestGetProjectCodeListSuccess(model: List<BTProjectCodeModel>) {
        if (isOutsource) {
            fragment.dismissLoading()

            if (model.isNotEmpty()) {
                requestModel.projectCode = model[0].projectCodeName
                requestModel.projectSource = 1

                (fragment as BTRequestPlanFragment).updateBusinessTripUI(requestModel, list)
            }
        } else {
            val models = ArrayList<JJUPickerModel>()

            for (i in model.indices) {
                val data = JJUPickerModel()
                data.name = model[i].projectCodeName
                // helperId keeps the item's index in the server list. Value 1 marks a project code
                // and later becomes requestModel.projectSource in onReceiveProject.
                data.helperId = i.toLong()
                data.value = 1
                models.add(data)
            }

            val pickerModel = JJUPickerModel()
            pickerModel.name = "Project Code"
            pickerModel.availableChildList = models
            projectParentPicker.add(pickerModel)

            (interactor as BTRequestPlanInteractor).requestGetCostCenter()
        }
    }

    /**
     * Outsource users see the error. For others, a failed project fetch still continues to cost
     * centers, so the picker can open with cost centers alone.
     */
    fun onRequestGetProjectCodeListFailed(message: String) {
        if (isOutsource) {
            fragment.dismissLoading()
            fragment.showWarning(fragment.getString(R.string.warning), message)
        } else {
            (interactor as BTRequestPlanInteractor).requestGetCostCenter()
        }
    }

    /**
     * Ends the non-outsource chain. A null list adds no parent, and the picker opens when at least
     * one parent exists. Example: project codes failed and 2 cost centers returned, so the picker
     * shows one "Cost Center" parent with 2 children, each with value 2.
     */
    fun onRequestGetCostCenterListSuccess(model: List<BTCostCenterModel>?) {
        if (model != null) {
            val models = ArrayList<JJUPickerModel>()
            for (i in model.indices) {
                val data = JJUPickerModel()
                data.name = model[i].costCenterName
                data.helperId = i.toLong()
                data.value = 2
                models.add(data)
            }

            val pickerModel = JJUPickerModel()
            pickerModel.name = "Cost Center"
            pickerModel.availableChildList = models
            projectParentPicker.add(pickerModel)
        }

        fragment.dismissLoading()

        if (projectParentPicker.size > 0)
            (router as BTRequestPlanRouter).openProjectParentPicker(projectParentPicker)
        else
            fragment.showWarning(fragment.resources.getString(R.string.all_errornodata),
                fragment.resources.getString(R.string.requestplan_errornoprojectcode))
    }

    /**
     * Loading stays visible until the transportation success or failure callback clears it.
     */
    private fun getDataTansportationType() {
        fragment.showLoading()
        (interactor as BTRequestPlanInteractor).requestTransportationMode()
    }

    /**
     * The base class changes the journeys; the UI is then refreshed with the current additional
     * inputs.
     */
    override fun onAddJourney() {
        super.onAddJourney()

        (fragment as BTRequestPlanFragment).updateBusinessTripUI(requestModel, list)
    }

    /**
     * Same refresh as onAddJourney, after the base class removes the journey.
     */
    override fun onClickDeleteJourney(model: BTJourneyModel) {
        super.onClickDeleteJourney(model)

        (fragment as BTRequestPlanFragment).updateBusinessTripUI(requestModel, list)
    }

    override fun onReceiveImageFromCamera(data: Intent?) {
        configureImageFromCamera(data)
    }

    /**
     * The picked mode replaces the request's transportation type. Each journey's mode is then
     * reset to a new empty model, because journey modes are chosen within the selected type.
     */
    override fun onReceiveTransportationTypeFromPicker(data: Intent?) {
        if (data != null && data.hasExtra("Data")) {
            val model: JJUPickerModel = data.getParcelableExtra<JJUPickerModel>("Data") as JJUPickerModel
            updateBussinesTripUI(mappingToTypeModeModel(model))
            
            requestModel.listJourney?.forEach {
                it.mode = BTTransportationTypeModeModel()
            }
        }
    }

    /**
     * Keeps requestModel.listJourney pointing at the journeys the base class just updated.
     */
    override fun onReceiveJourneyModePicker(data: Intent) {
        super.onReceiveJourneyModePicker(data)
        requestModel.listJourney = journeyModels
    }

    /**
     * A draft save skips the Tami branch and the additional-data mapping of onClickSubmit and
     * submits directly. Its success callback still routes on whatever isUsingTami currently holds.
     */
    override fun onClickSaveToDraft() {
        if (validate()) {
            fragment.showLoading()

            requestModel.isLoadSuggestion = false

            (interactor as BTRequestPlanInteractor).requestSubmitRequest(requestModel)
        }
    }

    override fun onClickSubmit() {
        if (validate()) {
            // Only the first journey's mode is checked. If that mode is a Tami mode and the
            // preference flag is off, the Tami dialog opens, and submission resumes in requestPlan
            // when it returns.
            requestModel.listJourney?.get(0)?.mode?.isTami?.let {
                if (it && !JJUJojoSharePreference.getDataBoolean("features_biztrip_34")) {
                    isUsingTami = true
                    (router as BTRequestPlanRouter).openTami()
                    return
                }
            }

            // No request is sent in this branch; it prepares the model and ends by showing the
            // confirmation dialog.
            fragment.showLoading()

            isUsingTami = false

            requestModel.isLoadSuggestion = false

            if (BTFeatureManager.isFeatureAdditionalOn) {
                // Request-level additional data is rebuilt from the transportation form on each
                // submit, so earlier values are dropped.
                requestModel.additionalData.clear()
                requestModel.additionalData = BTGenerator.mappingAdditionalData(formAdditional?.additionalInfo)
                requestModel.listJourney?.forEach {
                    // A journey keeps any additionalData it already has. Otherwise it is built
                    // from the first detail form's additionalInfo, or taken from that form's
                    // additionalData when additionalInfo is empty. A journey with no detail form
                    // is left unchanged.
                    val additionalForm = it.detailListAdditionalForm?.getOrNull(0)?.additionalInfo
                    val additionalData = it.detailListAdditionalForm?.getOrNull(0)?.additionalData
                    if (!additionalForm.isNullOrEmpty() && it.additionalData.isEmpty()) {
                        val additionalInputModels = BTGenerator.mappingAdditionalData(additionalForm)
                        it.additionalData = additionalInputModels
                    } else if (!additionalData.isNullOrEmpty() && it.additionalData.isEmpty()) {
                        it.additionalData = additionalData
                    }
                }
            }
            (fragment as BTRequestPlanFragment).showSubmitConfirmationDialog()
        }
    }

    /**
     * Checks stop at the first failure, each showing its own warning, in this order: trip type,
     * traveller profile, project code when that feature is on, title, transportation mode name,
     * journey list, attachments unless optional, additional inputs, then each journey.
     */
    override fun validate(): Boolean {
        val type = requestModel.type
        if (type == 0) {
            fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_emptytype))
            return false
        }

        if (!validateDataUserByType(requestModel.type))
            return false

        // A null transportation type passes; only a set type with a blank name fails. A null
        // journey list also passes here and is then accepted by validateJourney.
        if (BTFeatureManager.isFeatureProjectCodeOn
                && requestModel.projectCode.isEmpty()) {
            fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_emptyprojectcode))
            return false
        } else if (requestModel.title.isEmpty()) {
            fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_emptydescription))
            return false
        } else if (requestModel.transportationType != null
                && requestModel.transportationType?.name.isNullOrEmpty()) {
            fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_transportationempty))
            return false
        } else {
            if (requestModel.listJourney?.isEmpty() == true) {
                fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_journeyempty))
                return false
            }
        }

        if (!(fragment as BTRequestPlanFragment).requestLayout.isAttachmentOptional
                && requestModel.listAttachment.isEmpty()) {
            fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_photoempty))
            return false
        }

        if (BTFeatureManager.isFeatureAdditionalOn) {
            val isValid = (fragment as BTRequestPlanFragment).validateAdditionalData()
            if (!isValid) return false
        }

        return validateJourney()
    }

    /**
     * With isFromReset false, the first mode of the current type is selected. With it true, the
     * mode matching the stored transportationType id is selected. An empty mode list, or one
     * without that id, selects nothing and leaves the UI unchanged.
     */
    internal fun onBusinessTripSelected(isFromReset: Boolean = false) {
        // The type's list is copied with toMutableList, so later changes to
        // planTransportationModeModels do not alter mapModeByTrip.
        planTransportationModeModels.clear()

        mapModeByTrip.get(requestModel.type)?.let {
            planTransportationModeModels = it.toMutableList()
        }

        if (planTransportationModeModels.isNotEmpty() && !isFromReset) {
            updateBussinesTripUI(planTransportationModeModels[0])
        } else if (planTransportationModeModels.isNotEmpty() && isFromReset) {
            planTransportationModeModels.firstOrNull {
                it.id == requestModel.transportationType?.id
            }?.let {
                updateBussinesTripUI(it)
            }
        }
    }

    /**
     * Handles the Tami dialog result. With null data nothing is submitted. Otherwise the extra
     * sets isUsingTami (left unchanged when absent), and isLoadSuggestion follows it, which later
     * decides the route after request detail.
     */
    private fun requestPlan(data: Intent?) {
        if (data != null) {
            fragment.showLoading()

            if (data.hasExtra("extra-key-tami")) {
                isUsingTami = data.getBooleanExtra("extra-key-tami", false)
            }

            requestModel.isLoadSuggestion = isUsingTami
            (interactor as BTRequestPlanInteractor).requestSubmitRequest(requestModel)
        }
    }

    /**
     * Returns false at the first journey that fails, after a warning. A parse failure and an empty
     * list fail without a warning, and a null journey list counts as valid.
     */
    private fun validateJourney(): Boolean {
        var departureDate = Date()
        var departureTime = Date()
        var arrivalDate = Date()
        var arrivalTime = Date()

        val models = requestModel.listJourney
        if (models != null) {
            // Both formats use Locale.US, so parsing does not depend on the device locale. The
            // departure date is parsed together with its time, so comparisons include the time of
            // day.
            val formatDate = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US)
            val formatTime = SimpleDateFormat("HH:mm", Locale.US)

            if (models.size == 0) {
                return false
            }

            // A lumpsum journey needs, beyond origin and destination, only a non-zero distance. It
            // skips the same-address, mode and date/time presence checks, yet its dates are still
            // parsed below, and a parse failure rejects it.
            for (i in 0 until models.size) {
                if (models[i].origin.address.isEmpty()) {
                    fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_originempty))
                    return false
                } else if (models[i].destination.address.isEmpty()) {
                    // Mode ids 8 and 9 get their own wording for an empty destination; every other
                    // mode gets the generic message.
                    if (models[i].mode?.id == 8L) {
                        fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_airportempry))
                    } else if (models[i].mode?.id == 9L) {
                        fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_stationempty))
                    } else {
                        fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_destinationempty))
                    }

                    return false
                } else if (models[i].isEnableLumpsum == true) {
                    if (models[i].distance == 0.0) {
                        fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.planscreen_warningdistance))
                        return false
                    }
                } else {
                    // Origin and destination are compared ignoring case, so two addresses that
                    // differ only in letter case count as the same place.
                    if (models[i].origin.address.equals(models[i].destination.address, true)) {
                        val message = fragment.getString(R.string.warning_sameoriginplane)
                        fragment.showWarning(fragment.getString(R.string.warning), message)
                        return false
                    } else if (models[i].mode?.name.isNullOrEmpty()) {
                        fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_journeymodeempty))
                        return false
                    } else if (models[i].departureDate.isEmpty()) {
                        fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_departuredateempty))
                        return false
                    } else if (models[i].departureTime.isEmpty()) {
                        fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_departuretimeempty))
                        return false
                    } else if (models[i].arrivalDate.isEmpty()) {
                        fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_arrivaldateempty))
                        return false
                    } else if (models[i].arrivalTime.isEmpty()) {
                        fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_arrivaltimeempty))
                        return false
                    }
                }

                try {
                    if (!BTFeatureManager.isFeatureManualInputOn) {
                        departureDate = formatDate.parse(models[i].departureDate + " " + models[i].departureTime)
                        departureTime = formatTime.parse(models[i].departureTime)
                        arrivalDate = formatDate.parse(models[i].arrivalDate + " " + models[i].arrivalTime)
                        arrivalTime = formatTime.parse(models[i].arrivalTime)
                    } else {
                        // Manual input compares whole days, so the reference date is today at midnight
                        val cal = Calendar.getInstance()
                        cal.set(Calendar.HOUR_OF_DAY, 0)
                        cal.set(Calendar.MINUTE, 0)
                        cal.set(Calendar.SECOND, 0)
                        cal.set(Calendar.MILLISECOND, 0)

                        currentDate = cal.time

                        // The date string goes through addZeroTime before being parsed with the
                        // date-and-time pattern, so its result must fit "yyyy-MM-dd HH:mm".
                        departureDate = formatDate.parse(models[i].departureDate.addZeroTime())
                        departureTime = formatTime.parse(models[i].departureTime)
                        arrivalDate = formatDate.parse(models[i].arrivalDate.addZeroTime())
                        arrivalTime = formatTime.parse(models[i].arrivalTime)
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return false
                }

                // With manual input off, currentDate is the construction instant. A departure
                // earlier than that moment fails with the back-date warning, even on the same day.
                if (currentDate.after(departureDate)) {
                    fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_backdate))
                    return false
                } else if (arrivalDate.before(departureDate)) {
                    // When arrival falls before departure, mode ids 8 and 9 get their own
                    // messages. Otherwise, manual input or differing date strings give the date
                    // message, and same-date journeys get the time message. Example: departure
                    // 10:00 and arrival 09:00 on one date with manual input off reach the time
                    // check and fail.
                    if (models[i].mode?.id == 8L) {
                        fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_returndategreater))
                        return false
                    } else if (models[i].mode?.id == 9L) {
                        fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_returndategreatertrain))
                        return false
                    } else if (BTFeatureManager.isFeatureManualInputOn || models[i].arrivalDate != models[i].departureDate) {
                        fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_returndategreater))
                        return false
                    } else if (arrivalTime.before(departureTime)) {
                        fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_returntimegreater))
                        return false
                    }
                }

                // Flights and trains can only be booked within a limited number of days ahead
                if (models[i].mode?.id == 8L) {
                    // LongRange bounds are inclusive, so a duration of 0 or 547 passes and 548
                    // fails. A null duration from BTGenerator also fails.
                    val interval = LongRange(0, 547)
                    val durationModel = BTGenerator.getDurationBookingFromNow(departureDate)
                    if (durationModel == null || !interval.contains(durationModel)) {
                        fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_flightdateovermaximum))
                        return false
                    }
                } else if (models[i].mode?.id == 9L) {
                    // The inclusive range 0..91 accepts 91 and rejects 92 or a null duration.
                    val interval = LongRange(0, 91)
                    val durationModel = BTGenerator.getDurationBookingFromNow(departureDate)
                    if (durationModel == null || !interval.contains(durationModel)) {
                        fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_departuredatetrainover))
                        return false
                    }
                }

                // Journey additional inputs are checked only when the feature is on and the
                // journey carries a form with additionalInfo. The stored values are merged with
                // the form definition before validation.
                val additionalFormInfo = models[i].additionalForm
                if (BTFeatureManager.isFeatureAdditionalOn && additionalFormInfo != null) {
                    val addionalFormData = models[i].additionalData
                    val additionalForms = additionalFormInfo.additionalInfo
                    if (additionalForms != null) {
                        val additionalInputModels = BTGenerator.convertToAdditionalInput(addionalFormData, additionalForms)
                        val isValid = JJUGenerator.validateAdditionalInputs(fragment.activity as JJUBaseActivity, additionalInputModels)
                        if (!isValid) return false
                    }
                }
            }
        }

        return true
    }

    /**
     * The base class handles the result first, then it is dispatched by request code. Request code
     * 13 is processed only with data, while the other handlers check for null themselves.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BTConstant.REQUEST_CODE_PROJECT_PARENT_PICKER) {
            onReceiveProject(data)
        } else if (requestCode == 13
                && data != null) {
            onReceiveImageFromCamera(data)
        } else if (requestCode == BTConstant.REQUEST_CODE_TRANSPORT_TYPE_PICKER) {
            onReceiveTransportationTypeFromPicker(data)
        } else if (requestCode == BTConstant.KEY_TAMI_DIALOG) {
            requestPlan(data)
        }
    }

    /**
     * The picker returns its parent with lastChild set. The child's name becomes the project code,
     * and its value (1 for project code, 2 for cost center) becomes projectSource. A parent
     * without children shows a warning instead.
     */
    private fun onReceiveProject(data: Intent?) {
        if (data != null && data.hasExtra("Data")) {
            val model = data.getParcelableExtra<JJUPickerModel>("Data")
            if (model.availableChildList.isNotEmpty()) {
                requestModel.projectCode = data.getParcelableExtra<JJUPickerModel>("Data").lastChild.name
                requestModel.projectSource = data.getParcelableExtra<JJUPickerModel>("Data").lastChild.value.toInt()

                (fragment as BTRequestPlanFragment).updateBusinessTripUI(requestModel, list)
            } else {
                fragment.showWarning(fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.warning_noprojectdata))
            }
        }

    }

    /**
     * Accepts one path under "FilePath" or several under "FilePaths". A path already in
     * listAttach, compared ignoring case, is not added again. Example: with "a.jpg" listed,
     * receiving "A.JPG" and "b.jpg" adds only "b.jpg".
     */
    private fun configureImageFromCamera(data: Intent?) {
        if (data != null) {
            if (data.hasExtra("FilePath")) {
                var isListed = false
                val imagePath = data.getStringExtra("FilePath")
                listAttach.forEach {
                    if (it.fileUrl.equals(imagePath, true)) {
                        isListed = true
                        return@forEach
                    }
                }

                if (!isListed) {
                    val model = BTAttachmentModel()
                    model.fileUrl = imagePath
                    listAttach.add(model)
                }

            } else if (data.hasExtra("FilePaths")) {
                val imagePaths: ArrayList<String> = data.getStringArrayListExtra("FilePaths")

                for (path in imagePaths) {
                    var isListed = false
                    listAttach.forEach {
                        if (it.fileUrl.equals(path, true)) {
                            isListed = true
                            return@forEach
                        }
                    }

                    if (!isListed) {
                        val model = BTAttachmentModel()
                        model.fileUrl = path
                        listAttach.add(model)
                    }
                }
            }

            // Runs even when neither extra is present, refreshing the UI with an unchanged list.
            requestModel.listAttachment = listAttach
            (fragment as BTRequestPlanFragment).updateBusinessTripUI(requestModel, list)
        }
    }

    /**
     * Last step of the non-Tami submit: BTGenerator builds the journeys from the request and the
     * structure result, and the transport screen opens with them and resultCode.
     */
    fun onRequestGetStructureSuccess(result: List<BTJourneyModel>) {
        fragment.dismissLoading()

        (router as BTRequestPlanRouter).openTransportFragment(BTGenerator.generateNewJourney(requestModel, result), resultCode)
    }

    fun onRequestGetStructureFailed(message: String) {
        fragment.dismissLoading()
        fragment.showWarning(fragment.getString(R.string.warning), message)
    }

    /**
     * The server copy replaces requestModel, and the activity is told the data came from the
     * server. A request loading suggestions goes straight to the transport screen; otherwise the
     * trip structure is fetched first. A null journey list leads nowhere, and the screen stays.
     */
    fun onRequestGetRequestDetailSuccess(model: BTRequestModel) {
        requestModel = model
        (fragment.activity as BTRequestActivity).setDataSentFromServer(true)

        fragment.dismissLoading()

        if (model.isLoadSuggestion) {
            (router as BTRequestPlanRouter).openTransportFragment(requestModel, resultCode)
        } else {
            model.listJourney?.let {
                (interactor as BTRequestPlanInteractor).requestStructureTrip(it.toList())
            }
        }
    }

    /**
     * The screen stays in place and shows the server message; the submitted request is not rolled
     * back.
     */
    fun onRequestDetailFailed(message: String) {
        fragment.dismissLoading()
        fragment.showWarning(fragment.getString(R.string.warning), message)
    }

    /**
     * Identity number and passport checks are skipped under manual input. Passport data is
     * required only for trip types 2 and 3. The passport's dates (and its nationality after them)
     * are checked against the journeys only once there is a journey.
     */
    private fun validateDataUserByType(typeTrip: Int): Boolean {
        // Profile fields are checked in a fixed order, and only the first missing one is reported,
        // as the fill-in prompt followed by that field's name.
        val userLocal = JJUGlobalValue.getCurrentUser()
        val user = userLocal.userProfile
        val passport = userLocal.passport

        val resources = fragment.resources
        val mandatoryMessage = resources.getString(R.string.requestplan_errorpleasefill) + " "
        if (user.userFirstName.isEmpty()) {
            fragment.showWarning(
                fragment.getString(R.string.warning), mandatoryMessage
                    + resources.getString(R.string.first_name)
            )
            return false
        } else if (user.userLastName.isEmpty()) {
            fragment.showWarning(
                fragment.getString(R.string.warning), mandatoryMessage
                    + resources.getString(R.string.last_name)
            )
            return false
        } else if (user.identityNumber.isEmpty()
            && !BTFeatureManager.isFeatureManualInputOn
        ) {
            fragment.showWarning(
                fragment.getString(R.string.warning), mandatoryMessage
                    + resources.getString(R.string.identity_number)
            )
            return false
        } else if (user.userGender.isNullOrEmpty()) {
            fragment.showWarning(
                fragment.getString(R.string.warning), mandatoryMessage
                    + resources.getString(R.string.gender)
            )
            return false
        } else if (user.marriageStatus == null) {
            fragment.showWarning(
                fragment.getString(R.string.warning), mandatoryMessage
                    + resources.getString(R.string.marrital_status)
            )
            return false
        } else if (user.userDateOfBirth.isEmpty()) {
            fragment.showWarning(
                fragment.getString(R.string.warning), mandatoryMessage
                    + resources.getString(R.string.date_of_birth)
            )
            return false
        } else if (user.placeOfBirth.isNullOrEmpty()) {
            fragment.showWarning(
                fragment.getString(R.string.warning), mandatoryMessage
                    + resources.getString(R.string.place_of_birth)
            )
            return false
        } else if (user.userPhoneNumber.isEmpty()) {
            fragment.showWarning(
                fragment.getString(R.string.warning), mandatoryMessage
                    + resources.getString(R.string.phone_number)
            )
            return false
        } else if ((2 == typeTrip || 3 == typeTrip)
            && !BTFeatureManager.isFeatureManualInputOn
        ) {
            // International trips also need complete passport data
            if (passport.passportNumber.isNullOrEmpty()) {
                fragment.showWarning(
                    fragment.getString(R.string.warning), mandatoryMessage
                        + resources.getString(R.string.passport_number)
                )
                return false
            } else if (passport.passportIssuing.isNullOrEmpty()) {
                fragment.showWarning(
                    fragment.getString(R.string.warning), mandatoryMessage
                        + resources.getString(R.string.passport_issuing)
                )
                return false
            } else if (passport.passportIssuingDate.isNullOrEmpty()) {
                fragment.showWarning(
                    fragment.getString(R.string.warning), mandatoryMessage
                        + resources.getString(R.string.passport_issuing_date)
                )
                return false
            } else if (requestModel.listJourney?.isNotEmpty() == true
                && Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", passport.passportIssuingDate))
                    .after(getEarliestDateJourney())
            ) {
                // Reached when the passport issue date, parsed as yyyy-MM-dd, falls after the
                // earliest journey departure.
                fragment.showWarning(
                    fragment.getString(R.string.warning), mandatoryMessage
                        + resources.getString(R.string.error_passportissuingdate)
                )
                return false
            } else if (passport.passportExpirityDate.isNullOrEmpty()) {
                fragment.showWarning(
                    fragment.getString(R.string.warning), mandatoryMessage
                        + resources.getString(R.string.passport_expirity_date)
                )
                return false
            } else if (requestModel.listJourney?.isNotEmpty() == true) {
                val passportExpiry = Date(
                    JJUFormatData.convertDateTimeToTimemilis(
                        "yyyy-MM-dd", passport.passportExpirityDate
                    )
                )

                // The latest departure is used because it needs the longest remaining validity.
                // Example: a latest departure 30 days ahead requires an expiry no earlier than 210
                // days ahead.
                val latestDateJourney = getLatestDateJourney()

                // Passport must stay valid for 180 days after the latest departure
                val cal = Calendar.getInstance()
                cal.time = latestDateJourney
                cal.add(Calendar.DAY_OF_MONTH, 180)

                if (passportExpiry.before(cal.time)) {
                    fragment.showWarning(
                        fragment.getString(R.string.warning), mandatoryMessage
                            + resources.getString(R.string.error_passportexpored)
                    )
                    return false
                }
                // Nationality is checked only when journeys exist and the expiry check has passed.
                if (passport.passportNationality.isNullOrEmpty()) {
                    fragment.showWarning(
                        fragment.getString(R.string.warning), mandatoryMessage
                            + resources.getString(R.string.nationality)
                    )
                    return false
                }
            }
        }

        return true

    }

    /**
     * Parses each journey's departureDate as yyyy-MM-dd and returns the earliest. Collections.min
     * throws on an empty list, so the caller only reaches it when listJourney is not empty.
     */
    private fun getEarliestDateJourney(): Date {
        val dates = ArrayList<Date>()
        requestModel.listJourney?.forEach {
            dates.add(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", it.departureDate)))
        }

        return Collections.min(dates)
    }

    /**
     * Mirrors getEarliestDateJourney with the maximum, under the same non-empty requirement for
     * Collections.max.
     */
    private fun getLatestDateJourney(): Date {
        val dates = ArrayList<Date>()
        requestModel.listJourney?.forEach {
            dates.add(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", it.departureDate)))
        }

        return Collections.max(dates)
    }

    /**
     * Fetches the additional form for transportationModeId. Success replaces formAdditional and
     * list and refreshes the UI; failure ends the screen.
     */
    private fun getAdditionalForm() {
        fragment?.let {
            fragment.showLoading()
            interactor.requestAdditionalForm(transportationModeId, true,
                    object : BTSingleDataConnectionListener<BTAdditionalFormData> {

                        override fun onRequestSuccess(model: BTAdditionalFormData, message: String) {
                            successGetAdditionalInfo(model)
                        }

                        override fun onRequestFailed(message: String) {
                            failedGetAdditionalInfo(message)
                        }
                    })
        }
    }

    private fun successGetAdditionalInfo(additionalForm: BTAdditionalFormData) {
        fragment.dismissLoading()

        list = emptyList()
        // Only the transportation part of the response is kept; a null form or null additionalInfo
        // leaves list empty.
        formAdditional = additionalForm.data.getTransportation()

        if (formAdditional?.additionalInfo != null) {
            list = formAdditional?.additionalInfo!!
        }
        (fragment as BTRequestPlanFragment).updateBusinessTripUI(requestModel, list)

    }

    /**
     * Closing the warning finishes the hosting activity when the fragment is still attached, so a
     * failed fetch leaves this screen.
     */
    private fun failedGetAdditionalInfo(message: String) {
        fragment.dismissLoading()

        fragment.showWarning(fragment.resources.getString(R.string.warning), message, JJUWarningAlertDialogListener { _ ->
            if (fragment.activity != null) {
                if (fragment.activity != null) {
                    fragment.activity?.finish()
                }
            }
        })
    }

    /**
     * Sends requestModel as it stands, without calling validate(); the success callback then
     * routes on the current isUsingTami.
     */
    fun onClickSubmitRequest() {
        (interactor as BTRequestPlanInteractor).requestSubmitRequest(requestModel)
    }

}
