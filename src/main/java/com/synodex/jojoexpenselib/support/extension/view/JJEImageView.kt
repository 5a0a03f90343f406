/*
 * Shows one image scaled to cover the view, and falls back to the default receipt icon whenever no
 * usable bitmap is held. A caller sets a path with setImageWithUrl, which asks JJEImageLoader to
 * load it for this view. The loaded result comes back through setBitmap, which stores it and
 * redraws. Path, bitmap and counter are shared between these calls and onDraw, which asks for the
 * load again when no bitmap is held, a path is stored and the counter is zero.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.AttributeSet

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.utilities.loader.JJEImageLoader

import kotlin.jvm.JvmOverloads

class JJEImageView : JJEBasicGraph {
    private var bitmap: Bitmap? = null
    private val defaultBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_receipt_dark)
    private var filePath = ""
    /**
     * Raised by each setImageWithUrl call and lowered by each setBitmap call, so zero means as
     * many bitmaps have arrived as paths were set.
     */
    private var counter = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val bitmap = this.bitmap
        if (bitmap != null && !bitmap.isRecycled) {
            // Locks on the bitmap itself, so other code synchronizing on the same object cannot
            // use it mid-draw.
            synchronized(bitmap) {
                try {
                    drawImageWithFitSize(canvas, bitmap.width, bitmap.height)
                } catch (e: RuntimeException) {
                    // If drawing fails, the default receipt icon is shown rather than leaving
                    // the frame blank.
                    drawImageWithRadius(defaultBitmap, 0F, 0F, canvas.width, canvas.height, canvas, 5)
                    e.printStackTrace()
                }
            }
        } else if (filePath != "" && counter == 0) {
            // Reached when no bitmap is held but a path exists and the counter is zero; the icon
            // fills the frame while the loader is asked again.
            drawImageWithRadius(defaultBitmap, 0F, 0F, canvas.width, canvas.height, canvas, 5)
            JJEImageLoader.loadImage(this, filePath)
        } else {
            drawImageWithRadius(defaultBitmap, 0F, 0F, canvas.width, canvas.height, canvas, 5)
        }
    }

    fun setImageWithUrl(filePath: String) {
        if (this.filePath != filePath) {
            JJEImageLoader.loadImage(this, filePath)
            this.filePath = filePath
            bitmap = null
        }
        // An empty path clears the stored path and bitmap even when it equals the current path;
        // the counter still rises below.
        if (filePath == "") {
            this.filePath = ""
            bitmap = null
        }
        counter++
        invalidate()
    }

    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        counter--
        invalidate()
    }

    fun getImageWithUrl(): String? {
        return this.filePath
    }

    /**
     * Scales the image to fill the canvas on its shorter side and centres the overflow using
     * integer maths; e.g. a 200x100 bitmap on a 100x100 canvas gives width 200*100/100 = 200 and
     * start x (100-200)/2 = -50, so 50 pixels fall outside on each side.
     */
    private fun drawImageWithFitSize(canvas: Canvas, realWidth: Int, realHeight: Int) {
        var startXPoint = 0F
        var startYPoint = 0F

        var newWidth = canvas.width
        var newHeight = canvas.height

        //landscape
        if (realWidth > realHeight) {
            newWidth = realWidth * newHeight / realHeight
            startXPoint = (canvas.width - newWidth) / 2 + 0F
        } else { //portrait
            newHeight = realHeight * newWidth / realWidth
            startYPoint = (canvas.height - newHeight) / 2 + 0F
        }

        drawImageWithRadius(bitmap, startXPoint, startYPoint, newWidth, newHeight, canvas, 5)
    }
}
