/*
 * Hosts a screen with start and end date buttons, a search icon, an empty-history text and a list
 * of JJIUserApprovalModel items. onCreateView inflates the layout and builds a
 * JJIListHistoryUserController from this fragment and the root view. From then on, clicks on the
 * three controls and all activity results are forwarded to that controller.
 * configureRecyclerViewApprovalData lets a caller replace what the list shows.
 */
package com.synodex.jojoinvoicelib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIUserApprovalModel
import com.synodex.jojoinvoicelib.screen.fragment.controller.JJIListHistoryUserController
import com.synodex.jojoinvoicelib.support.adapter.JJIListUserApprovalAdapter
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIUserApprovalListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJIListHistoryUserFragment : JJUBaseFragment(), View.OnClickListener {
    /**
     * Root view inflated in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemView: View
    lateinit var userApprovalAdapter: JJIListUserApprovalAdapter
    /**
     * Set only in initiateDefaultValue, so onActivityResult and onClick rely on onCreateView
     * having run first.
     */
    private lateinit var controller: JJIListHistoryUserController

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The controller gets the result, data included, after the base class has handled it.
        controller.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        itemView = inflater.inflate(R.layout.jji_fragment_list_history_user, container, false)
        initiateDefaultValue()
        return itemView
    }

    private fun initiateDefaultValue(){
        // Built before the click listeners are attached, since onClick forwards every click to it.
        controller = JJIListHistoryUserController(this, itemView)
        itemView.findViewById<JJUButton>(R.id.startDateButton).setOnClickListener(this)
        itemView.findViewById<JJUButton>(R.id.endDateButton).setOnClickListener(this)
        itemView.findViewById<ImageView>(R.id.searchImageView).setOnClickListener(this)
        itemView.findViewById<JJUTextView>(R.id.noHistoryTextView).visibility = View.GONE
    }

    fun configureRecyclerViewApprovalData(listApproval: List<JJIUserApprovalModel>, listener: JJIUserApprovalListener){
        // Each call builds a new adapter over the given list and replaces any earlier one on the
        // RecyclerView.
        userApprovalAdapter = JJIListUserApprovalAdapter(listApproval, listener, false)
        itemView.findViewById<RecyclerView>(R.id.historyUserRecyclerView).apply {
            itemAnimator = DefaultItemAnimator()
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            adapter = userApprovalAdapter
        }
    }

    override fun onClick(v: View?) {
        // A null view is ignored; otherwise only its id is passed on, so the controller tells the
        // controls apart by resource id.
        v?.let {
            controller.onClick(v.id)
        }
    }
}
