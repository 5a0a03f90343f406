/*
 * Builds and submits a purchase order for the cart items passed in the launching intent, acting as
 * the click and result handler for JJPGeneratePurchaseOrderActivity. On creation it binds
 * resources, reads the cart, applies feature-flag visibility and fetches a server default order,
 * whose values pre-fill the form, approver lists, numbering format, attached files and VAT
 * selection. Pickers for numbering formats and approvers load their options from the server on
 * first use, cache them, and return choices through onActivityResult, which the activity must
 * forward here. Create and preview both run the same validation, then send the model built by
 * getDataFromUI.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.Manifest
import android.content.Intent
import android.view.View
import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnClick
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.manager.connection.JJPConfigConnectionManager
import com.synodex.jojoprocurelib.manager.connection.JJPPurchaserConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPDefaultPurchaseOrderListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPGetNumberingFormatListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPPersonAuthorizeSignatureListener
import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.model.JJPPersonModel
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderCreaterModel
import com.synodex.jojoprocurelib.model.JJPPurchaseOrderPreviewModel
import com.synodex.jojoprocurelib.model.JJPVatModel
import com.synodex.jojoprocurelib.screen.activity.JJPGeneratePurchaseOrderActivity
import com.synodex.jojoprocurelib.screen.activity.JJPPreviewPurchaseOrderListActivity
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoprocurelib.utilities.helper.JJPGenerator
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUNumberingModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUNumberingPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPersonPickerActivity
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUPersonSelectorContainerListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import java.util.Date

class JJPGeneratePurchaseOrderController(private val activityPO: JJPGeneratePurchaseOrderActivity) {

    /**
     * Strings injected by ButterKnife.bind in init; they stay uninitialised until that call, so
     * nothing may read them earlier.
     */
    @BindString(R2.string.jjp_title_authorize_signature)
    lateinit var titleAuthorizeSignature: String
    @BindString(R2.string.jjp_title_atuhorize_verify)
    lateinit var titleAuthorizeVerify: String
    @BindString(R2.string.jjp_data_no_available)
    lateinit var noDataAvailable: String
    @BindString(R2.string.jjp_auth_verify_not_available)
    lateinit var noVerifier: String
    @BindString(R2.string.jjp_numbering_please_select_error)
    lateinit var emptyNumberingFormat: String
    @BindString(R2.string.jjp_purchase_order_vat_title)
    lateinit var vatTitle: String

    /**
     * Set to true only after a non-empty verifier list arrives, so later add-more clicks reuse
     * availableAuthorizeVerifyModelList instead of calling the server again.
     */
    private var isAlreadyLoadPersonAuthorizeVerifyFromServer = false
    /**
     * Same caching rule as above, for the signature candidate list.
     */
    private var isAlreadyLoadPersonAuthorizeSignatureFromServer = false
    /**
     * Same caching rule for the numbering formats; an empty or failed response leaves it false, so
     * the next click requests again.
     */
    private var isAlreadyLoadNumberingFromServer = false

    /**
     * Signers currently chosen; the signature container is given this same list, so changing it
     * and calling refreshView updates the screen.
     */
    private val authorizeSignatureModelList: MutableList<JJUPersonModel> = arrayListOf()
    /**
     * Verifiers currently chosen, shared with the verify container in the same way; an empty list
     * blocks create and preview when the verifier feature is on.
     */
    private val authorizeVerifyModelList: MutableList<JJUPersonModel> = arrayListOf()
    /**
     * Candidate lists are ArrayList because putParcelableArrayListExtra requires one when they are
     * handed to the picker activities.
     */
    private val availableAuthorizeSignatureModelList: ArrayList<JJUPersonModel> = arrayListOf()
    private val availableAuthorizeVerifyModelList: ArrayList<JJUPersonModel> = arrayListOf()
    private val availableNumberingModelList: ArrayList<JJUNumberingModel> = arrayListOf()
    /**
     * Attached files, filled from the default order and from camera results and kept free of
     * duplicate fileUrl values by loadDataFromIntentImage.
     */
    private val filePathList: MutableList<JJPFileModel> = arrayListOf()
    private val vatModelList: MutableList<JJPVatModel> = arrayListOf()
    /**
     * Holds the one VAT multiple-selection input built by setAdditionalInputLayout; getDataFromUI
     * reads it at index 0, so it must be filled before create or preview.
     */
    private val additionalInputModelList: MutableList<JJUAdditionalInputModel> = arrayListOf()

    /**
     * Replaced by the intent's "Data" extra when present, and sent both to the default-order
     * request and inside the created order.
     */
    private var cartModelList: MutableList<JJPCartModel> = arrayListOf()
    /**
     * Replaced by the server default; its vatList, signType and isSignMandatory are read later.
     */
    private var currentDefaultPOModel = JJPPurchaseOrderCreaterModel()
    /**
     * An id of 0L means no format is chosen, which createAction and onClickPreview reject when
     * numbering is shown.
     */
    private var selectedNumberingFormat = JJUNumberingModel()

    /**
     * Handles the signature container: delete removes by list equality and redraws, add-more opens
     * the picker, fetching candidates first only when they are not yet cached.
     */
    private val authorizeSignatureListener = object : JJUPersonSelectorContainerListener {
        override fun personSelectorOnDelete(model: JJUPersonModel) {
            authorizeSignatureModelList.remove(model)
            activityPO.authorizeSignatureContainerLinearLayout.refreshView()
        }

        override fun personSelectorOnAddMore() {
            if (isAlreadyLoadPersonAuthorizeSignatureFromServer) {
                actionIntentPersonAuthorizeSignature()
            } else {
                requestPersonAuthorizeSignature()
            }
        }
    }

    /**
     * Same behaviour as the signature listener but for verifiers and their own cache flag and
     * list.
     */
    private val authorizeVerifyListener = object : JJUPersonSelectorContainerListener {
        override fun personSelectorOnDelete(model: JJUPersonModel) {
            authorizeVerifyModelList.remove(model)
            activityPO.authorizeVerifyContainerLinearLayout.refreshView()
        }

        override fun personSelectorOnAddMore() {
            if (isAlreadyLoadPersonAuthorizeVerifyFromServer) {
                actionIntentPersonAuthorizeVerify()
            } else {
                requestPersonAuthorizeVerify()
            }
        }
    }

    private val additionalContainerListener = object: JJUAdditionalContainerListener {
        override fun reloadAdditionalData(additionalInputModel: JJUAdditionalInputModel,
            additionalInputReloadDataListener: JJUAdditionalInputReloadDataListener) {
        }

        override fun recalculateAdditionalData() {
        }

        override fun onUpdateAmount(amount: Double) {
        }

    }

    /**
     * The order matters: binding must come first so the bound strings and click handlers exist,
     * and the cart must be read before the default-order request sends it. The signature layout is
     * set up only after the default arrives, since it depends on signType.
     */
    init {
        ButterKnife.bind(this, activityPO)
        getDataFromIntent()
        configureAuthorizeVerifyLayout()
        validationUI()
        requestDefaultPurchaseOrder()
    }

    /**
     * Collects the form into a new request model; numbering, letterhead, address and note come
     * from current state, and approvers are rebuilt from both selected lists.
     */
    private fun getDataFromUI() : JJPPurchaseOrderCreaterModel{
        val data = JJPPurchaseOrderCreaterModel()
        // String templates always give a String, even where the picked format's fields come from a
        // parcel.
        data.numberingId = selectedNumberingFormat.id
        data.numberingPattern = "${selectedNumberingFormat.pattern}"
        data.numberingName = "${selectedNumberingFormat.name}"
        data.isLetterHead = activityPO.letterheadSwitch.isChecked
        data.address = activityPO.deliverToEditText.text.toString()
        data.note = activityPO.notesEditText.text.toString()
        data.signApprover.clear()
        data.signApprover.addAll(generatePersonList())
        // Cart and file lists are assigned by reference, not copied into the model.
        data.carts = cartModelList
        data.files = filePathList
        // Only the VAT entries the user left selected in the multiple-selection input are sent,
        // converted back through generatePickerToVat.
        additionalInputModelList[0].multipleValueList.forEach {
            data.vatList.add(generatePickerToVat(it))
        }

        // Not editable on this screen, so the server default is passed through unchanged.
        data.isSignMandatory = currentDefaultPOModel.isSignMandatory
        return data
    }

    /**
     * Builds the VAT input: every VAT from the default goes into availableList, and those flagged
     * isSelected are also preselected. For example, vatList [A selected, B unselected] gives
     * available [A, B] and values [A].
     */
    private fun setAdditionalInputLayout(){
        val additionalInputModel = JJUAdditionalInputModel()
        additionalInputModel.titleName = vatTitle
        additionalInputModel.keyboardType = "multiple_selection"
        additionalInputModel.isMandatory = false
        currentDefaultPOModel.vatList.forEach {
            additionalInputModel.availableList.add(generatorVatToPicker(it))
            if(it.isSelected) {
                additionalInputModel.multipleValueList.add(generatorVatToPicker(it))
            }
        }

        // Appended rather than replacing, so this input sits at index 0 only when this runs once.
        additionalInputModelList.add(additionalInputModel)

        activityPO.additionalInputContainerLinearLayout.setUpData(additionalInputModelList,
                "IDR", additionalContainerListener)
    }

    /**
     * Shows a loader and asks the server for the default order for the current cart; success fills
     * the screen, failure shows the server message.
     */
    private fun requestDefaultPurchaseOrder(){
        activityPO.showLoading()
        JJPConfigConnectionManager.requestGetDefaultPurchaseOrder(cartModelList,
            object : JJPDefaultPurchaseOrderListener {
                override fun onRequestSuccess(message: String,
                        model: JJPPurchaseOrderCreaterModel) {
                    // The default is applied before the signature layout is configured so signType
                    // and the signer list are already set.
                    setDataBaseDefaultPO(model)
                    configureAuthorizeSignatureLayout()
                    activityPO.dismissLoading()
                }

                override fun onRequestFailed(message: String) {
                    activityPO.dismissLoading()
                    activityPO.showError(message)
                }
        })
    }

    /**
     * Copies the server default into the form and shared lists, splitting signApprover entries
     * into verifiers and signers by their isVerifier flag.
     */
    private fun setDataBaseDefaultPO(model: JJPPurchaseOrderCreaterModel){
        currentDefaultPOModel = model
        activityPO.letterheadSwitch.isChecked = model.isLetterHead
        activityPO.deliverToEditText.setText(model.address)
        activityPO.notesEditText.setText(model.note)
        // Files are added to the existing list, then configureImageList shows or hides the photo
        // area based on the new count.
        filePathList.addAll(model.files)

        configureImageList()
        model.signApprover.forEach {
            if(it.isVerifier){
                authorizeVerifyModelList.add(it.generateToJJUPersonModel(it))
            }else{
                authorizeSignatureModelList.add(it.generateToJJUPersonModel(it))
            }
        }

        // Copies fields into the existing numbering object instead of replacing it, so a non-zero
        // numberingId here already satisfies the create and preview checks.
        selectedNumberingFormat.id = model.numberingId
        selectedNumberingFormat.name = model.numberingName
        selectedNumberingFormat.pattern = model.numberingPattern
        activityPO.numberingFormatTextView.text = selectedNumberingFormat.name
        vatModelList.addAll(model.vatList)

        // Both containers are redrawn because their shared lists were filled above.
        activityPO.authorizeVerifyContainerLinearLayout.refreshView()
        activityPO.authorizeSignatureContainerLinearLayout.refreshView()
        setAdditionalInputLayout()
    }

    /**
     * Shows or hides the signature, verifier and numbering sections by feature flags; the same
     * verifier and numbering flags decide whether createAction and onClickPreview enforce those
     * sections.
     */
    private fun validationUI(){
        if(JJPFeatureManager.isHaveShowSignature()){
            activityPO.authorizeSignatureContainerLinearLayout.visibility = View.VISIBLE
        }else{
            activityPO.authorizeSignatureContainerLinearLayout.visibility = View.GONE
        }

        if(JJPFeatureManager.isHaveVerifier()){
            activityPO.authorizeVerifyContainerLinearLayout.visibility = View.VISIBLE
        }else{
            activityPO.authorizeVerifyContainerLinearLayout.visibility = View.GONE
        }

        if(JJPFeatureManager.isHaveShowNumberFormat()){
            activityPO.numberingFormatLinearLayout.visibility = View.VISIBLE
        }else{
            activityPO.numberingFormatLinearLayout.visibility = View.GONE
        }
    }

    /**
     * Without the "Data" extra the cart stays an empty list.
     */
    private fun getDataFromIntent(){
        if (activityPO.intent.hasExtra("Data")) {
            cartModelList = activityPO.intent.getParcelableArrayListExtra("Data")
        }
    }

    /**
     * Signature use is on only when signType equals 1; the container receives the shared signer
     * list and its listener here.
     */
    private fun configureAuthorizeSignatureLayout(){
        val isUsedAuthorize = currentDefaultPOModel.signType == 1
        activityPO.authorizeSignatureContainerLinearLayout.setUpView(
                titleAuthorizeSignature, false, isUsedAuthorize, 0)
        activityPO.authorizeSignatureContainerLinearLayout.setUpData(authorizeSignatureModelList)
        activityPO.authorizeSignatureContainerLinearLayout.setListener(
                authorizeSignatureListener)
    }

    /**
     * Configured in init before any server data arrives; the list is filled later by
     * setDataBaseDefaultPO.
     */
    private fun configureAuthorizeVerifyLayout(){
        activityPO.authorizeVerifyContainerLinearLayout.setUpView(
                titleAuthorizeVerify, true, true, 1)
        activityPO.authorizeVerifyContainerLinearLayout.setUpData(authorizeVerifyModelList)
        activityPO.authorizeVerifyContainerLinearLayout.setListener(
                authorizeVerifyListener)
    }

    /**
     * Opens the numbering picker at once when formats are cached, otherwise loads them first and
     * opens the picker on success.
     */
    @OnClick(R2.id.generate_purchase_order_numbering_format_linear_layout)
    fun numberingFormatClickAction(){
        if(isAlreadyLoadNumberingFromServer){
            actionIntentNumberingFormat()
        }else{
            requestNumberingFormat()
        }
    }

    @OnClick(R2.id.generate_purchase_order_back, R2.id.generate_purchase_order_back_image_view)
    fun onBackPressed(){
        activityPO.onBackPressed()
    }

    /**
     * Checks numbering first, then verifiers, and shows only the first failing message. For
     * example, id 0L with numbering shown reports emptyNumberingFormat even when verifiers are
     * also missing.
     */
    @OnClick(R2.id.generate_purchase_order_create_button)
    fun createAction(){
        if (selectedNumberingFormat.id == 0L && JJPFeatureManager.isHaveShowNumberFormat()) {
            activityPO.showError(emptyNumberingFormat)
        } else if (authorizeVerifyModelList.size == 0 && JJPFeatureManager.isHaveVerifier()) {
            activityPO.showError(noVerifier)
        }else{
            requestCreatePO(getDataFromUI())
        }
    }

    /**
     * Same two checks as createAction, but sends the model to the preview request instead.
     */
    @OnClick(R2.id.generate_purchase_order_preview_order_linear_layout)
    fun onClickPreview(){
        if (selectedNumberingFormat.id == 0L && JJPFeatureManager.isHaveShowNumberFormat()) {
            activityPO.showError(emptyNumberingFormat)
        } else if (authorizeVerifyModelList.size == 0 && JJPFeatureManager.isHaveVerifier()) {
            activityPO.showError(noVerifier)
        }else{
            requestPreviewPO(getDataFromUI())
        }
    }

    /**
     * An empty list shows noDataAvailable and leaves the cache flag false; a non-empty list
     * replaces the cache, opens the picker and sets the flag.
     */
    private fun requestNumberingFormat(){
        activityPO.showLoading()
        JJPPurchaserConnectionManager.requestGetNumberingFormat(
                object : JJPGetNumberingFormatListener {
            override fun onRequestSuccess(message: String, model: List<JJUNumberingModel>) {
                if(model.isEmpty()){
                    activityPO.showError(noDataAvailable)
                }else{
                    availableNumberingModelList.clear()
                    availableNumberingModelList.addAll(model)
                    actionIntentNumberingFormat()
                    isAlreadyLoadNumberingFromServer = true
                }
                activityPO.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activityPO.dismissLoading()
                activityPO.showError(message)
            }
        })
    }

    /**
     * The picker's reply comes back in onActivityResult under REQUEST_CODE_NUMBERING_FORMAT.
     */
    private fun actionIntentNumberingFormat(){
        val intent = Intent(activityPO, JJUNumberingPickerActivity::class.java)
        intent.putParcelableArrayListExtra(
                "list_picker_model", availableNumberingModelList)
        activityPO.startActivityForResult(intent, JJPConstant.REQUEST_CODE_NUMBERING_FORMAT)
    }

    /**
     * Loads signer candidates with an empty string argument; on a non-empty result it caches them,
     * marks them loaded and opens the picker.
     */
    private fun requestPersonAuthorizeSignature(){
        activityPO.showLoading()
        JJPPurchaserConnectionManager.requestPersonAuthorizeSignature("",
                object : JJPPersonAuthorizeSignatureListener {
            override fun onRequestSuccess(message: String,
                    model: List<JJUPersonModel>) {
                if(model.isEmpty()){
                    activityPO.showError(noDataAvailable)
                }else{
                    availableAuthorizeSignatureModelList.clear()
                    availableAuthorizeSignatureModelList.addAll(model)
                    isAlreadyLoadPersonAuthorizeSignatureFromServer = true
                    actionIntentPersonAuthorizeSignature()
                }
                activityPO.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activityPO.dismissLoading()
                activityPO.showError(message)
            }
        })
    }

    /**
     * Same flow as requestPersonAuthorizeSignature, but it uses the verifier request and fills the
     * verifier cache and flag.
     */
    private fun requestPersonAuthorizeVerify(){
        activityPO.showLoading()
        JJPPurchaserConnectionManager.requestPersonAuthorizeVerify("",
                object : JJPPersonAuthorizeSignatureListener {
            override fun onRequestSuccess(message: String,
                    model: List<JJUPersonModel>) {
                if(model.isEmpty()){
                    activityPO.showError(noDataAvailable)
                }else{
                    availableAuthorizeVerifyModelList.clear()
                    availableAuthorizeVerifyModelList.addAll(model)
                    isAlreadyLoadPersonAuthorizeVerifyFromServer = true
                    actionIntentPersonAuthorizeVerify()
                }
                activityPO.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activityPO.dismissLoading()
                activityPO.showError(message)
            }
        })
    }

    /**
     * The picker's single chosen person comes back under REQUEST_CODE_PERSON_AUTHORIZE_SIGNATURE.
     */
    private fun actionIntentPersonAuthorizeSignature(){
        val intent = Intent(activityPO, JJUPersonPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", availableAuthorizeSignatureModelList)
        activityPO.startActivityForResult(intent, JJPConstant.REQUEST_CODE_PERSON_AUTHORIZE_SIGNATURE)
    }

    private fun actionIntentPersonAuthorizeVerify(){
        val intent = Intent(activityPO, JJUPersonPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", availableAuthorizeVerifyModelList)
        activityPO.startActivityForResult(intent, JJPConstant.REQUEST_CODE_PERSON_AUTHORIZE_VERIFY)
    }

    /**
     * Matches on id only, returning at the first hit. For example, a picked person with id 7 is
     * rejected when any listed person has id 7, whatever their other fields.
     */
    private fun isAlreadyOnPersonModel(modelList: List<JJUPersonModel>, selectedModel: JJUPersonModel):
            Boolean{
        modelList.forEach {
            if(it.id == selectedModel.id){
                return true
            }
        }
        return false
    }

    /**
     * With one or more files the photo area is shown and the activity renders them; with none, the
     * old thumbnails are removed and the area is hidden.
     */
    private fun configureImageList(){
        if (filePathList.size > 0) {
            activityPO.addPhotoRelativeLayout.visibility = View.VISIBLE
            activityPO.configureImage(filePathList)
        } else {
            activityPO.addPhotoLinearLayout.removeAllViews()
            activityPO.addPhotoRelativeLayout.visibility = View.GONE
        }
    }

    /**
     * The camera screen opens only when both permission calls return true; otherwise nothing is
     * launched here.
     */
    @OnClick(R2.id.generate_purchase_order_image_view_container, R2.id.generate_purchase_order_image_view)
    fun cameraAction(){
        val permissionCamera = JJUUIHelper.requestPermission(activityPO,
                Manifest.permission.CAMERA, 21)

        // storage permission is only requested once the camera permission is granted
        val permissionStorage = permissionCamera && JJUUIHelper.requestPermission(activityPO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, 21)

        if (permissionCamera && permissionStorage) {
            val intent = Intent(activityPO, JJUCameraActivity::class.java)
            intent.putExtra("is_disable_ocr", true)
            activityPO.startActivityForResult(intent, 13)
        }
    }

    /**
     * Reverses generatorVatToPicker: the picker code holds the VAT id as text, so code "5" gives
     * id 5. toLong throws on a non-numeric code.
     */
    private fun generatePickerToVat(model: JJUPickerModel): JJPVatModel {
        val vatModel = JJPVatModel()
        vatModel.id = model.code.toLong()
        vatModel.value = model.amountValue
        vatModel.name = model.name
        // Entries reaching here come from the selected values, so they are marked selected.
        vatModel.isSelected = true
        return vatModel
    }

    /**
     * Stores the numeric id as the picker code so generatePickerToVat can parse it back.
     */
    private fun generatorVatToPicker(vatModel: JJPVatModel): JJUPickerModel {
        val pickerModel = JJUPickerModel()
        pickerModel.name = vatModel.name
        pickerModel.code = "${vatModel.id}"
        pickerModel.amountValue = vatModel.value
        return pickerModel
    }

    /**
     * Signers are listed first with isVerifier false, then verifiers with isVerifier true;
     * setDataBaseDefaultPO relies on that flag to split them again.
     */
    private fun generatePersonList(): List<JJPPersonModel>{
        val personList = ArrayList<JJPPersonModel>()
        authorizeSignatureModelList.forEach{
            val person = JJPPersonModel()
            person.id = it.id
            person.department = "${it.department}"
            person.imageUrl = it.imageUrl
            person.name = "${it.name}"
            person.refId = it.refId
            person.title = "${it.title}"
            person.isVerifier = false
            personList.add(person)
        }
        authorizeVerifyModelList.forEach{
            val person = JJPPersonModel()
            person.id = it.id
            person.department = "${it.department}"
            person.imageUrl = it.imageUrl
            person.name = "${it.name}"
            person.refId = it.refId
            person.title = "${it.title}"
            person.isVerifier = true
            personList.add(person)
        }
        return personList
    }

    /**
     * On success the activity returns RESULT_CODE_GENERATE_PO to its caller and closes; on failure
     * it stays open and shows the server message.
     */
    private fun requestCreatePO(model: JJPPurchaseOrderCreaterModel){
        activityPO.showLoading()
        JJPPurchaserConnectionManager.requestCreatePurchaseOrder(model, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                activityPO.setResult(JJPConstant.RESULT_CODE_GENERATE_PO)
                activityPO.finish()
                activityPO.dismissLoading()
            }
            override fun onRequestFailed(message: String) {
                activityPO.showError(message)
                activityPO.dismissLoading()
            }
        })
    }

    /**
     * A non-empty preview list opens the preview list screen; an empty one shows a not-available
     * message.
     */
    private fun requestPreviewPO(model: JJPPurchaseOrderCreaterModel){
        activityPO.showLoading()
        JJPPurchaserConnectionManager.requestPreviewPurchaseOrder(model,
                object : MultipleRequestListener<JJPPurchaseOrderPreviewModel> {
            override fun onRequestSuccess(message: String,
                    models: List<JJPPurchaseOrderPreviewModel>) {
                activityPO.dismissLoading()
                if(models.isNotEmpty()){
                    val intent = Intent(activityPO, JJPPreviewPurchaseOrderListActivity::class.java)
                    // The result is copied into an ArrayList so it can be stored as a single
                    // intent extra.
                    intent.putExtra("Data", ArrayList(models))
                    activityPO.startActivity(intent)
                }else{
                    activityPO.showError(activityPO.getString(R.string.jjp_data_not_available))
                }
            }

            override fun onRequestFailed(message: String) {
                activityPO.dismissLoading()
                activityPO.showError(message)
            }
        })
    }

    /**
     * Handles one "FilePath" or a "FilePaths" list from the camera result, adding only paths not
     * already present by fileUrl, then refreshes the photo area.
     */
    private fun loadDataFromIntentImage(data: Intent) {
        if (data.hasExtra("FilePath")) {
            val filePath = data.getStringExtra("FilePath")

            var isImageAlreadyOnList = false
            (filePathList).forEach {
                if (it.fileUrl == filePath) {
                    isImageAlreadyOnList = true
                    // This label ends only the current lambda call, so the scan continues over the
                    // rest of the list, but the flag stays true.
                    return@forEach
                }
            }

            // New files get id 0 and a time-based localId, which tells them apart from server
            // files.
            if (!isImageAlreadyOnList) {
                val model = JJPFileModel()
                model.id = 0
                model.name = JJPGenerator.generateFileName(filePath)
                model.localId = Date().time
                model.fileUrl = filePath
                (filePathList).add(model)
            }
        } else if (data.hasExtra("FilePaths")) {
            val selectedFilePathList = data.getStringArrayListExtra("FilePaths")

            for ((index, it) in selectedFilePathList.withIndex()) {
                var isImageAlreadyOnList = false
                (this.filePathList).forEach { files ->
                    if (files.fileUrl == it) {
                        isImageAlreadyOnList = true
                        return@forEach
                    }
                }

                if (!isImageAlreadyOnList) {
                    val model = JJPFileModel()
                    model.id = 0
                    model.name = JJPGenerator.generateFileName(it)
                    // The index offset keeps localIds distinct within one batch: three new paths
                    // at time T get T, T+1 and T+2.
                    model.localId = Date().time + index
                    model.fileUrl = it
                    (this.filePathList).add(model)
                }
            }
        }

        // Runs even when nothing was added, so the visibility always matches the list.
        configureImageList()
    }

    /**
     * Must be called from the activity's own result callback; a null data intent is ignored. Each
     * branch needs both the matching request code and the expected result code.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(data != null){
            if(requestCode == JJPConstant.REQUEST_CODE_NUMBERING_FORMAT && resultCode == JJUNumberingPickerActivity.RESULT_CODE_PICKED) {
                val dataNumbering = data.getParcelableExtra<JJUNumberingModel>("Data")
                // The picked model replaces the whole numbering object, including its id.
                selectedNumberingFormat = dataNumbering
                activityPO.numberingFormatTextView.text = selectedNumberingFormat.name
            } else if(requestCode == JJPConstant.REQUEST_CODE_PERSON_AUTHORIZE_SIGNATURE &&
                    resultCode == JJUPersonPickerActivity.RESULT_CODE_PICKED) {
                val selectedModel = data.getParcelableExtra<JJUPersonModel>("Data")
                // Duplicate picks by id are ignored, so the same person is never added to one list
                // twice.
                if(!isAlreadyOnPersonModel(authorizeSignatureModelList, selectedModel)){
                    authorizeSignatureModelList.add(selectedModel)
                    activityPO.authorizeSignatureContainerLinearLayout.refreshView()
                }
            } else if (requestCode == JJPConstant.REQUEST_CODE_PERSON_AUTHORIZE_VERIFY &&
                    resultCode == JJUPersonPickerActivity.RESULT_CODE_PICKED) {
                val selectedModel = data.getParcelableExtra<JJUPersonModel>("Data")
                if(!isAlreadyOnPersonModel(authorizeVerifyModelList, selectedModel)){
                    authorizeVerifyModelList.add(selectedModel)
                    activityPO.authorizeVerifyContainerLinearLayout.refreshView()
                }
            } else if (requestCode == 13 &&
                    resultCode == 102) {
                loadDataFromIntentImage(data)
            }
        }
    }

    /**
     * Removes the first file whose fileUrl matches and redraws the photo area.
     */
    fun onDeleteImage(filePath: String) {
        for (it in filePathList) {
            if (it.fileUrl == filePath) {
                (filePathList).remove(it)
                configureImageList()
                // Stopping right after the removal avoids continuing to iterate a list that was
                // just modified, which would throw ConcurrentModificationException.
                break
            }
        }
    }
}
