/*
 * Shows a searchable, paged, collapsible list of transactions, with controls to create and submit
 * them, driven by two fragment-scoped view models. onCreate injects the factory and router,
 * onViewCreated wires the search box, adapter callbacks and buttons, onActivityCreated obtains the
 * view models and observes their action streams, and onStart observes the list itself. The
 * callbacks set up in onViewCreated only reach the view models when they fire, because the view
 * models are assigned later, in onActivityCreated. Forms created or submitted in other activities
 * come back through onActivityResult and are added to the list view model, which republishes the
 * list to bind.
 */
package com.synodex.jojoformlib.screen.home.fragment.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.model.JJFModelListHome
import com.synodex.jojoformlib.model.JJFTransactionModel
import com.synodex.jojoformlib.screen.JJFRouter
import com.synodex.jojoformlib.screen.detail.JJFTransactionViewModel
import com.synodex.jojoformlib.screen.viewmodel.JJFTransactionListViewModel
import com.synodex.jojoformlib.transport.adapter.JJFTransactionAdapter
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULoadMoreAdapterListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Implements the load-more layout listener so the list layout can call onLoadMore and onRefresh on
 * this fragment.
 */
class JJFDashboardFragment : JJUBaseFragment(), JJULoadMoreListLayoutListener {

    /**
     * Builds both view models; because the provider is keyed to this fragment, the same instances
     * are returned for its lifetime.
     */
    @Inject
    lateinit var jjfViewModelFactory: JJUViewModelFactory

    /**
     * Builds the intents for the form list and transaction detail screens.
     */
    @Inject
    lateinit var jjfRouter: JJFRouter

    private lateinit var jjfTransactionListViewModel: JJFTransactionListViewModel

    private lateinit var jjfTransactionViewModel : JJFTransactionViewModel

    companion object {
        /**
         * Request codes that onActivityResult uses to tell apart the form-creation result and the
         * detail-submit result.
         */
        private const val REQUEST_CODE_CREATE_FORM = 1001
        private const val REQUEST_DETAIL_SUBMIT_FORM = 1002

        fun newInstance(): JJFDashboardFragment {
            return JJFDashboardFragment()
        }
    }


    /**
     * Created in onViewCreated; the onStart observer reads its itemCount, so it must exist before
     * the list emits.
     */
    lateinit var adapter: JJFTransactionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        jjfTransactionListViewModel = ViewModelProviders.of(this, jjfViewModelFactory)
            .get(JJFTransactionListViewModel::class.java)

        jjfTransactionViewModel = ViewModelProviders.of(this, jjfViewModelFactory)
            .get(JJFTransactionViewModel::class.java)

        // When the form list loads, the form list screen is opened for a result, and any form
        // created there returns under REQUEST_CODE_CREATE_FORM.
        jjfTransactionViewModel.formListAction.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.LOADING -> {
                    showLoading()
                }
                ResourceState.SUCCESS -> {
                    resource.data?.let { formList ->
                        activity?.let { activity ->
                            dismissLoading()
                            startActivityForResult(
                                jjfRouter.toFormList(activity, formList),
                                REQUEST_CODE_CREATE_FORM
                            )
                        }
                    }
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                    showWarning(
                        resources.getString(R.string.warning),
                        resource.errorMessage
                    )
                }

            }
        })
        // A submit error is reported according to its code: a failed submit shows the server
        // message, and an empty submit shows a fixed form-error string; any other code only
        // dismisses the loading state.
        jjfTransactionListViewModel.submit.observe(this, Observer { resource ->
            when (resource.status) {
                ResourceState.LOADING -> {
                    showLoading()
                }
                ResourceState.SUCCESS -> {
                    dismissLoading()
                }
                ResourceState.ERROR -> {
                    dismissLoading()
                    when (resource.errorCode) {
                        JJFTransactionListViewModel.ERROR_CODE_FAILED_SUBMIT -> {
                            showWarning(
                                resources.getString(R.string.warning),
                                resource.errorMessage
                            )
                        }
                        JJFTransactionListViewModel.ERROR_CODE_FAILED_EMPTY_SUBMIT -> {
                            showWarning(
                                resources.getString(R.string.warning),
                                resources.getString(R.string.createscreen_errorform)
                            )
                        }
                    }
                }
            }
        })

        // While a refresh is loading, paging is turned off by passing false. Any other state,
        // including a null resource, ends the refresh spinner and turns paging back on.
        jjfTransactionListViewModel.refreshTransactionList.observe(this, Observer { resource ->
            when (resource?.status) {
                ResourceState.LOADING -> {
                    view!!.findViewById<JJULoadMoreListLayout>(R.id.loadMoreListLayout)
                        .onLoadMoreDone(false)
                }
                else -> {
                    view!!.findViewById<JJULoadMoreListLayout>(R.id.loadMoreListLayout)
                        .onRefreshDone()
                    view!!.findViewById<JJULoadMoreListLayout>(R.id.loadMoreListLayout)
                        .onLoadMoreDone(true)
                }
            }
        })

        jjfTransactionListViewModel.loadMore.observe(this, Observer {
            // The flag says whether more pages may be loaded; a null value is treated as true, so
            // paging stays enabled.
            view!!.findViewById<JJULoadMoreListLayout>(R.id.loadMoreListLayout)
                .onLoadMoreDone(it ?: true)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.jjf_fragment_dashboard, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<JJUEditText>(R.id.searchEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every text change sends the full current text, not the changed range, so the view
            // model filters from scratch each time.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                jjfTransactionListViewModel.filter(s?.toString())
            }

        })
        // The adapter takes three callbacks. A row tap opens the detail screen for that item, a
        // collapse toggle sends the state and index as a Pair, and a checkbox sends the checked
        // state and index.
        adapter = JJFTransactionAdapter({
            activity?.let { a ->
                startActivityForResult(
                    jjfRouter.toDetailTransaction(a, it),
                    REQUEST_DETAIL_SUBMIT_FORM
                )
            }
        }, { collapse, index ->
            jjfTransactionListViewModel.collapse(Pair(collapse, index))
        }, { isChecked, index ->
            jjfTransactionListViewModel.onChecked(isChecked, index)
        })
        // Scrolling near the end of the adapter and the layout's own onLoadMore both lead to
        // fetch, so either can request the next page.
        adapter.setListener(object : JJULoadMoreAdapterListener {
            override fun onAdapterLoadMore() {
                jjfTransactionListViewModel.fetch()
            }
        })

        view.findViewById<JJULoadMoreListLayout>(R.id.loadMoreListLayout)
            .configureList(adapter, this)
        // The text link and the image button both start the same form-selection flow, whose result
        // arrives through formListAction.
        view.findViewById<JJUTextView>(R.id.createTransactionTextView).onClick {
            jjfTransactionViewModel.selectForm()
        }
        view.findViewById<ImageButton>(R.id.createTransactionButton).onClick {
            jjfTransactionViewModel.selectForm()
        }
        view.findViewById<ImageView>(R.id.submitViewButton).onClick {
            jjfTransactionListViewModel.submitTransaction()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the fragment becomes visible again. Removing the old observers
        // first means each return leaves only one observer, so bind does not run several times per
        // emission.
        jjfTransactionListViewModel.transactionList.removeObservers(this)
        jjfTransactionListViewModel.transactionList.observe(this, Observer { resource ->
            when (resource?.status) {
                ResourceState.LOADING -> {
                    view!!.findViewById<JJUTextView>(R.id.noDataTextView).visibility = View.GONE
                    // The full-screen spinner replaces the list only when nothing is shown yet.
                    // When items are already present, as during paging or refresh, they stay
                    // visible while loading.
                    if (adapter.itemCount == 0) {
                        view!!.findViewById<JJULoadMoreListLayout>(R.id.loadMoreListLayout).visibility =
                            View.GONE
                        view!!.findViewById<ProgressBar>(R.id.loadingBar).visibility = View.VISIBLE
                    }
                }
                ResourceState.SUCCESS -> {
                    view!!.findViewById<ProgressBar>(R.id.loadingBar).visibility = View.GONE
                    // A success with null data leaves the current views and adapter contents
                    // unchanged.
                    resource.data?.let {
                        bind(it)
                    }
                }
                else -> {
                    view!!.findViewById<ProgressBar>(R.id.loadingBar).visibility = View.GONE
                    resource?.errorMessage?.let { errorMessage ->
                        showWarning(
                            resources.getString(R.string.warning),
                            errorMessage
                        )
                    }
                }
            }
        })
    }

    override fun onLoadMore() {
        jjfTransactionListViewModel.fetch()
    }

    override fun onRefresh() {
        jjfTransactionListViewModel.refresh()
    }

    /**
     * In both cases, a result other than RESULT_OK, a null intent or a missing extra is ignored.
     * Otherwise the returned transaction is added through the list view model, and the updated
     * list reaches the screen through the transactionList observer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_CREATE_FORM) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null && data.hasExtra("extra-created-form")) {
                    val formTransaction: JJFTransactionModel =
                        data.getParcelableExtra("extra-created-form")
                    jjfTransactionListViewModel.addTransaction(formTransaction)
                }
            }
        } else if (requestCode == REQUEST_DETAIL_SUBMIT_FORM) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    if (data.hasExtra("detail-submit-form")) {
                        val extra: JJFTransactionModel = data.getParcelableExtra("detail-submit-form")
                        jjfTransactionListViewModel.addTransaction(extra)
                    }
                }
            }
        }
    }

    /**
     * Switches between the empty-state text and the list by whether data is empty. The adapter is
     * given the list in both cases, so an empty result is passed to it as well.
     */
    private fun bind(data: List<JJFModelListHome>) {
        if (data.isNotEmpty()) {
            view!!.findViewById<JJUTextView>(R.id.noDataTextView).visibility = View.GONE
            view!!.findViewById<JJULoadMoreListLayout>(R.id.loadMoreListLayout).visibility =
                View.VISIBLE
        } else {
            view!!.findViewById<JJUTextView>(R.id.noDataTextView).visibility = View.VISIBLE
            view!!.findViewById<JJULoadMoreListLayout>(R.id.loadMoreListLayout).visibility =
                View.GONE
        }

        adapter.setListData(data)
    }
}
