/*
 * Loads one bitmap on its own thread and hands it to the model's view. It checks the shared cache
 * first. On a miss, it either downloads the path (when JJUUIHelper.isS3Url accepts it) or decodes
 * it as a local file. The result is scaled to fit a 300-pixel box, and the scaled bitmap is
 * cached. The view always gets its own immutable copy, posted to its thread unless the model was
 * cancelled in the meantime. Whatever the outcome, finally reports back to JJEImageLoader so its
 * map and queue move on.
 */
package com.synodex.jojoexpenselib.utilities.loader

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.synodex.jojoexpenselib.utilities.JJEImageLoaderUtilities
import com.synodex.jojoexpenselib.utilities.loader.model.JJEImageLoaderModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

import java.net.HttpURLConnection
import java.net.URL

class JJEImageLoaderThread(val model: JJEImageLoaderModel) : Thread() {
    override fun run() {

        try {
            super.run()

            var bitmap: Bitmap? = null
            // An empty path ends the load at once; finally still releases the view and starts the
            // next worker.
            if (!(model.filePath.length > 0))
                return

            // A cache hit skips decoding; the hit is copied further down before the view gets it.
            bitmap = JJEImageLoaderUtilities.getSingleton().getBitmap(model.filePath)

            if (bitmap == null) {
                val options = BitmapFactory.Options()
                // RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha, halving decode
                // memory.
                options.inPreferredConfig = Bitmap.Config.RGB_565

                val decodedBitmap: Bitmap?
                if (JJUUIHelper.isS3Url(model.filePath)) {
                    val url = URL(model.filePath)
                    // The connection is wrapped by Firebase Performance so the request is
                    // measured; a non-HTTP connection fails the cast and lands in the catch.
                    val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
                    decodedBitmap = try {
                        connection.setDoInput(true)
                        connection.connect()
                        val stream = connection.getInputStream()
                        stream.use { BitmapFactory.decodeStream(it, null, options) }
                    } finally {
                        connection.disconnect()
                    }
                } else decodedBitmap = BitmapFactory.decodeFile(model.filePath, options)

                if (decodedBitmap != null) {
                    // Fits the longer side to 300 with integer division: 1200x800 gives 300x200,
                    // 600x900 gives 200x300, and a square goes to the else branch as 300x300.
                    var newWidth = 300
                    var newHeight = 300
                    if (decodedBitmap.getWidth() > decodedBitmap.getHeight())
                        newHeight = decodedBitmap.getHeight() * 300 / decodedBitmap.getWidth()
                    else
                        newWidth = decodedBitmap.getWidth() * 300 / decodedBitmap.getHeight()

                    val resizedBmp = Bitmap.createScaledBitmap(decodedBitmap, newWidth, newHeight, true)

                    if (resizedBmp != null) bitmap = resizedBmp.copy(resizedBmp.config, false)

                    // createScaledBitmap can return the source itself; recycling only a distinct
                    // source keeps the bitmap handed to the cache alive.
                    if (resizedBmp !== decodedBitmap) decodedBitmap.recycle()

                    // The cache receives resizedBmp, while the view receives its own copy made
                    // above, so the cache recycling resizedBmp never reaches the view.
                    JJEImageLoaderUtilities.getSingleton().addBitMap(model.filePath, resizedBmp)
                } else bitmap = null
            } else {
                // The view gets a private immutable copy of the cached bitmap, as in the miss
                // branch.
                bitmap = bitmap.copy(bitmap.config, false)
            }

            // Checked only after decoding, so a cancelled load still fills the cache for later
            // requests.
            if (model.isCancel)
                return

            if (bitmap == null)
                return

            // post runs setBitmap on the view's thread, since this worker must not touch the view.
            bitmap?.let { bmp ->
                model.imageView.post { model.imageView.setBitmap(bmp) }
            }
        } catch (e: Exception) {
            // Network, decode and cast errors are logged and swallowed; the view keeps whatever it
            // showed.
            e.printStackTrace()
        } finally {
            // Runs on success, early return or exception, so one failed load cannot stall the
            // pending queue nor keep its view in the loader.
            JJEImageLoader.getSingleton().finishLoad(model)
            JJEImageLoader.getSingleton().startPool()
        }
    }
}
