package com.synodex.jojoutilitieslib.support.extentions.view

import android.graphics.Bitmap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUOcrImageViewTest {
    private val events = mutableListOf<String>()
    private val imageView = JJUOcrImageView(RuntimeEnvironment.getApplication()).apply {
        ocrListener = object : OnOcrListener {
            override fun onTextClick(text: String) { events.add(text) }
            override fun emptyResultOcr() { events.add("empty") }
        }
    }

    @Test
    fun aPictureWithoutReadableTextReportsAnEmptyResult() {
        imageView.setOcrBitmap(Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888))

        val deadline = System.currentTimeMillis() + 10_000
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf("empty"), events)
    }

    @Test
    fun noPictureReportsAnEmptyResultAtOnce() {
        imageView.setOcrBitmap(null)
        assertEquals(listOf("empty"), events)
    }
}
