/*
 * Streams an HTTP response body into a file on a thread started for each call, and reports start,
 * byte progress, completion or failure to the given listener. One shared instance comes from
 * getSingleton. The same path string goes to every listener call of a download. Any IOException,
 * from connecting through writing, ends in deleting the target and calling onDownloadFailed.
 */
package com.synodex.jojoutilitieslib.manager.connection

import com.synodex.jojoutilitieslib.manager.connection.listener.JJUDownloadConnectionManagerListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads a file (a report in PDF or Excel) from an absolute URL to a local path. The transfer
 * and every listener call happen on a background thread; the callers move to the UI thread
 * themselves. A failed or non-2xx download leaves no file behind.
 */
class JJUDownloadConnectionManager {

    fun downloadFileOnBackground(url: String, filePath: String?, listener: JJUDownloadConnectionManagerListener) {
        Thread {
            val path = filePath ?: ""
            val file = File(path)
            var httpConnection: HttpURLConnection? = null
            try {
                // Called before the connection opens, so a download that cannot connect still
                // reports start and then failure.
                listener.onDownloadStart(path)
                httpConnection = URL(url).openConnection() as HttpURLConnection
                if (!JJUConnectionManager.isSuccess(httpConnection.responseCode)) {
                    throw IOException("HTTP " + httpConnection.responseCode)
                }
                // contentLength is -1 when the server sends no length, and progress is then never
                // reported.
                val totalSize = httpConnection.contentLength.toLong()
                // Creates any missing parent directories; a bare file name has no parent and skips
                // this.
                file.parentFile?.mkdirs()
                httpConnection.inputStream.use { input ->
                    FileOutputStream(file).use { output ->
                        val buffer = ByteArray(BUFFER_SIZE)
                        var downloaded = 0L
                        var count = input.read(buffer)
                        while (count != -1) {
                            output.write(buffer, 0, count)
                            downloaded += count
                            // With a length of 20000 and reads that fill the 8192-byte buffer,
                            // progress comes as 8192, 16384, then 20000.
                            if (totalSize > 0) listener.onDownloadProgress(path, downloaded, totalSize)
                            count = input.read(buffer)
                        }
                    }
                }
                listener.onDownloadDone(path)
            } catch (e: IOException) {
                e.printStackTrace()
                // Runs after use has closed both streams, and also when the failure came before
                // the output file was opened.
                file.delete()
                listener.onDownloadFailed(path)
            } finally {
                httpConnection?.disconnect()
            }
        }.start()
    }

    companion object {
        private const val BUFFER_SIZE = 8192

        @Volatile
        private var singleton: JJUDownloadConnectionManager? = null

        @JvmStatic
        fun getSingleton(): JJUDownloadConnectionManager {
            return singleton ?: synchronized(this) {
                singleton ?: JJUDownloadConnectionManager().also { singleton = it }
            }
        }
    }
}
