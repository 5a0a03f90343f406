/*
 * Hosts the request search screen: a query box, start and end date fields, and a paged list with
 * pull-to-refresh and load-more. The activity only binds views and forwards each click, list
 * callback and activity result to BTSearchRequestController. The controller reaches back into the
 * public views and the adapter to fill them, so those fields must stay accessible. The controller
 * is created in initiateDefaultValue, after the views are bound.
 */
package com.synodex.biztrip.screen.activity.search

import android.content.Context
import android.content.Intent

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.support.adapter.BTSearchRequestAdapter
import com.synodex.biztrip.support.adapter.listener.BTItemAdapterClickListener
import com.synodex.welverix.R
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

import kotlin.jvm.JvmStatic

class BTSearchRequestActivity: JJUBaseAutoActivity(){

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, BTSearchRequestActivity::class.java)
        }
    }

    override fun getContentViewId(): Int {
        return com.synodex.biztrip.R.layout.activity_search_request
    }

    @BindView(R.id.activity_request_searchtextview)
    lateinit var searchTextView: JJUEditText

    @BindView(R.id.activity_request_loadmorelistview)
    lateinit var loadMoreList: JJULoadMoreListLayout

    @BindView(R.id.layout_header_titletextview)
    lateinit var titleTextView: JJUTextView

    @BindView(R.id.activity_search_start_date)
    lateinit var startDateTextView: JJUTextView

    @BindView(R.id.activity_search_end_date)
    lateinit var endDateTextView: JJUTextView

    lateinit var adapter : BTSearchRequestAdapter
    private lateinit var controller: BTSearchRequestController

    /**
     * The controller's init block reads searchTextView and calls configureListView, so it must be
     * built only after the views are bound; configureDateTime then fills both date labels.
     */
    override fun initiateDefaultValue() {
        titleTextView.text = resources.getString(com.synodex.biztrip.R.string.searchscreen_title)
        controller = BTSearchRequestController(this)
        controller.configureDateTime()
    }

    /**
     * The adapter receives the controller's own list instance, so the controller changes that list
     * in place and then calls notifyDataSetChanged instead of handing over a new list.
     */
    fun configureListView(list : MutableList<BTRequestModel>){
        adapter = BTSearchRequestAdapter(list, listener)
        loadMoreList.configureList(adapter, listLayoutListener)
    }

    /**
     * Results go on to the controller, which uses only those with data attached and request code
     * 306.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * These listener properties are set when the activity object is built and are passed to the
     * adapter and list layout in configureListView.
     */
    private val listener = object : BTItemAdapterClickListener<BTRequestModel> {
        override fun onSelectItem(model: BTRequestModel) {
            controller.onClickRequestDetail(model)
        }
    }

    /**
     * Both the refresh and load-more gestures end up in the controller, which resets the spinners
     * after a success or a failure.
     */
    private val listLayoutListener = object : JJULoadMoreListLayoutListener{
        override fun onRefresh() {
            controller.onPullToRefresh()
        }

        override fun onLoadMore() {
            controller.onLoadMore()
        }
    }

    @OnClick(R.id.activity_search_searchbutton)
    fun onClickSearchTextView(){
        // The search button sends the whole current text, even under the three characters that the
        // text watcher needs.
        controller.onClickSearch(searchTextView.text.toString())
    }

    @OnClick(R.id.activity_search_end_date)
    fun onClickEndDate(){
        controller.onClickEndDate()
    }

    @OnClick(R.id.activity_search_start_date)
    fun onClickStartDate(){
        controller.onClickStartDate()
    }

    @OnClick(R.id.layout_header_backbutton)
    fun onClickBack(){
        finish()
    }
}
