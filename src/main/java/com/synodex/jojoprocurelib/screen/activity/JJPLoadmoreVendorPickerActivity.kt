/*
 * Runs a searchable vendor picker with load-more paging on top of a generic base picker activity.
 * The base gets its controller and adapter through the overridden factory methods. The adapter's
 * two listeners (pick a vendor, add a new one) and any activity result are passed on to the vendor
 * controller. Each of these casts the shared controller field to the vendor controller type and
 * does nothing while that field is null. setSearchServer pushes the search-server and list-end
 * flags into the adapter.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.content.Intent

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.controller.JJPLoadMoreVendorPickerControlle
import com.synodex.jojoprocurelib.support.adapter.JJPVendorPickerAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPAddVendorListener
import com.synodex.jojoprocurelib.support.adapter.listener.JJPVendorPickerListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerLoadMoreActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerLoadMoreController
import com.synodex.jojoutilitieslib.support.adapter.JJULoadMoreAdapter

class JJPLoadmoreVendorPickerActivity : JJUBasePickerLoadMoreActivity<JJPVendorModel>() {

    override fun getController(): JJUBasePickerLoadMoreController<JJPVendorModel> {
        return JJPLoadMoreVendorPickerControlle(this)
    }

    /**
     * A null vendor is dropped here, so the controller only ever receives a non-null model.
     */
    private val listener = object : JJPVendorPickerListener {

        override fun onSelectItem(vendorModel: JJPVendorModel?) {
            if (controller != null && vendorModel != null) {
                val vendorController = controller as JJPLoadMoreVendorPickerControlle
                vendorController.onSelectItem(vendorModel)
            }
        }
    }

    private val addVendorListener = object : JJPAddVendorListener {

        override fun onSelectItem() {
            if (controller != null) {
                val vendorController = controller as JJPLoadMoreVendorPickerControlle
                vendorController.onActionIntentCreate()
            }
        }
    }

    override fun getAdapter(list: MutableList<JJPVendorModel>): JJULoadMoreAdapter<JJPVendorModel> {
        // The adapter is kept in the inherited field as well as returned, which is what lets
        // setSearchServer find it later.
        adapter = JJPVendorPickerAdapter(list, listener, addVendorListener)
        return adapter
    }

    override fun getScreenTitle(): String {
        return getString(R.string.add_vendor)
    }

    override fun getHintSearch(): String {
        return getString(R.string.select_available_vendor)
    }

    /**
     * Super is not called, so the controller alone handles the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (controller != null) {
            val vendorController = controller as JJPLoadMoreVendorPickerControlle
            vendorController.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * isListEnd defaults to false, so a call that passes only searchServer also resets the
     * list-end flag.
     */
    fun setSearchServer(searchServer: Boolean, isListEnd: Boolean = false) {
        // If the adapter is unset or of another type, both flag updates are skipped.
        if (adapter is JJPVendorPickerAdapter) {
            (adapter as JJPVendorPickerAdapter).setSearchServer(searchServer)
            (adapter as JJPVendorPickerAdapter).setIsListEnd(isListEnd)
        }
    }
}
