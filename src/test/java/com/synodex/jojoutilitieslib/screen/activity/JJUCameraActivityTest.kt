/*
 * Tests the camera flow through its result codes. A 103 from the preview keeps the camera open and
 * stores the photo. A 102 finishes the camera with all stored paths under FilePaths and the Amount
 * read from the last photo. When no live camera is available, a capture goes to the phone's camera
 * app through ACTION_IMAGE_CAPTURE with an output URI, and the written file is handed to the
 * preview. The preview, when it has no text recognizer, hides its OCR rows and returns the path
 * with an amount of 0.0.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.provider.MediaStore
import android.view.View

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.ScreenTestApp

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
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
class JJUCameraActivityTest {

    /**
     * Builds what the preview returns: FilePath always, and Amount only when one is given, so the
     * first photo carries none.
     */
    private fun photo(path: String, amount: Double? = null) = Intent().apply {
        putExtra("FilePath", path)
        amount?.let { putExtra("Amount", it) }
    }

    /** ButterKnife takes clicks again once the frame ends: the next test clicks too. */
    @After
    fun endTheFrame() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun photosKeptWithAddMoreGoBackTogetherWithTheAmount() {
        // The callers open the camera once its permissions are granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The application sets up the image loader that draws the photos taken so far.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()))
        val camera = Robolectric.buildActivity(JJUCameraActivity::class.java).setup().get()
        val shadow = shadowOf(camera)

        // A saved receipt is picked from the album; its preview answers "add more" (103).
        camera.findViewById<View>(R.id.camera_bank_receipt_image_button).performClick()
        // receiveResult delivers this result to the camera for the intent it just started, so no
        // other screen runs.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, 103, photo("/receipts/a.jpg"))
        assertFalse(camera.isFinishing)

        // The next one is accepted with the amount read from it (102).
        shadowOf(Looper.getMainLooper()).idle()
        // This click is accepted only because the looper was idled after the first one.
        camera.findViewById<View>(R.id.camera_bank_receipt_image_button).performClick()
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, 102, photo("/receipts/b.jpg", 12.5))

        assertEquals(102, shadow.resultCode)
        // Both paths come back in the order they were taken, the add-more one first.
        assertEquals(arrayListOf("/receipts/a.jpg", "/receipts/b.jpg"), shadow.resultIntent.getStringArrayListExtra("FilePaths"))
        assertEquals(12.5, shadow.resultIntent.getDoubleExtra("Amount", 0.0), 0.0)
        assertTrue(camera.isFinishing)
    }

    @Test
    fun withoutALiveCameraThePhoneCameraAppTakesThePhotoThatIsReturned() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Registering an activity for ACTION_IMAGE_CAPTURE gives the camera an app to hand the
        // capture to.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera.app"; name = "camera.app.Camera" } })
        val camera = Robolectric.buildActivity(JJUCameraActivity::class.java).setup().get()
        val shadow = shadowOf(camera)

        camera.findViewById<View>(R.id.camera_capture_image_button).performClick()
        // The capture intent carries an EXTRA_OUTPUT content URI. The camera app writes the photo
        // there rather than returning it as data, which is why the result below is null.
        val capture = shadow.nextStartedActivityForResult.intent
        // The camera app writes the photo where it was told to.
        app.contentResolver.openOutputStream(capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(byteArrayOf(1, 2, 3)) }
        shadow.receiveResult(capture, Activity.RESULT_OK, null)
        // After a successful capture, the camera opens the preview on the photo, and the preview's
        // 102 ends the flow.
        val preview = shadow.nextStartedActivityForResult.intent
        shadow.receiveResult(preview, 102, Intent())

        // Three bytes were written, so a length of 3 shows that the returned FilePath names the
        // file the camera app wrote.
        assertEquals(3L, File(shadow.resultIntent.getStringExtra("FilePath")!!).length())
    }

    @Test
    fun withoutTextRecognitionThePreviewStillReturnsThePhotoWithNoAmount() {
        val intent = Intent(RuntimeEnvironment.getApplication(), JJUCameraPreviewActivity::class.java).putExtra("FilePath", "/receipts/c.jpg")
        val preview = Robolectric.buildActivity(JJUCameraPreviewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // Robolectric has no recognizer: isOperational is false, so the OCR rows stay hidden.
        assertEquals(View.GONE, preview.findViewById<View>(R.id.preview_ocr_result_linear_layout).visibility)
        preview.findViewById<View>(R.id.preview_ok_image_button).performClick()

        // 102 is the same accept code the camera waits for. Amount is present but 0.0: if it were
        // missing, the default of -1.0 would show instead.
        assertEquals(102, shadowOf(preview).resultCode)
        assertEquals("/receipts/c.jpg", shadowOf(preview).resultIntent.getStringExtra("FilePath"))
        assertEquals(0.0, shadowOf(preview).resultIntent.getDoubleExtra("Amount", -1.0), 0.0)
    }
}
