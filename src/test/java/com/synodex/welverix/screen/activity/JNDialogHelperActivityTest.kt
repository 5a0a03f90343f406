/*
 * Follows an invoice-approval notification of type "AIN" to the screens it opens. The first test
 * sends the app's local broadcast and checks that JNDialogHelperActivity starts. Setting that
 * dialog up must start JJIListApprovalActivity for the first referenced id, whose list then fills
 * from the server. The second test hands a push to OneSignal.deliver while a user with a token is
 * stored, and checks that the same dialog screen receives the message.
 */
package com.synodex.welverix.screen.activity

import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.onesignal.OneSignal
import com.synodex.jojoinvoicelib.screen.activity.JJIListApprovalActivity
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.welverix.StartPath
import com.synodex.welverix.utilities.Constant
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A notification the user acts on, through the app's own application and registered handlers. */
@RunWith(RobolectricTestRunner::class)
class JNDialogHelperActivityTest {
    @Test
    fun anInvoiceApprovalNotificationOpensTheInvoiceApprovalListOfItsFirstId() {
        val app = RuntimeEnvironment.getApplication()
        // referenceId is the text of an array; only its first entry, 77, is passed on to the
        // approval list below.
        val model = JJUNotificationModel().apply { type = "AIN"; referenceId = "[77,78]"; message = "Invoice waiting" }

        // The model travels under the "Data" extra; idling the main looper afterwards lets the
        // receiver run and record the activity it starts.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("action_on_action_notification")
                .addCategory("category_on_action_notification").putExtra("Data", model))
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = shadowOf(app).nextStartedActivity
        assertEquals(JNDialogHelperActivity::class.java.name, dialog.component!!.className)
        // Setting up the dialog activity with its recorded intent is what makes it start the
        // approval list in turn.
        Robolectric.buildActivity(JNDialogHelperActivity::class.java, dialog).setup()

        val approvals = shadowOf(app).nextStartedActivity
        assertEquals(JJIListApprovalActivity::class.java.name, approvals.component!!.className)
        assertEquals(77L, approvals.getLongExtra("Id", 0))
        // The app is pointed at the server only here, just before the list activity makes its
        // first request.
        StartPath.pointAppAtStubServer()
        val list = Robolectric.buildActivity(JJIListApprovalActivity::class.java, approvals).setup().get()
                .findViewById<RecyclerView>(com.synodex.jojoinvoicelib.R.id.approval_list_data)
        // Waits until the request is answered off the main thread and the adapter holds at least
        // one row; awaitMain fails after 15 s otherwise.
        StartPath.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
    }

    @Test
    fun aPushHandedToThePushStandInReachesTheAppsHandlerAndOpensItsScreen() {
        val app = RuntimeEnvironment.getApplication()
        // A user with a token is stored first, so the app sees a logged-in user when the push
        // arrives.
        JJUUserDatabaseManager.getSingleton(app).saveUser(JJUUserModel().apply { userToken = "demo-token" })

        // reference_id is a real JSON array here, unlike the text form used in the broadcast test.
        OneSignal.deliver("Invoice waiting", JSONObject("""{"type": "AIN", "reference_id": [77]}"""), false)

        // No looper idling comes between delivery and this read, so the start of the dialog screen
        // is already recorded when deliver returns.
        val dialog = shadowOf(app).nextStartedActivity
        assertEquals(JNDialogHelperActivity::class.java.name, dialog.component!!.className)
        assertEquals("Invoice waiting", dialog.getParcelableExtra<JJUNotificationModel>(Constant.EXTRA_KEY_DATA)!!.message)
    }
}
