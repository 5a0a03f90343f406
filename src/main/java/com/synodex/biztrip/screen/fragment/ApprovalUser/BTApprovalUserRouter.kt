/*
 * Opens the per-user approval screen for a chosen staff member, passing its id under "Data" and
 * its name under "name".
 */
package com.synodex.biztrip.screen.fragment.ApprovalUser

import android.content.Intent

import androidx.fragment.app.Fragment

import com.synodex.biztrip.screen.activity.approval.user.BTApprovalByUserActivity
import com.synodex.biztrip.screen.contract.fragment.BTApprovalContract

class BTApprovalUserRouter(
    private val fragment: Fragment

) : BTApprovalContract.Router {

    override fun openApprovalByUserScreen(employeeId : Long, name : String) {
        val intent = Intent(fragment.context, BTApprovalByUserActivity::class.java)
        intent.putExtra("Data", employeeId)
        intent.putExtra("name", name)
        // Started from the host activity with request code 326, which the controller checks in
        // onActivityResult. When the fragment has no activity, nothing opens.
        fragment.activity?.startActivityForResult(intent, 326)
    }
}
