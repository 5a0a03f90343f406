/*
 * An Android screen for entering one transaction that groups several expense pickers, receipts,
 * person selectors, a tax section and a map location. Its fields are annotated for Butter Knife
 * view binding and click handling, and each action or lifecycle callback it handles is forwarded
 * to a single JJEMultipleTransactionController instance. The controller returns data through
 * configureImage and configureExpensePicker. The maps and camera managers are created in
 * initiateDefaultValue and report through listener objects held as fields. The views and managers
 * must be set up before the controller is first read.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.Switch

import butterknife.BindView
import butterknife.OnClick

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.model.JJETransactionPickerModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEBaseController
import com.synodex.jojoexpenselib.screen.activity.controller.JJEMultipleTransactionController
import com.synodex.jojoexpenselib.support.extension.view.JJEMultipleExpensePickerContainerLinearLayout
import com.synodex.jojoexpenselib.support.extension.view.JJETaxContainerLinearLayout
import com.synodex.jojoexpenselib.support.extension.view.listener.JJEMultipleExpensePickerListener
import com.synodex.jojoutilitieslib.manager.camera.JJUCameraManager
import com.synodex.jojoutilitieslib.manager.camera.listener.JJUCameraListener
import com.synodex.jojoutilitieslib.manager.map.JJUMapsManager
import com.synodex.jojoutilitieslib.manager.map.listener.JJUMapsManagerListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageThumbContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUPersonSelectorContainerLinearLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUImageThumbListener

class JJEMultipleTransactionActivity : JJEBaseActivity() {
    @BindView(R2.id.description_edit_text)
    lateinit var descriptionEditText: JJUEditText
    @BindView(R2.id.multiple_expense_picker_container)
    lateinit var expensePickerContainerLinearLayout: JJEMultipleExpensePickerContainerLinearLayout
    @BindView(R2.id.date_picker)
    lateinit var dateButton: JJUButton
    @BindView(R2.id.tax_container)
    internal lateinit var taxContainerLinearLayout: JJETaxContainerLinearLayout
    @BindView(R2.id.receipt_container)
    lateinit var imageThumbContainerLinearLayout: JJUImageThumbContainerLinearLayout
    @BindView(R2.id.request_for_container)
    lateinit var requestForContainerLinearLayout: JJUPersonSelectorContainerLinearLayout
    @BindView(R2.id.extra_approver_container)
    lateinit var extraApproverContainerLinearLayout: JJUPersonSelectorContainerLinearLayout
    @BindView(R2.id.members_container)
    lateinit var memberContainerLinearLayout: JJUPersonSelectorContainerLinearLayout
    @BindView(R2.id.expense_location_not_found_text_view)
    lateinit var locationNotFoundTextView: JJUTextView
    @BindView(R2.id.title_text_view)
    lateinit var titleTextView: JJUTextView
    @BindView(R2.id.isUseCard_relative_layout)
    lateinit var isUseCardRelativeLayout: RelativeLayout
    @BindView(R2.id.isUseCard_switch)
    lateinit var isUseCardSwitch: Switch

    /**
     * Assigned only in initiateDefaultValue. Any earlier call to onStart, onStop,
     * onRequestPermissionsResult or getMapsManager throws UninitializedPropertyAccessException.
     */
    private lateinit var mapsManager: JJUMapsManager
    private lateinit var cameraManager: JJUCameraManager

    /**
     * Evaluated once, at the end of initiateDefaultValue (the views and intent are needed), because the controller getter builds a new instance on
     * every read; all calls in this activity go through this one instance, and any other read of
     * controller gets a different one.
     */
    private val castedController: JJEMultipleTransactionController by lazy { controller as JJEMultipleTransactionController }

    override fun getContentViewId(): Int {
        return R.layout.activity_multiple_transaction
    }

    // A new controller is created on every read; assignments are ignored
    override var controller: JJEBaseController
        get() = JJEMultipleTransactionController(this)
        set(value) {}

    /**
     * Configures the managers, the title and the three person selectors. It then calls the base
     * setup, and only after that creates the controller.
     */
    override fun initiateDefaultValue() {
        val activity: Activity = this

        mapsManager = JJUMapsManager(activity, R.id.multiple_expense_map_fragment)
        // The listener is attached before enableAutoSetLocation, so any location that call reports
        // already reaches mapsManagerListener and the controller.
        mapsManager.setListener(mapsManagerListener)
        mapsManager.enableAutoSetLocation()
        cameraManager = JJUCameraManager(activity)
        cameraManager.setOnCameraListener(cameraListener)

        titleTextView.setText(R.string.create_transaction)

        memberContainerLinearLayout.setUpView(getString(R.string.member), false, true,
                0)

        extraApproverContainerLinearLayout.setUpView(getString(R.string.extra_approver), false, true,
                0)

        requestForContainerLinearLayout.setUpView(getString(R.string.request_for), false, true,
                1)
        // The base setup runs after the views here are configured. The bare castedController read
        // forces the lazy delegate, so the controller is built now rather than inside the first
        // callback that reads it.
        super.initiateDefaultValue()
        castedController
    }

    override fun onStart() {
        super.onStart()
        mapsManager.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapsManager.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // If initiateDefaultValue never ran, this read is where the controller would first be
        // created.
        castedController.onDestroy()
    }

    override fun onBackPressed() {
        // The base handling runs first, and the controller is notified afterwards.
        super.onBackPressed()
        castedController.onBackPressed()
    }

    /**
     * Each result goes to both managers without filtering by requestCode. The camera manager
     * receives only the code and grant results, not the permission names.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mapsManager.onRequestPermissionsResult(requestCode, permissions, grantResults)
        cameraManager.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is passed through unfiltered, and the controller must match
        // requestCode itself.
        castedController.onActivityResult(requestCode, resultCode, data)
    }

    @OnClick(R2.id.back_image_button)
    internal fun onBackClicked(){
        castedController.onClickBack()
    }

    @OnClick(R2.id.submit_button)
    internal fun onSubmitClicked(){
        castedController.onClickSubmit()
    }

    @OnClick(R2.id.receipt_image_button)
    internal fun onAddReceiptClicked(){
        castedController.onClickAddReceipt()
    }

    @OnClick(R2.id.date_picker)
    internal fun onDateClicked(){
        castedController.calendarPicker()
    }

    /**
     * The persistable variant only delegates to the base class. The controller is notified only
     * through the single-bundle override below.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle, persistentState: PersistableBundle) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        castedController.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * Replaces the receipt thumbnails with the given list. Deletions come back through
     * imageThumbListener to controller.deleteImage.
     */
    fun configureImage(filePathList:List<JJEReceiptModel>){
        imageThumbContainerLinearLayout.setUpData(filePathList, imageThumbListener)
    }

    /**
     * Rebuilds the expense pickers from the list. Open and delete taps return through
     * multipleExpensePickerListener.
     */
    fun configureExpensePicker(expensePickerModels: List<JJETransactionPickerModel>){
        expensePickerContainerLinearLayout.setUpData(expensePickerModels, multipleExpensePickerListener)
    }

    /**
     * This listener and the others below are created when the activity is constructed. None of
     * them touches castedController until one of its callbacks fires, so building them does not
     * create the controller.
     */
    private val imageThumbListener = object: JJUImageThumbListener{
        override fun onDeleteImage(filePath: String) {
            castedController.deleteImage(filePath)
        }
    }

    private val multipleExpensePickerListener = object: JJEMultipleExpensePickerListener{
        override fun onOpenExpensePicker(model: JJETransactionPickerModel) {
            castedController.openExpensePicker(model)
        }

        override fun onDeleteExpensePicker(model: JJETransactionPickerModel) {
            castedController.deleteExpensePicker(model)
        }
    }

    private val mapsManagerListener = object: JJUMapsManagerListener {
        override fun onMapClicked() {
            castedController.onMapClick()
        }

        // Readiness of the map needs no handling here.
        override fun onMapReady(googleMap: GoogleMap) {
        }

        // The resolved address string is dropped, and only the coordinates reach the controller.
        override fun onSetLocation(latLng: LatLng, address: String) {
            castedController.onSetLocation(latLng)
        }

        override fun onPermissionMapsFailed() {
            showError(getString(R.string.error_check_location_permission))
        }

        override fun onCameraMoved() {
            // Moving the map hides the not-found label, and nothing in this class shows it again.
            locationNotFoundTextView.visibility = View.GONE
        }
    }

    private val cameraListener= object : JJUCameraListener {
        override fun onPermissionCameraGranted() {
            // Makes the same controller call as the receipt button, so the add-receipt action is
            // repeated once camera permission is granted.
            castedController.onClickAddReceipt()
        }
    }

    /**
     * Lets the controller reach the shared maps manager. Calling it before initiateDefaultValue
     * throws.
     */
    fun getMapsManager(): JJUMapsManager{
        return mapsManager
    }

    fun getCameraManager(): JJUCameraManager{
        return cameraManager
    }
}
