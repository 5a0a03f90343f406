/*
 * Lists vendors under a toolbar and passes every click and activity result to a
 * JJIListDataController. onCreate inflates the layout, binds the views, and then creates the
 * controller with this activity, so the controller is built only after all the views it can reach
 * exist. The list stays empty until configureListCompany installs an adapter. The title view, the
 * company adapter and the no-data view are readable from outside but can only be set here.
 */
package com.synodex.jojoinvoicelib.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.jojoinvoicelib.screen.activity.controller.JJIListDataController
import com.synodex.jojoinvoicelib.support.adapter.JJIListCompanyAdapter
import com.synodex.jojoinvoicelib.support.adapter.JJIListPicAdapter
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIListCompanySelectedListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJIListDataActivity : JJUBaseActivity(), View.OnClickListener {
    private var controller: JJIListDataController? = null

    lateinit var toolbarTitleTextView: JJUTextView
        private set
    private lateinit var toolbarSubmitImageButton: ImageButton
    private lateinit var toolbarBackImageButton: ImageButton
    private lateinit var listDataRecyclerView: RecyclerView
    lateinit var companyAdapter: JJIListCompanyAdapter
        private set
    private var picAdapter: JJIListPicAdapter? = null
    lateinit var listNoDataAvailable: JJUTextView
        private set

    /**
     * loadView must run before initiateDefaultValue, because the second step writes to the
     * lateinit views that the first one assigns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.jji_activity_list_data)

        loadView()
        initiateDefaultValue()
    }

    /**
     * Clicks reach the controller as view ids, so the controller has to tell the back and add
     * buttons apart by id alone.
     */
    override fun onClick(v: View?) {
        // A null view is ignored.
        if (v != null) {
            controller?.onClick(v.id)
        }
    }

    private fun loadView() {
        listDataRecyclerView = findViewById(R.id.list_data_recycler_view)

        toolbarBackImageButton = findViewById(R.id.toolbar_back_image_button)
        toolbarSubmitImageButton = findViewById(R.id.toolbar_submit_image_button)
        toolbarTitleTextView = findViewById(R.id.toolbar_title_text_view)
        listNoDataAvailable = findViewById(R.id.list_data_no_data_availabel)
    }

    private fun initiateDefaultValue() {
        // The controller is created after the views are bound, so its constructor can already use
        // the views exposed by this activity.
        controller = JJIListDataController(this)

        toolbarTitleTextView.text = resources.getString(R.string.app_name_synodex)
        toolbarSubmitImageButton.setOnClickListener(this)
        // The shared toolbar submit button gets the add icon here instead of a submit icon, and
        // its clicks still go to the controller.
        toolbarSubmitImageButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add))
        toolbarBackImageButton.setOnClickListener(this)
    }

    /**
     * Each call builds a new adapter over the given list and replaces the old one. Until the first
     * call, reading companyAdapter throws, because the property is lateinit.
     */
    fun configureListCompany(listVendor: MutableList<JJIVendorModel>, listener: JJIListCompanySelectedListener) {
        companyAdapter = JJIListCompanyAdapter(listVendor, listener)
        listDataRecyclerView.itemAnimator = DefaultItemAnimator()
        listDataRecyclerView.layoutManager = LinearLayoutManager(this)
        listDataRecyclerView.adapter = companyAdapter
    }

    /**
     * Every result goes to the controller. If the controller has not been created yet, the result
     * is dropped.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        controller?.onActivityResult(requestCode, resultCode, data)
    }

}
