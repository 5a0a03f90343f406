/*
 * Picker screen for choosing a category: it supplies title, hint text, list adapter and controller
 * to the generic picker base. Row taps reach the adapter listener, which hands the chosen model to
 * the category controller.
 */
package com.synodex.jojoprocurelib.screen.activity

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoprocurelib.screen.activity.controller.JJPCategoryPickerController
import com.synodex.jojoprocurelib.support.adapter.JJPCategoryPickerAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPCategoryPickerAdapterListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJPCategoryPickerActivity : JJUBasePickerActivity<JJPCategoryModel>(){
    private val listener = object : JJPCategoryPickerAdapterListener{
        override fun onSelectItem(model: JJPCategoryModel?) {
            // Taps are ignored while the inherited controller is null or when the adapter reports
            // a null model, so a row click can never reach the controller with nothing to pass.
            if (controller != null && model != null) {
                (controller as JJPCategoryPickerController).onSelectModel(model)
            }
        }
    }

    override fun getScreenTitle(): String = getString(R.string.category)
    override fun getHintText(): String = getString(R.string.select_available_category)
    override fun getAdapter(list: MutableList<JJPCategoryModel>): RecyclerView.Adapter<*> =
        JJPCategoryPickerAdapter(list, listener)

    /**
     * A new controller is built on each call, and it is this type that the listener's cast above
     * expects.
     */
    override fun getController(): JJUBasePickerController<*> = JJPCategoryPickerController(this)
}
