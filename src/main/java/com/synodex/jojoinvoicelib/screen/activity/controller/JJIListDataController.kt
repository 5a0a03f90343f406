/*
 * Runs the company search list screen. On creation it reads a "Type" extra, and only for the
 * company type does it take search text from the "Data" extra, request matching companies, set the
 * toolbar title and bind the result list. Tapping a company opens the vendor edit screen, and the
 * toolbar submit button opens vendor creation; both use one request code. When a vendor comes back
 * with the create-vendor result code, it is passed back to the caller with the select-company
 * result code and the screen finishes.
 */
package com.synodex.jojoinvoicelib.screen.activity.controller

import android.content.Intent
import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.listener.JJIListCompanyListener
import com.synodex.jojoinvoicelib.model.JJIPicModel
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.jojoinvoicelib.screen.activity.JJICreateVendorActivity
import com.synodex.jojoinvoicelib.screen.activity.JJIEditVendorActivity
import com.synodex.jojoinvoicelib.screen.activity.JJIListDataActivity
import com.synodex.jojoinvoicelib.support.adapter.listener.JJIListCompanySelectedListener
import com.synodex.jojoinvoicelib.utilities.JJIConstant

class JJIListDataController constructor(private val activity: JJIListDataActivity) {

    private var type = ""
    private val picList: List<JJIPicModel> = emptyList()
    /**
     * searchCompany fills this list in place, and the same object is given to
     * configureListCompany, so the adapter is notified after each refill.
     */
    private val listCompany = arrayListOf<JJIVendorModel>()
    private var companyName = ""
    private val vendorModel = JJIVendorModel()

    // present company listener
    private val listenerCompany = object : JJIListCompanySelectedListener {
        override fun selectedCompany(vendor: JJIVendorModel) {
            startListPicList(vendor)
        }
    }

    init {
        loadDateIntent()
    }

    fun onClick(id: Int) {
        when (id) {
            R.id.toolbar_back_image_button -> {
                activity.onBackPressed()
            }
            R.id.toolbar_submit_image_button -> {
                // The submit button does nothing unless the screen was opened with the company
                // type.
                if (type.equals("list_type_company", ignoreCase = true)) {
                    goToCreateVendor()
                }
            }
        }
    }

    /**
     * Without a "Type" extra, or with any other type, nothing is requested and no list is
     * configured.
     */
    private fun loadDateIntent() {
        if (activity.intent.hasExtra("Type")) {
            type = activity.intent.getStringExtra("Type")

            // load intent company
            if (type.equals("list_type_company", ignoreCase = true)) {
                companyName = activity.intent.getStringExtra("Data")
                searchCompany()
                // load label company
                activity.toolbarTitleTextView.text = activity.resources.getString(R.string.search_company)
                // load data in company list
                activity.configureListCompany(listCompany, listenerCompany)
            }
        }
    }

    /**
     * This uses REQUEST_CODE_CREAT_VENDOR, like goToCreateVendor, so results from editing and from
     * creating both pass through the same check in onActivityResult.
     */
    fun startListPicList(vendor: JJIVendorModel) {
        val intent = Intent(activity, JJIEditVendorActivity::class.java)
        intent.putExtra("JJIVendorModel", vendor)
        activity.startActivityForResult(intent, JJIConstant.REQUEST_CODE_CREAT_VENDOR)
    }

    private fun searchCompany() {
        activity.showLoading()

        JJIInvoiceConnectionManager.getSingleton(activity).requesGetListCompany(
                companyName,
                object : JJIListCompanyListener {
                    override fun onRequestSuccess(listVendor: List<JJIVendorModel>, message: String) {
                        listCompany.clear()
                        listCompany.addAll(listVendor)
                        activity.companyAdapter.notifyDataSetChanged()

                        activity.dismissLoading()
                    }

                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        // show error message
                        activity.showError(message)
                    }
                })
    }

    /**
     * All four conditions must hold. Any other request code or result code, missing data, or a
     * missing "JJIVendorModel" extra is ignored and the screen stays open.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == JJIConstant.REQUEST_CODE_CREAT_VENDOR &&
                resultCode == JJIConstant.RESULT_CODE_CREATE_VENDOR &&
                data != null &&
                data.hasExtra("JJIVendorModel")) {
            val vendorModel = data.getParcelableExtra<JJIVendorModel>("JJIVendorModel")

            activity.companyAdapter.notifyDataSetChanged()

            finisActivityListVendor(vendorModel)
        }
    }

    private fun goToCreateVendor() {
        val intent = Intent(activity, JJICreateVendorActivity::class.java)
        activity.startActivityForResult(intent, JJIConstant.REQUEST_CODE_CREAT_VENDOR)
    }

    /**
     * The vendor goes back under the same "JJIVendorModel" key it arrived with, paired with
     * RESULT_CODE_SELECT_COMPANY.
     */
    private fun finisActivityListVendor(vendorModel: JJIVendorModel) {
        val intent = Intent()
        intent.putExtra("JJIVendorModel", vendorModel)
        activity.setResult(JJIConstant.RESULT_CODE_SELECT_COMPANY, intent)
        activity.finish()
    }
}
