/*
 * Shows a list of group log entries in a vertical RecyclerView, with views bound by ButterKnife
 * through R2 ids. initiateDefaultValue creates the controller, and setUpAdapter installs the list
 * it is given. The back button falls through to the standard back handling.
 */
package com.synodex.jojoexpenselib.screen.activity

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJEGroupLogModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEGroupLogController
import com.synodex.jojoexpenselib.support.adapter.JJEGroupLogAdapter
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJEGroupLogActivity : JJUBaseAutoActivity() {
    @BindView(R2.id.logRecyclerView) lateinit var logRecyclerView : RecyclerView
    @BindView(R2.id.titleTextView) lateinit var titleTextView: JJUTextView
    /**
     * Reading this before setUpAdapter has run throws UninitializedPropertyAccessException.
     */
    lateinit var adapter : JJEGroupLogAdapter
    private var controller: JJEGroupLogController? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_group_log
    }

    override fun initiateDefaultValue() {
        // Stays null until the base activity calls this hook.
        controller = JJEGroupLogController(this)
    }

    fun setUpAdapter(list : List<JJEGroupLogModel>){
        // Each call builds a new adapter and resets the animator and layout manager, replacing any
        // earlier list.
        adapter = JJEGroupLogAdapter(list)
        logRecyclerView.itemAnimator = DefaultItemAnimator()
        logRecyclerView.layoutManager = LinearLayoutManager(this)
        logRecyclerView.adapter = adapter
    }

    @OnClick(R2.id.backImageButton)
    internal fun onBackClicked() {
        super.onBackPressed()
    }
}
