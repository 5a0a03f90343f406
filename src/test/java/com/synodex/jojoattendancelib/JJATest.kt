package com.synodex.jojoattendancelib

import android.app.Application

import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseCheckOutManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabaseManager
import com.synodex.stub.server.StubServer
import com.synodex.welverix.StartPath

/** The application of the attendance tests: what the app's start gives the libraries. */
class JJATestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        StartPath.startLibrary(this)
    }
}

/** Set-up and waits shared by the attendance tests. */
object JJATest {

    /**
     * Fresh databases for this test's application, and the stand-in server started with the app
     * pointed at it (its "Url" setting). Stop the server after the test.
     */
    fun start(app: Application): StubServer {
        StartPath.forget(JJADatabaseManager::class.java, JJADatabaseAttendanceManager::class.java, JJADatabaseCheckOutManager::class.java,
                JJADatabaseLeaveManager::class.java, JJADatabaseOvertimeManager::class.java)
        StartPath.forget(JJUUtilitiesDatabaseManager::class.java, field = "instance")
        return StartPath.newServer().also { StartPath.startLibrary(app, it) }
    }

    fun awaitMain(done: () -> Boolean) = StartPath.awaitMain(done)

    fun shownWarning(): String? = StartPath.shownWarning()

    fun confirm(note: String = "") = StartPath.confirm(note)
}
