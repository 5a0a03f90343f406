/*
 * Runs a vendor picker screen in one of two modes: it filters a vendor list handed over in the
 * launching intent, or it pages vendors from the server by search key. The constructor sets up the
 * toolbar first and then reads the intent extras. Server requests go through requestVendorData,
 * whose callback fills dataList and viewedDataList, moves bottomId forward as a paging cursor and
 * calls onReloadData to update the server-search footer. isRefresh and isLoadMore record which
 * gesture started a request, so the callback can close the matching spinner. Picking or creating a
 * vendor opens another activity, and a result carrying "Data" is passed back to the caller before
 * the picker closes.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import android.view.View
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPConfigConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPSearchVendorByKeyListener
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.JJPCreateVendorActivity
import com.synodex.jojoprocurelib.screen.activity.JJPDetailVendorActivity
import com.synodex.jojoprocurelib.screen.activity.JJPLoadmoreVendorPickerActivity
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerLoadMoreActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerLoadMoreController

class JJPLoadMoreVendorPickerControlle : JJUBasePickerLoadMoreController<JJPVendorModel> {

    /**
     * True when the vendor list came from the intent; search then filters that list locally and
     * server search stays off.
     */
    private var isSearchVendorFromList = false
    private var statusPR = ""
    /**
     * Becomes false after a server page comes back empty; it is handed to onLoadMoreDone so the
     * list knows paging has stopped.
     */
    private var isCanLoadMore = true
    private var isRefresh = false
    private var isLoadMore = false
    /**
     * Handed to setSearchServer. After a server page it means that page held fewer than 20
     * vendors; for an intent list it means the list was not empty.
     */
    private var isListEnd = false
    private var itemId : Long = 0
    private var categoryId : Long = 0
    /**
     * Set from the "procurement_19" extra or the create-vendor-relation feature; refresh and
     * load-more only reach the server when this is true.
     */
    private var isShowAll : Boolean = false

    constructor(activity: JJUBasePickerLoadMoreActivity<JJPVendorModel>): super(activity){
        initToolbar()
        loadData()
    }

    override fun getViewedDataList(key: String): MutableList<JJPVendorModel> {
        val list = ArrayList<JJPVendorModel>()
        for(model in dataList){
            // Matches names by case-insensitive substring, so key "ABC" keeps a vendor named
            // "xabcy", and an empty key keeps every vendor.
            if(key == "" || model.name?.lowercase()?.contains(key.lowercase())!!){
                list.add(model)
            }
        }
        return list
    }

    override fun onReloadData() {
        if (!isSearchVendorFromList) {
            // Server search needs at least 3 typed characters unless the show-all-vendor feature
            // is on; "ab" shows the type-more hint and turns server search off.
            if (activity.searchEditText.text!!.length < 3 && !JJPFeatureManager.isShowAllVendor()) {
                activity.noDataTextView.setText(activity.getString(R.string.type_more_for_search_vendor))
                (activity as JJPLoadmoreVendorPickerActivity).setSearchServer(false)
            } else if (activity.searchEditText.text.toString().length > 0 || JJPFeatureManager.isShowAllVendor()) {
                activity.noDataTextView.setText("")
                (activity as JJPLoadmoreVendorPickerActivity).setSearchServer(true, isListEnd)
            }
        } else {
            (activity as JJPLoadmoreVendorPickerActivity).setSearchServer(false)
        }
        super.onReloadData()
    }

    override fun onLoadMore() {
        // When isShowAll is false, isLoadMore stays false, so onLoadMoreData reports false and any
        // response replaces the list instead of appending to it.
        if (isShowAll) {
            isLoadMore = true
        }
        super.onLoadMore()
    }

    override fun onRequestLoadMoreData() {
        super.onRequestLoadMoreData()
        // Fetches the next page for the current text; bottomId, set by the previous response, is
        // the cursor.
        requestVendorData(activity.searchEditText.text.toString())
    }

    override fun onLoadMoreData(): Boolean {
        return isLoadMore
    }

    override fun onRequestRefreshData() {
        // Resets the cursor so a refresh starts from the first page; isRefresh tells the callback
        // to close the refresh spinner.
        bottomId = 0
        isRefresh = true
        // When the text is too short without the show-all feature, or isShowAll is false, the
        // refresh ends at once with no request.
        if ((activity.searchEditText.text.toString().length < 3 && !JJPFeatureManager.isShowAllVendor()) || !isShowAll) {
            activity.loadMoreListLayout.onRefreshDone()
            isRefresh = false
        }else{
            requestVendorData(activity.searchEditText.text.toString())
        }
    }

    fun onSelectItem(jjpVendorModel: JJPVendorModel){
        val intent = Intent(activity, JJPDetailVendorActivity::class.java)
        // The detail screen gets the vendor, PR status and item id; its result returns through
        // onActivityResult under REQUEST_CODE_VENDOR_PICKER.
        intent.putExtra("Data", jjpVendorModel)
        intent.putExtra("status", statusPR)
        intent.putExtra("item_id", itemId)
        activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_VENDOR_PICKER)
    }

    fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?){
        if(data != null){
            // A result is forwarded only when both codes match and it carries "Data"; the picker
            // then closes with that result, and any other result is ignored.
            if(requestCode == JJPConstant.REQUEST_CODE_VENDOR_PICKER && resultCode == JJPConstant.RESULT_CODE_VENDOR_PICKER){
                if(data.hasExtra("Data")){
                    activity.setResult(JJPConstant.RESULT_CODE_VENDOR_PICKER, data)
                    activity.finish()
                }
            }
        }
    }

    fun onActionIntentCreate(){
        val intent = Intent(activity, JJPCreateVendorActivity::class.java)
        intent.putExtra("item_id", itemId)
        // Uses the same request code as the detail screen, so a created vendor returned with
        // "Data" also closes the picker.
        activity.startActivityForResult(intent, JJPConstant.REQUEST_CODE_VENDOR_PICKER)
    }

    override fun onSearch(key: String?) {
        // An intent-supplied list is filtered locally by the base class; otherwise a new server
        // search starts.
        if(isSearchVendorFromList){
            super.onSearch(key)
        }else{
            searchButtonAction()
        }
    }

    private fun loadData() {
        isShowAll = activity.intent.getBooleanExtra("procurement_19", false) || JJPFeatureManager.isHaveCreateVendorRelationCategory()

        // The intent list is used only when both extras are present and isShowAll is false.
        if(activity.intent.hasExtra("Data")
                && activity.intent.hasExtra("status")
                && !isShowAll){
            val list = activity.intent.getParcelableArrayListExtra<JJPVendorModel>("Data")
            dataList.addAll(list)
            isListEnd = dataList.isNotEmpty()
            statusPR = activity.intent.getStringExtra("status")
            viewedDataList.addAll(list)
            isSearchVendorFromList = true
            activity.searchImageView.setEnabled(false)
        }else{
            isSearchVendorFromList = false
            activity.searchImageView.setEnabled(true)
        }

        if(activity.intent.hasExtra("hint")){
            val hint = activity.intent.getStringExtra("hint")
            activity.searchEditText.setHint(hint)
        }

        if(activity.intent.hasExtra("item_id")){
            itemId = activity.intent.getLongExtra("item_id", 0)
        }
        if(activity.intent.hasExtra("category_id")){
            categoryId = activity.intent.getLongExtra("category_id", 0)
        }

        // The first server request with an empty key runs only when the show-all feature and
        // isShowAll are both true.
        if(!JJPFeatureManager.isShowAllVendor() || !isShowAll){
            if (dataList.isEmpty()){
                activity.noDataTextView.visibility = View.VISIBLE
            }else{
                activity.noDataTextView.setText(activity.getString(R.string.type_more_for_search_vendor))
            }
        }else{
            requestVendorData("")
            activity.noDataTextView.visibility = View.VISIBLE
            activity.noDataTextView.text = activity.getString(R.string.please_wait)
        }
    }

    private fun initToolbar() {
        activity.submitImageButton.setImageDrawable(activity.resources.getDrawable(R.drawable.ic_add))
        activity.searchEditText.setHint(activity.getString(R.string.select_available_vendor))
    }

    private fun searchButtonAction(){
        // A new search resets the cursor and empties both lists, so the response fills the list
        // from scratch.
        bottomId = 0
        dataList.clear()
        viewedDataList.clear()
        val searchKey = activity.searchEditText.text.toString()
        if(searchKey.length < 3 && !JJPFeatureManager.isShowAllVendor()){
            onReloadData()
        }else{
            activity.noDataTextView.visibility = View.VISIBLE
            activity.noDataTextView.text = activity.getString(R.string.please_wait)
            (activity as JJPLoadmoreVendorPickerActivity).setSearchServer(false)
            // Refreshes the adapter so the emptied list shows while the request is pending.
            activity.adapter.notifyDataSetChanged()
            requestVendorData(searchKey)
        }
    }

    private fun requestVendorData(searchKey : String) {
        JJPConfigConnectionManager.requestSearchVendorByLoadMore(searchKey, bottomId, object : JJPSearchVendorByKeyListener{
            override fun onRequestFailed(message: String) {
                if(!activity.isFinishing) {
                    // Closes whichever spinner started this request before both flags are cleared.
                    if (isRefresh) {
                        activity.loadMoreListLayout.onRefreshDone()
                    } else if (isLoadMore){
                        activity.loadMoreListLayout.onLoadMoreDone(isCanLoadMore)
                    }
                    isLoadMore = false
                    isRefresh = false
                    // Ignore failures for a search text that has changed since the request
                    if(activity.searchEditText.text.toString() != searchKey) return
                    // A failure for the current key leaves an empty list and updates the footer.
                    dataList.clear()
                    viewedDataList.clear()
                    onReloadData()
                }
            }

            override fun onRequestSuccess(message: String, model: List<JJPVendorModel>) {
                if(!activity.isFinishing){
                    // ignore responses for a search key that is no longer in the search box
                    if(activity.searchEditText.text.toString() == searchKey){
                        // A normal search or refresh replaces the list; a load-more response is
                        // appended to it.
                        if(!isLoadMore){
                            dataList.clear()
                            viewedDataList.clear()
                        }
                        // An empty page ends paging; that value goes to onLoadMoreDone.
                        isCanLoadMore = !model.isEmpty()

                        if (isRefresh) {
                            activity.loadMoreListLayout.onRefreshDone()
                        } else if (isLoadMore){
                            activity.loadMoreListLayout.onLoadMoreDone(isCanLoadMore)
                        }

                        dataList.addAll(model)
                        viewedDataList.addAll(model)
                        if(!dataList.isEmpty()){
                            // The next page starts after the last vendor shown: if the last id is
                            // 57, the next request passes 57.
                            bottomId = dataList.last().id
                        }

                        isLoadMore = false
                        isRefresh = false
                        // A page with fewer than 20 vendors counts as the last one; for example 12
                        // items sets isListEnd, which onReloadData passes to setSearchServer.
                        isListEnd = model.size < 20
                        onReloadData()
                    }
                }
            }
        })
    }

}
