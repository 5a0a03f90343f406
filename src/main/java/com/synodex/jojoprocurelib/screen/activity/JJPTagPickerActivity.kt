/*
 * Tag picker screen built on the generic picker. It supplies the title, an adapter over the tag
 * list and a tag controller, and sends taps from the adapter on to that controller.
 */
package com.synodex.jojoprocurelib.screen.activity

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPTagModel
import com.synodex.jojoprocurelib.screen.activity.controller.JJPTagPickerController
import com.synodex.jojoprocurelib.support.adapter.JJPTagPickerAdapter
import com.synodex.jojoprocurelib.support.adapter.listener.JJPTagPickerListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJPTagPickerActivity : JJUBasePickerActivity<JJPTagModel>(){

    /**
     * Taps go from the adapter to the controller through this listener. A tap that comes before
     * the controller exists, or that carries a null tag, is ignored.
     */
    private val listener = object : JJPTagPickerListener {
        override fun onSelectItem(jjpTagModel: JJPTagModel?) {
            if(controller != null && jjpTagModel != null){
                (controller as JJPTagPickerController).onSelectItem(jjpTagModel)
            }
        }
    }

    override fun getScreenTitle(): String {
        return resources.getString(R.string.purchaserequest_costcentertitle)
    }

    /**
     * Every adapter built here shares the one listener, so taps from any list reach the
     * controller.
     */
    override fun getAdapter(list: List<JJPTagModel>): RecyclerView.Adapter<*> {
        return JJPTagPickerAdapter(list, listener)
    }

    /**
     * The cast to JJPTagPickerController in the listener holds because this returns that type.
     */
    override fun getController(): JJUBasePickerController<*> {
        return  JJPTagPickerController(this)
    }

}
