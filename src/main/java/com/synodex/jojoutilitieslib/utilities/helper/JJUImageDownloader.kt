/*
 * Downloads an image on a new thread for each call to download, reading the whole body into memory
 * before decoding it, and reports progress, failure or the finished bitmap through
 * OnImageLoaderListener. Every listener call goes through post, so callbacks reach the main looper
 * in the order the worker thread queued them. The companion's writeToDisk saves a bitmap on its
 * own thread and reports through OnBitmapSaveListener, also on the main thread. The ERROR_ codes
 * tell a failed response or I/O error (101), undecodable bytes (102), an existing target file
 * (103) and a failed write (104) apart.
 */
package com.synodex.jojoutilitieslib.utilities.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads an image on a background thread; the listener is called on the main thread.
 */
class JJUImageDownloader(private val listener: OnImageLoaderListener) {

    interface OnImageLoaderListener {
        fun onError(error: ImageError)

        fun onProgressChange(percent: Int)

        fun onComplete(result: Bitmap)
    }

    interface OnBitmapSaveListener {
        fun onBitmapSaved(filePath: String)

        fun onBitmapSaveError(error: ImageError)
    }

    /** A failed download or save; errorCode is one of the ERROR_ codes. */
    class ImageError(message: String, val errorCode: Int) : Throwable(message)

    private val mainHandler = Handler(Looper.getMainLooper())

    /** Progress is reported only when displayProgress and the server sends the length. */
    fun download(imageUrl: String, displayProgress: Boolean) {
        Thread {
            var connection: HttpURLConnection? = null
            try {
                connection = URL(imageUrl).openConnection() as HttpURLConnection
                // Any response code other than 200, including other 2xx codes, is reported as a
                // download error and the body is never read.
                if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                    post { listener.onError(ImageError("Server answered " + connection.responseCode, ERROR_DOWNLOAD)) }
                    return@Thread
                }
                // contentLength is -1 when the server does not send a length, and then no progress
                // is reported.
                val total = connection.contentLength
                val output = ByteArrayOutputStream()
                connection.inputStream.use { input ->
                    val buffer = ByteArray(8192)
                    var done = 0
                    var lastPercent = -1
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        done += read
                        if (displayProgress && total > 0) {
                            // Multiplying by 100L keeps 100 * done from overflowing Int on large
                            // bodies; 4096 bytes done of 16384 gives 25.
                            val percent = (100L * done / total).toInt()
                            // Only a changed percentage is posted, so the main thread gets one
                            // callback per step rather than one per 8 KB chunk.
                            if (percent != lastPercent) {
                                lastPercent = percent
                                post { listener.onProgressChange(percent) }
                            }
                        }
                    }
                }
                val bytes = output.toByteArray()
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                if (bitmap == null) {
                    post { listener.onError(ImageError("The file is not an image", ERROR_DECODE)) }
                } else {
                    post { listener.onComplete(bitmap) }
                }
            } catch (e: IOException) {
                // This catches a malformed URL, a failed connection and a failed read, because all
                // of them throw IOException.
                post { listener.onError(ImageError(e.message ?: "Download failed", ERROR_DOWNLOAD)) }
            } finally {
                // This runs on every path, including the early return after a non-200 answer.
                connection?.disconnect()
            }
        }.start()
    }

    private fun post(action: () -> Unit) {
        mainHandler.post(action)
    }

    companion object {
        private const val ERROR_DOWNLOAD = 101
        private const val ERROR_DECODE = 102
        private const val ERROR_FILE_EXISTS = 103
        private const val ERROR_WRITE = 104

        /**
         * Writes the image to the file on a background thread, creating its folder; an existing
         * file is not overwritten. The listener is called on the main thread.
         */
        @JvmStatic
        fun writeToDisk(imageFile: File, image: Bitmap, listener: OnBitmapSaveListener, format: Bitmap.CompressFormat) {
            val handler = Handler(Looper.getMainLooper())
            // The existence check runs on the caller's thread before any work starts, yet the
            // error is still posted, so the listener is never called synchronously.
            if (imageFile.exists()) {
                handler.post { listener.onBitmapSaveError(ImageError("File already exists: " + imageFile.absolutePath, ERROR_FILE_EXISTS)) }
                return
            }
            Thread {
                try {
                    imageFile.parentFile?.mkdirs()
                    // use closes the stream even when compress throws. Quality 100 matters only to
                    // lossy formats such as JPEG.
                    FileOutputStream(imageFile).use { image.compress(format, 100, it) }
                    handler.post { listener.onBitmapSaved(imageFile.absolutePath) }
                } catch (e: IOException) {
                    handler.post { listener.onBitmapSaveError(ImageError(e.message ?: "Could not save the image", ERROR_WRITE)) }
                }
            }.start()
        }
    }
}
