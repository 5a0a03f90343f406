/*
 * Runs a vendor picker screen on top of the base picker controller, in one of two modes picked in
 * loadData from the launching intent. It either filters a vendor list handed in by the caller, or
 * searches the server by the typed text. Server replies replace both dataList and viewedDataList,
 * then go through onReloadData. That method sets the prompt and tells the activity whether it is
 * in server mode before the base reload runs. Selecting a vendor opens a detail screen and tapping
 * add opens a create screen, both under one request code, and a "Data" result from either is
 * handed back to this picker's caller.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPConfigConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPSearchVendorByKeyListener
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.JJPCreateVendorActivity
import com.synodex.jojoprocurelib.screen.activity.JJPDetailVendorActivity
import com.synodex.jojoprocurelib.screen.activity.JJPVendorPickerActivity
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJPVendorPickerController(activity: JJUBasePickerActivity<JJPVendorModel>) : JJUBasePickerController<JJPVendorModel>(activity) {

    /**
     * Status passed in with a caller-supplied vendor list; forwarded unchanged to the detail
     * screen.
     */
    private var statusPR = ""
    /**
     * True only in local mode, where searches filter dataList in memory and no server request is
     * made from a search.
     */
    private var isSearchVendorFromList = false
    /**
     * Sent with every server search; 0 when the intent has no "category_id" extra.
     */
    private var categoryId = 0L
    /**
     * Forwarded to both the detail and create screens; 0 when the intent has no "item_id" extra.
     */
    private var itemId = 0L

    init {
        initToolbar()

        if(!isSearchVendorFromList) {
            onReloadData()
        }
    }

    private fun initToolbar(){
        activity.submitImageButton.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_add))

        activity.searchEditText.hint = activity.getString(R.string.select_available_vendor)
    }


    /**
     * Local mode needs both "Data" and "status" extras and the create-vendor-relation-category
     * feature off. If any one is missing, the screen searches the server and the search button is
     * enabled.
     */
    override fun loadData() {
        // A vendor list passed in by the caller is searched locally instead of on the server
        if(activity.intent.hasExtra("Data")
                && activity.intent.hasExtra("status")
                && !JJPFeatureManager.isHaveCreateVendorRelationCategory()){
            val vendorModels = activity.intent.getParcelableArrayListExtra<JJPVendorModel>("Data")
            dataList.addAll(vendorModels)
            statusPR = activity.intent.getStringExtra("status")
            viewedDataList.addAll(vendorModels)
            isSearchVendorFromList = true
            activity.searchButton.isEnabled = false
        } else {
            isSearchVendorFromList = false
            activity.searchButton.isEnabled = true
        }

        if(activity.intent.hasExtra("hint")){
            val hintText = activity.intent.getStringExtra("hint")
            activity.searchEditText.hint = hintText
        }

        if(activity.intent.hasExtra("item_id")){
            itemId = activity.intent.getLongExtra("item_id", 0L)
        }

        if(activity.intent.hasExtra("category_id")){
            categoryId = activity.intent.getLongExtra("category_id", 0L)
        }

        // With show-all on, an empty-key request loads vendors straight away, and "please wait"
        // shows until the reply arrives.
        if(JJPFeatureManager.isShowAllVendor()) {
            requestVendorData("")
            activity.noDataTextView.text = activity.getString(R.string.please_wait)
        }
    }

    /**
     * An empty key keeps every vendor. Otherwise matching is a case-insensitive substring test on
     * the name, so key "Ab" keeps "Kabel" but not "Bar".
     */
    override fun getViewedDataList(key: String): List<JJPVendorModel> {
        val tempList = ArrayList<JJPVendorModel>()
        for(data in dataList) {
            if(key.equals("", ignoreCase = true) || (!key.equals("", ignoreCase = true) && data.name.lowercase().contains(key.lowercase()))) {
                tempList.add(data)
            }
        }
        return tempList
    }

    override fun submitToolbarAction() {
        onActionIntentCreate()
    }

    /**
     * Text shorter than 3 characters with show-all off empties both lists and reloads, which shows
     * the type-more prompt. For example "ab" clears the list, while "abc" sends a server request.
     */
    override fun searchButtonAction() {
        var searchKey = activity.searchEditText.text.toString()
        if(searchKey.length < 3 && !JJPFeatureManager.isShowAllVendor()) {
            dataList.clear()
            viewedDataList.clear()
            onReloadData()
        } else {
            requestVendorData(searchKey)
        }
    }

    /**
     * In server mode every search change goes through searchButtonAction, so each edit of 3 or
     * more characters sends a new request.
     */
    override fun onSearch(key: String) {
        if (isSearchVendorFromList) {
            super.onSearch(key)
        } else {
            searchButtonAction()
        }
    }

    override fun onReloadData() {
        if(!isSearchVendorFromList) {
            // Server mode is flagged only for text of 3 or more characters, or when show-all is
            // on.
            if (activity.searchEditText.text!!.length >= 3 || JJPFeatureManager.isShowAllVendor()) {
                // With show-all on and empty text, neither the message nor the server flag is
                // changed here, so the earlier prompt stays.
                if (activity.searchEditText.text.toString().length <= 0) {

                } else {
                    activity.noDataTextView.text = ""
                    (activity as JJPVendorPickerActivity).setSearchServer(true)
                }

            } else {
                activity.noDataTextView.text = activity.getString(R.string.type_more_for_search_vendor)
                (activity as JJPVendorPickerActivity).setSearchServer(false)
            }
        } else {
            (activity as JJPVendorPickerActivity).setSearchServer(false)
        }

        super.onReloadData()
    }


    /**
     * Replies may arrive out of order. Each callback compares the current text to the key it was
     * sent with, so only the reply matching the visible text is applied.
     */
    private fun requestVendorData(searchKey : String) {

        val listener = object : JJPSearchVendorByKeyListener {

            override fun onRequestSuccess(message: String, model: List<JJPVendorModel>) {

                // Skips the update when the screen is already closing.
                if(activity.isFinishing) return

                // Ignore responses for a search text that has changed since the request
                val key = searchKey
                if(activity.searchEditText.text.toString() == key){
                    dataList.clear()
                    viewedDataList.clear()

                    dataList.addAll(model)
                    viewedDataList.addAll(model)

                    onReloadData()
                }

            }

            override fun onRequestFailed(message: String) {
                if(activity.isFinishing) return

                // Ignore failures for a search text that has changed since the request
                if(activity.searchEditText.text.toString() != searchKey) return

                // A failed search for the current text empties the list, so no results from an
                // older search stay on screen.
                dataList.clear()
                viewedDataList.clear()

                onReloadData()
            }

        }

        JJPConfigConnectionManager.requestSearchVendorBySearchKey(searchKey, categoryId, listener)
    }

    /**
     * Uses the same request code as the create screen, so onActivityResult handles results from
     * both in one place.
     */
    fun onSelectItem(jjpVendorModel: JJPVendorModel) {

        val intent = Intent(activity, JJPDetailVendorActivity::class.java)
        intent.putExtra("Data", jjpVendorModel)
        intent.putExtra("status", statusPR)
        intent.putExtra("item_id", itemId)
        activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_VENDOR_PICKER)
    }

    /**
     * Closes the picker only when the returned intent carries "Data", passing that intent to the
     * caller as is. Cancels or results without data leave the picker open.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(data == null) return

        if(requestCode == JJPConstant.REQUEST_CODE_VENDOR_PICKER) {
            if(resultCode == JJPConstant.RESULT_CODE_VENDOR_PICKER) {

                if(data.hasExtra("Data")) {
                    activity.setResult(JJPConstant.RESULT_CODE_VENDOR_PICKER, data)
                    activity.finish()
                }

            }
        }
    }

    /**
     * Only the item id is forwarded here. Status and category are not sent to the create screen.
     */
    fun onActionIntentCreate() {
        val intent = Intent(activity, JJPCreateVendorActivity::class.java)
        intent.putExtra("item_id", itemId)
        activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_VENDOR_PICKER)
    }

}
