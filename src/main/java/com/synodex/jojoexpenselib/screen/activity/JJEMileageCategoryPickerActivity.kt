/*
 * Lists mileage categories in a JJUBasePickerActivity and forwards a tapped category to
 * JJEMileageCategoryPickerController. The base class builds the list through getAdapter and keeps
 * the controller that getController returns. The adapter's listener reaches that controller
 * through castedController.
 */
package com.synodex.jojoexpenselib.screen.activity

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEMileageCategoryModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEMileageCategoryPickerController
import com.synodex.jojoexpenselib.support.adapter.JJEMileageCategoryAdapter
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

class JJEMileageCategoryPickerActivity : JJUBasePickerActivity<JJEMileageCategoryModel>() {

    /**
     * Cast on each read: the base controller is set only in onCreate, after construction.
     */
    private val castedController: JJEMileageCategoryPickerController
        get() = controller as JJEMileageCategoryPickerController

    private val listener = object : JJUBaseViewHolderListener<JJEMileageCategoryModel> {
        override fun onSelectItem(model: JJEMileageCategoryModel) {
            // The null check drops selections that arrive before the base class has assigned its
            // controller.
            if (controller != null) {
                castedController.onSelectCategory(model)
            }
        }
    }


    override fun getScreenTitle(): String {
        return getString(R.string.category)
    }

    override fun getAdapter(list: MutableList<JJEMileageCategoryModel>): RecyclerView.Adapter<*> {
        // The adapter keeps this activity's listener, so every row tap passes through onSelectItem
        // above.
        return JJEMileageCategoryAdapter(list, listener)
    }

    override fun getController(): JJUBasePickerController<JJEMileageCategoryModel> {
        return JJEMileageCategoryPickerController(this)
    }
}
