/*
 * Tests the album screen that lists saved receipts. Picking a saved file opens the camera preview
 * on a copy of it. When the preview answers 103, the album finishes with that code and the copy's
 * path, and the original saved file is removed. OCR is switched off through is_disable_ocr.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.content.Intent
import android.widget.GridView

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUJojoAlbumActivityTest {

    @Test
    fun aSavedReceiptIsPreviewedAsACopyAndLeavesTheAlbumOnceUsed() {
        val app = RuntimeEnvironment.getApplication()
        // The app's start sets up the image loader (JJUBaseApplication).
        if (!ImageLoader.getInstance().isInited) ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app))
        // generateFilePath(true) gives a path that the album lists, so this one file becomes grid
        // position 0.
        val saved = File(JJUGenerator.generateFilePath(true)).apply { writeText("jpeg") }
        // As the camera's album button opens it.
        val intent = Intent(app, JJUJojoAlbumActivity::class.java).putExtra("is_disable_ocr", true)
        val album = Robolectric.buildActivity(JJUJojoAlbumActivity::class.java, intent).setup().get()

        // performItemClick fires the grid's item listener for position 0 without needing a
        // laid-out child view.
        album.findViewById<GridView>(R.id.jojo_album_grid_view).performItemClick(null, 0, 0)
        val preview = shadowOf(album).nextStartedActivityForResult.intent
        assertEquals(JJUCameraPreviewActivity::class.java.name, preview.component!!.className)
        val copy = preview.getStringExtra("FilePath")!!
        // The copy holds the saved file's contents, and the preview works on this path.
        assertEquals("jpeg", File(copy).readText())

        shadowOf(album).receiveResult(preview, 103, Intent().putExtra("FilePath", copy))

        assertEquals(103, shadowOf(album).resultCode)
        assertEquals(copy, shadowOf(album).resultIntent.getStringExtra("FilePath"))
        assertFalse(saved.exists())
    }
}
