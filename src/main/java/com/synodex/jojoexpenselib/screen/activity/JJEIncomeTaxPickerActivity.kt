/*
 * Lets the user pick a tax type, building on the generic base picker, which gets its title,
 * adapter and controller through these overrides. Row clicks send the row position to the tax
 * picker controller, and onDestroy forwards the teardown to that controller when one exists.
 */
package com.synodex.jojoexpenselib.screen.activity

import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryIncomeTaxModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEIncomeTaxPickerController
import com.synodex.jojoexpenselib.support.adapter.JJETaxTypeAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJEItemClickListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJEIncomeTaxPickerActivity : JJUBasePickerActivity<JJECategoryIncomeTaxModel>(){
    override fun getScreenTitle(): String {
        return getString(R.string.tax_type)
    }

    /**
     * Casts the inherited controller on each access and throws if it is null or of another type.
     */
    private val getCastedController : JJEIncomeTaxPickerController get() = controller as JJEIncomeTaxPickerController
    override fun getAdapter(list: List<JJECategoryIncomeTaxModel>): RecyclerView.Adapter<*> {
       return JJETaxTypeAdapter(list, itemClickListener)
    }

    private val itemClickListener = object:JJEItemClickListener{
        override fun onClick(position: Int) {
            // Guards the cast so that a click arriving while no controller exists is ignored
            // instead of throwing.
            controller?.let {
                getCastedController.onItemClicked(position)
            }
        }
    }

    override fun getController(): JJUBasePickerController<*> {
       // Returns a new controller bound to this activity on each call.
       return JJEIncomeTaxPickerController(this)
    }

    override fun onDestroy() {
        // The base teardown runs first, and the controller's onDestroy follows only if a
        // controller was set.
        super.onDestroy()
        controller?.let {
            getCastedController.onDestroy()
        }
    }
}
