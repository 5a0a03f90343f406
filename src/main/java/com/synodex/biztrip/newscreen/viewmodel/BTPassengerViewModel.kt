/*
 * Drives a passenger form: it searches passengers, loads a chosen or given passenger into the
 * form, fills country, passport-issuing and dialing-code pickers, and validates and submits the
 * edited data. Each result goes to the view through a private MutableLiveData that is exposed
 * read-only, wrapped in Resource as loading, success or error. remoteSelectedPassenger is the
 * shared state. A search or setDataPassenger fills it, saveSelectionData edits it, and
 * funSubmitPassenger merges the form into it. setupView should run before submitting, because
 * isDomestic decides whether the passport checks apply.
 */
package com.synodex.biztrip.newscreen.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synodex.biztrip.manager.connection.BTPassengerConnectionManager
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.mapper.BTMapperPassenger
import com.synodex.biztrip.model.remote.BTRemoteModelPassenger
import com.synodex.biztrip.model.ui.BTUiModelPassenger
import com.synodex.biztrip.model.ui.BTUiModelPersonSpinner
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.model.JJUNationalityModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

class BTPassengerViewModel(application: Application) : AndroidViewModel(application) {

    private val queryPassengerLiveData = MutableLiveData<Resource<List<BTUiModelPersonSpinner>>>()
    val queryPassenger: LiveData<Resource<List<BTUiModelPersonSpinner>>> = queryPassengerLiveData

    private val getNationalityLiveData = MutableLiveData<Resource<List<JJUPickerModel>>>()
    val getNationality: LiveData<Resource<List<JJUPickerModel>>>
        get() = getNationalityLiveData

    private val getDialCodeLiveData = MutableLiveData<Resource<List<JJUPickerModel>>>()
    val getDialCode: LiveData<Resource<List<JJUPickerModel>>>
        get() = getDialCodeLiveData

    private val getPassportIssuingLiveData = MutableLiveData<Resource<List<JJUPickerModel>>>()
    val getPassportIssuing: LiveData<Resource<List<JJUPickerModel>>>
        get() = getPassportIssuingLiveData

    private val setupDataLiveData = MutableLiveData<Resource<BTUiModelPassenger>>()
    val setupData: LiveData<Resource<BTUiModelPassenger>> = setupDataLiveData

    private val submitPassengerLiveData = MutableLiveData<Resource<BTRemoteModelPassenger>>()
    val submitPassenger: LiveData<Resource<BTRemoteModelPassenger>> = submitPassengerLiveData

    private val validatationLiveDate = MutableLiveData<Resource<Boolean>>()
    val validation: LiveData<Resource<Boolean>> = validatationLiveDate

    /**
     * Exposed directly rather than through a read-only view, unlike the other streams.
     */
    val setupViewLiveData = ActionLiveData<Resource<UiModelView>>()

    private val listCountry: MutableList<JJUNationalityModel> = mutableListOf()
    /**
     * Holds the remote results of the latest search; funSelectPassenger looks up the selected
     * spinner item here by id.
     */
    private var listPerson: List<BTRemoteModelPassenger> = mutableListOf()
    /**
     * Starts as an empty model, so validate rejects a submit with ERROR_CODE_ID unless its id was
     * set to something other than 0.
     */
    private var remoteSelectedPassenger = BTRemoteModelPassenger()
    /**
     * Stays false until setupView runs, so by default the international passport checks apply in
     * validate.
     */
    private var isDomestic = false
    /**
     * Set by validate to the code of the first failing check, and 0 when every check passes.
     */
    private var errorValidation = 0

    fun setupView(isInternationalTrip: Boolean, isUpdate: Boolean, isEditable: Boolean) {
        // An international trip means not domestic; validate enables the country and passport
        // checks only when this is false.
        this.isDomestic = !isInternationalTrip

        setupViewLiveData.postValue(Resource.success(UiModelView(isDomestic, isUpdate, isEditable)))
    }

    fun funSelectPassenger(model: BTUiModelPersonSpinner) {
        // first() throws NoSuchElementException if the id is not in listPerson, so the model must
        // come from the latest search result.
        val remote = listPerson.first { it.id == model.id }
        remoteSelectedPassenger = remote
        val ui = BTMapperPassenger.mapperPassengerRemoteToUi(remoteSelectedPassenger)
        // Drop a leading "0" or "62" prefix; the dialing code is kept separately
        if (ui.phoneNumber.startsWith("0")) {
            // For example, "08123456" becomes "8123456".
            ui.phoneNumber = ui.phoneNumber.substring(1)
        } else if (ui.phoneNumber.startsWith("62")) {
            // For example, "628123456" becomes "8123456"; only the first matching prefix is
            // removed.
            ui.phoneNumber = ui.phoneNumber.substring(2)
        }
        setupDataLiveData.postValue(Resource.success(ui))
    }

    fun funQueryPassenger(keyword: String) {
        // Loading is posted before the request so the view can show progress until the listener
        // replies.
        queryPassengerLiveData.postValue(Resource.loading())

        BTPassengerConnectionManager.singleton
            .getPassengers(keyword, object :
                BTSingleDataConnectionListener<List<BTRemoteModelPassenger>> {
                override fun onRequestSuccess(
                    model: List<BTRemoteModelPassenger>,
                    message: String
                ) {
                    // Clearing first keeps only this reply's entries, so results from an earlier
                    // search do not pile up.
                    listSpinnerName.clear()
                    listPerson = model
                    // map is used for its side effect: each remote passenger is converted and
                    // appended in order, so spinner positions line up with listPerson.
                    listPerson.map {
                        listSpinnerName.add(BTMapperPassenger.mapperRemoteToUiSpinner(it))
                    }

                    // The posted list is the same mutable instance this class keeps, so a later
                    // search clears and refills the list the view received.
                    queryPassengerLiveData.postValue(Resource.success(listSpinnerName))
                }

                override fun onRequestFailed(message: String) {
                    queryPassengerLiveData.postValue(Resource.error(ERROR_QUERY, message))
                }

            })
    }

    /**
     * Declared below funQueryPassenger but created with the object, so it exists before any search
     * reply arrives; saveQueryName can replace it.
     */
    private var listSpinnerName: MutableList<BTUiModelPersonSpinner> = mutableListOf()

    fun setDataPassenger(model: BTRemoteModelPassenger) {
        remoteSelectedPassenger = model
        // Runs on the stored reference before mapping, so the caller's instance is changed as well
        // and the mapper sees the result.
        remoteSelectedPassenger.swapUserIdToId()
        val ui = BTMapperPassenger.mapperPassengerRemoteToUi(remoteSelectedPassenger)
        // Drop a leading "0" or "62" prefix; the dialing code is kept separately
        if (ui.phoneNumber.startsWith("0")) {
            ui.phoneNumber = ui.phoneNumber.substring(1)
        } else if (ui.phoneNumber.startsWith("62")) {
            ui.phoneNumber = ui.phoneNumber.substring(2)
        }
        setupDataLiveData.postValue(Resource.success(ui))
    }

    fun funSubmitPassenger(uiModel: BTUiModelPassenger) {
        if (validate(uiModel)) {
            // Set on the held remote model before the merge, so the submitted model carries the
            // flag.
            remoteSelectedPassenger.isComplete = true
            submitPassengerLiveData.postValue(
                Resource.success(
                    BTMapperPassenger.mapperPassengerUiToRemote(
                        uiModel,
                        remoteSelectedPassenger
                    )
                )
            )
        } else {
            // On failure only the validation stream fires, carrying the code validate chose;
            // submitPassenger is not posted.
            validatationLiveDate.postValue(Resource.error(errorValidation))
        }
    }

    fun getNationalityCountry() {
        getCountryList(getNationalityLiveData, ERROR_GET_NATIONALITY) {
            JJUPickerModel().apply {
                name = it.name
                helperId = it.id
            }
        }
    }

    fun getPassportIssuing() {
        getCountryList(getPassportIssuingLiveData, ERROR_GET_COUNTRY) {
            JJUPickerModel().apply {
                name = it.name
                helperId = it.id
            }
        }
    }

    fun getDialingCode() {
        getCountryList(getDialCodeLiveData, ERROR_GET_DIAL_CODE) {
            JJUPickerModel().apply {
                // For example, name "Alpha" with dialingCode "12" shows as "Alpha (+12)", and
                // description keeps the bare code for later use.
                name = "${it.name} (+${it.dialingCode})"
                helperId = it.id
                description = it.dialingCode
            }
        }
    }

    /**
     * Writes form input into remoteSelectedPassenger and republishes it. The seven leading fields
     * always overwrite their values. The nullable ones overwrite only when given, so a field that
     * was left out keeps its earlier value.
     */
    fun saveSelectionData(
        firstName: String,
        lastName: String,
        salutation: String,
        email: String,
        phoneNumber: String,
        identityNumber: String,
        passportNumber: String,
        dateOfBirth: String? = null,
        country: String? = null,
        expiredDate: String? = null,
        issuing: String? = null,
        issuingDate: String? = null,
        dialingCode: String? = null
    ) {
        remoteSelectedPassenger.apply {
            this.firstName = firstName
            this.lastName = lastName
            this.salutation = salutation
            this.email = email
            this.phoneNumber = phoneNumber
            this.identityNumber = identityNumber
            this.passportNumber = passportNumber
            if (country != null) this.country = country
            if (expiredDate != null) this.expiredDate = expiredDate
            if (dateOfBirth != null) this.dateOfBirth = dateOfBirth
            if (issuing != null) this.issuing = issuing
            if (issuingDate != null) this.issuingDate = issuingDate
            if (dialingCode != null) this.dialingCode = dialingCode
        }
        // Unlike the select and set paths, this publishes the mapped phone number without removing
        // any prefix.
        setupDataLiveData.postValue(
            Resource.success(
                BTMapperPassenger.mapperPassengerRemoteToUi(
                    remoteSelectedPassenger
                )
            )
        )
    }

    /**
     * Replaces the held spinner list with the caller's list; the next search clears and refills
     * that list.
     */
    fun saveQueryName(list: MutableList<BTUiModelPersonSpinner>) {
        listSpinnerName = list
    }

    /**
     * The checks run in order and the first failure wins. For example, an empty email together
     * with an empty first name gives ERROR_CODE_EMAIL (102), not ERROR_CODE_FIRST.
     */
    private fun validate(uiModel: BTUiModelPassenger): Boolean {
        // The reset matters because errorValidation outlives each call; without it, a stale code
        // could remain after a pass.
        errorValidation = 0
        return when {
            remoteSelectedPassenger.id == 0L -> {
                errorValidation = ERROR_CODE_ID
                false
            }
            uiModel.email.isEmpty() || !JJUUIHelper.isEmail(uiModel.email) -> {
                errorValidation = ERROR_CODE_EMAIL
                false
            }
            uiModel.firstName.isEmpty() -> {
                errorValidation = ERROR_CODE_FIRST
                false
            }
            uiModel.lastName.isEmpty() -> {
                errorValidation = ERROR_CODE_LAST
                false
            }
            uiModel.dateOfBirth.isEmpty() -> {
                errorValidation = ERROR_CODE_BIRTH_DATE
                false
            }
            // A 7-character number like "1234567" fails here with 104 before the leading-zero
            // check is reached.
            uiModel.phoneNumber.isEmpty() || uiModel.phoneNumber.length < 8 -> {
                errorValidation = ERROR_CODE_PHONE
                false
            }
            // "08123456" passes the length check (8) and then fails here with 113; a number whose
            // prefix was removed at load does not.
            uiModel.phoneNumber.startsWith("0") -> {
                errorValidation = ERROR_CODE_ZERO_PHONE
                false
            }
            uiModel.dialingCode.isEmpty() -> {
                errorValidation = ERROR_CODE_DIALING
                false
            }
            uiModel.identityNumber.isEmpty() -> {
                errorValidation = ERROR_CODE_ID_NUMBER
                false
            }
            // These five checks are skipped for domestic trips, so a domestic passenger needs no
            // country or passport data.
            !isDomestic && uiModel.country.isEmpty() -> {
                errorValidation = ERROR_CODE_COUNTRY
                false
            }
            !isDomestic && uiModel.passportNumber.isEmpty() -> {
                errorValidation = ERROR_CODE_PASSPORT_NUMBER
                false
            }
            !isDomestic && uiModel.expiredDate.isEmpty() -> {
                errorValidation = ERROR_CODE_EXPIRED_DATE
                false
            }
            !isDomestic && uiModel.issuing.isEmpty() -> {
                errorValidation = ERROR_CODE_ISSUING
                false
            }
            !isDomestic && uiModel.issuingDate.isEmpty() -> {
                errorValidation = ERROR_CODE_ISSUING_DATE
                false
            }
            else -> true
        }
    }

    /**
     * Shared by the three picker loaders; only the target stream, the failure code and the item
     * mapper differ between them.
     */
    private fun getCountryList(
        countryLiveData: MutableLiveData<Resource<List<JJUPickerModel>>>,
        errorCode: Int,
        mapper: (JJUNationalityModel) -> JJUPickerModel
    ) {
        countryLiveData.postValue(Resource.loading())

        // When listCountry is empty, the list is requested from the server; otherwise
        // listCountry's entries are mapped without a request.
        if (listCountry.isEmpty()) {
            JJUUtilitiesConnectionManager.getSingleton().requestGetNationality(object :
                MultipleRequestListener<JJUNationalityModel> {
                override fun onRequestSuccess(
                    message: String,
                    models: MutableList<JJUNationalityModel>
                ) {
                    // Every returned country is mapped with the caller's mapper, keeping the
                    // server's order.
                    countryLiveData.postValue(Resource.success(models.map(mapper)))
                }

                override fun onRequestFailed(message: String) {
                    countryLiveData.postValue(Resource.error(errorCode, message))
                }
            })
        } else {
            countryLiveData.postValue(Resource.success(listCountry.map(mapper)))
        }
    }

    companion object {
        /**
         * Validation codes 100 to 113, each set by exactly one branch of validate and delivered
         * through the validation stream.
         */
        const val ERROR_CODE_FIRST = 100
        const val ERROR_CODE_LAST = 101
        const val ERROR_CODE_EMAIL = 102
        const val ERROR_CODE_BIRTH_DATE = 103
        const val ERROR_CODE_PHONE = 104
        const val ERROR_CODE_ID_NUMBER = 105
        const val ERROR_CODE_COUNTRY = 106
        const val ERROR_CODE_ISSUING_DATE = 107
        const val ERROR_CODE_EXPIRED_DATE = 108
        const val ERROR_CODE_ISSUING = 109
        const val ERROR_CODE_PASSPORT_NUMBER = 110
        const val ERROR_CODE_ID = 111
        const val ERROR_CODE_DIALING = 112
        const val ERROR_CODE_ZERO_PHONE = 113

        /**
         * Failure codes for the request-backed streams: codes 1 to 3 for the picker lists and 4
         * for the passenger search.
         */
        const val ERROR_GET_NATIONALITY = 1
        const val ERROR_GET_COUNTRY = 2
        const val ERROR_GET_DIAL_CODE = 3
        const val ERROR_QUERY = 4
    }
}
