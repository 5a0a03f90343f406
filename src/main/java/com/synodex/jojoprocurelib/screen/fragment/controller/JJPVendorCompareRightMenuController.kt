/*
 * Filters a vendor item list by name on a background thread and publishes the matches into
 * viewedDataList, the list the adapter was given. Callers fill dataList, and onSearch then starts
 * a SearchAsyncTask over it. On the main thread, the task's result replaces viewedDataList's
 * contents and the listener is told the new count. A new search cancels a running one, and onPause
 * cancels it and drops the reference.
 */
package com.synodex.jojoprocurelib.screen.fragment.controller

import android.os.AsyncTask
import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel
import com.synodex.jojoprocurelib.screen.fragment.listener.JJPVendorCompareRightListener

class JJPVendorCompareRightMenuController(private val listener: JJPVendorCompareRightListener) {

    /**
     * Handed to the adapter in init. Only its contents are replaced, so the adapter keeps seeing
     * the same list.
     */
    var viewedDataList          = mutableListOf<JJPItemVCModel>()
    var dataList: MutableList<JJPItemVCModel> = mutableListOf()
    private var searchAsyncTask: AsyncTask<Void, Void, MutableList<JJPItemVCModel>>? = null

    private val searchListener  = object : SearchListener {
        override fun onSearchFinished(searchResult: MutableList<JJPItemVCModel>) {
            viewedDataList.clear()
            viewedDataList.addAll(searchResult)
            listener.onReloadData(viewedDataList.size)
        }
    }

    init {
        listener.configureAdapter(viewedDataList)
    }

    fun onPause(){
        // Only a task that is still running is cancelled.
        if (searchAsyncTask != null && searchAsyncTask?.status == AsyncTask.Status.RUNNING){
            searchAsyncTask?.cancel(true)
            searchAsyncTask = null
        }
    }

    fun onSearch(key: String){
        if (searchAsyncTask != null && searchAsyncTask?.status == AsyncTask.Status.RUNNING){
            // Cancelling stops an older search from overwriting the results of this newer one.
            searchAsyncTask?.cancel(true)
        }

        searchAsyncTask = SearchAsyncTask(key, dataList, searchListener)
        // The thread pool executor lets searches run in parallel instead of queuing on the serial
        // default.
        searchAsyncTask?.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    class SearchAsyncTask(private val key: String,
                          private val dataList: List<JJPItemVCModel>,
                          private val listener: SearchListener) : AsyncTask<Void, Void, MutableList<JJPItemVCModel>>(){

        override fun doInBackground(vararg params: Void?): MutableList<JJPItemVCModel> {
            return getViewedDataList(key)
        }

        override fun onPostExecute(result: MutableList<JJPItemVCModel>) {
            super.onPostExecute(result)
            if (isCancelled){
                return
            }
            // Runs on the main thread, so viewedDataList is changed only there.
            listener.onSearchFinished(result)
        }

        // Case-insensitive name filter; an empty key keeps every item
        private fun getViewedDataList(key : String) : MutableList<JJPItemVCModel>{
            val resultList  = mutableListOf<JJPItemVCModel>()
            // Matches keep the order they have in dataList.
            for (i in 0 until dataList.size) {
                val model = dataList[i]
                if (key != "" && key != "") {
                    // Example: the key "Pen" matches "Ballpen Blue" because both sides are
                    // lowercased.
                    if (!model.name.lowercase().contains(key.lowercase())) {
                        continue
                    }
                }
                resultList.add(model)
            }

            return resultList
        }
    }

    interface SearchListener{
        fun onSearchFinished(searchResult: MutableList<JJPItemVCModel>)
    }
}
