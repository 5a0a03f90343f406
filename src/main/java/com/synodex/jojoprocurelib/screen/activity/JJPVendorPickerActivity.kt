/*
 * Lists the available vendors inside the shared picker screen. It gives JJUBasePickerActivity the
 * title, hint, adapter and controller it asks for. Taps on a vendor row or on the add-vendor entry
 * pass through two listener objects to JJPVendorPickerController, and activity results go there as
 * well. The controller field is inherited, and each handler checks it for null and casts it, so it
 * must be the instance built in getController.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoprocurelib.screen.activity.controller.JJPVendorPickerController
import com.synodex.jojoprocurelib.support.adapter.JJPVendorPickerAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPAddVendorListener
import com.synodex.jojoprocurelib.support.adapter.listener.JJPVendorPickerListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

/**
 * This activity is vendor picker list to show available vendor
 */
class JJPVendorPickerActivity : JJUBasePickerActivity<JJPVendorModel>() {
    private val listener = object : JJPVendorPickerListener {
        // A null vendor model is ignored, and a null controller also means the tap is dropped.
        override fun onSelectItem(jjpVendorModel: JJPVendorModel?) {
            if (controller != null) {
                if (jjpVendorModel != null) {
                    (controller as JJPVendorPickerController).onSelectItem(jjpVendorModel)
                }
            }
        }
    }

    private val addVendorListener = object : JJPAddVendorListener {
        // The add-vendor entry asks the controller to start creating a new vendor.
        override fun onSelectItem() {
            if (controller != null) {
                ((controller as JJPVendorPickerController).onActionIntentCreate())
            }
        }
    }

    override fun getScreenTitle(): String {
        return getString(R.string.add_vendor)
    }

    override fun getHintText(): String {
        return getString(R.string.select_available_vendor)
    }

    override fun getAdapter(list: MutableList<JJPVendorModel>): RecyclerView.Adapter<*> {
        // The adapter is kept in the inherited field as well as returned, so setSearchServer can
        // reach it later.
        adapter = JJPVendorPickerAdapter(list, listener, addVendorListener)
        return adapter
    }

    override fun getController(): JJUBasePickerController<*> {
        return JJPVendorPickerController(this)
    }

    /**
     * Results go only to the controller; the base class handler is not called here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (controller != null) {
            ((controller as JJPVendorPickerController).onActivityResult(requestCode, resultCode, data))
        }
    }

    fun setSearchServer(searchServer: Boolean) {
        // This does nothing unless the stored adapter is a JJPVendorPickerAdapter, for example
        // before getAdapter has run.
        if (adapter is JJPVendorPickerAdapter) {
            (adapter as JJPVendorPickerAdapter).setSearchServer(searchServer)
        }
    }
}
