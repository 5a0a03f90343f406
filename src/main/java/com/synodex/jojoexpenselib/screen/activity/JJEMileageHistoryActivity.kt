/*
 * Shows the user's mileage records in a load-more list with pull-to-refresh, while
 * JJEMileageHistoryController does the loading. The controller is created in initiateDefaultValue
 * and later calls configureLoadMore with the data list and currency. That call builds the adapter
 * and binds it to the list layout. Refresh, load-more and row taps go back to the controller
 * through the two listener objects. A receiver is registered only while the activity is resumed.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.content.Intent
import android.view.View

import butterknife.BindView
import butterknife.OnClick

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEMileageHistoryController
import com.synodex.jojoexpenselib.support.adapter.JJEMileageHistoryAdapter
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJEMileageHistoryActivity : JJUBaseAutoActivity() {

    private lateinit var controller: JJEMileageHistoryController
    /**
     * Other classes can read it, but only configureLoadMore sets it, and reading it before that
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: JJEMileageHistoryAdapter
        private set

    @BindView(R.id.load_more_list_layout) lateinit var listLayout: JJULoadMoreListLayout
    @BindView(R.id.toolbar_title_text_view) lateinit var titleTextView: JJUTextView

    private val listener = object : JJUBaseViewHolderListener<JJEMileageModel> {
        override fun onSelectItem(model: JJEMileageModel) {
            controller.onOpenMileageDetail(model)
        }
    }

    private val loadMoreListLayoutListener = object : JJULoadMoreListLayoutListener {
        override fun onRefresh() {
            controller.onRefreshData()
        }

        override fun onLoadMore() {
            controller.onLoadMoreData()
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_mileage_history
    }

    override fun initiateDefaultValue() {
        controller = JJEMileageHistoryController(this)
        titleTextView.setText(R.string.mileage_history)
    }

    @OnClick(R.id.toolbar_back_image_button)
    fun onClickView(view: View) {
        // The toolbar back button is the only bound view, so the controller receives that view's
        // id.
        controller.onClickView(view.id)
    }

    fun configureLoadMore(dataList: MutableList<JJEMileageModel>, currency: String) {
        adapter = JJEMileageHistoryAdapter(dataList, currency, listener)
        listLayout.configureList(adapter, loadMoreListLayoutListener)
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregisterReceiver in onPause, so the receiver is live only between resume
        // and pause.
        controller.registerReceiver()
    }

    override fun onPause() {
        super.onPause()
        controller.unregisterReceiver()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode)
    }
}
