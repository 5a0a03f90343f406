/*
 * Shows a list of people from which several can be picked, built on JJUBasePickerActivity with a
 * separate selected list passed to the adapter. createIntent packs the arguments that the screen
 * reads. Each person tap goes to JJEMultiplePersonPickerController.onChecked. The base class's
 * select button is hidden, and the loading hooks only hide the no-data text.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEPersonModel
import com.synodex.jojoexpenselib.screen.activity.controller.JJEMultiplePersonPickerController
import com.synodex.jojoexpenselib.support.adapter.JJEMultiplePersonPickerAdapter
import com.synodex.jojoexpenselib.support.adapter.listener.JJEPersonSelectedListener
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJEMultiplePersonPickerActivity : JJUBasePickerActivity<JJEPersonModel>() {

    companion object {
        /**
         * Puts the id, ids and Title extras into the intent, and a null title falls back to the
         * staff tagging label string, so Title is always set for intents made here.
         */
        fun createIntent(
                context: Context, id:Long, ids :LongArray,  title: String? = null): Intent {
            val intent = Intent(context, JJEMultiplePersonPickerActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("ids", ids)
            intent.putExtra("Title", title ?: context.getString(R.string.createtransaction_stafftagginglabel))
            return intent
        }
    }

    override fun getScreenTitle(): String {
        // The fallback covers intents that were not built through createIntent and carry no Title
        // extra.
        return if(intent.hasExtra("Title")){
            intent.getStringExtra("Title")!!
        }else{
            getString(R.string.createtransaction_stafftagginglabel)
        }
    }

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        selectButton.visibility = View.GONE
    }

    override fun getController(): JJUBasePickerController<JJEPersonModel> {
        return JJEMultiplePersonPickerController(this)
    }

    /**
     * Uses the two-list overload of getAdapter, so the adapter sees both the full list and the
     * people already selected.
     */
    override fun getAdapter(dataList: MutableList<JJEPersonModel>, selectedList: MutableList<JJEPersonModel>): RecyclerView.Adapter<*> {
        return JJEMultiplePersonPickerAdapter(dataList, selectedList, listener)
    }

    private val listener = object : JJEPersonSelectedListener {
        override fun onPersonClicked(model: JJEPersonModel) {
            (controller as JJEMultiplePersonPickerController).onChecked(model)
        }
    }


    override fun showLoading() {
        getNoDataTextView().visibility = View.GONE
    }

    override fun dismissLoading() {
    }


}
