package com.synodex.jojoattendancelib

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.EditText
import android.widget.TextView

import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseCheckOutManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabaseManager
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The application of the attendance tests: what the app's start gives the libraries. */
class JJATestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        Injector.application = this
        Injector.context = this
        JJUJojoSharePreference.setSharedPreferences(getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE))
    }
}

/** Set-up and waits shared by the attendance tests. */
object JJATest {

    /**
     * Fresh databases for this test's application, and the stand-in server started with the app
     * pointed at it (its "Url" setting). Stop the server after the test.
     */
    fun start(app: Application): StubServer {
        Injector.application = app
        Injector.context = app
        JJUJojoSharePreference.setSharedPreferences(app.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE))
        for (type in listOf(JJADatabaseManager::class.java, JJADatabaseAttendanceManager::class.java, JJADatabaseCheckOutManager::class.java,
                JJADatabaseLeaveManager::class.java, JJADatabaseOvertimeManager::class.java)) {
            type.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        }
        JJUUtilitiesDatabaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val server = StubServer()
        server.start()
        JJUJojoSharePreference.putDataString("Url", server.url())
        return server
    }

    /** Runs the main looper until [done] holds (requests and database tasks answer from other threads). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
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
        dialog.findViewById<android.view.View>(com.synodex.jojoutilitieslib.R.id.confirmation_ok_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
