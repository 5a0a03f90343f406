/*
 * Runs the upload service directly against a StubServer to check mileage uploads. A new mileage
 * with additional inputs must go once to the create endpoint and leave the pending list. A created
 * mileage queued again must go to the update endpoint with its inputs still attached. Before each
 * test, setUp points "Url" at the server and saves a user with a token and company id; sent()
 * reads back what the server received.
 */
package com.synodex.welverix.service

import android.content.Intent
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseMileageManager
import com.synodex.jojoexpenselib.model.JJEAdditionalDataModel
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The upload service sends a stored mileage with its additional inputs, and the server's answer is stored back. */
@RunWith(RobolectricTestRunner::class)
class JNTransactionServiceMileageTest {

    /**
     * Both tests send to this one instance, which is stopped after the last test of the class.
     */
    companion object {
        /** One server for the class: the app builds its URLs once per process, from the first "Url". */
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        JJUJojoSharePreference.putDataString("Url", server.url())
        JJUUserDatabaseManager.getSingleton(app).saveUser(JJUUserModel().apply { userToken = "demo-token"; company.companyId = 7 })
    }

    private fun runService() {
        val intent = Intent(app, JNTransactionService::class.java)
        val service = Robolectric.buildService(JNTransactionService::class.java, intent).create().get()
        // getDeclaredMethod finds onHandleIntent only if JNTransactionService declares it itself.
        // Invoking it directly runs the upload on the test thread, so the upload has finished when
        // runService returns; only create() is driven on the service.
        JNTransactionService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java).apply { isAccessible = true }.invoke(service, intent)
    }

    private fun input(inputId: Long, name: String, value: String) = JJEAdditionalDataModel(inputId = inputId, titleName = name, value = value)

    /**
     * Keeps only requests to the given mileage endpoint whose "mileage" object has this local_id,
     * so each test counts just its own trip on the shared server.
     */
    private fun sent(path: String, localId: Long) = server.requests().filter { it.path == "/app/api/v3/pro/expense/mileage/$path" }
            .map { JSONObject(it.body).getJSONObject("mileage") }.filter { it.getLong("local_id") == localId }

    @Test
    fun aMileageWithTwoAdditionalInputsIsCreatedAndNothingIsLeftToSend() {
        JJEDatabaseMileageManager.saveMileage(app, JJEMileageModel(localId = 31, status = "uncategorized", distance = 12000.0, sendStatus = 1,
                additionalInputModels = mutableListOf(input(1, "Purpose", "Client visit"), input(2, "Plate number", "B 1234 CD"))))

        runService()

        assertEquals(1, sent("create", 31).size)
        assertTrue(JJEDatabaseMileageManager.getSendDataMileages(app).isEmpty())
    }

    @Test
    fun theInputsOfACreatedMileageAreSentAgainWithItsNextUpdate() {
        JJEDatabaseMileageManager.saveMileage(app, JJEMileageModel(localId = 32, status = "uncategorized", distance = 12000.0, sendStatus = 1,
                additionalInputModels = mutableListOf(input(1, "Purpose", "Client visit"))))
        runService()
        // As the detail screen stores the trip once it has looked up its place names.
        val mileage = JJEDatabaseMileageManager.getDataMileage(app, 32)!!
        // sendStatus 1 queues the stored trip again. It is written back with the id and local id
        // that the first run left stored.
        mileage.sendStatus = 1
        JJEDatabaseMileageManager.updateMileageStatusAndDistance(app, mileage, mileage.id, mileage.localId)

        runService()

        // single() requires exactly one update for local id 32; the inputs array is mapped to its
        // "value" strings for the comparison.
        val inputs = sent("update", 32).single().getJSONArray("additional_data")
        assertEquals(listOf("Client visit"), (0 until inputs.length()).map { inputs.getJSONObject(it).getString("value") })
    }
}
