/*
 * Drives an item-editing screen by holding the item's photo list, tax list and three tax flags,
 * and pushing them into the activity's views. Construction looks up the current user's company
 * currency and sets the currency label, flag image and amount text watcher. Clicks go through
 * onClick, which checks the required text fields before handing off to the subclass's onSubmit.
 * Photos returned by the camera screen are merged into filePathList without duplicates, and each
 * merge, deletion or model load ends in configureImageList redrawing the image container.
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIItemsModel
import com.synodex.jojoinvoicelib.model.JJIPhotosModel
import com.synodex.jojoinvoicelib.model.JJITaxesModel
import com.synodex.jojoinvoicelib.screen.activity.JJIItemsActivity
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader
import com.synodex.jojoinvoicelib.utilities.JJIConstant
import java.text.DecimalFormat
import java.util.Date

/**
 * Subclasses supply onSubmit and share the form state through the protected fields; itemsModel
 * must be set before modelToUI is called.
 */
abstract class JJIItemsController(activity : JJIItemsActivity) {

    protected var activity : JJIItemsActivity = activity
    protected var itemsModel : JJIItemsModel? = null
    /**
     * Replaced by the model's own photo list in modelToUI, so photos added or removed after that
     * change the model's list directly.
     */
    protected var filePathList : MutableList<JJIPhotosModel> = ArrayList()
    protected var listTaxes : MutableList<JJITaxesModel> = ArrayList()
    /**
     * Assigned once in init from the current user's company.
     */
    protected var companyCurrency : JJUCurrencyModel
    /**
     * These three flags follow the tax switches through onCheckedChanged and modelToUI; this class
     * only writes them.
     */
    protected var isPpnChecked : Boolean = false
    protected var isPph23Checked : Boolean = false
    protected var isPpnbmChecked : Boolean = false

    init {
        // Runs during construction, so the activity's currency views must already exist when the
        // controller is created.
        companyCurrency = JJUCurrencyHelper.getCurrency(activity,
                JJUGlobalValue.getCurrentUser().company.companyCurrency)
        this.activity.currencyTextView.setText(companyCurrency.currencyCode)
        // The flag image address is the base URL plus the currency code plus ".png", so a code of
        // "IDR" loads the "IDR.png" image.
        ImageLoader.getInstance().displayImage(JJUConstantConnection.getURL_FLAG()
                + companyCurrency.currencyCode + ".png", this.activity.currencyIconImageView)
        this.activity.configureAmountTextWatcher(companyCurrency.currencyCode)
    }


    /**
     * Both photo ids open the camera, both submit ids validate before submitting, and the back id
     * defers to the activity; any other id does nothing.
     */
    fun onClick(id: Int) {
        if(id == R.id.items_add_document || id == R.id.items_add_document_image){

            // document buttons have no action

        } else if(id == R.id.items_add_product_photo){

            addProductPhoto()

        } else if(id == R.id.items_add_product_photo_image){

            addProductPhoto()

        } else if(id == R.id.toolbar_submit_image_button) {

            if(isValidInput()){
                onSubmit()
            }

        } else if(id == R.id.items_submit_button) {

            if(isValidInput()){
                onSubmit()
            }

        } else if (id == R.id.toolbar_back_image_button) {
            activity.onBackPressed()
        }

    }

    protected abstract fun onSubmit()

    /**
     * Checks name, price, then quantity, and stops at the first empty field, so at most one error
     * is shown per tap. A field holding only spaces counts as filled.
     */
    private fun isValidInput() : Boolean {
        if(activity.itemNameEditText.text.length == 0) {
            activity.showError(activity.resources.getString(R.string.error_message_item_title))
            return false
        } else if(activity.priceUnitEditText.text.length == 0) {
            activity.showError(activity.resources.getString(R.string.error_message_item_price))
            return false
        } else if(activity.totalUnitEditText.text.length == 0) {
            activity.showError(activity.resources.getString(R.string.error_message_item_multiplier))
            return false
        } else {
            return true
        }
    }

    fun addProductPhoto() {
        // Both permissions use the same request code, and because of the short-circuit the storage
        // request is made only once the camera check passes. If either check returns false, the
        // camera is not opened on this tap.
        if(JJUUIHelper.requestPermission(activity, Manifest.permission.CAMERA, JJIConstant.REQUEST_CODE_PERMISSION_CAMERA)
            && JJUUIHelper.requestPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE, JJIConstant.REQUEST_CODE_PERMISSION_CAMERA) ) {

            val intent : Intent = Intent(activity, JJUCameraActivity::class.java)
            // Sets the is_disable_ocr extra to true for the camera screen.
            intent.putExtra("is_disable_ocr", true)
            activity.startActivityForResult(intent, JJIConstant.REQUEST_CODE_CAMERA)

        }
    }

    /**
     * Only a camera request that comes back with result code 102 and non-null data is used; every
     * other result is ignored.
     */
    fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?) {
        if(requestCode == JJIConstant.REQUEST_CODE_CAMERA
                && resultCode == 102) {
            if(data != null) loadDataFromIntent(data)
        }
    }

    /**
     * Removes the first photo whose URL equals the given path. The break is needed because going
     * on with the for-each loop after removing an element would throw
     * ConcurrentModificationException.
     */
    fun onDeleteImage(filePath : String) {
        for(model in filePathList) {
            if(model.photoUrl.equals(filePath)) {
                filePathList.remove(model)
                configureImageList()
                break
            }
        }
    }

    /**
     * A single "FilePath" extra takes precedence over a "FilePaths" list. Paths already in
     * filePathList are skipped, so returning the same photo twice does not duplicate it.
     */
    private fun loadDataFromIntent(data : Intent) {
        if(data.hasExtra("FilePath")) {
            val filePath = data.getStringExtra("FilePath")
            var isExist = false
            for (photoModel: JJIPhotosModel in filePathList) {
                if (photoModel.photoUrl.equals(filePath)) {
                    isExist = true
                    break
                }
            }
            if (!isExist) {
                val photoModel: JJIPhotosModel = JJIPhotosModel()
                // New photos get id 0 and a local id taken from the current time.
                photoModel.id = 0L
                photoModel.localId = Date().time
                photoModel.photoUrl = filePath
                filePathList.add(photoModel)
            }
        } else if(data.hasExtra("FilePaths")) {
            val filePaths = data.getStringArrayListExtra(
                    "FilePaths")
            for (index: Int in 0 until filePaths.size) {
                val filePath = filePaths[index]
                var isExist = false
                for (photoModel: JJIPhotosModel in filePathList) {
                    if (photoModel.photoUrl.equals(filePath)) {
                        isExist = true
                        break
                    }
                }
                if (!isExist) {
                    val photoModel: JJIPhotosModel = JJIPhotosModel()
                    photoModel.id = 0L
                    // Adding the index keeps local ids distinct within one batch: at time 1000,
                    // three new paths get 1000, 1001 and 1002.
                    photoModel.localId = Date().time + index
                    photoModel.photoUrl = filePath
                    filePathList.add(photoModel)
                }
            }
        }

        // Redraws even when nothing was added.
        configureImageList()
    }

    /**
     * A non-empty list makes the container visible and renders the photos. An empty list clears
     * the container's child views and hides it, so no stale thumbnails remain.
     */
    private fun configureImageList() {
        if(filePathList.isNotEmpty()){
            activity.imageContainerRelatifLayout.visibility = View.VISIBLE
            activity.configureImage(filePathList)
        } else {
            activity.imageContainerLinearLayout.removeAllViews()
            activity.imageContainerRelatifLayout.visibility = View.GONE
        }
    }

    /**
     * Keys are matched without regard to case; an unknown key changes nothing.
     */
    fun onCheckedChanged(checkedType : String, isChecked: Boolean) {

        if(checkedType.equals("checked_type_ppn", true)) {
            isPpnChecked = isChecked
        } else if(checkedType.equals("checked_type_pph23", true)) {
            isPph23Checked = isChecked
        } else if(checkedType.equals("checked_type_ppnbm", true)) {
            isPpnbmChecked = isChecked
        }

    }

    /**
     * Fills the form from itemsModel. If itemsModel or its tax or photo list is null, the cast to
     * a non-null list throws.
     */
    protected fun modelToUI() {

        activity.itemNameEditText.setText(itemsModel?.name)

        // One currency-specific formatter is used for both the price and the quantity.
        val formatter : DecimalFormat = JJUCurrencyHelper.
                generateNumberFormatter(companyCurrency.currencyCode)
        activity.priceUnitEditText.setText(formatter.format(itemsModel?.priceUnit))
        activity.totalUnitEditText.setText(formatter.format(itemsModel?.unit))
        activity.descriptionEditText.setText(itemsModel?.details)

        // Adopts the model's tax list itself rather than a copy.
        listTaxes = itemsModel?.listTaxes as MutableList<JJITaxesModel>

        for(taxesModel: JJITaxesModel in listTaxes) {

            // Each tax name is matched without regard to case to its switch. The switch gets the
            // active or inactive track background and the matching checked state, and its flag
            // mirrors isSelected. Taxes with other names leave the form unchanged.
            if(taxesModel.name.equals("ppn", true)) {

                if(taxesModel.isSelected) {
                    activity.ppn.background = ContextCompat
                            .getDrawable(activity, R.drawable.background_track_switch_active)
                } else {
                    activity.ppn.background = ContextCompat
                            .getDrawable(activity, R.drawable.background_track_switch_inactive)
                }
                activity.ppn.isChecked = taxesModel.isSelected
                isPpnChecked = taxesModel.isSelected

            } else if(taxesModel.name.equals("pph23", true)) {

                activity.pph23.isChecked = taxesModel.isSelected
                if(taxesModel.isSelected) {
                    activity.pph23.background = ContextCompat
                            .getDrawable(activity, R.drawable.background_track_switch_active)
                } else {
                    activity.pph23.background = ContextCompat
                            .getDrawable(activity, R.drawable.background_track_switch_inactive)
                }
                isPph23Checked = taxesModel.isSelected

            } else if(taxesModel.name.equals("ppnbm", true)) {

                activity.ppnbm.isChecked = taxesModel.isSelected
                if(taxesModel.isSelected) {
                    activity.ppnbm.background = ContextCompat
                            .getDrawable(activity, R.drawable.background_track_switch_active)
                } else {
                    activity.ppnbm.background = ContextCompat
                            .getDrawable(activity, R.drawable.background_track_switch_inactive)
                }
                isPpnbmChecked = taxesModel.isSelected

            }

        }

        // Adopts the model's photo list, then shows or hides the image container to match it.
        filePathList = itemsModel?.photosList as MutableList<JJIPhotosModel>

        configureImageList()

    }

    /**
     * Uses the same merge rules as loadDataFromIntent, but builds each photo through the
     * two-argument constructor from a local id and a path.
     */
    private fun loadImageFileIntent(data : Intent){
        if(data.hasExtra("FilePath")){

            val filePath = data.getStringExtra("FilePath")
            var isExist = false
            for(photoModel : JJIPhotosModel in filePathList){
                if(photoModel.photoUrl.equals(filePath)){
                    isExist = true
                    break
                }
            }

            if(!isExist){
                val localID: Long = Date().time
                val photoModel = JJIPhotosModel(localID, filePath)
                filePathList.add(photoModel)
            }

        } else if(data.hasExtra("FilePaths")){
            val filePaths = data.getStringArrayListExtra(
                    "FilePaths")
            for(index: Int in 0 until filePaths.size){
                val filePath = filePaths[index]
                var isExist = false
                for(photoModel : JJIPhotosModel in filePathList){
                    if(photoModel.photoUrl.equals(filePath)){
                        isExist = true
                        break
                    }
                }
                if(!isExist){
                    val localID: Long = Date().time + index
                    val photoModel = JJIPhotosModel(localID, filePath)
                    filePathList.add(photoModel)
                }
            }

        }

        configureImageList()

    }

    /**
     * Broadcasts the changed amount to percentage listeners.
     */
    fun onTextAmountValueChanged(value: Number) {
        // The broadcast has the action "action_percentage" and the category "category_percentage",
        // and carries the amount as a double under "value", so receivers must filter on both the
        // action and the category.
        val intent = Intent()
        intent.action = "action_percentage"
        intent.addCategory("category_percentage")
        intent.putExtra("value", value.toDouble())
        activity.sendBroadcast(intent)
    }

}
