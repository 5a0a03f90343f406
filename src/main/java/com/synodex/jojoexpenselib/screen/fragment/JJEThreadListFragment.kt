/*
 * Shows a thread's comments in a refreshable, load-more list and hands refresh, load-more and row
 * taps to JJEThreadListController. The controller is built with this fragment and calls
 * setUpCommentList when it has comments. Only row positions are forwarded, so the controller works
 * out which comment was tapped.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.content.Intent

import butterknife.BindView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.screen.fragment.controller.JJEThreadListController
import com.synodex.jojoexpenselib.support.adapter.JJEThreadListAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener

class JJEThreadListFragment : JJUBaseAutoFragment() {

    @BindView(R2.id.jjeThreadListLoadMoreListLayout)
    lateinit var listThread: JJULoadMoreListLayout

    @BindView(R2.id.jjeThreadListNoDataTextView)
    lateinit var noDataTextView: JJUTextView

    /**
     * Both are lateinit. The controller is set in initiateDefaultValue and the adapter only in
     * setUpCommentList, and reading either one earlier throws.
     */
    private lateinit var controller : JJEThreadListController
    lateinit var adapter: JJEThreadListAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_thread_list
    }

    override fun initiateDefaultValue() {
        controller = JJEThreadListController(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        controller.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each call builds a new adapter and reconfigures the list with it, so a later list replaces
     * the rows instead of adding to them. The two listeners are reused across calls.
     */
    fun setUpCommentList(threadCommentModels: List<JJEThreadCommentModel>){
        adapter = JJEThreadListAdapter(threadCommentModels,listener)
        listThread.configureList(adapter, listLayoutListener)
    }

    /**
     * Property initializers run during construction, so this listener and the one below exist
     * before setUpCommentList uses them, even though they are declared after it.
     */
    private val listLayoutListener = object : JJULoadMoreListLayoutListener{
        override fun onRefresh() {
            controller.onRefresh()
        }

        override fun onLoadMore() {
            controller.onLoadMore()
        }
    }

    private val listener = object : JJEItemClickListener{
        override fun onClick(position: Int) {
            controller.onClick(position)
        }
    }
}
