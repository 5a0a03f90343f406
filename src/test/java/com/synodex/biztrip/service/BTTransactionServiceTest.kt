/*
 * Runs BTTransactionService against a class-wide StubServer to check that a stored expense gets
 * uploaded. The test saves one expense to the local transaction database. It then creates the
 * service through Robolectric and calls its onHandleIntent by reflection on the test thread.
 * Afterwards it checks that the server received exactly one create call carrying the expense's
 * local id, and that the database has nothing left to send.
 */
package com.synodex.biztrip.service

import android.app.Application
import android.content.Intent

import com.synodex.biztrip.BTTest
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** B15: the biztrip upload service (nothing starts it now), run as the host would: it sends a stored expense. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTTransactionServiceTest {

    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun aStoredNewExpenseIsCreatedOnTheServerAndNothingIsLeftToSend() {
        val app = RuntimeEnvironment.getApplication()
        // The saved expense has a local id, an amount and trxSendStatus 1, and it is the only data
        // the service can find to send.
        JJEDatabaseTransactionManager.saveTransactionExpense(app, JJETransactionExpenseModel().apply {
            trxLocalId = 1718700000000; trxAmount = 85000.0; trxSendStatus = 1
        })

        // The service is created but not started, so nothing runs until onHandleIntent is called
        // below.
        val service = Robolectric.buildService(BTTransactionService::class.java, Intent(app, BTTransactionService::class.java)).create().get()
        // onHandleIntent is not public, so reflection makes it accessible. Calling it with a null
        // intent runs the upload synchronously, and the assertions below see its results at once.
        BTTransactionService::class.java.getDeclaredMethod("onHandleIntent", Intent::class.java).apply { isAccessible = true }.invoke(service, null)

        // single() fails unless exactly one create request was sent.
        val sent = server.requests().single { it.path == "/app/api/v2/pro/transactions/create" }.body
        assertTrue(sent, sent.contains("1718700000000"))
        // Once the upload succeeds, getSendDataExpenses must return no expenses.
        assertTrue(JJEDatabaseTransactionManager.getSendDataExpenses(app).isEmpty())
        assertEquals("", JJUJojoSharePreference.getDataString("api_status"))
    }
}
