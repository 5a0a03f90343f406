/*
 * Tests how JJUNotificationActionHolder routes a notification opened in the dialog helper
 * activity. A registered handler returns false for types it does not take. For its own type, it
 * records what it received, finishes the helper and returns true. register adds an AR handler that
 * fills expense and a PR handler that fills procurement. openNotification builds the helper with a
 * JJUNotificationModel under Data. A PR notification with reference [41,42] reaches the PR handler
 * as ids 41 and 42, even though the AR handler was registered first. A type no handler takes shows
 * a warning dialog, and its OK button opens the home class and finishes the helper.
 */
package com.synodex.jojoutilitieslib.screen.activity.dataholder

import android.content.Intent
import android.view.View

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUHomeActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBaseDialogHelperController
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog
import com.synodex.jojoutilitieslib.support.handler.JJUBaseNotificationHandler

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUNotificationActionHolderTest {

    /** What the app's JNDialogHelperActivity is: the library helper with a home to fall back to. */
    class DialogHelperActivity : JJUBaseDialogHelperActivity() {
        /**
         * The controller's only override names JJUHomeActivity as the home to open.
         */
        override fun getController(): JJUBaseDialogHelperController = object : JJUBaseDialogHelperController(this) {
            override fun getHomeActivityClass(): Class<*> = JJUHomeActivity::class.java
        }
    }

    /** A module's handler: it takes its own type, opens its screen and ends the helper. */
    private class Asked(var message: String? = null, var type: String? = null, var ids: LongArray? = null)

    private val expense = Asked()
    private val procurement = Asked()

    private fun register() {
        JJUNotificationActionHolder.registerHandlers(object : JJUBaseNotificationHandler() {
            override fun handleNotification(activity: JJUBaseDialogHelperActivity, message: String, type: String, referenceIds: LongArray): Boolean {
                // Returning false declines the notification, so the holder goes on to a later
                // handler.
                if (type != "AR") return false
                expense.apply { this.message = message; this.type = type; ids = referenceIds }
                activity.finish()
                return true
            }
        })
        JJUNotificationActionHolder.registerHandlers(object : JJUBaseNotificationHandler() {
            override fun handleNotification(activity: JJUBaseDialogHelperActivity, message: String, type: String, referenceIds: LongArray): Boolean {
                if (type != "PR") return false
                procurement.apply { this.message = message; this.type = type; ids = referenceIds }
                activity.finish()
                return true
            }
        })
    }

    private fun openNotification(type: String, referenceId: String): DialogHelperActivity {
        // The reference ids travel as an array string, which reaches handlers as a LongArray;
        // [41,42] becomes 41 and 42.
        val model = JJUNotificationModel(id = 7, type = type, message = "Purchase request PR-12 needs your review", referenceId = referenceId)
        // The model goes in under Data, the extra the helper reads when it is created.
        val intent = Intent(RuntimeEnvironment.getApplication(), DialogHelperActivity::class.java).putExtra("Data", model)
        return Robolectric.buildActivity(DialogHelperActivity::class.java, intent).setup().get()
    }

    @Test
    fun notificationGoesToTheHandlerOfItsTypeWithItsReferenceIds() {
        register()

        val activity = openNotification("PR", "[41,42]")

        assertEquals("PR", procurement.type)
        assertEquals("Purchase request PR-12 needs your review", procurement.message)
        assertArrayEquals(longArrayOf(41, 42), procurement.ids)
        // The AR handler declined, so expense keeps its null type.
        assertNull(expense.type)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun typeNoHandlerTakesIsShownAndClosingItOpensHome() {
        register()

        // M matches neither handler, and [] gives no reference ids.
        val activity = openNotification("M", "[]")

        val dialog = ShadowDialog.getLatestDialog() as JJUWarningAlertDialog
        assertTrue(dialog.isShowing)
        // The helper stays open while the dialog is showing.
        assertFalse(activity.isFinishing)
        dialog.findViewById<View>(R.id.warning_ok_button)!!.performClick()

        assertTrue(activity.isFinishing)
        // The activity started is the home class the controller named.
        assertEquals(JJUHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
