/*
 * Checks that BTNotificationHandler, once registered with JJUNotificationActionHolder, turns a
 * push handed on by the dialog helper into the right screen. Each push builds and sets up the
 * helper with a JJUNotificationModel in its "Data" extra. It then waits until the helper is
 * finishing and reads the intent the helper started. The second test calls the handler directly
 * with a type it must decline. setUp registers a new handler before each test.
 */
package com.synodex.biztrip.utilities

import android.app.Activity
import android.app.Application
import android.content.Intent

import com.synodex.biztrip.BTTest
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.activity.approval.detail.BTApprovalDetailActivity
import com.synodex.biztrip.screen.activity.request.BTRequestActivity
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBaseDialogHelperController
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUNotificationActionHolder

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dialog helper as the app has it: it hands its notification to the registered handlers. */
class BTTestDialogHelperActivity : JJUBaseDialogHelperActivity() {
    /**
     * The home class is plain Activity, since these tests only read the intent the handler starts.
     */
    override fun getController(): JJUBaseDialogHelperController = object : JJUBaseDialogHelperController(this) {
        override fun getHomeActivityClass(): Class<*> = Activity::class.java
    }
}

/** B14: biztrip pushes, handed to the handler the way the dialog helper hands them on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTNotificationHandlerTest {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BTTest.start(app)
        JJUNotificationActionHolder.registerHandlers(BTNotificationHandler())
    }

    private fun push(type: String): Intent {
        val helper = Robolectric.buildActivity(BTTestDialogHelperActivity::class.java,
                Intent(app, BTTestDialogHelperActivity::class.java).putExtra("Data", JJUNotificationModel(type = type, message = "Trip", referenceId = "[5103]"))).setup().get()
        // Waits until the helper finishes, so the intent read next is the one it started for this
        // push.
        BTTest.awaitMain { helper.isFinishing }
        return shadowOf(helper).nextStartedActivity
    }

    @Test
    fun anApprovalPushOpensTheApprovalDetailAndABookingPushTheRequest() {
        // Both pushes carry the reference "[5103]", so the BTRequestModel of each opened screen
        // must have id 5103.
        val approval = push("APR")
        assertEquals(BTApprovalDetailActivity::class.java.name, approval.component?.className)
        assertEquals(5103L, approval.getParcelableExtra<BTRequestModel>("Data")!!.id)

        val booking = push("SBT")
        assertEquals(BTRequestActivity::class.java.name, booking.component?.className)
        assertEquals(5103L, booking.getParcelableExtra<BTRequestModel>("Data")!!.id)
    }

    @Test
    fun otherTypesAreLeftToTheNextHandler() {
        // Built but not set up, because the activity only serves as the handler's context. "AO" is
        // the type JJANotificatoinHandler takes in its own test, so this handler must answer
        // false.
        val helper = Robolectric.buildActivity(BTTestDialogHelperActivity::class.java).get()
        assertFalse(BTNotificationHandler().handleNotification(helper, "", "AO", longArrayOf(5103)))
    }
}
