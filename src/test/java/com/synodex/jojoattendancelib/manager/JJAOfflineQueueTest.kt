/*
 * Exercises the local queues of attendances, check-outs, additional data, blocks, overtimes and
 * leaves, and the synchronous sends the connection managers make from them to the StubServer. Each
 * test writes records straight through the database singletons and checks what the queue query
 * returns. It then sends the record, reads the JSON body the server got through body() and checks
 * that the queue is now empty. A check-in's server id comes back from the create call and is
 * carried by the later check-out and data sends, so those sends follow the create. setUp starts
 * fresh databases and a server, and tearDown stops the server.
 */
package com.synodex.jojoattendancelib.manager

import com.synodex.jojoattendancelib.JJATest
import com.synodex.jojoattendancelib.JJATestApp
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJALeaveConnectionManager
import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseCheckOutManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJACheckOutModel
import com.synodex.jojoattendancelib.model.JJALeaveDocModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.model.JJAMultiplePickerAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The attendance records the phone keeps until the upload service sends them, and the sends the
 * service makes for them (the stand-in server answers).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJATestApp::class)
class JJAOfflineQueueTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use goes through getSingleton with the current test's application.
     */
    private val attendances get() = JJADatabaseAttendanceManager.getSingleton(app)

    @Before
    fun setUp() {
        server = JJATest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * attendanceSendStatus 1 is what puts the check-in in sendAttendances. A record inserted
     * without it, as in JJAAttendanceActivityTest, is not listed there.
     */
    private fun checkIn(localId: Long, time: Long): JJAAttendanceModel {
        val model = JJAAttendanceModel(attendanceLocalId = localId, attendanceDateLong = time, attendanceSendStatus = 1)
        attendances.insertAttendance(model)
        return model
    }

    private fun text(name: String, value: String, type: String) =
            JJAAdditionalDataModel(inputId = 11, titleName = name, keyboardType = "text", value = value, type = type)

    /**
     * Parses the body of the latest request whose path starts with path. last throws
     * NoSuchElementException if no such request was made.
     */
    private fun body(path: String) = JSONObject(server.requests().last { it.path.startsWith(path) }.body)

    @Test
    fun anOpenAttendanceOfAnEarlierDayIsActiveButNotReadyToCheckOut() {
        // 2 * 24 * 3600 * 1000 = 172,800,000 ms, two days back. The open record is active but, not
        // being of today, not ready to check out.
        checkIn(1L, System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
        assertNull(attendances.readyToCheckOutAttendance)
        assertEquals(1L, attendances.activeAttendance?.attendanceLocalId)

        // A check-out for local id 1 closes that attendance, so no attendance is active.
        JJADatabaseCheckOutManager.getSingleton(app).insertCheckOut(JJACheckOutModel(0, 1L, System.currentTimeMillis(), "", "", 1))
        assertNull(attendances.activeAttendance)

        // A check-in made now is ready to check out.
        checkIn(2L, System.currentTimeMillis())
        assertEquals(2L, attendances.readyToCheckOutAttendance?.attendanceLocalId)
    }

    @Test
    fun checkInThenCheckOutThenTheirDataAreSentAndLeaveTheQueue() {
        val model = checkIn(10L, System.currentTimeMillis())
        attendances.insertMultipleAdditionalData(listOf(text("Work location", "Head office", "type_checkin")), 10L, 0, 0, false, 0)
        JJADatabaseCheckOutManager.getSingleton(app).insertCheckOut(JJACheckOutModel(0, 10L, System.currentTimeMillis(), "", "", 1))

        // After a successful create the record leaves sendAttendances and takes the server's id,
        // 503 here, as its attendanceId.
        val created = JJAAttendanceConnectionManager.requestCreateDataAttendanceSynchronous(app, attendances.sendAttendances.single())
        assertTrue(created.isSuccess)
        assertTrue(attendances.sendAttendances.isEmpty())
        assertEquals(503L, attendances.getAttendance(model.attendanceLocalId)?.attendanceId)

        val checkOut = JJADatabaseCheckOutManager.getSingleton(app).sendCheckoutsDesc.single()
        assertTrue(JJAAttendanceConnectionManager.requestCheckOutAttendanceSynchronous(app, checkOut).isSuccess)
        // The check-out body carries 503, the id the create returned, not the local id 10.
        assertEquals(503L, body("/app/api/v1/attendance/checkout").getJSONObject("checkout").getLong("attendance_id"))

        // Only the plain check-in data are queued here. Once sent, each carries the server id and
        // its data_type.
        val data = attendances.additionalDataSend
        assertEquals(listOf("Head office"), data.map { it.value })
        assertTrue(JJAAttendanceConnectionManager.requestSendAdditionalData(app, data).isSuccess)
        val sent = body("/app/api/v1/attendance/additional-data/create").getJSONArray("additional_data").getJSONObject(0)
        assertEquals(503L, sent.getLong("attendance_id"))
        assertEquals("type_checkin", sent.getString("data_type"))
        assertTrue(attendances.additionalDataSend.isEmpty())
    }

    @Test
    fun aFailedSendKeepsTheRecordQueuedWithTheServersMessage() {
        checkIn(20L, System.currentTimeMillis())
        // Pointing the "Url" setting under "offline/" makes the server answer with a failure whose
        // message starts with "Not found".
        JJUJojoSharePreference.putDataString("Url", server.url() + "offline/")

        val result = JJAAttendanceConnectionManager.requestCreateDataAttendanceSynchronous(app, attendances.sendAttendances.single())

        // The failure is flagged as failed data, and the record stays queued as one entry, as
        // before.
        assertFalse(result.isSuccess)
        assertTrue(result.isHaveFailedData)
        assertTrue(result.message.startsWith("Not found"))
        assertEquals(1, attendances.sendAttendances.size)
    }

    @Test
    fun aBlockGoesApartFromTheCheckInDataAndItsDeletionIsSentAgain() {
        checkIn(30L, System.currentTimeMillis())
        // Marks local id 30 as sent with server id 501, which the block then carries as its
        // attendanceId.
        attendances.updateAttendanceSent(30L, 501L)
        val photo = text("Photo", "", "within").also {
            it.keyboardType = "photo"
            it.multipleValue.add(JJAMultiplePickerAdditionalDataModel(name = "visit.jpg", valueUrl = "/data/visit.jpg"))
        }
        // blockOrderId 77 is also passed as the last argument when the block's inputs are stored,
        // which ties them to the block.
        val block = JJAAdditionalDataGroupModel(orderId = 1, blockOrderId = 77, additionalDataModels = mutableListOf(text("Work location", "Client", "within"), photo))
        attendances.insertGroup(block, 30L, 0, 1, "group_within_check_in")
        attendances.insertMultipleAdditionalData(block.additionalDataModels, 30L, 0, 1, false, 77)

        // Data stored with the block stay out of additionalDataSend and come only with the block's
        // queue entry, in order: "Client", then the photo's empty value.
        assertTrue(attendances.additionalDataSend.isEmpty())
        val pending = attendances.getSendAdditonalDataGroupModelS("group_within_check_in").single()
        assertEquals(listOf("Client", ""), pending.additionalDataModels.map { it.value })
        assertEquals(501L, pending.attendanceId)

        // The upload service swaps the photo's path for its hosted URL before sending.
        attendances.updateMultiplePickerAdditionalDataUrl("/data/visit.jpg", server.url() + "files/visit.jpg", 30L)
        // The photo is second in the block, so its JSON sits at index 1 of additional_data, and
        // its multiple_value holds the hosted URL.
        assertTrue(JJAAttendanceConnectionManager.requestSendAdditionalGroupModel(app, attendances.getSendAdditonalDataGroupModelS("group_within_check_in").single()).isSuccess)
        val sentPhoto = body("/app/api/v1/attendance/additional-data/group").getJSONObject("group").getJSONArray("additional_data").getJSONObject(1)
        assertEquals(server.url() + "files/visit.jpg", sentPhoto.getJSONArray("multiple_value").getJSONObject(0).getString("url"))
        assertTrue(attendances.getSendAdditonalDataGroupModelS("group_within_check_in").isEmpty())

        // Marking the block deleted hides it from the within list and queues it again, with the
        // group and each input flagged isDelete, so the deletion reaches the server.
        attendances.updateAdditionalDataGroup(pending, true, 77)
        assertTrue(attendances.getAdditonalGroupWithin(30L, "group_within_check_in").isEmpty())
        val deleted = attendances.getSendAdditonalDataGroupModelS("group_within_check_in").single()
        assertTrue(deleted.isDelete && deleted.additionalDataModels.all { it.isDelete })
    }

    @Test
    fun anOvertimeIsSentWithItsDataAndOnlyItsOwnData() {
        // duration is 2 * 3600000 = 7,200,000 ms. The body sends 120, the same two hours in
        // minutes.
        val overtime = JJAOvertimeModel(localId = 40L, typeId = 10, startDate = "2024-05-14", endDate = "2024-05-14",
                startTime = "18:00", endTime = "20:00", duration = 2 * 3600000L, status = "process", sendStatus = 1)
        JJADatabaseOvertimeManager.getSingleton(app).insertOvertime(overtime)
        attendances.insertMultipleAdditionalData(listOf(text("Project code", "PRJ-12", "overtime")), 40L, 0, 0, false, 0)

        // Data stored under the overtime's local id 40 do not join additionalDataSend. They travel
        // inside the queued overtime instead.
        assertTrue(attendances.additionalDataSend.isEmpty())
        val queued = JJADatabaseOvertimeManager.getSingleton(app).sendOvertime.single()
        assertEquals(listOf("PRJ-12"), queued.listAdditionalDataModel.map { it.value })

        assertTrue(JJAOvertimeConnectionManager.requestCreateDataOvertimeSynchronous(app, queued).isSuccess)
        val sent = body("/app/api/v1/overtime/create").getJSONObject("overtime")
        assertEquals(120, sent.getInt("duration"))
        assertEquals("PRJ-12", sent.getJSONArray("additional_data").getJSONObject(0).getString("value"))
        assertTrue(JJADatabaseOvertimeManager.getSingleton(app).sendOvertime.isEmpty())
    }

    @Test
    fun aLeaveKeepsItsDocumentsUploadedUrlAndLeavesTheQueueWhenSent() {
        val leaves = JJADatabaseLeaveManager.getSingleton(app)
        // id 301 with sendStatus 1 puts the leave in listLeaveSent. Its document keeps its path on
        // the phone until updateImageUrl stores the uploaded URL.
        leaves.insertLeave(JJALeaveModel(id = 301, localId = 50L, status = "canceled", sendStatus = 1,
                listLeaveDoc = mutableListOf(JJALeaveDocModel(name = "note.pdf", leaveDocUrl = "/data/note.pdf"))))
        val queued = leaves.listLeaveSent.single()

        val doc = queued.listLeaveDoc.single()
        doc.leaveDocUrl = server.url() + "files/note.pdf"
        // updateImageUrl returns the leave with the stored URL, and that returned model is the one
        // sent.
        val updated = leaves.updateImageUrl(queued, doc)
        assertEquals(server.url() + "files/note.pdf", updated.listLeaveDoc.single().leaveDocUrl)

        assertTrue(JJALeaveConnectionManager.requestCreateLeaveSynchronous(updated, app).isSuccess)
        assertEquals("canceled", body("/app/api/v1/leave/create").getJSONObject("leave").getString("status"))
        assertTrue(leaves.listLeaveSent.isEmpty())
    }
}
