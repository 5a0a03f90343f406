/*
 * Builds one approve-or-verify fragment for each entry in listOfType, for a pager hosted by
 * JJECashAdvanceApprovalListActivity. Each page receives the user approval model taken from the
 * activity's launching intent, a lowercase type argument and the shared approver listener.
 */
package com.synodex.jojoexpenselib.support.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.screen.activity.JJECashAdvanceApprovalListActivity
import com.synodex.jojoexpenselib.screen.fragment.JJEApproveAndVerifyFragment
import com.synodex.jojoexpenselib.support.adapter.listener.JJEApproverListener

class JJECashAdvanceApprovalPagerAdapter(fm: FragmentManager, listOfType: List<String>, private val activity: JJECashAdvanceApprovalListActivity, private val listener: JJEApproverListener): FragmentStatePagerAdapter(fm) {
    private var listOfType = listOf<String>()

    init {
        this.listOfType = listOfType
    }

    /**
     * The intent is read again for every page created, and an empty JJEUserApprovalModel is used
     * when no "Data" extra is present.
     */
    override fun getItem(position: Int): Fragment {
        val type = listOfType[position]
        var fragment : JJEApproveAndVerifyFragment? = null
        var model = JJEUserApprovalModel()

        if (activity.intent.hasExtra("Data")) {
            model = activity.intent.getParcelableExtra("Data") as JJEUserApprovalModel
        }

        // Labels are matched with exact case: "Approve" maps to the "approve" argument and
        // "Verify" to "verify". Any other label leaves fragment null, and the !! below then throws
        // a NullPointerException.
        when (type) {
            "Approve" -> {
                fragment = JJEApproveAndVerifyFragment()
                val bundle = Bundle()
                bundle.putParcelable("Data", model)
                bundle.putString("Type", "approve")
                fragment.arguments = bundle
                // The listener is set as a field rather than put in the bundle, so it is not part
                // of the fragment's arguments.
                fragment.approveListener = listener
            }
            "Verify" -> {
                fragment = JJEApproveAndVerifyFragment()
                val bundle = Bundle()
                bundle.putParcelable("Data", model)
                bundle.putString("Type", "verify")
                fragment.arguments = bundle
                fragment.approveListener = listener
            }
        }

        return fragment!!
    }

    override fun getCount(): Int {
        return listOfType.size
    }
}
