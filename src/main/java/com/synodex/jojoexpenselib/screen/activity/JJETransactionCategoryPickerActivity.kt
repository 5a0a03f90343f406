/*
 * Shows the transaction category picker on top of the generic base picker activity, supplying its
 * title, adapter and controller. The adapter is built once with two listeners: one for group
 * header taps and one for category row taps. Both listeners pass the tapped model to the
 * controller, which is cast to the category-picker type. Controller cleanup runs on destroy, after
 * the base class has finished its own teardown.
 */
package com.synodex.jojoexpenselib.screen.activity

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJETransactionCategoryPickerController
import com.synodex.jojoexpenselib.support.adapter.JJETransactionCategoryPickerAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJETransactionCategoryPickerViewHolderListener
import com.synodex.jojoutilitieslib.model.JJUPickerGroupModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUHeaderPickerViewHolderListener

class JJETransactionCategoryPickerActivity : JJUBasePickerActivity<JJUPickerGroupModel>() {

    override fun getScreenTitle(): String {
        return resources.getString(R.string.category)
    }

    override fun getAdapter(list: List<JJUPickerGroupModel>): RecyclerView.Adapter<*> {
        // The adapter is only built on the first call. Later calls return the cached instance and
        // ignore the list passed in, so new data must reach the existing adapter some other way.
        if (adapter == null) {
            adapter = JJETransactionCategoryPickerAdapter(list)
            (adapter as JJETransactionCategoryPickerAdapter).setHeaderListener(headerListener)
            (adapter as JJETransactionCategoryPickerAdapter).setContentListener(contentListener)
        }

        return adapter
    }

    override fun getController(): JJUBasePickerController<JJUPickerGroupModel> {
        // Each call constructs a new controller, so whatever the base class stores is the instance
        // the listeners below use.
        return JJETransactionCategoryPickerController(this)
    }

    private val headerListener = object : JJUHeaderPickerViewHolderListener {
        // Taps are dropped while the inherited controller is null. Otherwise the cast in
        // castedController throws ClassCastException if the base holds a different controller
        // type.
        override fun onSelectItem(model: JJUPickerGroupModel) {
            if (controller != null) castedController.onClickHeader(model)
        }
    }

    private val contentListener = object : JJETransactionCategoryPickerViewHolderListener {
        override fun onSelectItem(model: JJECategoryTransactionModel) {
            if (controller != null) castedController.onClickContent(model)
        }
    }

    /**
     * The cast is repeated on every read rather than cached, so it always reflects the controller
     * currently held by the base class.
     */
    private val castedController: JJETransactionCategoryPickerController
        get() = controller as JJETransactionCategoryPickerController

    override fun onDestroy() {
        super.onDestroy()

        // The controller is torn down after super.onDestroy, so it still runs once the base
        // teardown is complete.
        if (controller != null) castedController.onDestroy()
    }

}
