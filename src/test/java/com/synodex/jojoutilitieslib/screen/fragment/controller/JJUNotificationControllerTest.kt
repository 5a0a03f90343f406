/*
 * Shows the notification list merging one locally saved push with the notifications served by the
 * StartPath server. It then deletes one of them through the confirmation dialog and reloads. A
 * NotificationFragment subclass records each list handed to configureLoadMore and counts
 * onReloadTable calls. Those records let StartPath.awaitMain wait for the asynchronous loads.
 * Before each test the "Url" preference points the app at the server and local notification state
 * is emptied; after each test the server stops.
 */
package com.synodex.jojoutilitieslib.screen.fragment.controller

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.manager.database.JJUNotificationDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.screen.fragment.JJUNotificationFragment
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog
import com.synodex.jojoutilitieslib.utilities.JJUConfig
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.welverix.StartPath

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUNotificationControllerTest {
    private val server = StartPath.newServer()
    private val database = JJUNotificationDatabaseManager.getSingleton(RuntimeEnvironment.getApplication())

    /** The app's notification screen (JNNotificationFragment), showing what it lists. */
    class NotificationFragment : JJUNotificationFragment() {
        lateinit var shown: List<JJUNotificationModel>
        var reloads = 0

        // The app's URL constants are built once per run; this reads this test's `Url` setting.
        override fun getController(): JJUNotificationController = object : JJUNotificationController(this) {
            override fun getUrlNotificationList(): String = JJUConfig.getBaseUrl() + "v1/user/notif"
        }

        // Recorded before calling super, so the test sees exactly the list the fragment was given,
        // in its order.
        override fun configureLoadMore(notificationModels: List<JJUNotificationModel>) {
            shown = notificationModels
            super.configureLoadMore(notificationModels)
        }

        override fun onReloadTable(notificationModels: List<JJUNotificationModel>) {
            // A counter rather than a flag, so a later reload can be told apart from earlier ones.
            reloads++
            super.onReloadTable(notificationModels)
        }

        // Gives the test the fragment's controller so it can drive delete and reload directly.
        fun listController(): JJUNotificationController = controller
    }

    @Before
    fun pointAppAtStubServer() {
        JJUJojoSharePreference.putDataString("Url", server.url())
        // Both the deleted-id preference and the table are reset, so an earlier test cannot change
        // which ids this one lists.
        JJUJojoSharePreference.removeData("deleted_notification_ids")
        database.deleteAllNotification()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun listsThePushedAndTheServersNotificationsAndADeletedOneStaysAway() {
        // A push received earlier, kept in the local table.
        database.saveNotification(JJUNotificationModel(id = 9100, recordId = 9100, date = 1718900000000, type = "M",
                message = "The office is closed on Friday", referenceId = "[]"))
        val fragment = NotificationFragment()
        Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
                .supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits until the one local row plus the server's three have arrived.
        StartPath.awaitMain { fragment.shown.size == 4 }

        // The saved push is listed ahead of the server's three items.
        assertEquals(listOf(9100L, 9003L, 9002L, 9001L), fragment.shown.map { it.id })
        // The server names no kind; it follows the type code.
        assertEquals(listOf("Approval", "Reimbursement", "Message"), fragment.shown.drop(1).map { it.typeName })

        // shown[2] is id 9002; the delete only goes ahead once the dialog's OK button is pressed.
        fragment.listController().onClickDelete(fragment.shown[2])
        (ShadowDialog.getLatestDialog() as JJUConfirmationAlertDialog).findViewById<View>(R.id.confirmation_ok_button)!!.performClick()
        // Snapshot taken after the delete, so the wait below needs a reload that happens after
        // this point.
        val reloads = fragment.reloads
        fragment.listController().onReloadDataFromServer()
        StartPath.awaitMain { fragment.reloads > reloads }

        assertEquals(listOf(9100L, 9003L, 9001L), fragment.shown.map { it.id })
        // The local table matches the screen: it holds the server's remaining items as well as the
        // push, and no 9002.
        assertEquals(listOf(9100L, 9003L, 9001L), database.getAllNotification().map { it.id })
    }
}
