/*
 * Shows the vendor-connect listings for one item name in a two-column grid. It returns the vendor
 * the user picks, or sends a chosen subset to a comparison screen. The activity forwards taps and
 * results to JJPVendorConnectPickerController, which calls back through the listener methods to
 * fill the grid, toggle the empty text, show loading or errors, and finish with a selection. The
 * controller must exist before the intent is read, and setUpListData must run before refreshList.
 * A compare-mode flag kept on the controller decides whether the cancel and compare buttons are
 * shown.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.controller.JJPVendorConnectPickerController
import com.synodex.jojoprocurelib.screen.activity.listener.JJPVendorConnectActivityListener
import com.synodex.jojoprocurelib.support.adapter.JJPVendorConnectAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPVendorConnectListener
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

/**
 * This activity is Vendor Picker to show available Vendor Connect and able to compare vendor connect
 */
class JJPVendorConnectPickerActivity : JJUBaseAutoActivity(), JJPVendorConnectActivityListener {

    @BindView(R2.id.submit_image_button)
    protected lateinit var submitImageButton: ImageButton
    @BindView(R2.id.cancel_button)
    protected lateinit var cancelButton: JJUButton
    @BindView(R2.id.compare_button)
    protected lateinit var compareButton: JJUButton
    @BindView(R2.id.no_data_text_view)
    protected lateinit var noDataTextView: JJUTextView
    @BindView(R2.id.list_recycler_view)
    protected lateinit var listRecyclerView: RecyclerView
    @BindView(R2.id.title_text_view)
    protected lateinit var titleTextView: JJUTextView

    private lateinit var adapter: JJPVendorConnectAdapter
    private lateinit var controller: JJPVendorConnectPickerController
    /**
     * This is built when the field is set up, but it only reaches the controller when a card is
     * tapped, which happens after initiateDefaultValue has assigned it.
     */
    private val vendorConnectListener = object : JJPVendorConnectListener {
        override fun onClickSelect(model: JJPItemVCModel) {
            controller.onClickSelect(model)
        }

        override fun onClickDetail(model: JJPItemVCModel) {
            // An empty listing URL means there is no detail page, so the tap does nothing.
            val url = model.storeModel.listingURL
            if (url.isNotEmpty()) {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this URL, so nothing opens.
                }
            }
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_vendor_connect_picker
    }

    override fun initiateDefaultValue() {
        submitImageButton.visibility = View.VISIBLE
        submitImageButton.setImageResource(R.drawable.ic_compare_white)
        titleTextView.text = getString(R.string.vendor)

        // The controller is created before getDataFromIntent, so the data request and the item id
        // have a controller to go to.
        controller = JJPVendorConnectPickerController(this)

        getDataFromIntent()
    }

    override fun setUpListData(list: List<JJPItemVCModel>, comparedList: List<JJPItemVCModel>) {
        // The adapter is rebuilt on every call from the controller's lists. refreshList passes no
        // new lists, so it depends on changes made to the lists handed over here.
        adapter = JJPVendorConnectAdapter(list, comparedList, vendorConnectListener)
        listRecyclerView.layoutManager = GridLayoutManager(this, 2)
        listRecyclerView.itemAnimator = DefaultItemAnimator()
        listRecyclerView.adapter = adapter
    }

    override fun onShowError(message: String) {
        showError(message)
    }

    override fun onShowLoading() {
        showLoading()
    }

    override fun onDismissLoading() {
        dismissLoading()
    }

    override fun setUpNoDataView(isNoDataTextVisible: Boolean) {
        noDataTextView.visibility = if (isNoDataTextVisible) View.VISIBLE else View.GONE
    }

    override fun refreshList() {
        // This throws if setUpListData has not run yet, because adapter is lateinit.
        adapter.notifyDataSetChanged()
    }

    /**
     * Cancel and the top compare icon both flip the mode. The first tap shows the cancel and
     * compare buttons, and a second tap on either one hides them.
     */
    @OnClick(R2.id.cancel_button, R2.id.submit_image_button)
    fun onSubmitClicked(){
        controller.isCompareMode = !controller.isCompareMode
        setUpView()
    }

    @OnClick(R2.id.compare_button)
    fun onCompareClicked(){
        controller.onCompareClicked()
    }

    @OnClick(R2.id.back_image_button)
    fun onBackClicked() {
        finish()
    }

    override fun onSelectVendor(model: JJPVendorModel) {
        val intent = Intent()
        // The cast picks the Parcelable putExtra overload. The caller reads the picked vendor
        // under "Data" with RESULT_CODE_VENDOR_PICKER.
        intent.putExtra("Data", model as Parcelable)
        setResult(JJPConstant.RESULT_CODE_VENDOR_PICKER, intent)
        finish()
    }

    /**
     * Whatever the compare screen started in intentToCompareActivity sends back is passed on to
     * the controller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    override fun intentToCompareActivity(isAllowToCompare: Boolean, itemName: String,
                                         selectedCompareList: List<JJPItemVCModel>,
                                         vendorModels: List<JJPItemVCModel>) {
        if(!isAllowToCompare){
            showError(getString(R.string.error_validate_compare))
        }else{
            val intent = Intent(this@JJPVendorConnectPickerActivity, JJPVendorCompareActivity::class.java)
            // These casts succeed only when the controller supplies real ArrayList instances. The
            // compare screen gets the full list under "vendor_list" and the chosen subset under
            // "Data".
            intent.putParcelableArrayListExtra("vendor_list", vendorModels as ArrayList<JJPItemVCModel>)
            intent.putParcelableArrayListExtra("Data", selectedCompareList as ArrayList<JJPItemVCModel>)
            intent.putExtra("value", itemName)
            startActivityForResult(intent, JJPConstant.REQUEST_CODE_VENDOR_PICKER)
        }
    }

    private fun getDataFromIntent(){
        // "Data" carries the item name whose vendor connects are fetched. Without it, no request
        // is made and the grid is never filled. The !! throws if the extra is present but holds no
        // string.
        if (intent.hasExtra("Data")) {
            val itemName = intent.getStringExtra("Data")
            controller.requestGetDataVendorConnect(itemName!!)
        }

        if (intent.hasExtra("item_id")) {
            // This falls back to 0 when the extra holds no long.
            controller.itemId = intent.getLongExtra("item_id", 0L)
        }
    }

    private fun setUpView() {
        // The flag is read after onSubmitClicked flips it, so the buttons match the new mode.
        cancelButton.visibility = if(controller.isCompareMode) View.VISIBLE else View.GONE
        compareButton.visibility = if(controller.isCompareMode) View.VISIBLE else View.GONE
    }
}
