/*
 * Opens JJADetailLeaveActivity with a leave, the requester's name and the "is_approved" and
 * "is_approver" extras, then checks each role's action. An approval goes straight to the server, a
 * cancel goes to the local leave queue, and an approved leave offers no action. Fresh databases
 * and a StubServer come from JJATest.start before each test, and the server stops after it.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.content.Intent
import android.view.View

import com.synodex.jojoattendancelib.JJATest
import com.synodex.jojoattendancelib.JJATestApp
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.stub.server.StubServer

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Leave detail (A4), opened as the notification routing opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJATestApp::class)
class JJADetailLeaveActivityTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Shared by all tests. Its id 301 must appear both in the approval body and in the queued
     * cancel.
     */
    private val leave = JJALeaveModel(id = 301, typeName = "Annual leave", startDate = "2024-06-03", endDate = "2024-06-05",
            totalDays = 3, notes = "Family visit", status = "process")

    @Before
    fun setUp() {
        server = JJATest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    private fun open(isApprover: Boolean, isApproved: Boolean = false) = Robolectric.buildActivity(JJADetailLeaveActivity::class.java,
            Intent(app, JJADetailLeaveActivity::class.java).putExtra("Data", leave).putExtra("name", "Budi Santoso")
                    .putExtra("is_approved", isApproved).putExtra("is_approver", isApprover)).setup().get()

    @Test
    fun theApproverApprovesTheLeaveWithANote() {
        val activity = open(isApprover = true)
        assertEquals("Budi Santoso", activity.nameTextView.text.toString())

        activity.findViewById<View>(R.id.approve_relative_layout).performClick()
        // The note given to the confirm dialog is sent as "notes" beside status "approved". The
        // test waits until the screen finishes before reading the request.
        JJATest.confirm("Enjoy")
        JJATest.awaitMain { activity.isFinishing }

        // single fails unless the submit path was called exactly once.
        val sent = JSONObject(server.requests().single { it.path == "/app/api/v1/leave/approval/submit" }.body)
        assertEquals(301L, sent.getJSONArray("ids").getLong(0))
        assertEquals("approved" to "Enjoy", sent.getString("status") to sent.getString("notes"))
    }

    @Test
    fun theRequesterCancelsTheLeaveThroughTheUploadQueue() {
        val activity = open(isApprover = false)

        activity.cancelButton.performClick()
        // No request is checked here. The cancel is stored in the upload queue as leave 301 with
        // status "canceled", and the screen finishes at once, with no wait.
        JJATest.confirm()

        val queued = JJADatabaseLeaveManager.getSingleton(app).listLeaveSent.single()
        assertEquals(301L to "canceled", queued.id to queued.status)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anApprovedLeaveOffersNoAction() {
        val activity = open(isApprover = true, isApproved = true)

        // With "is_approved" true, both the approver's and the requester's actions are gone, and
        // the status reads the approved string.
        assertEquals(View.GONE, activity.approverActionLayout.visibility)
        assertEquals(View.GONE, activity.cancelButton.visibility)
        assertEquals(app.getString(R.string.approved), activity.statusTextView.text.toString())
    }
}
