/*
 * Calls the claimer connection manager's create directly on a purchase request stored as queued.
 * It then inspects two local databases: the purchase-request store for the server's copy, and the
 * claimer budget store for the charge. Each test reopens fresh procurement databases through
 * JJPTest.start. One stub server, started lazily on first use, is shared by every test in the
 * class and stopped once after the last test.
 */
package com.synodex.jojoprocurelib.manager.connection

import android.app.Application

import com.synodex.jojoprocurelib.JJPTest
import com.synodex.jojoprocurelib.manager.database.JJPClaimerBudgetDatabaseManager
import com.synodex.jojoprocurelib.manager.database.JJPPurchaseRequestDatabaseManager
import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.model.JJPTagModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * P2: a purchase request saved on the phone is created on the server the way the upload service
 * (JNTransactionService) sends it, and the server's copy replaces the local one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJPClaimerConnectionManagerTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJPTest.start(app, server)

    companion object {
        // by lazy starts the server on the first setUp. Because the server outlives each test, its
        // recorded requests pile up across tests.
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Builds and stores one queued request (statusSend 1). Its category has the single tag 302,
     * and its one item is 5 pcs from one vendor at 189,000. A budget row is also stored under the
     * same id 302, so the charge lands where the test can read it.
     */
    private fun savedRequest(status: String): JJPPurchaseRequestModel {
        val tag = JJPTagModel(302, "6200 IT Equipment", 4102, 50000000.0, 12300000.0, 37700000.0)
        val vendor = JJPVendorModel(name = "Toko Komputer Maju", companyPrice = 189000.0)
        val item = JJPItemModel(localId = 1, name = "Wireless mouse", quantity = 5.0, unitId = 1, unitName = "pcs", vendorList = mutableListOf(vendor))
        val request = JJPPurchaseRequestModel(localId = 5, name = "Mice for the finance team", status = status, statusSend = 1,
            category = JJPCategoryModel(12, "IT Equipment", "", true, mutableListOf(tag)), itemList = mutableListOf(item))
        JJPPurchaseRequestDatabaseManager.getSingleton(app).insertPurchaseRequest(request)
        // budgetId is set after construction. The row starts with 12,300,000 used, as the ready
        // test's assertion confirms.
        JJPClaimerBudgetDatabaseManager.getSingleton(app).insertBudgetModel(JJUBudgetModel("6200 IT Equipment", 50000000.0, 37700000.0, 12300000.0).apply { budgetId = 302 })
        return request
    }

    @Test
    fun theServersCopyReplacesTheSentRequestAndItsPriceIsChargedToTheFirstTag() {
        val request = savedRequest("process")

        // true is returned when the create went through.
        assertTrue(JJPClaimerConnectionManager.requestCreatePurchaseRequest(app, request))

        val stored = JJPPurchaseRequestDatabaseManager.getSingleton(app).getAllDataPurchaseRequest(null)
        // A non-zero id means the stored row now carries the server's id. single() shows the local
        // copy was not kept beside it.
        assertNotEquals(0L, stored.single().id)
        assertEquals(0, stored[0].statusSend)
        assertTrue(JJPPurchaseRequestDatabaseManager.getSingleton(app).getSendPurchaseRequest().isEmpty())
        // 5 mice at the dearest vendor price of the server's copy, 189,000.
        val budget = JJPClaimerBudgetDatabaseManager.getSingleton(app).getBudgetModel(302)!!
        // The charge is 5 × 189,000 = 945,000. That gives 12,300,000 + 945,000 = 13,245,000 used
        // and 37,700,000 − 945,000 = 36,755,000 remaining.
        assertEquals(13245000.0, budget.budgetUsed, 0.0)
        assertEquals(36755000.0, budget.budgetRemain, 0.0)
        // last is used, not single, because the shared server also holds the requests of the other
        // test.
        val sent = server.requests().last { it.path == "/procurement/v1/claimer/purchase_request/create" }
        assertTrue(sent.body.contains("\"name\":\"Mice for the finance team\""))
    }

    @Test
    fun aReadyRequestLeavesTheBudgetAsItWas() {
        val request = savedRequest("ready")

        assertTrue(JJPClaimerConnectionManager.requestCreatePurchaseRequest(app, request))

        // With status ready no charge is made, and used stays at 12,300,000.
        assertEquals(12300000.0, JJPClaimerBudgetDatabaseManager.getSingleton(app).getBudgetModel(302)!!.budgetUsed, 0.0)
    }
}
