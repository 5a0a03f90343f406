package com.synodex.jojoprocurelib

import android.app.Application
import android.content.Context
import android.os.Looper

import com.synodex.jojoprocurelib.manager.database.JJPCategoryPickerDatabaseManager
import com.synodex.jojoprocurelib.manager.database.JJPClaimerBudgetDatabaseManager
import com.synodex.jojoprocurelib.manager.database.JJPDatabaseManager
import com.synodex.jojoprocurelib.manager.database.JJPPurchaseRequestDatabaseManager
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer

import org.robolectric.Shadows.shadowOf

/** Set-up and waits shared by the procurement tests. */
object JJPTest {

    /**
     * What the app's start gives the library (injector, preferences), fresh procurement databases
     * for this test's application, and the app pointed at [server] (its "Url" setting).
     */
    fun start(app: Application, server: StubServer) {
        Injector.application = app
        Injector.context = app
        JJUJojoSharePreference.setSharedPreferences(app.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE))
        JJUJojoSharePreference.putDataString("Url", server.url())
        for (type in listOf(JJPDatabaseManager::class.java, JJPPurchaseRequestDatabaseManager::class.java,
                JJPClaimerBudgetDatabaseManager::class.java, JJPCategoryPickerDatabaseManager::class.java)) {
            type.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        }
    }

    /** Runs the main looper until [done] holds (requests answer from other threads). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
