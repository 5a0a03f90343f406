/*
 * Checks that a text-recognising image view tells its listener when nothing was found. A blank
 * bitmap is reported as an empty result after recognition finishes. A null bitmap is reported at
 * once, within setOcrBitmap.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.graphics.Bitmap
import com.synodex.welverix.StartPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUOcrImageViewTest {
    private val events = mutableListOf<String>()
    private val imageView = JJUOcrImageView(RuntimeEnvironment.getApplication()).apply {
        // onTextClick records the text it gets. An empty result records the word "empty".
        ocrListener = object : OnOcrListener {
            override fun onTextClick(text: String) { events.add(text) }
            override fun emptyResultOcr() { events.add("empty") }
        }
    }

    @Test
    fun aPictureWithoutReadableTextReportsAnEmptyResult() {
        imageView.setOcrBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888))

        // The empty result for a real bitmap is awaited through StartPath.awaitMain until an event
        // is recorded, since it does not arrive within setOcrBitmap.
        StartPath.awaitMain { events.isNotEmpty() }
        assertEquals(listOf("empty"), events)
    }

    @Test
    fun noPictureReportsAnEmptyResultAtOnce() {
        imageView.setOcrBitmap(null)
        // No waiting happens here: with a null bitmap the empty result must already be recorded
        // when setOcrBitmap returns.
        assertEquals(listOf("empty"), events)
    }
}
