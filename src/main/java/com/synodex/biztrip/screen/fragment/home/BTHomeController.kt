/*
 * Presenter for the home list of requests: it loads pages through BTHomeInteractor, keeps the
 * requests in listModel and rebuilds groupModels, the grouped list handed to the fragment, from
 * listModel. Construction links the fragment's list view to groupModels and starts the first load,
 * covering the first day of the previous month through today. Refresh, load-more and activity
 * results call the interactor, whose pages are merged in onGetDataRequestSuccess. Update, add and
 * delete callbacks edit listModel directly and then regroup. Navigation goes through BTHomeRouter,
 * and a local "right_action" broadcast triggers a contact-person request.
 */
package com.synodex.biztrip.screen.fragment.home

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTGroupModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.contract.fragment.BTHomeContract
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BTHomeController(private val fragment  : BTHomeFragment) : BTHomeContract.InteractorOutput, BTHomeContract.Presenter {

    /**
     * Flat list of loaded requests and the only source groupingList reads; its first and last ids
     * bound the refresh and load-more requests.
     */
    private val listModel = mutableListOf<BTRequestModel>()
    private val interactor = BTHomeInteractor(fragment.activity, this)
    private val router = BTHomeRouter(fragment.activity as Activity)
    /**
     * One instance is passed to the fragment in init and is cleared and refilled in place, so that
     * reference stays current.
     */
    private val groupModels = ArrayList<BTGroupModel>()

    /**
     * The yyyy-MM-dd range is sent with every data request and is set only in init.
     */
    private var startDate = ""
    private var endDate = ""

    init {
        fragment.configureListView(groupModels)
        fragment.showLoading()

        endDate = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", Date().time)
        // Moving back one month and then setting day 1 gives the first of the previous month; on
        // the 31st, the month step clamps to the previous month's last day before day 1 is set.
        val calendarDate = Calendar.getInstance()
        calendarDate.add(Calendar.MONTH, -1)
        calendarDate.set(Calendar.DAY_OF_MONTH, 1)
        startDate = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", calendarDate.time.time)

        // All-zero ids with addNewRecord false send the result to the replace branch of
        // onGetDataRequestSuccess.
        interactor.requestGetDataRequest(0,0,0,0, startDate, endDate,false)
    }

    override fun onGetContactPersonSuccess(htmlPart: String) {
    }

    /**
     * Merges a page by mode: addNewRecord inserts only models[0] at index 0, a positive bottomId
     * appends the whole page, and otherwise the list is replaced. An empty page leaves listModel
     * and the groups untouched but still pushes groupModels and dismisses loading.
     */
    fun onGetDataRequestSuccess(models: List<BTRequestModel>, bottomId: Long, addNewRecord : Boolean){
        if (models.isNotEmpty()){
            if (addNewRecord)
                listModel.add(0, models[0])
            else if (bottomId > 0)
                listModel.addAll(models)
            else {
                listModel.clear()
                listModel.addAll(models)
            }

            // Regrouping reads fragment.resources, so it is skipped when the fragment has no
            // activity.
            fragment.activity?.let {
                groupingList(listModel)
            }
        }

        fragment.activity?.let {
            fragment.onSuccessGetData(groupModels)
            fragment.dismissLoading()
        }
    }

    /**
     * Rebuilds groupModels. Group 0 is the active group, and every request not CLOSED or REJECTED
     * (case-insensitive) goes there. Each closed or rejected request goes into a group titled by
     * its start date as "MMMM yyyy", created the first time that month appears, so month groups
     * follow the order in listModel.
     */
    private fun groupingList(list: MutableList<BTRequestModel>) {
        groupModels.clear()

        // Titles use the device locale, and the parse throws ParseException for a start date not
        // in yyyy-MM-dd form.
        val dateFormatResult = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        val groupModel = BTGroupModel()
        // groupModels was just cleared, so this is always true.
        groupModel.isGroupActive = groupModels.size == 0
        groupModel.groupName = fragment.resources.getString(R.string.home_activegrouptitle)
        groupModel.colorId = R.color.black

        groupModels.add(groupModel)

        // Closed and rejected requests are grouped by the month of their start date; the rest go to the first group
        list.forEach { requestModel ->
            var isFound = true
            val status = requestModel.status
            val date = requestModel.startDate


            if(status.equals("CLOSED",true) || status.equals("REJECTED",true)){
                // Group 0 is also searched, so a closed request whose month title equals the
                // active group's title joins group 0.
                val model = groupModels.firstOrNull {
                    val startDate = date
                    dateFormatResult.format(dateFormat.parse(startDate)).equals(it.groupName,true)
                }

                if(model != null){
                    model.listModel.add(requestModel)
                }else{
                    isFound = false
                }

            }else{
                groupModels[0].listModel.add(requestModel)
            }

            if (!isFound){
                val groupClosedModel = BTGroupModel()
                groupClosedModel.isGroupActive = true

                val startDate = date


                groupClosedModel.groupName = dateFormatResult.format(dateFormat.parse(startDate))

                groupClosedModel.listModel.add(requestModel)
                groupClosedModel.colorId = R.color.black

                groupModels.add(groupClosedModel)
            }
        }
    }


    /**
     * Stops both the loading dialog and the list's refresh and load-more indicators.
     */
    override fun onRequestFailed(message: String) {
        fragment.dismissLoading()
        fragment.showError(message)
        fragment.loadMoreListLayout.onLoadMoreDone(true)
        fragment.loadMoreListLayout.onRefreshDone()
    }

    /**
     * Matches broadcasts with action and category "right_action"; each call should be paired with
     * unregisterBroadcastReceiverForRightActionButton.
     */
    override fun registerBroadcastReceiverForRightActionButton() {
        val intent = IntentFilter("right_action")
        intent.addCategory("right_action")
        fragment.activity?.let {
            LocalBroadcastManager.getInstance(it).registerReceiver(onClickRightMenuReceiver, intent)
        }
    }

    override fun unregisterBroadcastReceiverForRightActionButton() {
        fragment.activity?.let {
            LocalBroadcastManager.getInstance(it).unregisterReceiver(onClickRightMenuReceiver)
        }
    }

    override fun onClickRequestDetail(model: BTRequestModel) {
        // Requests flagged isOnSearchingSuggestion show a warning instead of opening.
        if (model.isOnSearchingSuggestion){
            fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.warning_tamiisprocess))
        } else {
            router.openDetailRequestBizTrav(model, false)
        }
    }

    override fun onSearchValue() {
        router.openSearchRequest()
    }

    override fun onPullToRefresh() {
        // With data, passes the first id twice, the last id and addNewRecord true, so only the
        // first returned model is inserted at the top; with no data, does a full reload.
        if (!listModel.isNullOrEmpty()){
            interactor.requestGetDataRequest(listModel[0].id,0,listModel[0].id, listModel[listModel.size-1].id,startDate, endDate,true)
        }
        else
            interactor.requestGetDataRequest(0,0,0,0,startDate, endDate,false)
    }

    override fun onClickAddRequestBizTrav() {
        router.openCreateRequestBizTrav()
    }

    override fun onActivityForResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only REQUEST_CODE_GO_TO_REQUEST is handled: create fetches into the top, update reloads
        // everything, delete removes the returned request locally, and restart reopens its detail
        // screen.
        when(requestCode){
            BTConstant.REQUEST_CODE_GO_TO_REQUEST -> {
                when(resultCode){
                    BTConstant.RESULT_CODE_CREATE_REQUEST ->{
                        if (!listModel.isNullOrEmpty()){
                            interactor.requestGetDataRequest(listModel[0].id,0,listModel[0].id, listModel[listModel.size-1].id, startDate, endDate, true)
                        }
                    }
                    BTConstant.RESULT_CODE_UPDATE_REQUEST -> {
                        interactor.requestGetDataRequest(0,0,0,0,startDate, endDate,false)
                    }
                    BTConstant.RESULT_CODE_DELETE_REQUEST ->{
                        if (data != null){
                            if (data.hasExtra("Data")){
                                val model = data.getParcelableExtra<BTRequestModel>("Data")
                                onDeleteData(model!!)
                            }
                        }
                    }
                    BTConstant.RESULT_CODE_RESTART_ACTIVITY ->{
                        if (data != null){
                            if (data.hasExtra("Data")){
                                val model = data.getParcelableExtra<BTRequestModel>("Data")
                                router.openDetailRequestBizTrav(model!!, true)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onUpdateDataRequest(model: BTRequestModel) {

        var isFound = false
        // On an empty list the range is 0..-1, so the loop never runs.
        for(i in 0..listModel.size-1){
            if (listModel[i].id == model.id) {
                listModel[i] = model
                isFound = true
                break
            }
        }

        // A matching id replaces the entry in place, while an unknown id is inserted at the top
        // through onAddDataRequest.
        if (isFound){
            groupingList(listModel)
            fragment.onSuccessGetData(groupModels)
        }
        else
            onAddDataRequest(model)
    }

    override fun onAddDataRequest(model: BTRequestModel) {
        // No duplicate-id check is made before inserting.
        listModel.add(0, model)
        groupingList(listModel)
        fragment.onSuccessGetData(groupModels)
    }

    override fun onReceiveBroadcastToRightActionButton() {
        interactor.requestGetContactPerson()
    }

    /**
     * Kept as a property so that register and unregister pass the same receiver instance.
     */
    private val onClickRightMenuReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onReceiveBroadcastToRightActionButton()
        }
    }

    /**
     * Removes only the first entry with a matching id, and still regroups and refreshes the
     * fragment when nothing matched.
     */
    fun onDeleteData(model: BTRequestModel) {
        for(i in 0..listModel.size-1){
            if (listModel[i].id == model.id) {
                listModel.removeAt(i)
                break
            }
        }
        groupingList(listModel)
        fragment.onSuccessGetData(groupModels)
    }

    fun onLoadMore(){
        // The last id goes in as bottomId, so a non-empty result is appended; with an empty list
        // this repeats the initial load.
        if (listModel.size > 0)
            interactor.requestGetDataRequest(0,listModel[listModel.size-1].id, listModel[0].id, listModel[listModel.size-1].id, startDate, endDate, false)
        else
            interactor.requestGetDataRequest(0,0,0,0, startDate, endDate, false)
    }
}
