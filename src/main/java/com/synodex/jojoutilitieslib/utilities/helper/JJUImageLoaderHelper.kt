package com.synodex.jojoutilitieslib.utilities.helper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import android.widget.ImageView

import java.io.File
import java.lang.ref.WeakReference

/**
 * Shows a local image file in the view, decoded off the main thread and scaled down to at most
 * MAX_SIDE pixels a side. The placeholder shows meanwhile, and stays when the path is not a
 * readable image file (a remote URL, a document, an empty path).
 */
@Suppress("DEPRECATION")
class JJUImageLoaderHelper(imageView: ImageView, private val filePath: String?, private val placeholderRes: Int) :
        AsyncTask<Void, Void, Bitmap?>() {

    private val imageViewReference = WeakReference(imageView)

    override fun onPreExecute() {
        imageViewReference.get()?.setImageResource(placeholderRes)
    }

    override fun doInBackground(vararg params: Void?): Bitmap? {
        if (filePath.isNullOrEmpty() || !File(filePath).isFile) {
            return null
        }
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, bounds)
        val options = BitmapFactory.Options()
        var sampleSize = 1
        while ((bounds.outWidth + sampleSize - 1) / sampleSize > MAX_SIDE ||
                (bounds.outHeight + sampleSize - 1) / sampleSize > MAX_SIDE) {
            sampleSize *= 2
        }
        options.inSampleSize = sampleSize
        return if (isCancelled) null else BitmapFactory.decodeFile(filePath, options)
    }

    override fun onPostExecute(result: Bitmap?) {
        val imageView = imageViewReference.get() ?: return
        if (result != null) {
            imageView.setImageBitmap(result)
        } else {
            imageView.setImageResource(placeholderRes)
        }
    }

    companion object {
        private const val MAX_SIDE = 600
    }
}
