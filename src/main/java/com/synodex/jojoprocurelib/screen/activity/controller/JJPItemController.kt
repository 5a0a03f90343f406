/*
 * Runs an item-editing screen for procurement: it binds strings through ButterKnife to the given
 * JJPItemActivity, wires the activity's vendor selector container to its own listener, and keeps
 * the item's unit, quantity, photos, vendors and VAT flag in fields while the user edits. Unit,
 * vendor and photo pickers are started with startActivityForResult, and their answers come back
 * only through onActivityResult, which the activity has to forward. modelToUI copies
 * currentItemModel into the views and fields, while validateData checks the fields and
 * getterDataFromUI gathers them into a new JJPItemModel. Subclasses supply addItemAction,
 * saveToDraftAction and the vendor detail screen, and may override submit, reject, purchaser and
 * add-vendor behaviour.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcelable
import android.text.Spannable
import android.view.View
import android.widget.ArrayAdapter

import butterknife.BindDrawable
import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick
import butterknife.OnTextChanged

import com.synodex.biztrip.R
import com.synodex.jojoprocurelib.manager.connection.JJPClaimerConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPCatalougeListListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPUnitListener
import com.synodex.jojoprocurelib.manager.connection.listener.JJPVendorByCategoryListener
import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.JJPItemActivity
import com.synodex.jojoprocurelib.screen.activity.JJPLoadmoreVendorPickerActivity
import com.synodex.jojoprocurelib.screen.activity.JJPVendorConnectPickerActivity
import com.synodex.jojoprocurelib.support.extensions.view.listener.JJPVendorSelectorContainerListener
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoprocurelib.utilities.helper.JJPGenerator
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUPickerController
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.util.Date

/**
 * The init block binds and touches the activity's views straight away, so the controller must only
 * be built once those views exist.
 */
abstract class JJPItemController(protected var activity: JJPItemActivity) {

    @BindString(2132082888)
    lateinit var errorEmptyVendor: String
    @BindString(2132082887)
    lateinit var emptyUnit: String
    @BindString(2132082824)
    lateinit var confirmation: String
    @BindString(2132083065)
    lateinit var messageRejectItem: String
    @BindString(2132083212)
    lateinit var reject: String
    @BindDrawable(R.id.adapter_comment_sender_name_text_view)
    lateinit var iconAccept: Drawable
    @BindDrawable(com.synodex.jojoprocurelib.R.id.adapter_service_monitor_name_text_view)
    lateinit var iconReject: Drawable
    @BindString(2132082763)
    lateinit var approve: String
    @BindString(2132083291)
    lateinit var unit: String
    @BindString(2132083230)
    lateinit var selectAvailableUnit: String
    @BindString(2132082741)
    lateinit var addVendor: String
    @BindString(2132082737)
    lateinit var addPhoto: String
    @BindString(2132082914)
    lateinit var noPhotoAvailable: String
    @BindString(2132083306)
    lateinit var vendorAvailable: String
    @BindString(2132082926)
    lateinit var errorNoneSelecVendor: String
    @BindString(2132082878)
    lateinit var emptyItemName: String
    @BindString(2132082884)
    lateinit var emptyQuantity: String

    /**
     * When true, a successful unit fetch picks the first unit itself instead of opening the
     * picker.
     */
    protected var isFromCreateItem: Boolean = false
    /**
     * Gates onTextChanged. While it is false, typing in the quantity field updates neither
     * quantity nor the vendor layout.
     */
    protected var isRefreshVendorLayout: Boolean = false
    /**
     * A cache of units for the picker. requestUnitAction appends to it, and validationUnitAction
     * fetches only while it is empty.
     */
    protected var unitModelList: MutableList<JJUPickerModel> = ArrayList()
    /**
     * Photos for the item, unique by fileUrl. Entries with id 0 exist only locally, while the
     * others have an id from a saved item.
     */
    protected var filePathList: MutableList<JJPFileModel> = ArrayList()
    /**
     * Given to the selector container in init. Changes made here are shown by the refreshView
     * calls that follow them.
     */
    protected var vendorModelList: MutableList<JJPVendorModel> = ArrayList()
    /**
     * Vendors for the selected category. clickAddVendorAction fetches them only while this list is
     * empty.
     */
    protected var availableVendorModelList: MutableList<JJPVendorModel> = ArrayList()
    /**
     * Set when the launching intent carries "selected_category". It also turns on the mandatory
     * vendor check in validateData.
     */
    protected var isFromRequesterScreen: Boolean = false
    protected var selectedCategoryModel: JJPCategoryModel = JJPCategoryModel()
    protected var selectedUnit: JJUPickerModel = JJUPickerModel()

    protected var currentItemModel: JJPItemModel = JJPItemModel()

    protected lateinit var searchAdapter: ArrayAdapter<JJPItemModel>
    /**
     * Sent as the "status" extra to both vendor pickers.
     */
    protected var status: String = ""

    protected var itemList: MutableList<JJPItemModel> = ArrayList()
    /**
     * In catalog mode, photo and unit editing do nothing and catalog search results are ignored.
     */
    protected var isFromCatalog: Boolean = false
    protected var isAddVendorActive: Boolean = false

    /**
     * The parsed value of quantityEditText. getterDataFromUI reads this field, not the text, so it
     * must be kept current by updateQuantityValue or modelToUI.
     */
    protected var quantity: Double = 0.0
    /**
     * Mirrors the VAT switch through onCheckedChanged.
     */
    protected var isCheckVAT: Boolean = false

    /**
     * A result is used only if the item name still equals the key it was searched for. For
     * example, a reply for "pap" that arrives after the user typed "pape" is dropped. Failures are
     * ignored.
     */
    protected var catalougeListListener: JJPCatalougeListListener = object : JJPCatalougeListListener {
        override fun onRequestSuccess(listCatelouge: List<JJPItemModel>, key: String) {
            if (activity.itemNameEditText.text.toString() == key && !isFromCatalog) {
                updateItemSearchAdapter(listCatelouge)
            }
        }

        override fun onRequestFailed(message: String) {

        }
    }

    private val vendorSelectorContainerListener = object : JJPVendorSelectorContainerListener {
        // A saved vendor (non-zero id) stays in the list with isDelete set, while an unsaved one
        // is removed outright. validateData treats flagged vendors as absent.
        override fun vendorSelectorOnDelete(vendorModel: JJPVendorModel) {
            if (vendorModel.id != 0L) {
                vendorModel.isDelete = true
            } else {
                vendorModelList.remove(vendorModel)
            }
            activity.vendorSelectorContainerLinearLayout.refreshView()
        }

        // Both add paths need a non-empty item name. The vendor-connect picker receives that name
        // as its "Data" extra.
        override fun vendorSelectorOnAddMore() {
            if (validationEmptyItemName())
                clickAddVendorAction()
        }

        override fun vendorSelectorOnAddMoreVendorConnect() {
            if (validationEmptyItemName())
                clickAddVendorFromVendorConnect()
        }

        override fun vendorSelectorOnClickDetail(vendorModel: JJPVendorModel) {
            // type 1 opens the vendor detail screen, other types open the vendor's url
            if (vendorModel.type == 1) {
                intentToDetailVendorFromItemActivity(vendorModel)
            } else {
                intentToDetailVendorConnect(vendorModel)
            }
        }

        // Keeps the selection single: every vendor whose id differs is unselected. Vendors sharing
        // the checked one's id, such as several unsaved ones with id 0, keep their flags.
        override fun vendorCheckedNotify(vendorModel: JJPVendorModel) {
            vendorModelList
                    .filter { it.id != vendorModel.id }
                    .forEach { it.isSelected = false }
            activity.vendorSelectorContainerLinearLayout.refreshView()
        }
    }

    init {
        // Binding comes first so that vendorAvailable and addVendor hold values before setUpView
        // reads them.
        ButterKnife.bind(this, activity)

        if (JJPFeatureManager.isHaveSimplePO()) {
            activity.vendorSelectorContainerLinearLayout.setUpView(vendorAvailable, addVendor, 1)
        } else {
            activity.vendorSelectorContainerLinearLayout.setUpView(vendorAvailable, addVendor, 0)
        }
        val isMadatory = JJPFeatureManager.isAddVendorMandatory()
        // The mandatory flag is the same feature check that validateData uses for vendors.
        activity.vendorSelectorContainerLinearLayout.setUpConfig(
                isMadatory,
                true,
                false,
                false,
                false)
        activity.vendorSelectorContainerLinearLayout.setListener(vendorSelectorContainerListener)
        activity.vendorSelectorContainerLinearLayout.setDataList(vendorModelList)

        // Runs last and sets selectedCategoryModel, which later vendor fetches use.
        validateGetIntent()
    }

    /**
     * Replaces the adapter's contents, and null simply empties it. searchAdapter is lateinit and
     * is not assigned here, so a subclass must set it before any catalog result arrives.
     */
    fun updateItemSearchAdapter(itemsArrayList: List<JJPItemModel>?) {
        searchAdapter.let {
            it.clear()
            if (itemsArrayList != null) {
                val size = itemsArrayList.size
                for (i in 0 until size) {
                    it.add(itemsArrayList[i])
                }
            }
            it.notifyDataSetChanged()
            // Re-filters against the current text and then opens the suggestion dropdown.
            activity.itemNameEditText.doFilter()
            activity.itemNameEditText.showDropDown()
        }
    }

    /**
     * Results with null data are ignored entirely, so a picker closed without data changes
     * nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.let {
            if (requestCode == JJPConstant.REQUEST_CODE_UNIT && resultCode == JJUPickerController.RESULT_CODE_PICKED) {
                if (data.hasExtra("Data")) {
                    val result = data.getParcelableExtra<JJUPickerModel>("Data")
                    resultClickUnit(result)
                }
            } else if (requestCode == 13 && resultCode == 102) {
                loadDataFromIntentImage(data)
            } else if (requestCode == JJPConstant.REQUEST_CODE_VENDOR_PICKER && resultCode == JJPConstant.RESULT_CODE_VENDOR_PICKER) {
                if (data.hasExtra("Data")) {
                    val vendorModel = data.getParcelableExtra<JJPVendorModel>("Data")
                    // A vendor that matches on id, localId and itemConnectId is replaced. The
                    // returned copy takes the old purchaseQuantity and moves to the end of the
                    // list.
                    for (model in vendorModelList) {
                        if (model.id == vendorModel.id && model.localId == vendorModel.localId && model.itemConnectId == vendorModel.itemConnectId) {
                            vendorModel.purchaseQuantity = model.purchaseQuantity
                            vendorModelList.remove(model)
                            vendorModelList.add(vendorModel)
                            activity.vendorSelectorContainerLinearLayout.refreshView()
                            // Because let is inline, this return leaves onActivityResult. It also
                            // ends the loop right after the list was changed during iteration.
                            // Only the append path below rebuilds currentItemModel.vendorList.
                            return
                        }
                    }
                    vendorModelList.add(vendorModel)
                    currentItemModel.vendorList.clear()
                    // currentItemModel.vendorList is rebuilt as a full copy of vendorModelList.
                    currentItemModel.vendorList.addAll(vendorModelList)
                    activity.vendorSelectorContainerLinearLayout.refreshView()
                }
            }
        }
    }

    /**
     * ButterKnife binds the click to whichever subclass implements it.
     */
    @OnClick(2131493414)
    abstract fun addItemAction()

    @OnClick(2131493413)
    abstract fun saveToDraftAction()

    @OnClick(2131493890)
    open fun submitToolbarAction() {

    }

    /**
     * Defaults to false. The value is sent to the vendor picker, and together with isShowAllVendor
     * it lets clickAddVendorAction skip the category fetch.
     */
    open fun fromPurchaser(): Boolean {
        return false
    }

    private fun validateGetIntent() {
        if (activity.intent.hasExtra("selected_category")) {
            isFromRequesterScreen = true
            // The cast throws if the extra is not a JJPCategoryModel. Without the extra, the
            // default model and its id stay in place.
            val result = activity.intent.getParcelableExtra<Parcelable>("selected_category")
            selectedCategoryModel = result as JJPCategoryModel
        }
    }

    /**
     * On success, units are appended. In create mode with at least one unit, the first is applied
     * without opening the picker; otherwise the picker opens, even with an empty list. On failure
     * the cache stays as it was, so the next click retries.
     */
    protected fun requestUnitAction() {
        activity.showLoading()
        JJPClaimerConnectionManager.requestGetListUnit(object : JJPUnitListener {
            override fun onRequestSuccess(message: String, model: List<JJUPickerModel>) {
                unitModelList.addAll(model)
                if (isFromCreateItem && unitModelList.size != 0) {
                    resultClickUnit(unitModelList[0])
                } else {
                    unitAction()
                }
                activity.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }

        })
    }

    private fun unitAction() {
        val intent = Intent(activity, JJUPickerActivity::class.java)
        // The cast holds because unitModelList starts out as an ArrayList.
        intent.putParcelableArrayListExtra("Data", unitModelList as ArrayList<out Parcelable>)
        intent.putExtra("hint", selectAvailableUnit)
        intent.putExtra("Title", unit)
        activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_UNIT)
    }

    /**
     * Only hides the container. Nothing here shows it again.
     */
    protected fun hideVendor() {
        if (JJPFeatureManager.isHaveHideVendor()) {
            activity.vendorSelectorContainerLinearLayout.visibility = View.GONE
        }
    }


    /**
     * "FilePath" is checked before "FilePaths". Paths already present by fileUrl are skipped, so
     * the same photo returned twice is added only once.
     */
    private fun loadDataFromIntentImage(data: Intent) {
        if (data.hasExtra("FilePath")) {
            val resultCameraPath = data.getStringExtra("FilePath")
            val existingFile = filePathList.find { it.fileUrl == resultCameraPath }
            if (existingFile == null) {
                val fileModel = JJPFileModel()
                fileModel.id = 0
                fileModel.localId = Date().time
                fileModel.fileUrl = resultCameraPath
                filePathList.add(fileModel)
            }
        } else if (data.hasExtra("FilePaths")) {
            val arrayListFilePath: ArrayList<String> = data.getStringArrayListExtra("FilePaths")
            var i = 0
            val size = arrayListFilePath.size
            while (i < size) {
                val path = arrayListFilePath[i]
                val existingFile = filePathList.find { it.fileUrl == path }
                if (existingFile == null) {
                    val fileModel = JJPFileModel()
                    fileModel.id = 0
                    // The index keeps localIds distinct within one batch. For example, at clock
                    // time T three paths get T, T+1 and T+2, and a skipped duplicate still uses up
                    // its index.
                    fileModel.localId = Date().time + i.toLong()
                    fileModel.fileUrl = path
                    filePathList.add(fileModel)
                }
                i++
            }
        }
        configureImageList()
    }

    /**
     * Code and name are copied into the existing selectedUnit rather than replacing the object.
     * The container is then given the current quantity and the new unit name.
     */
    protected fun resultClickUnit(pickerModel: JJUPickerModel) {
        selectedUnit.code = pickerModel.code
        selectedUnit.name = pickerModel.name
        activity.unitTextView.text = pickerModel.name
        activity.vendorSelectorContainerLinearLayout.setUnit(quantity, selectedUnit.name)
        activity.vendorSelectorContainerLinearLayout.refreshView()
    }

    /**
     * Fetches by selectedCategoryModel.id and appends the results, then opens the picker even when
     * none came back.
     */
    private fun vendorRequestAddAction() {
        activity.showLoading()
        JJPClaimerConnectionManager.requestGetVendorByCategory(selectedCategoryModel.id,
                object : JJPVendorByCategoryListener {
                    override fun onRequestSuccess(message: String, model: List<JJPVendorModel>) {
                        availableVendorModelList.addAll(model)
                        vendorClickAction()
                        activity.dismissLoading()
                    }

                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        activity.showError(message)
                    }

                })
    }

    /**
     * The list is passed as an ArrayList extra together with status, the purchaser flag, the item
     * id and the category id.
     */
    private fun vendorClickAction() {
        val intent = Intent(activity, JJPLoadmoreVendorPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", availableVendorModelList as ArrayList<out Parcelable>)
        intent.putExtra("status", status)
        intent.putExtra("procurement_19", fromPurchaser())
        intent.putExtra("item_id", currentItemModel.id)
        intent.putExtra("category_id", selectedCategoryModel.id)
        activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_VENDOR_PICKER)
    }

    /**
     * With a cached list, the picker opens directly. With an empty list, a purchaser with show-all
     * opens it without fetching; anyone else fetches by category first.
     */
    protected open fun clickAddVendorAction() {
        if (availableVendorModelList.size == 0) {
            if (fromPurchaser() && JJPFeatureManager.isShowAllVendor()) {
                vendorClickAction()
            } else {
                vendorRequestAddAction()
            }
        } else {
            vendorClickAction()
        }
    }

    /**
     * Shares REQUEST_CODE_VENDOR_PICKER, so its result goes through the same merge in
     * onActivityResult.
     */
    private fun clickAddVendorFromVendorConnect() {
        val intent = Intent(activity, JJPVendorConnectPickerActivity::class.java)
        intent.putExtra("Data", activity.itemNameEditText.text.toString())
        intent.putExtra("status", status)
        intent.putExtra("item_id", currentItemModel.id)
        activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_VENDOR_PICKER)
    }


    private fun validationEmptyItemName(): Boolean {
        if (activity.itemNameEditText.text.toString().isEmpty()) {
            activity.itemNameEditText.error = emptyItemName
            activity.itemNameEditText.requestFocus()
            return false
        }
        return true
    }

    /**
     * Entries flagged isDelete still count toward size here. In catalog mode the add controls
     * become INVISIBLE, so they keep their layout space.
     */
    protected fun configureImageList() {
        if (filePathList.size > 0) {
            activity.addPhotoRelativeLayout.visibility = View.VISIBLE
            activity.configureImage(filePathList, isFromCatalog)
            if (isFromCatalog) {
                activity.addPhotoImageButton.visibility = View.INVISIBLE
                activity.addPhotoTextView.visibility = View.INVISIBLE
            } else {
                activity.addPhotoTextView.visibility = View.VISIBLE
                activity.addPhotoImageButton.visibility = View.VISIBLE
                activity.addPhotoTextView.text = addPhoto
            }
        } else {
            activity.addPhotoLinearLayout.removeAllViews()
            activity.addPhotoRelativeLayout.visibility = View.GONE
            activity.addPhotoTextView.text = noPhotoAvailable
            activity.addPhotoTextView.visibility = View.VISIBLE
            activity.addPhotoImageButton.visibility = View.VISIBLE
            activity.addPhotoTextView.text = addPhoto
        }
    }

    /**
     * Bound to two views. The camera opens only when both permission calls return true, and it
     * uses request code 13, which onActivityResult expects.
     */
    @OnClick(2131493000, 2131493003)
    fun cameraAction() {
        if (isFromCatalog) return
        if (JJUUIHelper.requestPermission(activity, Manifest.permission.CAMERA, 21)) {
            if (JJUUIHelper.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, 21)) {
                val intent = Intent(activity, JJUCameraActivity::class.java)
                intent.putExtra("is_disable_ocr", true)
                activity.startActivityForResult(intent, 13)
            }
        }
    }

    @OnClick(2131493888)
    fun onBackPressed() {
        activity.onBackPressed()
    }

    /**
     * A new item with neither an id nor a localId gets a localId from the clock. An existing item
     * keeps its id, localId and catalogItemId. The vendor and file lists are assigned here, not
     * copied.
     */
    protected fun getterDataFromUI(): JJPItemModel {
        val model = JJPItemModel()

        if (currentItemModel.id == 0L && currentItemModel.localId == 0L) {
            model.localId = System.currentTimeMillis()
        } else {
            model.id = currentItemModel.id
            model.localId = currentItemModel.localId
            model.catalogItemId = currentItemModel.catalogItemId
        }
        model.name = activity.itemNameEditText.text.toString()
        model.quantity = quantity
        // toLong throws on a code that is not a number, such as the empty default. So
        // validateData's unit check must pass before this is called; a code of "5" gives unitId 5.
        model.unitId = selectedUnit.code.toLong()
        model.unitName = selectedUnit.name
        model.vendorList = vendorModelList
        model.isVat = isCheckVAT
        model.fileList = filePathList

        model.description = activity.descriptionEditText.text.toString()
        return model
    }

    /**
     * Checks run in the order name, quantity, unit, vendors. The first one that fails shows its
     * error and returns false.
     */
    protected fun validateData(): Boolean {
        if (activity.itemNameEditText.text.toString().isEmpty()) {
            activity.itemNameEditText.error = emptyItemName
            activity.itemNameEditText.requestFocus()
            return false
        }
        if (activity.quantityEditText.text.toString().isNotEmpty()) {
            if (activity.quantityEditText.text.toString().toDouble() < 1) {
                activity.quantityEditText.error = activity.resources.getString(com.synodex.jojoprocurelib.R.string.itemdetail_validationzeroquantitydialog)
                return false
            }
        }else{
            activity.quantityEditText.error = emptyQuantity
            return false
        }
        if (selectedUnit.code.isEmpty()) {
            activity.showError(emptyUnit)
            return false
        }
        // Because && binds tighter than ||, the check applies when vendors are mandatory and
        // either a purchaser works without a catalog, or the screen was opened from the requester
        // side.
        if (JJPFeatureManager.isAddVendorMandatory() && (JJPFeatureManager.isHavePurchaserRole() && !JJPFeatureManager.isHaveCatalog() || isFromRequesterScreen)) {
            if (vendorModelList.size == 0) {
                activity.showError(errorEmptyVendor)
                return false
            } else {
                // If every vendor is flagged isDelete, the list counts as empty. For example, two
                // vendors with both flagged gives count 2, which equals size 2, so an error is
                // shown.
                var count = 0
                var i = 0
                val size = vendorModelList.size
                while (i < size) {
                    val model = vendorModelList[i]
                    if (model.isDelete) {
                        count += 1
                    }
                    i++
                }
                if (vendorModelList.size == count) {
                    activity.showError(errorEmptyVendor)
                    return false
                }
            }
        }
        return true
    }

    /**
     * Does nothing in catalog mode. Otherwise it uses the cached units or fetches them first.
     */
    @OnClick(2131493204)
    fun validationUnitAction() {
        if (!isFromCatalog) {
            if (unitModelList.size != 0) {
                unitAction()
            } else {
                requestUnitAction()
            }
        }
    }

    /**
     * An empty url opens nothing. A url that no installed app can handle is caught below.
     */
    protected fun intentToDetailVendorConnect(model: JJPVendorModel) {
        if (model.url.isNotEmpty()) {
            val urlIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(model.url)
            )
            try {
                activity.startActivity(urlIntent)
            } catch (e: ActivityNotFoundException) {
                // No installed app handles this URL, so nothing opens.
            }
        }
    }

    /**
     * The file and vendor lists are appended to rather than replaced, so this expects them to be
     * empty. setText on the quantity field fires onTextChanged, which acts only when
     * isRefreshVendorLayout is true.
     */
    protected open fun modelToUI() {
        quantity = currentItemModel.quantity
        activity.itemNameEditText.setText(currentItemModel.name)
        activity.quantityEditText.setText(JJPGenerator.convertDoubleToString(quantity))
        activity.unitTextView.text = currentItemModel.unitName
        activity.vatSwitch.isChecked = currentItemModel.isVat
        activity.descriptionEditText.setText(currentItemModel.description)
        activity.quantityRequestedEditText.setText(settingQuantity())
        filePathList.addAll(currentItemModel.fileList)
        configureImageList()

        selectedUnit.code = currentItemModel.unitId.toString()
        selectedUnit.name = currentItemModel.unitName
        vendorModelList.addAll(currentItemModel.vendorList)
        activity.vendorSelectorContainerLinearLayout.setUnit(currentItemModel.quantity, currentItemModel.unitName)
        activity.vendorSelectorContainerLinearLayout.refreshView()
    }

    /**
     * Each part is the converted number, a space, the upper-cased unit name and a slash. They are
     * passed to setColorStatus in the order purchased, rejected, approved, and the local names
     * hide the fields of the same name.
     */
    private fun settingQuantity(): Spannable {
        val quantity = (JJPGenerator.convertDoubleToString(currentItemModel.quantityPurchased) + " " + currentItemModel.unitName.uppercase() + "/")
        val reject = (JJPGenerator.convertDoubleToString(currentItemModel.quantityRejected) + " " + currentItemModel.unitName.uppercase() + "/")
        val approve = (JJPGenerator.convertDoubleToString(currentItemModel.quantityApproved) + " " + currentItemModel.unitName.uppercase() + "/")
        return JJPGenerator.setColorStatus(activity, quantity, reject, approve)
    }

    /**
     * A hook that receives the note typed into the reject dialog.
     */
    protected open fun actionOnReject(note: String) {

    }

    /**
     * Only for the exact status "approved". For example, 10 approved and 3 rejected sets the
     * quantity field to 7.
     */
    fun changeValidateItem() {
        if (currentItemModel.status == "approved") {
            val quantity = currentItemModel.quantityApproved - currentItemModel.quantityRejected
            activity.quantityEditText.setText(JJPGenerator.convertDoubleToString(quantity))
        }
    }

    @OnClick(2131493206)
    fun onReject() {
        activity.dialogConfirmationWithNote(confirmation,
                messageRejectItem,
                true, object : JJUConfirmationWithMessageAlertDialogListener {
            override fun onChoose(message: String) {
                actionOnReject(message)
            }
        })
    }

    /**
     * After updating quantity, the add button is enabled only for non-empty text. The container
     * then gets the new quantity and the current unit name.
     */
    @OnTextChanged(2131493203)
    fun onTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        if (isRefreshVendorLayout) {
            updateQuantityValue()
            if (charSequence.toString().isEmpty()) {
                activity.vendorSelectorContainerLinearLayout.setAddButton(false)
            } else {
                activity.vendorSelectorContainerLinearLayout.setAddButton(true)
            }
            activity.vendorSelectorContainerLinearLayout.setUnit(quantity, selectedUnit.name)
            activity.vendorSelectorContainerLinearLayout.refreshView()
        }
    }

    /**
     * Empty or unparsable text gives 0.0. For example, "abc" gives 0.0 and "2.5" gives 2.5.
     */
    protected fun updateQuantityValue() {
        quantity = if (activity.quantityEditText.text.toString().isEmpty()) {
            0.0
        } else {
            activity.quantityEditText.text.toString().toDoubleOrNull() ?: 0.0
        }
    }

    @OnCheckedChanged(2131493214)
    fun onCheckedChanged(isChecked: Boolean) {
        isCheckVAT = isChecked
    }

    /**
     * Returns the live model, not a copy.
     */
    fun getCurrentItem(): JJPItemModel {
        return currentItemModel
    }


    protected abstract fun intentToDetailVendorFromItemActivity(vendorModel: JJPVendorModel)

    /**
     * Only the first entry with a matching path is handled. The break stops the for-each before a
     * removal could disturb the iteration.
     */
    fun onDeleteImage(filePath: String) {
        for (model in filePathList) {
            if (model.fileUrl == filePath) {
                // saved files are only flagged, local ones are dropped
                if (model.id != 0L) {
                    model.isDelete = true
                } else {
                    filePathList.remove(model)
                }
                break
            }
        }
        // The image area is refreshed even when no path matched.
        configureImageList()
    }
}
