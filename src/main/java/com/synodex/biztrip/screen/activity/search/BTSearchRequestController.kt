/*
 * Runs the search request screen. It keeps the date range, the result list and the picker state,
 * and calls the interactor for pages of requests. The activity forwards user actions here, and the
 * interactor answers through onGetDataRequestSuccess or onRequestFailed. Each search, refresh and
 * load-more first checks that the end date is not before the start date, then sends the query,
 * both dates as yyyy-MM-dd, and page boundary ids taken from the current list. Results are merged
 * into one list that the adapter shares, and the loading indicator and list spinners are then
 * reset.
 */
package com.synodex.biztrip.screen.activity.search

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class BTSearchRequestController(private var activity: BTSearchRequestActivity) {
    /**
     * The same instance is handed to the adapter in init, so it is only ever cleared and refilled,
     * never replaced.
     */
    private val listModel : MutableList<BTRequestModel> = ArrayList()

    private var interactor = BTSearchRequestInteractor(this)
    private var router = BTSearchRequestRouter(activity)
    private var calendar = Calendar.getInstance()
    private var startDate = Date()
    private var endDate = Date()

    /**
     * Records which date field opened the calendar picker, so onActivityResult knows whether the
     * picked date replaces the start date or the end date.
     */
    private var isStartDate = true

    // Searches automatically once at least 3 characters are typed
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if(s != null && s.length >= 3){
                onClickSearch(s.toString())
            }
        }

        override fun beforeTextChanged(s: CharSequence?,start: Int,count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(s: CharSequence?,start: Int,before: Int,
            count: Int
        ) {

        }

    }

    /**
     * Runs after every property above is set, so the interactor and router already exist when the
     * watcher is attached and the list is bound.
     */
    init {
        activity.searchTextView.addTextChangedListener(textWatcher)
        activity.configureListView(listModel)
    }

    /**
     * Sets the default range: the end date is today at 00:00 and the start date is seven days
     * earlier at 00:00.
     */
    fun configureDateTime(){
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        endDate = calendar.time
        // The shared calendar stays moved back seven days, so a second call would shift both dates
        // back another week.
        calendar.add(Calendar.DAY_OF_YEAR, -7)
        startDate = calendar.time

        activity.startDateTextView.text = JJUFormatData.convertDateTimeToString(
            "yyyy-MM-dd", startDate.time).toString()
        activity.endDateTextView.text = JJUFormatData.convertDateTimeToString(
            "yyyy-MM-dd", endDate.time).toString()
    }

    fun onClickSearch(query: String){

        if(!isValidDate()){
            activity.showWarning(
                activity.resources.getString(R.string.warning),
                activity.resources.getString(R.string.searchrequest_warningdate))
            return
        }

        activity.showLoading()

        // A fresh search passes zero for every id argument, so no page boundary is sent.
        interactor.requestGetDataRequest(
            0,0,
            query, JJUFormatData.convertDateTimeToString("yyyy-MM-dd", startDate.time),
            JJUFormatData.convertDateTimeToString("yyyy-MM-dd", endDate.time),
            0,0)
    }

    fun isValidDate() : Boolean{
        // Equal dates count as valid, so a single-day range is accepted.
        return (endDate.compareTo(startDate) >= 0)
    }

    fun onClickRequestDetail(model : BTRequestModel){
        router.openDetailRequest(model)
    }

    fun onGetDataRequestSuccess(
        models: List<BTRequestModel>,
        bottomId: Long
    ) {

        // A positive bottomId means the page continues the list and is appended; zero or below
        // replaces the whole list, as after a new search or an empty refresh.
        if(bottomId > 0){
            listModel.addAll(models)
        }else{
            listModel.clear()
            listModel.addAll(models)
        }

        activity.dismissLoading()
        activity.adapter.notifyDataSetChanged()
        // The spinners are reset on every success, whichever gesture started the request.
        activity.loadMoreList.onLoadMoreDone(true)
        activity.loadMoreList.onRefreshDone()
    }

    fun onRequestFailed(message: String) {
        activity.dismissLoading()
        activity.showError(message)
        activity.loadMoreList.onLoadMoreDone(true)
        activity.loadMoreList.onRefreshDone()
    }

    fun onClickEndDate(){
        isStartDate = false
        router.openCalendarPicker(endDate)
    }

    fun onClickStartDate(){
        isStartDate = true
        router.openCalendarPicker(startDate)
    }

    /**
     * The picked time arrives as a long under Data and defaults to 0 if it is missing; the label
     * shows it formatted as yyyy-MM-dd.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if(data != null){
            if(requestCode == 306){
                val calendar = data.getLongExtra("Data", 0)

                if(isStartDate){
                    startDate = Date(calendar)
                    activity.startDateTextView.text = JJUFormatData.convertDateTimeToString(
                        "yyyy-MM-dd", calendar).toString()
                }else{
                    endDate = Date(calendar)
                    activity.endDateTextView.text = JJUFormatData.convertDateTimeToString(
                        "yyyy-MM-dd", calendar).toString()
                }
            }
        }
    }

    fun onPullToRefresh(){
        if(!isValidDate()){
            activity.showWarning(
                activity.resources.getString(R.string.warning),
                activity.resources.getString(R.string.searchrequest_warningdate))
            return
        }

        // With items present, the first item's id goes in the first slot, and the first and last
        // ids are sent as the current bounds; an empty list falls back to the same call as a fresh
        // search.
        if (!listModel.isEmpty()) {
            interactor.requestGetDataRequest(
                listModel[0].id, 0,
                activity.searchTextView.text.toString(),
                JJUFormatData.convertDateTimeToString("yyyy-MM-dd", startDate.time),
                JJUFormatData.convertDateTimeToString("yyyy-MM-dd", endDate.time),
                listModel[0].id,
                listModel[listModel.size-1].id)
        } else {
            interactor.requestGetDataRequest(0, 0,
                activity.searchTextView.text.toString(),
                JJUFormatData.convertDateTimeToString("yyyy-MM-dd", startDate.time),
                JJUFormatData.convertDateTimeToString("yyyy-MM-dd", endDate.time),
                0,0)
        }
    }

    fun onLoadMore(){
        if(!isValidDate()){
            activity.showWarning(
                activity.resources.getString(R.string.warning),
                activity.resources.getString(R.string.searchrequest_warningdate))
            return
        }

        // Load-more passes the last item's id in the second slot, plus the first and last ids as
        // bounds.
        if (listModel.size > 0) {
            interactor.requestGetDataRequest(0,
                listModel[listModel.size - 1].id,
                activity.searchTextView.text.toString(),
                JJUFormatData.convertDateTimeToString("yyyy-MM-dd", startDate.time),
                JJUFormatData.convertDateTimeToString("yyyy-MM-dd", endDate.time),
                listModel[0].id,
                listModel[listModel.size-1].id)
        } else {
            interactor.requestGetDataRequest(0,0,
                activity.searchTextView.text.toString(),
                JJUFormatData.convertDateTimeToString("yyyy-MM-dd", startDate.time),
                JJUFormatData.convertDateTimeToString("yyyy-MM-dd", endDate.time),
                0,0)
        }
    }
}
