/*
 * Runs a purchase request report screen with a date range, a status spinner, search and export
 * buttons, a total and a refreshable load-more list. onViewCreated labels the two buttons and
 * hands the fragment and its root view to JJPReportController. The public settingLoadMore and
 * settingSpinner then fill the list and the spinner. Refresh and load-more gestures and activity
 * results all go back to that controller, so none of them may arrive before onViewCreated has
 * created it.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner

import butterknife.BindString
import butterknife.BindView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.screen.fragment.controller.JJPReportController
import com.synodex.jojoprocurelib.support.adapter.JJPPurchaseRequestListAdapter
import com.synodex.jojoprocurelib.support.adapter.JJPStatusSpinnerAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPAdapterPurchaseRequestListListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJPReportFragment: JJPBaseFragment() {

    @BindView(R2.id.endDateImageView) lateinit var endDateImageView: ImageView
    @BindView(R2.id.endDateTextView) lateinit var endDateTextView: JJUTextView
    @BindString(R2.string.export) lateinit var export: String
    @BindView(R2.id.exportButton) lateinit var exportButton: LinearLayout
    @BindView(R2.id.exportTextView) lateinit var exportTextView: JJUTextView
    @BindView(R2.id.listLayout) lateinit var listLayout: LinearLayout
    @BindView(R2.id.loadMoreListLayout) lateinit var loadMoreListLayout: JJULoadMoreListLayout
    @BindView(R2.id.noDataTextView) lateinit var noDataTextView: JJUTextView
    @BindString(R2.string.search) lateinit var search: String
    @BindView(R2.id.searchButton) lateinit var searchButton: LinearLayout
    @BindView(R2.id.searchTextView) lateinit var searchTextView: JJUTextView
    @BindView(R2.id.startDateImageView) lateinit var startDateImageView: ImageView
    @BindView(R2.id.startDateTextView) lateinit var startDateTextView: JJUTextView
    @BindView(R2.id.statusSpinner) lateinit var statusSpinner: Spinner
    @BindView(R2.id.totalTextView) lateinit var totalTextView: JJUTextView

    /**
     * Public and reassigned on every settingLoadMore call, so any outside reference may point to
     * an adapter the list no longer uses.
     */
    lateinit var adapter: JJPPurchaseRequestListAdapter
    /**
     * Assigned only in onViewCreated, and every forwarding method reads it, so any of them called
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: JJPReportController
    private lateinit var statusSpinnerAdapter: JJPStatusSpinnerAdapter


    override fun getLayoutId(): Int = R.layout.fragment_report_procurement

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button labels come from the bound string resources, not from the layout.
        searchTextView.text = search
        exportTextView.text = export

        controller = JJPReportController(this, view)
    }

    fun settingLoadMore(modelList: List<JJPPurchaseRequestModel>, listener: JJPAdapterPurchaseRequestListListener){
        // Each call builds a fresh adapter from the given list and listener instead of updating
        // the old one. The third argument, true, is passed as is.
        adapter = JJPPurchaseRequestListAdapter(modelList, listener, true)

        // The list callbacks hold no logic of their own and only forward refresh and load-more to
        // the controller.
        loadMoreListLayout.configureList(adapter, object: JJULoadMoreListLayoutListener {
            override fun onRefresh() {
                controller.onRefresh()
            }

            override fun onLoadMore() {
                controller.onLoadMore()
            }
        })
    }

    fun settingSpinner(statusList: List<String>, listener: AdapterView.OnItemSelectedListener){
        // If the fragment is detached, context is null and nothing happens: the spinner keeps its
        // old adapter and listener, and statusSpinnerAdapter may stay uninitialized.
        context?.let {
            statusSpinnerAdapter = JJPStatusSpinnerAdapter(it, statusList)
            statusSpinner.adapter = statusSpinnerAdapter
            statusSpinner.onItemSelectedListener = listener
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every request code, result code and intent is handed to the controller unchanged.
        controller.onActivityResult(requestCode, resultCode, data)
    }

    override fun initiateDefaultValue() {
    }
}
