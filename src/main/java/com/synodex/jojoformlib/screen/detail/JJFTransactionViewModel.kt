/*
 * Holds the state for viewing, creating and submitting a single transaction built from a form, and
 * exposes each outcome as a Resource (loading, success or error) through LiveData. The list of
 * forms is fetched once and kept in formList. Each form's input fields are fetched per form id and
 * cached in forms, and detailForm records the chosen id in formId. create depends on that order:
 * it reads formId and forms, so if detailForm has not succeeded first, create posts loading and
 * nothing else. Photo fields that point at local files are uploaded to storage before sendRecord
 * sends the record, and results land in createLiveData.
 */
package com.synodex.jojoformlib.screen.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.synodex.jojoformlib.manager.connection.JJFTransactionConnectionManager
import com.synodex.jojoformlib.manager.connection.listener.JJFConnectionListener
import com.synodex.jojoformlib.manager.connection.request.JJFTransactionRequestModel
import com.synodex.jojoformlib.model.JJFFormModel
import com.synodex.jojoformlib.model.JJFTransactionModel
import com.synodex.jojoformlib.screen.viewmodel.JJFTransactionListViewModel
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.storage.StorageManager
import com.synodex.jojoutilitieslib.model.JJUAdditionalDataModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

class JJFTransactionViewModel @Inject constructor() : ViewModel() {

    /**
     * Codes posted with Resource.error: the 10000-range codes tag request failures, while 1 and 3
     * are validation results from validate, where 0 means the input passed.
     */
    companion object {
        const val ERROR_CODE_FAILED_DETAIL = 10000
        const val ERROR_CODE_FAILED_CREATE = 20000
        const val ERROR_CODE_FAILED_UPLOAD_PHOTO = 30000

        const val ERROR_NAME_EMPTY = 1
        const val ERROR_ADDITIONAL = 3
    }

    /**
     * Id of the form last passed to detailForm; create reads it both to pick the cached fields and
     * as the form id sent with the record.
     */
    private var formId: Long? = null

    /**
     * Cached result of the form-list request; once it is set, selectForm posts it again without a
     * new request.
     */
    private var formList: List<JJFFormModel>? = null

    private val formLiveData = MutableLiveData<Resource<List<JJUAdditionalInputModel>>>()
    private val formListActionLiveData = ActionLiveData<Resource<List<JJFFormModel>>>()
    /**
     * Input fields per form id, filled by detailForm on success. create reads these same lists,
     * and finished uploads overwrite the detail of picker values inside them, so the record sent
     * afterwards carries the new values.
     */
    private val forms: MutableMap<Long, List<JJUAdditionalInputModel>> = mutableMapOf()
    private val createLiveData = MutableLiveData<Resource<JJFTransactionModel>>()
    private val submitTransactionLiveData = MutableLiveData<Resource<JJFTransactionModel>>()

    val form: LiveData<Resource<List<JJUAdditionalInputModel>>>
        get() = formLiveData

    val formListAction: LiveData<Resource<List<JJFFormModel>>>
        get() = formListActionLiveData

    /**
     * Returns a new LiveData on each call, so each caller observes only its own request: it starts
     * at loading and later holds the detail or an error with ERROR_CODE_FAILED_DETAIL.
     */
    fun detailTransaction(id: Long): LiveData<Resource<JJFTransactionModel>> {
        val data = MutableLiveData<Resource<JJFTransactionModel>>()
        data.postValue(Resource.loading())

        JJFTransactionConnectionManager.detail(id, object : JJFConnectionListener<JJFTransactionModel> {
            override fun onRequestSuccess(response: JJFTransactionModel) {
                data.postValue(Resource.success(response))
            }

            override fun onRequestFailed(message: String) {
                data.postValue(Resource.error(ERROR_CODE_FAILED_DETAIL, message))
            }

        })
        return data
    }

    fun selectForm() {
        // A loaded list is posted again straight away and the method returns before any loading
        // state or request.
        formList?.run {
            formListActionLiveData.postValue(Resource.success(this))
            return
        }
        formListActionLiveData.postValue(Resource.loading())
        JJFTransactionConnectionManager.form(object : JJFConnectionListener<List<JJFFormModel>> {
            override fun onRequestSuccess(response: List<JJFFormModel>) {
                formList = response
                formListActionLiveData.postValue(Resource.success(formList))
            }

            override fun onRequestFailed(message: String) {
                // This failure reuses ERROR_CODE_FAILED_DETAIL, the same code that detail and
                // field-loading failures post.
                formListActionLiveData.postValue(Resource.error(ERROR_CODE_FAILED_DETAIL, message))
            }
        })
    }

    fun detailForm(jjfFormModel: JJFFormModel) {
        // formId is set before the cache check, so create targets this form even while its fields
        // are still loading.
        formId = jjfFormModel.id
        forms[jjfFormModel.id]?.run {
            formLiveData.postValue(Resource.success(this))
            return
        }
        formLiveData.postValue(Resource.loading())

        JJFTransactionConnectionManager.formList(jjfFormModel, object : JJFConnectionListener<List<JJUAdditionalInputModel>> {
            override fun onRequestSuccess(response: List<JJUAdditionalInputModel>) {
                forms[jjfFormModel.id] = response
                formLiveData.postValue(Resource.success(response))
            }

            override fun onRequestFailed(message: String) {
                formLiveData.postValue(Resource.error(ERROR_CODE_FAILED_DETAIL, message))
            }
        })
    }

    fun create(name: String, additionalValidate: Boolean) {
        // Loading is posted before validation, so an invalid input shows loading and then
        // immediately an error.
        createLiveData.postValue(Resource.loading())
        val validate = validate(name, additionalValidate)
        var totalSend = 0

        // validate returns 0 only when both checks pass. An empty name yields ERROR_NAME_EMPTY
        // even if additionalValidate is false, because the name is checked first.
        if (validate == 0) {
            this.formId?.let {
                val idForm = it
                forms[idForm]?.let { additionalData ->
                    // Local photos must be uploaded first; the record is sent once every upload has finished
                    val uploadList = ArrayList<JJUPickerModel>()
                    // Only photo fields that hold at least one value are scanned. A value is
                    // queued when its detail is non-empty and JJUUIHelper.isS3Url rejects it; for
                    // example, two local images spread across fields queue two uploads.
                    additionalData.filter { t -> t.keyboardType == "photo" && t.multipleValueList.isNotEmpty() }.forEach {
                        val valueList = ArrayList<JJUPickerModel>()
                        it.multipleValueList.forEach {value ->
                            if (value.detail.isNotEmpty() && !JJUUIHelper.isS3Url(value.detail)) {
                                valueList.add(value)
                            }
                        }
                        uploadList.addAll(valueList)
                    }

                    if (uploadList.isEmpty()) {
                        sendRecord(additionalData, idForm, name)
                    } else {
                        // Uploads are started together. Each success rewrites the picker's detail
                        // with result.message and increments totalSend, and the success that
                        // brings totalSend to uploadList.size calls sendRecord. A failed upload
                        // posts ERROR_CODE_FAILED_UPLOAD_PHOTO and is not counted: with 3 uploads
                        // and one failure, totalSend stops at 2, so this call never sends the
                        // record.
                        uploadList.forEach { picker ->
                            StorageManager.getInstance().uploadToS3Async(File(picker.detail), object : ConnectionManagerListener {
                                override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                                    return JJUConnectionResultModel()
                                }

                                override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                                    return JJUConnectionResultModel()
                                }

                                override fun onUpdateUI(result: JJUConnectionResultModel) {
                                    if (!result.isError) {
                                        val find = uploadList.find { it == picker }
                                        find?.let { find.detail = result.message }
                                        totalSend++

                                        if (totalSend == uploadList.size) {
                                            sendRecord(additionalData, idForm, name)
                                        }
                                    } else {
                                        createLiveData.postValue(Resource.error(ERROR_CODE_FAILED_UPLOAD_PHOTO))
                                    }
                                }
                            })
                        }
                    }
                }
            }
        } else {
            createLiveData.postValue(Resource.error(validate))
        }
    }

    /**
     * One timestamp serves as both localId and offlineCreatedDate, paired with the device's
     * default timezone id. Every field is wrapped in JJUAdditionalDataModel with four zero
     * arguments.
     */
    private fun sendRecord(additionalData: List<JJUAdditionalInputModel>, idForm: Long, name: String) {
        val date: Long = Date().time
        JJFTransactionConnectionManager.create(JJFTransactionRequestModel(
                name = name,
                localId = date,
                timezone = TimeZone.getDefault().id,
                offlineCreatedDate = date,
                formId = idForm,
                additionalData = additionalData.map { JJUAdditionalDataModel(it, 0, 0, 0, 0) }
        ), object : JJFConnectionListener<JJFTransactionModel> {

            override fun onRequestSuccess(response: JJFTransactionModel) {
                createLiveData.postValue(Resource.success(response))
            }

            override fun onRequestFailed(message: String) {
                createLiveData.postValue(Resource.error(ERROR_CODE_FAILED_CREATE, message))
            }
        })
    }

    /**
     * Exposes the mutable create LiveData that create, the upload callbacks and sendRecord all
     * post to.
     */
    fun getCreateAction(): MutableLiveData<Resource<JJFTransactionModel>> {
        return createLiveData
    }

    fun submitTransaction(id: Long) {
        // The id is wrapped in a list because the submit request takes a batch of ids.
        val submitList: MutableList<Long> = ArrayList()
        submitList.add(id)

        if (submitList.isNotEmpty()) {
            submitTransactionLiveData.postValue(Resource.loading())
            JJFTransactionConnectionManager.submit(submitList, object : JJFConnectionListener<List<JJFTransactionModel>> {
                override fun onRequestSuccess(response: List<JJFTransactionModel>) {
                    // On success, only the first transaction in the response is posted.
                    submitTransactionLiveData.postValue(Resource.success(response[0]))
                }

                override fun onRequestFailed(message: String) {
                    // Error codes for submit come from JJFTransactionListViewModel, not from this
                    // class's companion.
                    submitTransactionLiveData.postValue(Resource.error(JJFTransactionListViewModel.ERROR_CODE_FAILED_SUBMIT, message))
                }

            })
        } else {
            submitTransactionLiveData.postValue(Resource.error(JJFTransactionListViewModel.ERROR_CODE_FAILED_EMPTY_SUBMIT))
        }
    }

    private fun validate(name: String, additionalValidate: Boolean): Int {
        return when {
            name.isEmpty() -> ERROR_NAME_EMPTY
            !additionalValidate -> ERROR_ADDITIONAL
            else -> 0
        }
    }

    /**
     * Exposes the mutable LiveData that submitTransaction posts to.
     */
    fun getSubmit(): MutableLiveData<Resource<JJFTransactionModel>> {
        return submitTransactionLiveData
    }
}
