/*
 * Builds the Intents that open the form library's screens, one method per destination. Each method
 * only forwards its arguments to the target activity's createIntent factory and returns the result
 * without starting it, so the caller decides how to launch it. The class holds no state and has an
 * injectable no-argument constructor, so instances can be supplied by dependency injection.
 */
package com.synodex.jojoformlib.screen

import android.content.Context
import android.content.Intent

import androidx.fragment.app.FragmentActivity

import com.synodex.jojoformlib.model.JJFFormModel
import com.synodex.jojoformlib.screen.approvaltransaction.JJFApprovalTransactionListActivity
import com.synodex.jojoformlib.screen.detail.JJFApprovalTransactionActivity
import com.synodex.jojoformlib.screen.detail.JJFCreateTransactionActivity
import com.synodex.jojoformlib.screen.detail.JJFDetailTransactionActivity
import com.synodex.jojoformlib.screen.formselect.JJFSelectFormActivity
import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalFlowModel

import javax.inject.Inject

class JJFRouter @Inject constructor () {

    fun toCreateTransaction(context: Context, jjfFormModel: JJFFormModel): Intent {
        return JJFCreateTransactionActivity.createIntent(context, formData = jjfFormModel)
    }

    fun toDetailTransaction (context: Context, id: Long): Intent {
        return JJFDetailTransactionActivity.createIntent(context, id)
    }

    fun toApprovalTransaction (context: Context, id: Long): Intent {
        return JJFApprovalTransactionActivity.createIntent(context, id)
    }

    /**
     * The JJUApprovalFlowModel argument is passed through as a whole object, not as a numeric id.
     */
    fun toApprovalTransactionList (context: Context, staffId: JJUApprovalFlowModel): Intent {
        return JJFApprovalTransactionListActivity.createIntent(context, staffId)
    }

    fun toFormList (activity: FragmentActivity, formList: List<JJFFormModel>): Intent {
        // ArrayList(formList) copies the list into a fresh ArrayList, so any List implementation
        // can be passed in.
        return JJFSelectFormActivity.createIntent(activity, ArrayList(formList))
    }
}
