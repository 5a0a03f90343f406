/*
 * Shows comment threads of one type, fetched from the server into a local database and then read
 * back from it. Every server call, successful or not, reloads the list from the database, sorts it
 * and redraws through the fragment's view, so a failed request still shows stored threads.
 * Pull-to-refresh clears stored comments before fetching. Tapping a thread marks it read and opens
 * a detail screen, and the comment returned from that screen replaces the one in the tapped row.
 */
package com.synodex.jojoexpenselib.screen.fragment.controller

import android.content.Intent
import android.view.View

import com.synodex.jojoexpenselib.manager.connection.JJECommentConnectionManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCommentManager
import com.synodex.jojoexpenselib.model.JJECommentModel
import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.screen.activity.JJEDetailCommentActivity
import com.synodex.jojoexpenselib.screen.fragment.JJEThreadListFragment
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener

import java.util.Collections

class JJEThreadListController(private val fragment: JJEThreadListFragment) {
    /**
     * Kept when the fragment has no arguments.
     */
    private var type                        =   "cash-advance"
    private var isRefresh                   =   false

    private var positionClicked = 0

    private val threadCommentModels      =   ArrayList<JJEThreadCommentModel>()

    /**
     * setUpCommentList gets the same list instance that later loads refill in place, so
     * notifyDataSetChanged is enough to show new data.
     */
    init {
        loadDataFromIntent()
        loadDataFromServer()
        fragment.setUpCommentList(threadCommentModels)
    }

    fun onRefresh(){
        isRefresh = true
        // The database is left untouched when the fragment has no activity, but the fetch is still
        // attempted.
        fragment.activity?.let {
            JJEDatabaseCommentManager.clearAllDataComment(it)
        }

        loadDataFromServer()
    }

    fun onLoadMore(){
        // Any load-more request simply turns loading more off; there is no paging.
        fragment.listThread.setCanLoadMoreData(false)
    }

    fun onClick(position: Int){
        // Saved so onActivityResult can write the returned comment back to the same row.
        positionClicked = position
        // Marked read locally and redrawn before the detail screen opens.
        threadCommentModels[position].commentModel.isRead = 1
        fragment.adapter.notifyDataSetChanged()
        val intent = Intent(fragment.activity, JJEDetailCommentActivity::class.java)
        intent.putExtra("Data", threadCommentModels[position])
        fragment.startActivityForResult(intent, JJEConstant.REQUEST_CODE_COMMENT)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        if(requestCode == JJEConstant.REQUEST_CODE_COMMENT && resultCode == JJEConstant.RESULT_CODE_COMMENT){
            data?.let {
                val commentModel = it.getParcelableExtra<JJECommentModel>("Data")
                // Replaces the row's whole comment model with the returned one.
                threadCommentModels[positionClicked].commentModel = commentModel
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }

    private fun loadDataFromIntent(){
        fragment.arguments?.let {
            type = it.getString("Type")
        }
    }

    private fun loadDataFromDatabase(){
        fragment.activity?.let {
            threadCommentModels.clear()
            threadCommentModels.addAll(JJEDatabaseCommentManager.getAllThreadCommentModel(it))
        }
    }

    /**
     * Without an activity nothing happens, not even the loading indicator.
     */
    private fun loadDataFromServer(){
        fragment.activity?.let {
            fragment.showLoading()
            JJECommentConnectionManager.requestGetThreadList(it, type, object : RequestListener{
                override fun onRequestSuccess(message: String) {
                    loadDataFromDatabase()
                    orderThreadList(threadCommentModels)
                    refreshUI()
                }

                override fun onRequestFailed(message: String) {
                    loadDataFromDatabase()
                    orderThreadList(threadCommentModels)
                    refreshUI()
                }

            })
        }
    }

    private fun refreshUI(){
        fragment.view?.let {
            // View.post runs the update on the UI thread.
            it.post(object : Runnable{
                override fun run() {
                    // The refresh indicator is stopped only for a refresh started by onRefresh.
                    if (isRefresh) {
                        isRefresh = false
                        fragment.listThread.onRefreshDone()
                    }

                    if (threadCommentModels.size > 0) fragment.noDataTextView.visibility = View.GONE

                    else fragment.noDataTextView.visibility = View.VISIBLE
                    fragment.adapter.notifyDataSetChanged()

                    fragment.dismissLoading()
                }

            })
        }
    }

    // Newest comments first
    private fun orderThreadList(threadCommentModels: ArrayList<JJEThreadCommentModel>){
        // Sorts in place by dateTime, larger values first; equal times compare as 0 and
        // Collections.sort is stable, so ties keep their database order.
        Collections.sort(threadCommentModels, Comparator<JJEThreadCommentModel>{ v1, v2 ->
            if(v1.commentModel.dateTime > v2.commentModel.dateTime) -1
            else if(v1.commentModel.dateTime < v2.commentModel.dateTime) 1
            else 0
        })
    }
}
