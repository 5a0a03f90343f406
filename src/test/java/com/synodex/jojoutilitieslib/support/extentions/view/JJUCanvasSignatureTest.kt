/*
 * Checks a touch-drawn signature view. A down–move–up sequence becomes a black stroke on a white
 * bitmap the size of the view. undoPath drops the newest stroke, and clearCanvas empties the
 * canvas. Native graphics mode is used so that bitmap pixels are really rendered.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JJUCanvasSignatureTest {

    /**
     * The view is measured and laid out at 200 × 100 so that its bitmap has a known size.
     */
    private fun signature() = JJUCanvasSignature(RuntimeEnvironment.getApplication()).apply {
        measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        layout(0, 0, 200, 100)
    }

    private fun JJUCanvasSignature.stroke(fromX: Float, toX: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Each stroke is a down, a move to the midpoint, a move to the end and an up, all at one
        // y. Events are recycled after dispatch.
        listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to (fromX + toX) / 2, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX)
            .forEach { (action, x) -> MotionEvent.obtain(now, now, action, x, y, 0).also { onTouchEvent(it); it.recycle() } }
    }

    @Test
    fun aDrawnStrokeEndsUpBlackOnTheWhiteBitmap() {
        val signature = signature()
        assertTrue(signature.isEmptyCanvas)

        signature.stroke(20f, 180f, 50f)

        assertFalse(signature.isEmptyCanvas)
        val bitmap = signature.bitmap
        assertEquals(200, bitmap.width)
        // The stroke along y = 50 passes through (100, 50), while (100, 10) lies far from it and
        // stays white.
        assertEquals(Color.BLACK, bitmap.getPixel(100, 50))
        assertEquals(Color.WHITE, bitmap.getPixel(100, 10))
    }

    @Test
    fun undoRemovesTheLastStrokeAndClearRemovesAll() {
        val signature = signature()
        signature.stroke(20f, 180f, 30f)
        signature.stroke(20f, 180f, 70f)

        // Undo removes only the later stroke at y = 70. The stroke at y = 30 must still be black.
        signature.undoPath()
        assertEquals(Color.WHITE, signature.bitmap.getPixel(100, 70))
        assertEquals(Color.BLACK, signature.bitmap.getPixel(100, 30))

        signature.clearCanvas()
        assertTrue(signature.isEmptyCanvas)
        // undoPath on a canvas that has just been cleared must return without throwing, since any
        // exception fails the test.
        signature.undoPath()
    }
}
