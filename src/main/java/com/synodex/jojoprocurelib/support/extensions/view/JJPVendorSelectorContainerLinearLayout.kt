/*
 * Shows a list of vendors as stacked JJPVendorSelectorLinearLayout rows, one per vendor not marked
 * deleted, under a title and above add-more and vendor-connect buttons. Call setUpView,
 * setUpConfig, setUnit and setRequestedUnit before setDataList, because setDataList rebuilds the
 * rows at once and each row gets the flags and unit values held at that moment. refreshView
 * decides whether each button shows, from maxRecords, isEditable and the count of non-deleted
 * vendors. Button clicks go to the stored listener, which is also handed to every row.
 */
package com.synodex.jojoprocurelib.support.extensions.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.BindDrawable
import butterknife.BindString
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.support.extensions.view.listener.JJPVendorSelectorContainerListener
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPVendorSelectorContainerLinearLayout : LinearLayout {
    private var isEditable = false
    private var isShowCheckbox = false
    private var isFromPurchaser = false
    private var isFromApprover = false
    /**
     * setDataList stores the caller's list itself, not a copy, so showAddButton's clear() also
     * empties the caller's list.
     */
    private var vendorModelList : MutableList<JJPVendorModel> = arrayListOf()
    private var listener : JJPVendorSelectorContainerListener? = null
    /**
     * Zero means no count limit; add-more visibility then depends only on isEditable.
     */
    private var maxRecords : Int = 0
    /**
     * Rows receive requestedUnit instead of this value when isFromPurchaser is true.
     */
    private var unit : Double = 0.0
    private var requestedUnit : Double = 0.0
    private var unitName : String = ""
    /**
     * Only blocks the add-more click; it does not change the button's visibility.
     */
    private var isEnableClickAddMore : Boolean = true

    @BindView(R.id.linear_layout_container_selector_vendor_linear_layout_selector_container)
    lateinit var vendorSelectorLinearLayout : LinearLayout

    @BindView(R.id.linear_layout_container_selector_vendor_jju_text_view_title)
    lateinit var titleTextView : JJUTextView

    @BindView(R.id.linear_layout_container_selector_vendor_jju_text_view_optional)
    lateinit var optionalTextView : JJUTextView

    @BindView(R.id.linear_layout_container_selector_vendor_linear_layout_add_more)
    lateinit var addMoreLinearLayout : LinearLayout

    @BindView(R.id.linear_layout_container_selector_vendor_jju_text_view_add_more)
    lateinit var titleAddMoreTextView : JJUTextView

    @BindView(R.id.linear_layout_container_selector_vendor_linear_layout_add_more_connect)
    lateinit var addMoreVendorConnectLinearLayout : LinearLayout

    @BindView(R.id.linear_layout_container_selector_vendor_jju_text_view_add_more_connect)
    lateinit var titleAddMoreVendorConnectTextView : JJUTextView

    @BindView(R.id.linear_layout_container_selector_vendor_image_view_vendor_default)
    lateinit var addMoreVendorDefaultImageView : ImageView

    @BindString(R.string.jj_p_text_view_live_online_comparison)
    lateinit var liveOnlineComparison : String

    @BindDrawable(R.id.adapter_log_transaction_bottom_line_view)
    lateinit var vendorDefault : Drawable


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs : AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs : AttributeSet?, defStyleAttr : Int) :super(context, attrs, defStyleAttr) {
        initiateDefaultValue()
    }

    private fun initiateDefaultValue(){
        // Attaches the inflated layout to this view before binding, so every lateinit view exists;
        // any setter called before this would fail.
        LayoutInflater.from(context).inflate(R.layout.linear_layout_selector_container, this, true)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.linear_layout_container_selector_vendor_linear_layout_add_more_connect)
    fun onClickAddMoreVendorConnect(){
        if (listener != null) listener?.vendorSelectorOnAddMoreVendorConnect()
    }

    @OnClick(R.id.linear_layout_container_selector_vendor_linear_layout_add_more)
    fun onClickAddMore(){
        // After setAddButton(false) the button can stay visible while its clicks are ignored.
        if (listener != null && isEnableClickAddMore) listener?.vendorSelectorOnAddMore()
    }

    fun setListener(listener : JJPVendorSelectorContainerListener){
        this.listener = listener
    }

    fun setUpView(titleName : String, titleAddMore : String, maxRecords : Int){
        this.maxRecords = maxRecords
        this.titleTextView.text = titleName
        this.titleAddMoreTextView.text = titleAddMore
        addMoreVendorDefaultImageView.setImageDrawable(vendorDefault)
        titleAddMoreVendorConnectTextView.text = liveOnlineComparison
    }

    fun setUpConfig(isMandatory : Boolean, isEditable : Boolean, isShowCheckbox : Boolean, isFromApprover: Boolean, isFromPurchaser : Boolean){
        this.isEditable = isEditable
        this.isShowCheckbox = isShowCheckbox
        this.isFromPurchaser = isFromPurchaser
        this.isFromApprover = isFromApprover
        // The optional label is visible only when isMandatory is true.
        if (isMandatory) optionalTextView.visibility = View.VISIBLE else optionalTextView.visibility = View.GONE
    }

    fun setDataList(vendorModelList : MutableList<JJPVendorModel>){
        this.vendorModelList = vendorModelList
        refreshView()
    }

    fun setUnit(unit : Double, unitName : String){
        this.unit = unit
        this.unitName = unitName
    }

    fun setAddButton(enable: Boolean){
        this.isEnableClickAddMore = enable
    }

    fun setRequestedUnit(unit : Double){
        this.requestedUnit = unit
    }

    fun refreshView(){
        setUpDataContainer()

        // Example: maxRecords 3 with two non-deleted vendors gives 3 > 2, so the button shows;
        // with three it hides. When maxRecords is 0, it shows only if isEditable is true.
        if ((this.maxRecords > 0 && this.maxRecords > availableVendorList().count()) || (this.maxRecords == 0 && this.isEditable)) {
            addMoreLinearLayout.visibility = View.VISIBLE
        } else {
            addMoreLinearLayout.visibility = View.GONE
        }

        // When maxRecords is 0, the connect button also needs the vendor-connect feature. When
        // maxRecords is above 0, it uses the same count rule as add-more and ignores isEditable
        // and the feature.
        if ((this.isEditable && JJPFeatureManager.isHaveVendorConnect() && maxRecords == 0) ||
                (this.maxRecords > 0 && this.maxRecords > availableVendorList().count())) {
            addMoreVendorConnectLinearLayout.visibility = View.VISIBLE
        } else {
            addMoreVendorConnectLinearLayout.visibility = View.GONE
        }
    }

    /**
     * Builds a new filtered list; entries marked deleted stay in vendorModelList.
     */
    fun availableVendorList() : List<JJPVendorModel>{
        val availableVendorList = arrayListOf<JJPVendorModel>()
        for (data in vendorModelList){
            if (!data.isDelete) availableVendorList.add(data)
        }

        return availableVendorList
    }

    fun setUpDataContainer(){
        // Clears old rows first so repeated refreshes do not stack duplicates.
        vendorSelectorLinearLayout.removeAllViews()
        for (vendor in vendorModelList){
            if (!vendor.isDelete) {
                val unitCondition = if (isFromPurchaser) requestedUnit else unit
                // This local name shadows the field, so the container is reached through this on
                // the add line below.
                val vendorSelectorLinearLayout = JJPVendorSelectorLinearLayout(context, vendor, listener, isEditable, isShowCheckbox, unitCondition, isFromApprover, isFromPurchaser, unitName)
                vendorSelectorLinearLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                this.vendorSelectorLinearLayout.addView(vendorSelectorLinearLayout)
            }
        }
    }

    /**
     * INVISIBLE keeps the button's space. A later refreshView sets it back to VISIBLE or GONE, for
     * example GONE when maxRecords is 0.
     */
    fun hideAddButton(){
        addMoreLinearLayout.visibility = View.INVISIBLE
        isEditable = false
    }

    /**
     * Empties the data list but does not rebuild rows, so old rows stay on screen until
     * refreshView or setDataList runs.
     */
    fun showAddButton(){
        isEditable = true
        vendorModelList.clear()
        addMoreLinearLayout.visibility = View.VISIBLE
    }

}
