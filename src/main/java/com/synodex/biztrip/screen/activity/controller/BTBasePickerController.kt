/*
 * Base for searchable picker screens. Subclasses fill dataList in loadData and filter it by a key
 * in getViewedDataList. onSearch runs that filter off the main thread, copies the result into
 * viewedDataList, which is the list handed to the adapter, and toggles the empty-state text.
 */
package com.synodex.biztrip.screen.activity.controller

import android.os.AsyncTask
import android.view.View

import com.synodex.biztrip.screen.activity.BTBasePickerActivity

abstract class BTBasePickerController<T>(activity: BTBasePickerActivity<T>){
    var dataList: List<T> = emptyList()
    protected var activity: BTBasePickerActivity<T>

    var viewedDataList = mutableListOf<T>()

    init {
        this.activity = activity
        // loadData runs from the base init, before subclass properties are initialised, so
        // overrides must not depend on their own fields.
        loadData()
        this.activity.configureAdapter(viewedDataList)
    }

    protected abstract fun loadData()

    protected abstract fun getViewedDataList(key: String): List<T>

    fun onSearch(searchKey: String) {
        // Each keystroke starts its own task on a thread pool. Tasks can finish out of order, so a
        // result is applied only if its key still matches the search field.
        object : AsyncTask<Void, Void, List<T>>() {
            override fun doInBackground(vararg voids: Void): List<T> {
                return getViewedDataList(searchKey)
            }

            override fun onPostExecute(ts: List<T>) {
                super.onPostExecute(ts)
                if (isCancelled) {
                    return
                }
                // ignore results of a search key that is no longer typed
                if (searchKey == activity.searchEditText.text.toString()) {
                    viewedDataList.clear()
                    viewedDataList.addAll(ts)

                    onReload()
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    private fun onReload() {
        // An empty result shows noDataTextView, and both branches redraw the adapter.
        if (viewedDataList.size > 0) {
            activity.noDataTextView.visibility = View.GONE
            activity.adapter.notifyDataSetChanged()
        } else {
            activity.noDataTextView.visibility = View.VISIBLE
            activity.adapter.notifyDataSetChanged()
        }
    }

}
