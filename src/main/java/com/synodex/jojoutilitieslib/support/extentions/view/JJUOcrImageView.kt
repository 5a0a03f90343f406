package com.synodex.jojoutilitieslib.support.extentions.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatImageView

import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.Line
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer

/**
 * Taps on the text that JJUOcrImageView found in its picture.
 */
interface OnOcrListener {
    fun onTextClick(text: String)

    /** No text was found in the picture, or text recognition is unavailable. */
    fun emptyResultOcr()
}

/**
 * Shows a picture, reads its text lines (play-services text recognition) and outlines them; tapping
 * inside an outline reports that line's text.
 */
class JJUOcrImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : AppCompatImageView(context, attrs, defStyleAttr) {

    var ocrListener: OnOcrListener? = null

    /** Lines found in the current picture, with their bounds in picture pixels. */
    private var lines: List<Pair<String, Rect>> = emptyList()
    private var selectedIndex = -1
    private var ocrBitmap: Bitmap? = null

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.argb(200, 255, 255, 255)
    }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.argb(90, 0, 188, 212)
    }

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    /**
     * Shows the picture and starts reading its text. A null bitmap clears the picture and reports an
     * empty result.
     */
    fun setOcrBitmap(bitmap: Bitmap?) {
        setImageBitmap(bitmap)
        ocrBitmap = bitmap
        lines = emptyList()
        selectedIndex = -1
        invalidate()

        if (bitmap == null) {
            ocrListener?.emptyResultOcr()
            return
        }

        val appContext = context.applicationContext
        val handler = Handler(Looper.getMainLooper())
        Thread {
            val found = readLines(appContext, bitmap)
            handler.post {
                // A newer picture may have replaced this one meanwhile.
                if (ocrBitmap === bitmap) {
                    lines = found
                    invalidate()
                    if (found.isEmpty()) ocrListener?.emptyResultOcr()
                }
            }
        }.start()
    }

    /**
     * Text lines of the picture; none when text recognition is unavailable or fails.
     */
    private fun readLines(context: Context, bitmap: Bitmap): List<Pair<String, Rect>> {
        var recognizer: TextRecognizer? = null
        try {
            recognizer = TextRecognizer.Builder(context).build()
            if (!recognizer.isOperational) return emptyList()
            val blocks = recognizer.detect(Frame.Builder().setBitmap(bitmap).build())
            val result = ArrayList<Pair<String, Rect>>()
            for (i in 0 until blocks.size()) {
                val block: TextBlock = blocks.valueAt(i)
                for (component in block.components) {
                    val line = component as? Line ?: continue
                    val box = line.boundingBox ?: continue
                    if (line.value.isNotBlank()) result.add(Pair(line.value, box))
                }
            }
            return result
        } catch (e: RuntimeException) {
            e.printStackTrace()
            return emptyList()
        } finally {
            recognizer?.release()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (lines.isEmpty()) return

        val matrix = drawMatrix()
        lines.forEachIndexed { index, (_, box) ->
            val mapped = RectF(box)
            matrix.mapRect(mapped)
            if (index == selectedIndex) canvas.drawRect(mapped, selectedPaint)
            canvas.drawRect(mapped, boxPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) return lines.isNotEmpty() || super.onTouchEvent(event)
        if (event.actionMasked != MotionEvent.ACTION_UP || lines.isEmpty()) return super.onTouchEvent(event)

        // The touch point is taken back into picture pixels, where the line bounds are.
        val inverse = Matrix()
        if (!drawMatrix().invert(inverse)) return true
        val point = floatArrayOf(event.x, event.y)
        inverse.mapPoints(point)

        val index = lines.indexOfFirst { (_, box) -> box.contains(point[0].toInt(), point[1].toInt()) }
        if (index >= 0) {
            selectedIndex = index
            invalidate()
            ocrListener?.onTextClick(lines[index].first)
        }
        return true
    }

    /** Picture pixels to view pixels, as drawn. */
    private fun drawMatrix(): Matrix {
        val matrix = Matrix(imageMatrix)
        matrix.postTranslate(paddingLeft.toFloat(), paddingTop.toFloat())
        return matrix
    }
}
