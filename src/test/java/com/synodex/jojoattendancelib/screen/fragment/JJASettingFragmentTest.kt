/*
 * One Robolectric test drives the attendance settings fragment, hosted in a bare activity. It
 * seeds an unsent attendance and registers a receiver for the logout broadcast, then presses
 * logout and confirms the dialog. It checks that the local attendance data is gone and that the
 * app heard the broadcast. The receiver must be registered before the click, because a broadcast
 * sent to no receiver is lost.
 */
package com.synodex.jojoattendancelib.screen.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.JJATest
import com.synodex.jojoattendancelib.JJATestApp
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer

import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The attendance settings (A7). Nothing in the app opens this screen, so it is hosted the way a
 * home would host a settings page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJATestApp::class)
class JJASettingFragmentTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JJATest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun logoutWipesTheAttendanceDataAndTellsTheApp() {
        // attendanceSendStatus 1 marks a row not yet sent. It has no check-out, so it is also the
        // active attendance. Both must be cleared.
        JJADatabaseAttendanceManager.getSingleton(app).insertAttendance(JJAAttendanceModel(attendanceLocalId = 3L,
                attendanceDateLong = System.currentTimeMillis(), attendanceSendStatus = 1))
        var isLoggedOut = false
        // LocalBroadcastManager stays process-wide between the steps of this test, so the receiver
        // registered here sees the fragment's broadcast.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                isLoggedOut = true
            }
        }, IntentFilter("broadcast_logout"))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJASettingFragment()
        // commitNow builds the fragment's view at once, so the logout view can be found and
        // clicked.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The OCR preference reads true once the settings are shown.
        assertTrue(JJUJojoSharePreference.getDataBoolean("is_hidden_ocr"))

        // The logout row's id comes from the utilities library's R, not this library's.
        fragment.requireView().findViewById<View>(com.synodex.jojoutilitieslib.R.id.settings_logout_linear_layout).performClick()
        // Logout waits for this confirm. The wipe and the broadcast are checked only after it.
        JJATest.confirm()

        // No active attendance remains and the send queue is empty, so an unsent row is dropped
        // rather than kept for upload.
        assertNull(JJADatabaseAttendanceManager.getSingleton(app).activeAttendance)
        assertTrue(JJADatabaseAttendanceManager.getSingleton(app).sendAttendances.isEmpty())
        assertTrue(isLoggedOut)
    }
}
