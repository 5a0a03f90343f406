package com.synodex.jojoinvoicelib

import android.app.Application
import android.os.Looper

import com.synodex.jojoinvoicelib.manager.connection.JJIApprovalConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceConnectionManager
import com.synodex.jojoinvoicelib.manager.database.JJIDatabaseManager
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.stub.server.StubServer
import com.synodex.welverix.StartPath

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The application of the invoice tests: what the app's start gives the libraries. */
class JJITestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        StartPath.startLibrary(this)
    }
}

/** Set-up and waits shared by the invoice tests. */
object JJITest {

    private var port = 0

    /** Fresh singletons for this test's application, and the stand-in server the app points at ("Url"). */
    fun start(app: Application): StubServer {
        StartPath.forget(JJIDatabaseManager::class.java, JJIInvoiceListDatabaseManager::class.java,
                JJIInvoiceConnectionManager::class.java, JJIApprovalConnectionManager::class.java)
        // JJIConstantConnection reads the address once per JVM, so later tests of a class reuse the first port.
        val server = StartPath.newServer(port)
        port = java.net.URI(server.url()).port
        StartPath.startLibrary(app, server)
        return server
    }

    fun awaitMain(done: () -> Boolean) = StartPath.awaitMain(done)

    /** The dialog showing now. */
    fun latestDialog(): android.app.Dialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    fun shownWarning(): String? = StartPath.shownWarning()

    fun confirm(note: String = "") = StartPath.confirm(note)
}
