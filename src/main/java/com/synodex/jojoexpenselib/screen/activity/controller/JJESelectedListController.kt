/*
 * Shows a read-only list passed in by the launching screen and opens a detail screen for a tapped
 * item. The "Type" extra sets the mode: "P" loads cash advance models from the "list" extra, and
 * any other value loads transaction models. The constructor reads the intent first and then hands
 * the chosen list to the activity, so the list is shown as soon as the controller exists.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent
import android.os.Bundle

import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.screen.activity.JJEDetailCashAdvanceActivity
import com.synodex.jojoexpenselib.screen.activity.JJEEditTransactionActivity
import com.synodex.jojoexpenselib.screen.activity.JJESelectedListActivity

class JJESelectedListController(activity : JJESelectedListActivity) : JJEBaseController(activity) {

    /**
     * Only the list that matches type is filled from the intent; the other stays empty.
     */
    private var listTransaction : List<JJETransactionExpenseModel> = ArrayList()
    private var listPreApproval : MutableList<JJECategoryCashAdvanceModel> = ArrayList()
    private var type : String = String()

    init {
        initiateDefault()
        updateListView()
    }

    private fun getCastedActivity() : JJESelectedListActivity{
        return (activity as JJESelectedListActivity)
    }

    fun onItemClick(position: Int) {
        // Type "P" holds cash advance items, anything else holds transactions
        if(type.equals("P")){
            val intent = Intent(activity, JJEDetailCashAdvanceActivity::class.java)
            // position indexes the same list that was handed to the activity, so it must come from
            // that list view.
            intent.putExtra("Data", listPreApproval[position])
            activity.startActivity(intent)
        } else {
            val intent = Intent(activity, JJEEditTransactionActivity::class.java)
            intent.putExtra("Data", listTransaction[position])
            activity.startActivity(intent)
        }
    }

    private fun initiateDefault() {
        // The "Type" extra is required; if it is missing, this line fails during construction.
        type = activity.intent.getStringExtra("Type")!!
        if(type.equals("P")){
            listPreApproval =  activity.intent.getParcelableArrayListExtra<JJECategoryCashAdvanceModel>("list")!!
        } else {
            listTransaction =  activity.intent.getParcelableArrayListExtra<JJETransactionExpenseModel>("list")!!
        }
    }

    private fun updateListView() {
        if(type.equals("P")){
            getCastedActivity().configureCashAdvanceListView(listPreApproval)
        } else {
            getCastedActivity().configureReimbursementListView(listTransaction)
        }
    }

    /**
     * Nothing is saved or restored here, because the lists are rebuilt from the launch intent
     * whenever a new controller is created.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

}
