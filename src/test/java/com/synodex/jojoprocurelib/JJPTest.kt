package com.synodex.jojoprocurelib

import android.app.Application

import com.synodex.jojoprocurelib.manager.database.JJPCategoryPickerDatabaseManager
import com.synodex.jojoprocurelib.manager.database.JJPClaimerBudgetDatabaseManager
import com.synodex.jojoprocurelib.manager.database.JJPDatabaseManager
import com.synodex.jojoprocurelib.manager.database.JJPPurchaseRequestDatabaseManager
import com.synodex.stub.server.StubServer
import com.synodex.welverix.StartPath

/** Set-up and waits shared by the procurement tests. */
object JJPTest {

    /**
     * What the app's start gives the library (injector, preferences), fresh procurement databases
     * for this test's application, and the app pointed at [server] (its "Url" setting).
     */
    fun start(app: Application, server: StubServer) {
        StartPath.startLibrary(app, server)
        StartPath.forget(JJPDatabaseManager::class.java, JJPPurchaseRequestDatabaseManager::class.java,
                JJPClaimerBudgetDatabaseManager::class.java, JJPCategoryPickerDatabaseManager::class.java)
    }

    fun awaitMain(done: () -> Boolean) = StartPath.awaitMain(done)
}
