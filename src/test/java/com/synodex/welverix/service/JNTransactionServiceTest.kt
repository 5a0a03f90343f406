package com.synodex.welverix.service

import android.content.Intent
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** W17/A8: the upload service the application starts sends a queued check-in to the server. */
@RunWith(RobolectricTestRunner::class)
class JNTransactionServiceTest {
    private val server = StubServer().apply { start() }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theServiceStartedByTheAppSendsAQueuedAttendanceAndLeavesNothingPending() {
        val app = RuntimeEnvironment.getApplication()
        JJUJojoSharePreference.putDataString("Url", server.url())
        val attendances = JJADatabaseAttendanceManager.getSingleton(app)
        attendances.insertAttendance(JJAAttendanceModel(attendanceLocalId = 1718700000000, attendanceDateLong = System.currentTimeMillis(), attendanceSendStatus = 1))

        val started = shadowOf(app).nextStartedService
        assertEquals(JNTransactionService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(JNTransactionService::class.java, started).create().get()
        JNTransactionService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java).apply { isAccessible = true }.invoke(service, started)

        val sent = server.requests().single { it.method == "POST" && it.path == "/app/api/v1/attendance/create" }.body
        assertTrue(sent, sent.contains("1718700000000"))
        assertTrue(attendances.sendAttendances.isEmpty())
        assertEquals("", JJUJojoSharePreference.getDataString("api_status"))
    }
}
