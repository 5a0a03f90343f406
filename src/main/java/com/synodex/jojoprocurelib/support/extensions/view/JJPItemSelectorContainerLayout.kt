/*
 * Compound LinearLayout that lists item rows under a title, with an optional marker and an
 * add-more control limited by a record count. Callers configure it in order: setListener,
 * setUpView for the titles and the limit, setConfigItemContainerLinearLayout for the flags,
 * optionally setterIsCloseItem, and then setDataList, which recomputes add-more visibility and
 * rebuilds the rows. Each row is a JJPItemSelectorLinearLayout that receives the current listener
 * and flags when it is built. Listener or flags changed later reach rows only on the next
 * refreshView. Clicks on add-more are forwarded to the listener's itemSelectorOnAddMore.
 */
package com.synodex.jojoprocurelib.support.extensions.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.support.extensions.view.listener.JJPItemSelectorContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJPItemSelectorContainerLayout : LinearLayout {

    @BindView(R.id.optionalTextView)
    lateinit var optionalTextView: JJUTextView

    @BindView(R.id.itemSelectorLinearLayout)
    lateinit var itemSelectorLinearLayout: LinearLayout

    @BindView(R.id.titleAddMoreTextView)
    lateinit var titleAddMoreTextView: JJUTextView

    @BindView(R.id.addMoreLinearLayout)
    lateinit var addMoreLinearLayout: LinearLayout

    @BindView(R.id.titleTextView)
    lateinit var titleTextView: JJUTextView

    /**
     * Zero gives no cap, so visibility then depends on isEditable; a positive value hides add-more
     * once the list reaches it; a negative value always hides add-more.
     */
    private var maxRecords: Int = 0
    private var isEditable: Boolean = false
    private var isShowCheckbox: Boolean = false
    /**
     * Holds the caller's list reference as given; setUpDataContainer rebuilds rows from it.
     */
    private var itemList: List<JJPItemModel> = ArrayList()
    private var isFromPurchaser: Boolean = false
    private var isFromApprover: Boolean = false
    private var listener: JJPItemSelectorContainerListener? = null
    private var isCloseItem: Boolean = false

    constructor(context: Context): super(context, null, 0){
        initiateDefaultValue()
    }

    constructor(context: Context, attributeSet: AttributeSet?): super(context, attributeSet, 0){
        initiateDefaultValue()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int): super(context, attributeSet, defStyle){
        initiateDefaultValue()
    }

    private fun initiateDefaultValue(){
        // attachToRoot true puts the inflated children inside this layout, so
        // ButterKnife.bind(this) finds the ids on this view.
        LayoutInflater.from(context).inflate(R.layout.linear_layout_selector_container, this, true)
        ButterKnife.bind(this)
    }

    @OnClick(R.id.addMoreLinearLayout)
    fun addMoreAction(){
        listener?.itemSelectorOnAddMore()
    }

    fun setListener(listener: JJPItemSelectorContainerListener){
        this.listener = listener
    }

    fun setUpView(titleName: String, titleAddMore: String, maxRecords: Int){
        this.maxRecords = maxRecords
        titleTextView.text = titleName
        titleAddMoreTextView.text = titleAddMore
    }

    fun setConfigItemContainerLinearLayout(isMandatory: Boolean, isEditable: Boolean, isShowCheckbox: Boolean, isFromPurchaser: Boolean, isFromApprover: Boolean){
        this.isEditable = isEditable
        this.isShowCheckbox = isShowCheckbox
        this.isFromPurchaser = isFromPurchaser
        this.isFromApprover = isFromApprover

        if(isMandatory){
            // A mandatory container hides the optional marker; otherwise the marker is shown.
            optionalTextView.visibility = View.GONE
        }else{
            optionalTextView.visibility = View.VISIBLE
        }

        // Reads maxRecords and itemList, so setUpView must run first. With a limit of 3 and 2
        // items, add-more shows. With a limit of 0, only isEditable decides. setDataList
        // recomputes this once the list is set.
        if((maxRecords > 0 && maxRecords > this.itemList.size) || (maxRecords == 0 && isEditable)){
            addMoreLinearLayout.visibility = View.VISIBLE
        }else{
            addMoreLinearLayout.visibility = View.GONE
        }
    }

    fun setDataList(modelList: List<JJPItemModel>){
        itemList = modelList
        // Same rule as in the config method, now against the new list size: with a limit of 3,
        // three items hide add-more and two show it. The count includes items that are later
        // skipped as deleted or filtered out.
        if((maxRecords > 0 && maxRecords > this.itemList.size) || (maxRecords == 0 && isEditable)){
            addMoreLinearLayout.visibility = View.VISIBLE
        }else{
            addMoreLinearLayout.visibility = View.GONE
        }
        refreshView()
    }

    fun refreshView(){
        setUpDataContainer()
    }

    fun setUpDataContainer() {
        this.itemSelectorLinearLayout.removeAllViews()
        for(itemModel in this.itemList){
            // In approver or purchaser mode, only items that are in process, or whose
            // approverStatus equals status ignoring case, get a row; for example, status approved
            // with approverStatus rejected is skipped. Other modes show every item.
            if(isFromApprover || isFromPurchaser){
                if(itemModel.approverStatus.equals("process", true) ||
                        itemModel.approverStatus.equals(itemModel.status, true) || itemModel.status.equals("process", true)){
                    createView(itemModel)
                }
            }
            else{
                createView(itemModel)
            }
        }
    }

    /**
     * Takes effect only for rows built after this call, since createView reads it.
     */
    fun setterIsCloseItem(status: Boolean){
        this.isCloseItem = status
    }

    private fun createView(itemModel: JJPItemModel) {
        // Items flagged as deleted produce no row but still count toward the add-more limit.
        if(!itemModel.isDelete){
            // Approved or rejected items never show a checkbox, whatever isShowCheckbox says.
            val item = JJPItemSelectorLinearLayout(getContext(), itemModel, listener,
                    isEditable, if(itemModel.status.equals("approved", true) || itemModel.status.equals("rejected", true)) false else this@JJPItemSelectorContainerLayout.isShowCheckbox,
                    isFromPurchaser, isFromApprover, isCloseItem)

            // Each row spans the container's width and wraps its own height.
            item.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            itemSelectorLinearLayout.addView(item)
        }
    }
}
