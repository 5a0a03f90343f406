/*
 * Shows the invoice home screen. onCreateView inflates the layout, creates a JJIHomeController and
 * wires the bottom menu; from then on, clicks, activity results and view teardown are forwarded to
 * that controller. configureRecyclerView and getNoDataAvailable are public hooks that read
 * curView, so they work only after onCreateView has run.
 */
package com.synodex.jojoinvoicelib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.screen.fragment.controller.JJIHomeController
import com.synodex.jojoinvoicelib.support.adapter.JJIListInvoiceAdapter
import com.synodex.jojoinvoicelib.support.adapter.listener.JJISelectedInvoiceListener
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JJIHomeFragment : JJUBaseFragment(), View.OnClickListener {
    private lateinit var curView: View
    /**
     * Nullable so that callbacks arriving before the controller exists are skipped by the safe
     * calls.
     */
    private var controller: JJIHomeController? = null
    /**
     * Replaced on each configureRecyclerView call; reading it before the first call throws because
     * it is lateinit.
     */
    lateinit var invoiceAdapter: JJIListInvoiceAdapter
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        curView = inflater.inflate(R.layout.jji_fragment_home_invoice, container, false)
        initiateDefaultValue()
        return curView
    }

    private fun initiateDefaultValue() {
        controller = JJIHomeController(this)
        curView.findViewById<JJUTextView>(R.id.bottomMenuCenterText).text =
            resources.getString(R.string.create_invoice)
        curView.findViewById<JJUTextView>(R.id.bottomMenuRightText).text =
            resources.getString(R.string.submit_invoice)

        // The icon and the label of each menu item both route here, so onClick can hand the
        // controller any of these four ids.
        curView.findViewById<ImageButton>(R.id.bottomMenuCenterIcon).setOnClickListener(this)
        curView.findViewById<ImageButton>(R.id.bottomMenuRightIcon).setOnClickListener(this)
        curView.findViewById<JJUTextView>(R.id.bottomMenuCenterText).setOnClickListener(this)
        curView.findViewById<JJUTextView>(R.id.bottomMenuRightText).setOnClickListener(this)

        // The empty-state label starts hidden; callers reveal it through getNoDataAvailable.
        curView.findViewById<JJUTextView>(R.id.noDataAvailableTextView).visibility = View.GONE

    }

    override fun onClick(v: View?) {
        controller?.onClick(v?.id)
    }

    /**
     * Only the request and result codes reach the controller; the returned Intent is not passed
     * on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        controller?.onActivityResult(requestCode, resultCode)
    }

    override fun onDestroyView() {
        // Tied to onDestroyView, so the controller's broadcast registration ends each time the
        // view is torn down, not only when the fragment is destroyed.
        controller?.unRegisterBroadcast()
        super.onDestroyView()
    }

    fun configureRecyclerView(
        invoiceList: List<JJIInvoiceModel>,
        listener: JJISelectedInvoiceListener
    ) {
        // A fresh adapter is built and attached on every call, so repeated calls replace the shown
        // list rather than append to it.
        invoiceAdapter = JJIListInvoiceAdapter(invoiceList, listener, "JJIInvoiceModel JJIInvoiceModel")
        curView.findViewById<RecyclerView>(R.id.invoiceRecyclerView).apply {
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(this.context)
            adapter = invoiceAdapter
        }
    }

    fun getNoDataAvailable(): JJUTextView {
        return curView.findViewById(R.id.noDataAvailableTextView)
    }
}
