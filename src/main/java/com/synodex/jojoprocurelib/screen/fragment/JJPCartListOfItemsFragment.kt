/*
 * Shows the cart's items in a load-more list and hands its events to a controller. The controller
 * is created in onViewCreated with this fragment and its root view. After settingRecyclerView
 * attaches an adapter, the list's refresh and load-more events go back to the controller. Activity
 * results and reload requests go to the controller as well.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import butterknife.BindView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoprocurelib.screen.fragment.controller.JJPCartListOfItemsController
import com.synodex.jojoprocurelib.support.adapter.JJPCartListOfItemsAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPCartListOfItemsListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJPCartListOfItemsFragment : JJPBaseFragment() {

    private lateinit var controller: JJPCartListOfItemsController
    /**
     * Set only by settingRecyclerView, so reading it before that call throws.
     */
    lateinit var itemsAdapter: JJPCartListOfItemsAdapter
    // Entity
    @BindView(2131493480) lateinit var loadMoreListLayout: JJULoadMoreListLayout
    @BindView(2131493481) lateinit var noDataTextView: JJUTextView
    @BindView(2131493478) lateinit var generatePOButton: JJUButton

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_of_items
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        controller = JJPCartListOfItemsController(this, view)
    }

    /**
     * Each call builds a new adapter, replacing any earlier one. The given list and the isEditable
     * flag go to the adapter.
     */
    fun settingRecyclerView(cartModelList: MutableList<JJPCartModel>, listener: JJPCartListOfItemsListener, isEditable: Boolean){
        itemsAdapter = JJPCartListOfItemsAdapter(cartModelList, listener, isEditable)
        loadMoreListLayout.configureList(itemsAdapter, object: JJULoadMoreListLayoutListener {
            override fun onRefresh() {
                controller.onRefresh()
            }

            override fun onLoadMore() {
                controller.onLoadMore()
            }

        })
    }
    override fun initiateDefaultValue() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request and result codes are forwarded; the returned data intent is not passed
        // on.
        controller.onActivityResult(requestCode, resultCode)
    }


    fun reloadDataFromServer():Boolean{
        // Returns false before onViewCreated has created the controller, so the caller knows no
        // request was made. A true result means the controller was asked to fetch the items.
        if(::controller.isInitialized) {
            controller.requestListOfItems()
            return true
        }
        return false
    }
}
