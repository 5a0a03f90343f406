/*
 * Drives JJEAttachDocumentActivity with a "Data" document list and "is_editable" set. It checks
 * three things: adding a camera photo and handing the list back; keeping deletions when the screen
 * is recreated; and how a shown image fares against JJEImageLoaderUtilities' cache and
 * JJEImageLoader's view map. Before each test, JJEActTest.start points the app at a StubServer
 * that the whole class shares. showDocument writes a real PNG, opens the screen on it, and waits
 * until the row's JJEImageView has its private bitmap field set, which tests read through the
 * reflected shown field.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.screen.activity.controller.JJEAttachDocumentController
import com.synodex.jojoexpenselib.support.extension.view.JJEImageView
import com.synodex.jojoexpenselib.utilities.JJEImageLoaderUtilities
import com.synodex.jojoexpenselib.utilities.loader.JJEImageLoader
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.io.File

/** E12: the attach-document screen, opened as the new cash advance opens it ("Data", "is_editable"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEAttachDocumentActivityTest {

    /**
     * Read fresh on each use, so it is always the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Reading server here creates it lazily on the first test.
     */
    @Before
    fun setUp() = JJEActTest.start(app, server)

    companion object {
        // Kept in the companion because JUnit makes a new test instance per test; one server
        // serves every test and is stopped once after the last.
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun aPhotoFromTheCameraIsAddedAndSubmittedBackToTheCaller() {
        val activity = Robolectric.buildActivity(JJEAttachDocumentActivity::class.java,
                Intent(app, JJEAttachDocumentActivity::class.java)
                        .putParcelableArrayListExtra("Data", ArrayList<JJUAttachDocumentModel>())
                        .putExtra("is_editable", true)).setup().get()

        // Granted before the tap. startedForResult below also skips any other started activity,
        // such as a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.findViewById<View>(R.id.attach_document_add_image_button).performClick()
        val camera = JJEActTest.startedForResult(activity, JJUCameraActivity::class.java)
        // what the camera preview hands back: result 102 with "FilePath"
        shadowOf(activity).receiveResult(camera.intent, 102, Intent().putExtra("FilePath", "/sdcard/receipt-1.jpg"))
        // Waits until the adapter holds the one new document before submitting.
        JJEActTest.awaitMain { activity.adapter.itemCount == 1 }

        activity.findViewById<View>(R.id.toolbar_submit_image_button).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(100, shadowOf(activity).resultCode)
        val docs = shadowOf(activity).resultIntent.getParcelableArrayListExtra("Data", JJUAttachDocumentModel::class.java)!!
        // The returned list must carry the camera's file path unchanged.
        assertEquals(listOf("/sdcard/receipt-1.jpg"), docs.map { it.documentPath })
        // the screen only hands the list back; the upload is left to the cash advance's submit
        assertTrue(server.requests().isEmpty())
    }

    @Test
    fun documentsAllDeletedStayDeletedWhenTheScreenIsRecreated() {
        // the system hands a recreated screen the intent it was first opened with
        fun open() = Robolectric.buildActivity(JJEAttachDocumentActivity::class.java,
                Intent(app, JJEAttachDocumentActivity::class.java)
                        .putParcelableArrayListExtra("Data", arrayListOf(JJUAttachDocumentModel(documentPath = "/sdcard/receipt-1.jpg")))
                        .putExtra("is_editable", true))
        val first = open().setup()
        (first.get().controller as JJEAttachDocumentController).onClickDeleteRecyclerView(JJUAttachDocumentModel(documentPath = "/sdcard/receipt-1.jpg"))
        val saved = Bundle()
        // Captured after the delete, so the Bundle holds the emptied list.
        first.saveInstanceState(saved)

        // The intent still lists one document, so a count of 0 means the saved state wins over the
        // intent.
        assertEquals(0, open().setup(saved).get().adapter.itemCount)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aShownDocumentKeepsItsImageWhenOtherImagesFillTheCache() {
        val image = showDocument(300, 200)

        // Other images push the cache past its limit (the first key sorts first in the cache, whose
        // first entry is never let go).
        JJEImageLoaderUtilities.addBitMap("polygenelubricants", Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888))
        // An ARGB_8888 bitmap of 2000 by 2000 takes 2000 × 2000 × 4 = 16,000,000 bytes.
        JJEImageLoaderUtilities.addBitMap("receipt-2.jpg", Bitmap.createBitmap(2000, 2000, Bitmap.Config.ARGB_8888))
        // The bitmap the view holds must not be recycled by that eviction.
        assertFalse((shown.get(image) as Bitmap).isRecycled)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aShownDocumentIsLetGoByTheImageLoader() {
        // A small image, so loading finishes quickly.
        val image = showDocument(30, 20)

        // get(null) reads a static field; the map is keyed by view, so the shown image view is
        // looked up directly.
        val views = JJEImageLoader::class.java.getDeclaredField("mapModelAndView").apply { isAccessible = true }.get(null) as Map<*, *>
        // Passes once the loader has dropped this view from its map after showing the image.
        JJEActTest.awaitMain { !views.containsKey(image) }
    }

    /**
     * The reflected handle to JJEImageView's private bitmap, made accessible once for each test
     * instance.
     */
    private val shown = JJEImageView::class.java.getDeclaredField("bitmap").apply { isAccessible = true }

    /** Opens an editable screen with one document of that size and waits until its image shows. */
    private fun showDocument(width: Int, height: Int): JJEImageView {
        val file = File.createTempFile("receipt", ".png")
        // Quality 100 has no effect for PNG, which is lossless; the file only has to decode to the
        // requested size.
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = Robolectric.buildActivity(JJEAttachDocumentActivity::class.java, Intent(app, JJEAttachDocumentActivity::class.java)
                .putParcelableArrayListExtra("Data", arrayListOf(JJUAttachDocumentModel(documentPath = file.path)))
                .putExtra("is_editable", true)).setup().get()
        activity.controller
        // list() measures and lays out the RecyclerView at 1080 by 1920 first, so its row and
        // image view exist to be found.
        val image = JJEActTest.first(JJEActTest.list(activity.recyclerView), JJEImageView::class.java)!!
        // Waits until the loader has set the view's bitmap.
        JJEActTest.awaitMain { shown.get(image) != null }
        return image
    }
}
