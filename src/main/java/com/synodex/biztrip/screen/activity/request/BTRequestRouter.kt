/*
 * Turns navigation calls from the request screen into Android actions: it shows policy HTML in a
 * dialog, swaps the transport form fragment into the activity, and starts the log screen. It holds
 * only the activity it acts on.
 */
package com.synodex.biztrip.screen.activity.request

import android.os.Bundle

import androidx.fragment.app.FragmentTransaction

import com.synodex.biztrav.screen.activity.BTLogActivity
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.contract.activity.BTRequestContract
import com.synodex.biztrip.screen.fragment.request.transport.BTRequestTransportFragment
import com.synodex.biztrip.support.dialog.BTHtmlInfoDialog
import com.synodex.jojoutilitieslib.model.JJULogModel

class BTRequestRouter(private val activity: BTRequestActivity) : BTRequestContract.Router{

    fun onSuccessGetPolicy(htmlStr : String,title : String) {
        // The dialog is titled with the policy dialog title string resource.
        BTHtmlInfoDialog(activity, htmlStr, activity.resources.getString(R.string.policydialog_titlelabel)).show()
    }

    fun openTransportFragment(requestModel: BTRequestModel){
        var transportFragment = BTRequestTransportFragment()

        var bundle = Bundle()
        // The model is stored under the key Data, so the fragment can read it back under that key.
        bundle.putParcelable("Data", requestModel)
        transportFragment.arguments = bundle

        val transaction:FragmentTransaction = activity.getSupportFragmentManager().beginTransaction()
        // replace removes the fragment currently in the content container, and nothing is added to
        // the back stack.
        transaction.replace(activity.getContentId(), transportFragment)
        transaction.commit()
    }

    fun openLogActivity(models: MutableList<JJULogModel>){
        activity.startActivity(BTLogActivity.createIntent(activity, models))
    }
}
