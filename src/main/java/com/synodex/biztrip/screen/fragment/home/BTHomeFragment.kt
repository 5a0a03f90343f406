/*
 * Hosts the home list of requests grouped under headers and passes every user action to a
 * BTHomeController, acting as the view side of BTHomeContract. onCreateView inflates the layout,
 * binds the annotated views, then builds the controller and optionally embeds the budget fragment.
 * configureListView, onSuccessGetData and hideLoadMoreAnimation are the contract methods that
 * update the screen. Taps, pull-to-refresh, load-more and activity results go the other way, from
 * this fragment to the controller. The adapter exists only after configureListView has run, so
 * that call must come before any data or header callback.
 */
package com.synodex.biztrip.screen.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.R
import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.model.BTGroupModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.newscreen.fragment.BTBudgetFragment
import com.synodex.biztrip.screen.contract.fragment.BTHomeContract
import com.synodex.biztrip.support.adapter.BTHomeAdapter
import com.synodex.biztrip.support.adapter.listener.BTHeaderListener
import com.synodex.biztrip.support.adapter.listener.BTItemAdapterClickListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class BTHomeFragment : JJUBaseFragment(), BTHomeContract.View{
    /**
     * Set only in configureListView; headerListener and onSuccessGetData both use it, so calling
     * either one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: BTHomeAdapter
    private lateinit var controller: BTHomeController
    private lateinit var homeView: View

    @BindView(R.id.loadMoreListLayout)
    lateinit var loadMoreListLayout: JJULoadMoreListLayout

    @BindView(R.id.noDataTextView)
    lateinit var noDataTextView: JJUTextView

    @BindView(R.id.searchEditText)
    lateinit var searchEditText: JJUTextView

    // listener
    private val listener = object : BTItemAdapterClickListener<BTRequestModel> {
        // A row tap is forwarded with the tapped model; the fragment opens no screen itself.
        override fun onSelectItem(model: BTRequestModel) {
            controller.onClickRequestDetail(model)
        }
    }

    private val headerListener = object : BTHeaderListener{
        // Only redraws the list; the clicked group model is not read here.
        override fun onHeaderClicked(model: BTGroupModel) {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Pull-to-refresh and scroll-to-end both go to the controller; their spinners stay until
     * hideLoadMoreAnimation runs.
     */
    private val listLayoutListener = object: JJULoadMoreListLayoutListener{
        override fun onRefresh() {
            controller.onPullToRefresh()
        }

        override fun onLoadMore() {
            controller.onLoadMore()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs after super so the base class sees the result first; it needs the controller that
        // onCreateView created.
        controller.onActivityForResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        homeView = inflater.inflate(R.layout.fragment_home, container, false)
        // Binding must come before initiateDefaultValue, which calls setFocusable on a bound view.
        ButterKnife.bind(this, homeView)
        initiateDefaultValue()
        return homeView
    }

    override fun showDialogForContactPerson(htmlPart: String) {
    }

    private fun initiateDefaultValue(){
        controller = BTHomeController(this)
        // search field only opens the search screen on click
        searchEditText.setFocusable(false)
        // When the budget feature is off, this fragment puts nothing into budgetFrameLayout.
        if(BTFeatureManager.isFeatureBudgetIsOn()) configureBudgetView()
    }

    private fun configureBudgetView(){
        val budgetFragment = BTBudgetFragment()
        val fragmentTransaction = childFragmentManager.beginTransaction()
        // replace rather than add, so a recreated view that runs this again holds one budget
        // fragment in the container, not stacked copies.
        fragmentTransaction.replace(R.id.budgetFrameLayout, budgetFragment)
        fragmentTransaction.commit()
    }

    override fun configureListView(model: List<BTGroupModel>) {
        // A new adapter is built on each call around the given list; later updates only notify it,
        // so the rows shown come from this list.
        adapter = BTHomeAdapter(model, listener, headerListener)
        loadMoreListLayout.configureList(adapter, listLayoutListener)
    }

    override fun onSuccessGetData(model : List<BTGroupModel>){
        // The list passed in only decides the empty label: an empty list shows the no-data text.
        // It is not handed to the adapter.
        if(model.size == 0){
            noDataTextView.setVisibility(View.VISIBLE)
        }else{
            noDataTextView.setVisibility(View.GONE)
        }
        // Ends both the refresh and the load-more indicators, whichever one started the request.
        hideLoadMoreAnimation()
        adapter.notifyDataSetChanged()
    }

    override fun hideLoadMoreAnimation(){
        loadMoreListLayout.onLoadMoreDone(true)
        loadMoreListLayout.onRefreshDone()
    }

    /**
     * The create-request layout and the add button both start the same create flow.
     */
    @OnClick(R.id.createRequestLayout)
    fun openCreateBiztrav(){
        controller.onClickAddRequestBizTrav()
    }

    @OnClick(R.id.addRequestButton)
    fun openCreateBiztrav2(){
        controller.onClickAddRequestBizTrav()
    }

    /**
     * The search container and the non-focusable text field lead to the same controller call.
     */
    @OnClick(R.id.searchLayout)
    fun onClickSearch(){
        controller.onSearchValue()
    }

    @OnClick(R.id.searchEditText)
    fun onClickSearchEditText(){
        controller.onSearchValue()
    }
}
