/*
 * Manages an editable list of cash-advance tag rows for JJETagCashAdvanceActivity. It seeds the
 * rows and the tag choices from the launching intent, lets the user add, delete and retag rows or
 * change their currency through picker activities, and returns the checked list with result code
 * 100. Each picker click first records its row in updatedTagCashAdvanceModel, and onActivityResult
 * writes the pick into that row, so a result applies to the row whose click came last.
 * initiateDefaultValue and onDeleteClick add a blank row in the base currency at rate 1.0 whenever
 * the list is empty. Saved state keeps the edited row's index so that row can be found again after
 * a restore.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.JJETagCashAdvanceModel
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.screen.activity.JJETagCashAdvanceActivity
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.model.JJUTagModel
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCurrencyPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUTagPickerActivity
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.util.Date

public class JJETagCashAdvanceController : JJEBaseController {

    private val castedActivity : JJETagCashAdvanceActivity

    /**
     * The row that a picker was opened for. onActivityResult changes only this row, and its writes
     * are skipped while it is null.
     */
    private var updatedTagCashAdvanceModel : JJETagCashAdvanceModel ?= null
    private val tagModelList : MutableList<JJUTagModel> = ArrayList()
    private val tagCashAdvanceModelList : MutableList<JJETagCashAdvanceModel> = ArrayList()
    private val userModel : JJUUserModel
    private var tagModel : JJUTagModel
    /**
     * The base currency. Rows in this currency get rate 1.0, and new blank rows start in it.
     */
    private var cashAdvanceCurrency : JJUCurrencyModel

    /**
     * When true, onClickSubmit accepts rows whose budget is 0.0. Only the category passed in the
     * intent sets it.
     */
    private var isAllowNoAmount : Boolean = false

    private var categoryTransactionModel : JJECategoryTransactionModel ?= null

    /*
    **  Constructor
    */

    constructor( activity: JJEBaseActivity ) : super(activity) {
        this.castedActivity = activity as JJETagCashAdvanceActivity
        this.userModel = JJUGlobalValue.getCurrentUser()
        this.tagModel = JJUTagModel()
        this.cashAdvanceCurrency = JJUCurrencyModel()
    }

    override fun onSaveInstanceState( outState: Bundle) {
        outState.putParcelable("Data", tagModel)
        outState.putParcelable("tag", updatedTagCashAdvanceModel)
        // The identity search gives the edited row's position, or -1 when no row is set. Restore
        // uses this index because, after restore, the saved row and the list's entries need not be
        // the same object.
        outState.putInt("tag_index", tagCashAdvanceModelList.indexOfFirst { it === updatedTagCashAdvanceModel })
        outState.putParcelable("category", categoryTransactionModel)
        outState.putParcelableArrayList("data_list", tagCashAdvanceModelList as java.util.ArrayList<out Parcelable>)
        outState.putParcelableArrayList("Tag_List", tagModelList as ArrayList<out Parcelable>)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // If nothing was saved under this key, the empty tag model from the constructor stays.
        savedInstanceState.getParcelable<JJUTagModel>("Data")?.let { tagModel = it }
        updatedTagCashAdvanceModel = savedInstanceState.getParcelable<JJETagCashAdvanceModel>("tag")
        categoryTransactionModel = savedInstanceState.getParcelable("category")
        // Each list is replaced only when the bundle holds it; otherwise its current content
        // stays.
        savedInstanceState.getParcelableArrayList<JJETagCashAdvanceModel>("data_list")?.let {
            tagCashAdvanceModelList.clear()
            tagCashAdvanceModelList.addAll(it)
        }

        savedInstanceState.getParcelableArrayList<JJUTagModel>("Tag_List")?.let {
            tagModelList.clear()
            tagModelList.addAll(it)
        }
        // Point the selected row back at its element in the restored list.
        tagCashAdvanceModelList.getOrNull(savedInstanceState.getInt("tag_index", -1))?.let { updatedTagCashAdvanceModel = it }
        castedActivity.adapter.notifyDataSetChanged()
        updateAddMoreButtonView()
    }

    /**
     * Must run before any event handler, because it sets the currency, the category and the first
     * row. The lists are appended to, not cleared, so a second call would duplicate rows.
     */
    fun initiateDefaultValue() {
        activity.getIntent().getParcelableArrayListExtra<JJUTagModel>("Tag_List")?.let {
            tagModelList.addAll(it)
        }

        activity.getIntent().getParcelableArrayListExtra<JJETagCashAdvanceModel>("cash_advance_tag_list")?.let {
            tagCashAdvanceModelList.addAll(it)
        }

        // The base currency comes from the intent if present; otherwise it is the current user's
        // property currency, looked up through JJUCurrencyHelper.
        cashAdvanceCurrency = if( activity.intent.hasExtra("currency")){
            activity.intent.getParcelableExtra("currency") as JJUCurrencyModel
        } else {
            val currencyCode = JJUCurrencyHelper.getCurrency( this.activity, userModel.getProperty().getPropertyCurrency())
            currencyCode
        }

        // An empty or missing list still gets one blank row, so the screen always has a row to
        // fill in.
        if( tagCashAdvanceModelList.size == 0){
            val tag = JJETagCashAdvanceModel()
            tag.currencyCode =  cashAdvanceCurrency.currencyCode
            tag.rate =  1.0
            tagCashAdvanceModelList.add(tag)
        }

        if( activity.getIntent().hasExtra("cash_advance_category")){
            categoryTransactionModel = activity.getIntent().getParcelableExtra("cash_advance_category")
            categoryTransactionModel?.let { isAllowNoAmount = it.isAllowNoAmount }
        } else {
            isAllowNoAmount = false
        }

        castedActivity.configureTagList( tagCashAdvanceModelList, cashAdvanceCurrency)

        // Without a status extra, both buttons keep whatever visibility the activity gives them.
        if( activity.intent.hasExtra("status")){
            validationStatus( activity.intent.getStringExtra("status"))
        }

    }

    /* ------------------------------------------ Event -----------------------------------------------*/

    public fun onDeleteClick( model: JJETagCashAdvanceModel) {
        tagCashAdvanceModelList.remove(model)
        // Deleting the last row replaces it with a fresh blank row instead of leaving the list
        // empty.
        if( tagCashAdvanceModelList.size == 0){
            val tag = JJETagCashAdvanceModel()
            tag.currencyCode =  cashAdvanceCurrency.currencyCode
            tag.rate =  1.0
            tagCashAdvanceModelList.add(tag)
        }
        castedActivity.adapter.notifyDataSetChanged()
        updateAddMoreButtonView()
    }

    public fun onChangeTagClick( model: JJETagCashAdvanceModel) {
        updatedTagCashAdvanceModel = model

        // The picker gets the tag choices from the intent, and its result comes back under
        // REQUEST_CODE_TAG_PICKER.
        val intent = Intent( this.activity, JJUTagPickerActivity::class.java)
        intent.putParcelableArrayListExtra("Data", tagModelList as java.util.ArrayList<out Parcelable>)
        intent.putExtra("Title", "SELECT PROJECT")
        activity.startActivityForResult( intent, JJEConstant.REQUEST_CODE_TAG_PICKER)
    }

    public fun onChangeCurrencyClick( model: JJETagCashAdvanceModel) {
        updatedTagCashAdvanceModel = model

        val intent = Intent( this.activity, JJUCurrencyPickerActivity::class.java)
        intent.putExtra("currency_model", cashAdvanceCurrency)
        // onActivityResult pairs request code 20 with result code 201 to apply the picked
        // currency.
        activity.startActivityForResult( intent, 20)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A picker closed without result data changes nothing.
        if (data == null)return
        if( requestCode == JJEConstant.REQUEST_CODE_TAG_PICKER && resultCode == JJEConstant.RESULT_CODE_TAG_PICKER) {
            if( data.hasExtra("Data")){
                tagModel = data.getParcelableExtra("Data")
                // The row is re-pointed at the picked tag. id goes to 0, sourceId takes the tag
                // id, localId takes the current time in milliseconds, and the description rule is
                // copied from the tag.
                updatedTagCashAdvanceModel?.id = 0
                updatedTagCashAdvanceModel?.sourceId = tagModel.getTagId()
                updatedTagCashAdvanceModel?.localId =  Date().time
                updatedTagCashAdvanceModel?.isNeedDescription =  tagModel.isTagNeedDescription()
                // The name is only overwritten when the tag has one.
                tagModel.getTagName()?.let { updatedTagCashAdvanceModel?.name = it}

                castedActivity.adapter.notifyDataSetChanged()
            }
        } else if( requestCode == 20 && resultCode == 201){
            if( data.hasExtra("Data")){
                val model: JJUCurrencyModel = data.getParcelableExtra("Data")
                this.onSelectCurrency( model)
            }
        }
    }

    public fun onClickAddMore(){
        val tag = JJETagCashAdvanceModel()
        tag.currencyCode =  cashAdvanceCurrency.currencyCode
        tag.rate =  1.0
        tagCashAdvanceModelList.add(tag)
        castedActivity.adapter.notifyDataSetChanged()
        updateAddMoreButtonView()
    }

    public fun onClickSubmit(){
        // Rows are checked in order, and the first failure shows one error and stops the submit.
        // Each row is checked for an empty name, then a 0.0 budget unless allowed, then a missing
        // description where required. Example: a row named "A" with budget 0.0 and isAllowNoAmount
        // false shows the budget error followed by " A".
        for( model in tagCashAdvanceModelList){
            if( model.name.equals("", true)){
                activity.showError(activity.getString(R.string.tag_error_name))
                return
            } else if (!isAllowNoAmount && model.budget == 0.0){
                activity.showError(activity.getString(R.string.tag_error_budget)+" "+model.name)
                return
            } else if ( model.isNeedDescription && model.description.equals("", true)){
                activity.showError(activity.getString(R.string.error_no_description_for)+" "+model.name)
                return
            }
        }

        val intent = Intent()
        // The list goes back under "cash_advance_tag_list", the same key initiateDefaultValue
        // reads.
        intent.putParcelableArrayListExtra("cash_advance_tag_list", tagCashAdvanceModelList as ArrayList<out Parcelable>)
        activity.setResult(100, intent)
        activity.finish()
    }

    /*------------------------------------------ Function -----------------------------------------------*/

    private fun onSelectCurrency( currencyModel: JJUCurrencyModel) {
        // Currency codes are compared without regard to case. With base "USD", picking "usd" sets
        // rate 1.0; any other code takes the picked currency's rate.
        if(cashAdvanceCurrency.currencyCode.equals( currencyModel.getCurrencyCode(), true)) {
            updatedTagCashAdvanceModel?.rate =  1.0
        }else{
            updatedTagCashAdvanceModel?.rate =  currencyModel.getCurrencyRate()
        }
        updatedTagCashAdvanceModel?.currencyCode =  currencyModel.getCurrencyCode()
        castedActivity.adapter.notifyDataSetChanged()
    }

    private fun validationStatus( status: String){
        // Only "rejected" or "ready", in any case, keep editing open. Any other status hides both
        // the add-more and the submit buttons.
        if( status.equals("rejected", true)
                || status.equals("ready", true)){
            updateAddMoreButtonView()
        } else {
            castedActivity.addMoreTagsButton.visibility = View.GONE
            castedActivity.submitButton.visibility = View.GONE
        }
    }

    private fun updateAddMoreButtonView() {
        categoryTransactionModel?.let {
            // isExpired is true when tagMax is nonzero and the row count has reached it; tagMax 0
            // never expires. Example: tagMax 3 with 3 rows gives true, and with 2 rows gives
            // false. Without a category, the button is left untouched.
            val isExpired= !( it.tagMax == 0L || ( it.tagMax > tagCashAdvanceModelList.size))
            castedActivity.updateAddMoreButtonView(isExpired)
        }
    }
}
