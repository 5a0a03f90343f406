/*
 * Checks JJUDownloadConnectionManager's background download against the TestServer through the
 * listener events it emits. Events records each callback as a string, in order, and releases its
 * latch on done or failed. The test waits on that latch for up to ten seconds before asserting. A
 * served body must be written to the target path with one progress event in between, and a 404
 * must end in "failed" and leave no file behind.
 */
package com.synodex.jojoutilitieslib.manager.connection

import com.synodex.jojoutilitieslib.manager.connection.listener.JJUDownloadConnectionManagerListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUDownloadConnectionManagerTest {
    private val server = TestServer.shared
    /**
     * Targets the Robolectric application's cache directory.
     */
    private val dir = RuntimeEnvironment.getApplication().cacheDir

    private class Events : JJUDownloadConnectionManagerListener {
        /**
         * The result of await is ignored, so a timeout shows up as a failed list comparison rather
         * than as its own error.
         */
        val latch = CountDownLatch(1)
        val seen = mutableListOf<String>()

        override fun onDownloadStart(filePath: String) { seen.add("start") }
        /**
         * Progress is recorded as "current/total"; the ten-byte body below gives "10/10".
         */
        override fun onDownloadProgress(filePath: String, currentDownloadedSize: Long, totalSize: Long) { seen.add("$currentDownloadedSize/$totalSize") }
        override fun onDownloadDone(filePath: String) { seen.add("done"); latch.countDown() }
        override fun onDownloadFailed(filePath: String) { seen.add("failed"); latch.countDown() }
    }

    @Before
    fun pointAppAtServer() = server.resetFor(RuntimeEnvironment.getApplication())

    @Test
    fun downloadWritesTheFileAndReportsProgress() {
        server.answer("GET", "/files/report.xls", 200, "0123456789")
        val target = File(dir, "report.xls")
        val events = Events()

        // server.root plus "files/report.xls" is requested as /files/report.xls, the key answered
        // above.
        JJUDownloadConnectionManager.getSingleton().downloadFileOnBackground(server.root + "files/report.xls", target.path, events)

        events.latch.await(10, TimeUnit.SECONDS)
        assertEquals(listOf("start", "10/10", "done"), events.seen)
        assertEquals("0123456789", target.readText())
    }

    @Test
    fun missingFileFailsAndLeavesNothing() {
        // No answer is registered for this path, so the server replies 404 with its error
        // envelope.
        val target = File(dir, "gone.xls")
        val events = Events()

        JJUDownloadConnectionManager.getSingleton().downloadFileOnBackground(server.root + "files/gone.xls", target.path, events)

        events.latch.await(10, TimeUnit.SECONDS)
        assertEquals(listOf("start", "failed"), events.seen)
        assertFalse(target.exists())
    }
}
