/*
 * Checks that JJANotificatoinHandler, registered before each test, opens an overtime for approval
 * when the dialog helper hands it an "AO" push, and that it declines other types. JJATest.start
 * gives fresh databases and a running StubServer, which tearDown stops after every test. The push
 * goes in the helper's "Data" extra. Once the helper is finishing, the test reads the next intent
 * started on the application.
 */
package com.synodex.jojoattendancelib.Utilities

import android.app.Activity
import android.content.Intent

import com.synodex.jojoattendancelib.JJATest
import com.synodex.jojoattendancelib.JJATestApp
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.screen.activity.JJAOvertimeActivity
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBaseDialogHelperController
import com.synodex.jojoutilitieslib.screen.activity.dataholder.JJUNotificationActionHolder
import com.synodex.stub.server.StubServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The dialog helper the way the app has it: it hands its notification to the registered handlers. */
class TestDialogHelperActivity : JJUBaseDialogHelperActivity() {
    override fun getController(): JJUBaseDialogHelperController = object : JJUBaseDialogHelperController(this) {
        override fun getHomeActivityClass(): Class<*> = Activity::class.java
    }
}

/** Attendance notifications (A8): an overtime push opens the overtime for its approver. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJATestApp::class)
class JJANotificatoinHandlerTest {

    /**
     * Set in setUp from JJATest.start and stopped in tearDown, so each test has its own server.
     */
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JJATest.start(app)
        JJUNotificationActionHolder.registerHandlers(JJANotificatoinHandler())
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun anOvertimeToApproveOpensInTheFormForTheApprover() {
        // The reference "[401]" must come out as overtime id 401, and "is_approver" must be true.
        val push = JJUNotificationModel(type = "AO", message = "An overtime waits for you", referenceId = "[401]")
        val helper = Robolectric.buildActivity(TestDialogHelperActivity::class.java,
                Intent(app, TestDialogHelperActivity::class.java).putExtra("Data", push)).setup().get()

        JJATest.awaitMain { helper.isFinishing }

        // Read from the application's shadow, which records the activities started through the
        // application.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(JJAOvertimeActivity::class.java.name, next.component?.className)
        assertEquals(401L, next.getParcelableExtra<JJAOvertimeModel>("Data")?.id)
        assertTrue(next.getBooleanExtra("is_approver", false))
    }

    @Test
    fun otherTypesAreLeftToTheNextHandler() {
        val helper = Robolectric.buildActivity(TestDialogHelperActivity::class.java).get()
        // "L" is not a type this handler takes, so it must return false and leave the push to the
        // next registered handler.
        assertFalse(JJANotificatoinHandler().handleNotification(helper, "", "L", longArrayOf(301)))
    }
}
