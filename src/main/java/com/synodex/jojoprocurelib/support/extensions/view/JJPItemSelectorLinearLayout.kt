/*
 * Builds one row view for a procurement item by inflating a layout, binding its child views and
 * filling them from the item model. Everything runs during construction: the init block inflates
 * and binds, then initiateDefaultValue fills in model data and applies the editable and checkbox
 * flags, the role rules and the quantity-based status, in that order. The later steps overwrite
 * status text, color and visibility set by earlier ones. Taps on the delete button or the row go
 * to the optional listener, and checkbox changes are written back into the same item model.
 */
package com.synodex.jojoprocurelib.support.extensions.view

import android.content.Context
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.support.extensions.view.listener.JJPItemSelectorContainerListener
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoprocurelib.utilities.helper.JJPGenerator
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper
import com.nostra13.universalimageloader.core.ImageLoader

import java.text.DecimalFormat

class JJPItemSelectorLinearLayout @JvmOverloads constructor(
  context: Context,
  private val itemModel : JJPItemModel,
  private val listener: JJPItemSelectorContainerListener?,
  private val isEditable : Boolean,
  private val isShowCheckbox : Boolean,
  private val isFromPurchaser: Boolean,
  private val isFromApprover: Boolean,
  private val isCloseStatus: Boolean = false
) : LinearLayout(context), View.OnClickListener{

  /**
   * Read once at construction; the currency formatter below depends on this user's company
   * currency.
   */
  private val jjuUserModel: JJUUserModel = JJUGlobalValue.getCurrentUser()
  /**
   * Prints up to four decimals with no trailing zeros, so 2.5 gives "2.5" and 3.0 gives "3".
   */
  private val nf = DecimalFormat("#.####")
  private val currencyFormat: DecimalFormat = JJUCurrencyHelper.generateCurrencyFormatter(context, jjuUserModel.company.companyCurrency)

  /**
   * Inflation must come before ButterKnife.bind so the bound ids exist, and binding must come
   * before initiateDefaultValue, which touches the lateinit views.
   */
  init {
    LayoutInflater.from(context).inflate(R.layout.linear_layout_item_selector, this, true)
    ButterKnife.bind(this)
    initiateDefaultValue()
  }

  @BindView(R.id.linear_layout_click_to_purchase_text_view) lateinit var clickToPurchaseTextView : JJUTextView
  @BindView(R.id.linear_layout_item_selector_status_text_view) lateinit var statusTextView : JJUTextView
  @BindView(R.id.linear_layout_item_selector_title_text_view) lateinit var titleTextView : JJUTextView
  @BindView(R.id.linear_layout_item_selector_unit_text_view) lateinit var unitTextView : JJUTextView
  @BindView(R.id.linear_layout_item_selector_checkbox) lateinit var checkBox : CheckBox

  @BindView(R.id.linear_layout_item_selector_delete_image_view) lateinit var deleteImageButton : ImageButton
  @BindView(R.id.linear_layout_item_selector_icon_image_view) lateinit var itemImageView : ImageView
  @BindView(R.id.linear_layout_item_selector_linear_layout) lateinit var itemSelectorLinearLayout : LinearLayout

  /**
   * validationByQuantity runs last, so its status text, color and unit text replace those set by
   * setUpModelToUI and validationByRole, and it always leaves the status visible.
   */
  private fun initiateDefaultValue(){
    deleteImageButton.setOnClickListener(this)
    itemSelectorLinearLayout.setOnClickListener(this)
    setUpModelToUI()
    validationUI()
    validationByRole()
    validationByQuantity()

  }

  /**
   * INVISIBLE hides the checkbox but keeps its layout space, unlike the GONE used for the delete
   * button.
   */
  private fun validationUI(){
    if(isEditable){
      deleteImageButton.visibility = View.VISIBLE
    }else{
      deleteImageButton.visibility = View.GONE
    }
    if(isShowCheckbox){
      checkBox.visibility = View.VISIBLE
    }else{
      checkBox.visibility = View.INVISIBLE
    }
  }

  private fun setUpModelToUI(){
    titleTextView.text = itemModel.name
    // Quantity 2.5 with unit "kg" gives "2.5 kg".
    unitTextView.text = nf.format(itemModel.quantity)+" "+this.itemModel.unitName
    validateCheckbox()

    // Without attached files a default drawable is used; otherwise only the first file's URL is
    // loaded.
    if(itemModel.fileList.size == 0){
      itemImageView.setImageResource(R.drawable.ic_vendor_default)
    }else{
      ImageLoader.getInstance().displayImage(itemModel.fileList[0].fileUrl, itemImageView)
    }
  }

  private fun validationByRole(){

    if(isFromPurchaser){
      statusTextView.setText(currencyFormat.format(itemModel.itemPrice))
      statusTextView.visibility = View.VISIBLE
      statusTextView.setTextColor(resources.getColor(R.color.dark_gray))


      // The purchase prompt appears only when the user lacks the management role, the item is not
      // "rejected" and the derived status is not "purchased". Both comparisons are case-sensitive.
      if(!JJPFeatureManager.isHaveManagementRole() && itemModel.status != "rejected" && JJPGenerator.getStatusBasedOnQuantity(itemModel) != "purchased"){
        clickToPurchaseTextView.visibility = View.VISIBLE
      }else{
        clickToPurchaseTextView.visibility = View.GONE
      }
    }else if(isFromApprover){
      statusTextView.setText(currencyFormat.format(itemModel.itemPrice))
      statusTextView.visibility = View.VISIBLE
      statusTextView.setTextColor(resources.getColor(R.color.dark_gray))
    }
  }

  private fun validateCheckbox(){
    checkBox.isChecked = itemModel.isSelected

  }

  private fun validationStatusFromRole(){
    if(isFromApprover){
      validationStatus(itemModel.approverStatus)
    }else{
      validationStatus(itemModel.status)
    }
  }

  private fun validationStatus(status : String){

    if(status.isNotEmpty()){
      if(status.equals("process", ignoreCase = true)){
        JJUUIHelper.generateStatus(statusTextView.context, itemModel.status, statusTextView)
        statusTextView.visibility = View.VISIBLE
      }else{
        JJUUIHelper.generateStatus(statusTextView.context, status, statusTextView)
        statusTextView.visibility = View.VISIBLE
        deleteImageButton.visibility = View.GONE
        checkBox.visibility = View.INVISIBLE
      }

      var alphaValue = 1.0f
      if(status.equals("rejected", ignoreCase = true)){
        alphaValue = 0.4f
      }
      setAlpha(alphaValue)
    }
  }

  private fun validationByQuantity(){
    var statusBasedQuantity = JJPGenerator.getStatusBasedOnQuantity(itemModel)
    // Because && binds tighter than ||, an item whose own status is "closed" is always shown as
    // closed. A derived "purchased" status becomes closed only when isCloseStatus is set.
    if(isCloseStatus && statusBasedQuantity.equals("purchased", ignoreCase = true) || itemModel.status == "closed"){
      statusBasedQuantity = "closed"
    }
    // Removing the row listener stops detail callbacks for rejected items on the purchaser side,
    // while the delete button keeps its listener.
    if(isFromPurchaser && itemModel.status == "rejected"){
      itemSelectorLinearLayout.setOnClickListener(null)
    }

    statusTextView.visibility = View.VISIBLE
    statusTextView.setText(statusBasedQuantity)
    statusTextView.setTextColor(JJPGenerator.getColorBasedOnStatus(context, statusBasedQuantity))

    // A closed item hides the purchase prompt and is dimmed to 0.4 alpha. All three branches set
    // the same unit text.
    if(statusBasedQuantity.equals("closed", ignoreCase = true)){
      unitTextView.setText(settingQuantity())
      clickToPurchaseTextView.visibility = View.GONE
      var alphaValue = 0.4f
      setAlpha(alphaValue)
    }else if(statusBasedQuantity.equals("approved", ignoreCase = true)){
      unitTextView.setText(settingQuantity())
    }else{
      unitTextView.setText(settingQuantity())
    }
  }

  /**
   * Builds three "<amount> UNIT/" segments for the purchased, rejected and approved quantities,
   * with the unit name upper-cased. setColorStatus combines them into the returned Spannable.
   */
  private fun settingQuantity(): Spannable{

    val quantityPurcasedTextView = JJPGenerator.convertDoubleToString(itemModel.quantityPurchased)+" "+itemModel.unitName.uppercase()+"/"
    val quantityRejectedTextView = JJPGenerator.convertDoubleToString(itemModel.quantityRejected)+" "+itemModel.unitName.uppercase()+"/"
    val quantityApprovedTextView = JJPGenerator.convertDoubleToString(itemModel.quantityApproved)+" "+itemModel.unitName.uppercase()+"/"

    return JJPGenerator.setColorStatus(context, quantityPurcasedTextView, quantityRejectedTextView, quantityApprovedTextView)
  }


  /**
   * Writes the checked state into the shared item model, so listener callbacks later receive the
   * updated isSelected value.
   */
  @OnCheckedChanged(R.id.linear_layout_item_selector_checkbox)
  fun onCheckBox(isSelected : Boolean){
    itemModel.isSelected = isSelected
    validateCheckbox()
  }

  /**
   * Only the delete button and the row are registered. The delete id triggers itemSelectorOnDelete
   * and any other view opens the detail; with a null listener, taps do nothing.
   */
  override fun onClick(v: View) {
    if(v.id == R.id.linear_layout_item_selector_delete_image_view){
      listener?.itemSelectorOnDelete(itemModel)
    }else{
      listener?.itemSelectorOnClickDetail(itemModel)
    }
  }

}
