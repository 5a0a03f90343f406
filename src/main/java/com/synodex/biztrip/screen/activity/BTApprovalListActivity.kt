/*
 * Shows a vertical list of request models in a recycler view. A controller built with this
 * activity as its argument handles the data side. The list is attached only when
 * configureRecyclerView is given one.
 */
package com.synodex.biztrip.screen.activity

import android.os.Bundle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.activity.controller.BTApprovalListController
import com.synodex.biztrip.support.adapter.BTApprovalListAdapter
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity

class BTApprovalListActivity : JJUBaseActivity() {

    private lateinit var listApprovalUserRecycler: RecyclerView
    private lateinit var controller: BTApprovalListController
    private lateinit var adapter: BTApprovalListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_approval_list)

        loadView()
        // Runs after loadView so the recycler field is already bound when the controller, which
        // receives this activity, can reach configureRecyclerView.
        initiateDefualtValue()
    }

    private fun loadView() {
        listApprovalUserRecycler = findViewById(R.id.fragment_approval_list_data)
    }

    private fun initiateDefualtValue() {
        controller = BTApprovalListController(this)
    }

    /**
     * Each call builds a fresh adapter over the given list and replaces any earlier adapter on the
     * recycler.
     */
    fun configureRecyclerView(listRequestModel : List<BTRequestModel>) {
        adapter = BTApprovalListAdapter(this, listRequestModel)

        listApprovalUserRecycler.itemAnimator = DefaultItemAnimator()
        listApprovalUserRecycler.layoutManager = LinearLayoutManager(this)
        listApprovalUserRecycler.adapter = adapter
    }
}
