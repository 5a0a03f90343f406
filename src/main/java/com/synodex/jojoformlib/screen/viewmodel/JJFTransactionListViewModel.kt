/*
 * Keeps a paged, searchable list of transactions grouped under month headers and exposes it to a
 * screen through LiveData. Server responses enter through addTransaction, which files each
 * transaction in transactionByMonthMap under either the active group or the start of its creation
 * month. convertMapToList then flattens that map into header rows followed by item rows, applying
 * the current query and the collapse flags held in headerMap. fetch appends the next page and
 * refresh restarts from page 1, while filter, collapse and onChecked only rebuild the flattened
 * list from cached data. Every result is published with postValue, which may be called from any
 * thread.
 */
package com.synodex.jojoformlib.screen.viewmodel

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.manager.connection.JJFTransactionConnectionManager
import com.synodex.jojoformlib.manager.connection.listener.JJFConnectionListener
import com.synodex.jojoformlib.manager.connection.request.JJFRequestTransactionModel
import com.synodex.jojoformlib.model.JJFContainerTransaction
import com.synodex.jojoformlib.model.JJFHeaderMonthList
import com.synodex.jojoformlib.model.JJFModelListHome
import com.synodex.jojoformlib.model.JJFTransactionModel
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.SortedMap
import java.util.TreeMap
import javax.inject.Inject

/**
 * The first page is requested as soon as the view model is created, so observers of
 * transactionList see a loading state first.
 */
class JJFTransactionListViewModel @Inject constructor(application: Application) : ViewModel() {
    private val transactionListLiveData = MutableLiveData<Resource<List<JJFModelListHome>>>()
    val transactionList: LiveData<Resource<List<JJFModelListHome>>> = transactionListLiveData

    private val refreshTransactionListLiveData = ActionLiveData<Resource<Unit>>()
    val refreshTransactionList: LiveData<Resource<Unit>> = refreshTransactionListLiveData

    private val submitTransactionLiveData = ActionLiveData<Resource<Unit>>()
    val submit: MutableLiveData<Resource<Unit>> = submitTransactionLiveData

    private val loadMoreLiveData = ActionLiveData<Boolean>()
    val loadMore: LiveData<Boolean> = loadMoreLiveData

    /**
     * Groups keyed by month-start millis and iterated newest first because of the reversed
     * comparator. DEFAULT_ID_ACTIVE is Long.MAX_VALUE, so the active group always comes first.
     */
    private val transactionByMonthMap: SortedMap<Long, MutableList<JJFModelListHome>> =
        TreeMap(Collections.reverseOrder())
    /**
     * Collapse flag for each group key. It is never cleared, so collapse state survives a refresh,
     * and new groups start expanded.
     */
    private val headerMap: SortedMap<Long, Boolean> = sortedMapOf()
    private val resource: Resources = application.resources
    /**
     * Page to request on the next fetch. It advances only after a successful response.
     */
    private var paging: JJFRequestTransactionModel = JJFRequestTransactionModel(1)
    /**
     * Last query given to filter. Null shows every row, and the query is reapplied on every
     * rebuild.
     */
    private var query: String? = null

    init {
        fetch()
    }

    /**
     * On success the page counter moves from n to n+1, and loadMore becomes false once a page
     * comes back empty, which lets the screen stop paging. On failure the cache and page number
     * stay as they were.
     */
    fun fetch() {
        transactionListLiveData.postValue(Resource.loading())
        JJFTransactionConnectionManager.requestList(object : JJFConnectionListener<List<JJFTransactionModel>> {
            override fun onRequestSuccess(response: List<JJFTransactionModel>) {
                addTransaction(response)

                if (headerMap.isNotEmpty()) {
                    val convertList = convertMapToList(query)
                    transactionListLiveData.postValue(Resource.success(convertList))
                } else {
                    transactionListLiveData.postValue(Resource.success(listOf()))
                }

                paging = JJFRequestTransactionModel(paging.pagination.page + 1)
                loadMoreLiveData.postValue(response.isNotEmpty())
            }

            override fun onRequestFailed(message: String) {
                transactionListLiveData.postValue(Resource.error(ERROR_CODE_NO_RESPONSE, message))
            }
        }, paging)
    }

    /**
     * When nothing is selected, no request is made and ERROR_CODE_FAILED_EMPTY_SUBMIT is posted.
     * Only rows that are both checked and active (status "ready") count as selected.
     */
    fun submitTransaction() {
        // Every cached row is scanned, so checked items in collapsed groups or hidden by the
        // current query are still submitted.
        val selectedId = transactionByMonthMap.values.flatten()
            .filterIsInstance(JJFContainerTransaction::class.java)
            .filter { it.isChecked && it.isActive }
            .map { it.model.id }
        if (selectedId.isNotEmpty()) {
            submitTransactionLiveData.postValue(Resource.loading())
            JJFTransactionConnectionManager.submit(selectedId, object : JJFConnectionListener<List<JJFTransactionModel>> {
                override fun onRequestSuccess(response: List<JJFTransactionModel>) {
                    // The returned transactions replace their cached rows by id, so each submitted
                    // item moves to the group that its new status selects.
                    addTransaction(response)
                    submitTransactionLiveData.postValue(Resource.success())
                }

                override fun onRequestFailed(message: String) {
                    submitTransactionLiveData.postValue(
                        Resource.error(
                            ERROR_CODE_FAILED_SUBMIT,
                            message
                        )
                    )
                }
            })
        } else {
            submitTransactionLiveData.postValue(Resource.error(ERROR_CODE_FAILED_EMPTY_SUBMIT))
        }
    }

    /**
     * Reloads page 1 without touching headerMap, so groups keep their collapse flags. The page is
     * then set to 2 so that the next fetch continues after the refreshed page. Failures are
     * reported only on refreshTransactionList.
     */
    fun refresh() {
        val refreshPaging = JJFRequestTransactionModel(1)
        refreshTransactionListLiveData.postValue(Resource.loading())
        JJFTransactionConnectionManager.requestList(object : JJFConnectionListener<List<JJFTransactionModel>> {
            override fun onRequestSuccess(response: List<JJFTransactionModel>) {
                // Clearing happens only on success, so a failed refresh keeps the old rows on
                // screen.
                transactionByMonthMap.clear()

                if (response.isNotEmpty()) {
                    addTransaction(response)
                    val convertList = convertMapToList(query)
                    refreshTransactionListLiveData.postValue(Resource.success())
                    transactionListLiveData.postValue(Resource.success(convertList))
                } else {
                    refreshTransactionListLiveData.postValue(Resource.success())
                    transactionListLiveData.postValue(Resource.success(listOf()))
                }

                paging = JJFRequestTransactionModel(refreshPaging.pagination.page + 1)
            }

            override fun onRequestFailed(message: String) {
                refreshTransactionListLiveData.postValue(
                    Resource.error(
                        ERROR_CODE_NO_RESPONSE,
                        message
                    )
                )
            }
        }, refreshPaging)
    }

    /**
     * The query is stored so that later rebuilds from fetch, onChecked or collapse keep applying
     * it.
     */
    fun filter(query: String?) {
        this.query = query
        val list = convertMapToList(query)
        transactionListLiveData.postValue(Resource.success(list))
    }

    /**
     * The pair holds a group key and its new collapse flag, and convertMapToList writes that flag
     * into headerMap so it persists. Passing null just rebuilds the list with the stored flags.
     */
    fun collapse(collapse: Pair<Long, Boolean>? = null) {
        val list = convertMapToList(this.query, collapse)
        transactionListLiveData.postValue(Resource.success(list))
    }

    /**
     * Every group is searched. The matching row is replaced at the same index by a copy that
     * carries the new flag, so the row keeps its position.
     */
    fun onChecked(id: Long, isChecked: Boolean) {
        transactionByMonthMap.forEach { (_, transactions) ->
            val index = transactions.indexOfFirst {
                it is JJFContainerTransaction && it.model.id == id
            }

            if (index >= 0) {
                (transactions[index] as? JJFContainerTransaction)?.let { container ->
                    transactions.removeAt(index)
                    transactions.add(index, container.copy(isChecked = isChecked))
                }
            }
        }

        val list = convertMapToList(query)
        transactionListLiveData.postValue(Resource.success(list))
    }

    fun addTransaction(transaction: JJFTransactionModel) {
        addTransaction(listOf(transaction))
    }

    /**
     * Works as an upsert: every cached row with an incoming id is removed first, so a transaction
     * whose status or date changed moves instead of appearing twice. A group emptied this way
     * keeps its key and still gets a header.
     */
    fun addTransaction(transactionList: List<JJFTransactionModel>) {
        transactionList.forEach { transaction ->
            transactionByMonthMap.forEach { (_, list) ->
                list.removeAll { it is JJFContainerTransaction && it.model.id == transaction.id }
            }
        }
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val monthFormatter = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        transactionList.forEach {
            // Statuses "ready" and "process" go to the active group whatever their date. Any other
            // status is filed by creation month.
            if (it.status in processList) {
                if (transactionByMonthMap.containsKey(DEFAULT_ID_ACTIVE)) {
                    transactionByMonthMap[DEFAULT_ID_ACTIVE]?.add(
                        mapperTransaction(
                            it,
                            DEFAULT_ID_ACTIVE
                        )
                    )
                } else {
                    transactionByMonthMap[DEFAULT_ID_ACTIVE] =
                        mutableListOf(mapperTransaction(it, DEFAULT_ID_ACTIVE))
                    headerMap[DEFAULT_ID_ACTIVE] = false
                }
            } else {
                // createdDate must match yyyy-MM-dd HH:mm:ss, otherwise parse throws
                // ParseException.
                val createdDate = dateFormatter.parse(it.createdDate)!!
                // Formatting to "MMMM yyyy" and parsing back truncates the date to the start of its month
                val id = monthFormatter.parse(monthFormatter.format(createdDate))!!.time
                // For example, a row created on the 15th of a month at 10:20 gets the key for
                // midnight on the 1st of that month in the default time zone. Every row from that
                // month therefore shares one key.
                if (transactionByMonthMap.containsKey(id)) {
                    transactionByMonthMap[id]?.add(mapperTransaction(it, id))
                } else {
                    transactionByMonthMap[id] = mutableListOf(mapperTransaction(it, id))
                    headerMap[id] = false
                }
            }
        }

        // Rows are stored in ascending offlineCreatedDate order. The cast holds because
        // mapperTransaction builds every row as a JJFContainerTransaction.
        transactionByMonthMap.forEach {
            if (it.value.size > 1) {
                it.value.sortBy {
                    return@sortBy (it as JJFContainerTransaction).model.offlineCreatedDate
                }
            }
        }

        // Posting here means that a single added transaction, as from the one-item overload,
        // reaches observers without any further call.
        transactionListLiveData.postValue(Resource.success(convertMapToList(query)))
    }

    /**
     * Walks the groups in key order and emits one header for every group, even when the query
     * matches none of its rows. The group's rows follow the header only when the group is
     * expanded.
     */
    private fun convertMapToList(
        query: String? = null,
        collapse: Pair<Long, Boolean>? = null
    ): List<JJFModelListHome> {
        val transactionList = mutableListOf<JJFModelListHome>()
        transactionByMonthMap.forEach {
            // An explicit collapse pair overrides only its own group. The result is written back
            // to headerMap so that the choice holds for later rebuilds.
            val isCollapse =
                if (collapse != null && it.key == collapse.first) {
                    collapse.second
                } else {
                    headerMap[it.key] ?: false
                }

            headerMap[it.key] = isCollapse
            transactionList.add(
                mapperHeaderMonth(
                    it.key,
                    isCollapse
                )
            )


            if (!isCollapse) {
                // Rows are kept when their name contains the query, ignoring case, and are shown
                // by id in descending order. This replaces the offlineCreatedDate order kept in
                // the map.
                transactionList.addAll(
                    it.value.filter { transaction ->
                        query == null || ((transaction is JJFContainerTransaction) && (transaction.model.name.contains(
                            query,
                            true
                        )))
                    }.sortedByDescending { (it as JJFContainerTransaction).model.id }
                )
            }
        }
        return transactionList
    }

    /**
     * Only "ready" rows are active, so "process" rows appear in the active group but are never
     * picked up by submitTransaction.
     */
    private fun mapperTransaction(transaction: JJFTransactionModel, id: Long): JJFModelListHome =
        JJFContainerTransaction(
            model = transaction,
            idHeader = id,
            isActive = transaction.status in selectableList
        )

    /**
     * SimpleDateFormat.format accepts the millis as a Long. The DEFAULT_ID_ACTIVE group gets the
     * string resource title instead of a formatted month.
     */
    private fun mapperHeaderMonth(milis: Long, isCollapse: Boolean = false): JJFModelListHome {
        val date = SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(milis)
        val title =
            if (milis == DEFAULT_ID_ACTIVE) resource.getString(R.string.homescreen_activetitle_label) else date
        return JJFHeaderMonthList(
            idHeader = milis,
            title = title,
            isCollapse = isCollapse
        )
    }

    companion object {
        val processList = listOf("ready", "process")

        val selectableList = listOf("ready")

        /**
         * The largest Long value, so the reversed map places the active group ahead of every month
         * key.
         */
        const val DEFAULT_ID_ACTIVE = Long.MAX_VALUE

        /**
         * Codes attached to Resource.error so that observers can tell which operation failed.
         */
        const val ERROR_CODE_NO_RESPONSE = 1001
        const val ERROR_CODE_FAILED_SUBMIT = 1002
        const val ERROR_CODE_FAILED_EMPTY_SUBMIT = 1003
    }
}
