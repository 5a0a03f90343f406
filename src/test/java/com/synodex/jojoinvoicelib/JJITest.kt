package com.synodex.jojoinvoicelib

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.synodex.jojoinvoicelib.manager.connection.JJIApprovalConnectionManager
import com.synodex.jojoinvoicelib.manager.connection.JJIInvoiceConnectionManager
import com.synodex.jojoinvoicelib.manager.database.JJIDatabaseManager
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The application of the invoice tests: what the app's start gives the libraries. */
class JJITestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Injector.application = this
        Injector.context = this
        JJUJojoSharePreference.setSharedPreferences(getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE))
        // The app's start sets up the image loader (JJUBaseApplication).
        if (!ImageLoader.getInstance().isInited) ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this))
    }
}

/** Set-up and waits shared by the invoice tests. */
object JJITest {

    private var port = 0

    /** Fresh singletons for this test's application, and the stand-in server the app points at ("Url"). */
    fun start(app: Application): StubServer {
        Injector.application = app
        Injector.context = app
        JJUJojoSharePreference.setSharedPreferences(app.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE))
        for (type in listOf(JJIDatabaseManager::class.java, JJIInvoiceListDatabaseManager::class.java,
                JJIInvoiceConnectionManager::class.java, JJIApprovalConnectionManager::class.java)) {
            type.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        }
        // JJIConstantConnection reads the address once per JVM, so later tests of a class reuse the first port.
        val server = StubServer(port)
        server.start()
        port = java.net.URI(server.url()).port
        JJUJojoSharePreference.putDataString("Url", server.url())
        return server
    }

    /** Runs the main looper until [done] holds (requests answer from other threads). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The dialog showing now. */
    fun latestDialog(): android.app.Dialog {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowDialog.getLatestDialog()
    }

    /** The message of the warning (or error) dialog showing now, or null. */
    fun shownWarning(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() ?: return null
        if (!dialog.isShowing) return null
        return dialog.findViewById<TextView>(com.synodex.jojoutilitieslib.R.id.warning_message_text_view)?.text?.toString()
    }

    /** Confirms the confirmation dialog showing now, with the note when it asks for one. */
    fun confirm(note: String = "") {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.synodex.jojoutilitieslib.R.id.confirmation_note_edit_text)?.setText(note)
        dialog.findViewById<View>(com.synodex.jojoutilitieslib.R.id.confirmation_ok_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
