package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.synodex.jojoutilitieslib.utilities.JJUUtils

open class JJEBasicGraph @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * this function is used to draw image, with the corner to be rounded
     *
     * @param bitmap is image to be drawn
     * @param posX is position image to left-right axis
     * @param posY is position image to top-bottom axis
     * @param width is width-size image
     * @param height is height-size image
     * @param canvas canvas is place to draw component to
     * @param radiusDip radius of round corner
     */
    protected fun drawImageWithRadius(bitmap: Bitmap?, posX: Float, posY: Float, width: Int, height: Int, canvas: Canvas, radiusDip: Int) {
        // A null bitmap draws nothing; otherwise the image is scaled to exactly width by height
        // before drawing.
        val scaledBitmap = bitmap?.let { Bitmap.createScaledBitmap(it, width, height, true) } ?: return

        // draw the image fully opaque
        paint.alpha = 0xFF

        // save the canvas
        canvas.save()
        // radiusDip is in dp and is converted to pixels for the current screen density.
        val radius = JJUUtils.dpToPx(context, radiusDip)
        val path = Path()
        // The clip covers the whole canvas rather than the image bounds, so only image parts
        // reaching the canvas edges get rounded corners.
        val rect = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        path.addRoundRect(rect, radius.toFloat(), radius.toFloat(), Path.Direction.CCW)
        // The clip is applied between save and restore so it does not affect later drawing on this
        // canvas.
        canvas.clipPath(path)
        canvas.drawBitmap(scaledBitmap, posX, posY, paint)
        // The scaled copy is only used for this single draw, so it is recycled right after.
        if (scaledBitmap !== bitmap) scaledBitmap.recycle()

        // restore canvas
        canvas.restore()
    }
}
