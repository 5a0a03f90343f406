/*
 * Checks that the image preview shows a local photo and downloads a remote one. A 4x4 red PNG is
 * produced in memory and served by a local JDK HttpServer on a free port. One test writes the
 * picture to a file and waits for the decoded bitmap. The other points the app's Url preference at
 * the server, taps download, and waits for the copy to appear in the external Jojo folder.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.view.View

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.sun.net.httpserver.HttpServer
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.welverix.StartPath

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUImagePreviewActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private val picture = ByteArrayOutputStream().also {
        // A solid colour makes any pixel a valid check; the quality of 100 is ignored by PNG,
        // which is lossless.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** The company server holding one receipt picture. */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // Port 0 lets the OS pick a free port, which is read back later from server.address.port;
        // each test instance gets its own server, which is stopped after the test.
        createContext("/files/receipt.png") { exchange ->
            exchange.sendResponseHeaders(200, picture.size.toLong())
            exchange.responseBody.use { it.write(picture) }
        }
        start()
    }

    @After
    fun stopServer() = server.stop(0)

    /** Decoded by the real image decoder, as on a phone. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoOnThePhoneIsShownDecoded() {
        val photo = File(app.filesDir, "receipt.png").apply { writeBytes(picture) }
        val activity = Robolectric.buildActivity(JJUImagePreviewActivity::class.java, JJUImagePreviewActivity.createIntent(app, photo.path)).setup().get()

        StartPath.awaitMain { (activity.imageView.drawable as BitmapDrawable).bitmap.width == 4 }
        // NATIVE graphics mode decodes the real pixels, so the corner reads back as red.
        assertEquals(Color.RED, (activity.imageView.drawable as BitmapDrawable).bitmap.getPixel(0, 0))
    }

    @Test
    fun aReceiptOnTheServerIsDownloadedIntoTheJojoFolder() {
        JJUJojoSharePreference.putDataString("Url", "http://127.0.0.1:${server.address.port}/")
        // The app's start sets up the image loader (JJUBaseApplication).
        if (!ImageLoader.getInstance().isInited) ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app))
        val url = "http://127.0.0.1:${server.address.port}/files/receipt.png"
        val activity = Robolectric.buildActivity(JJUImagePreviewActivity::class.java, JJUImagePreviewActivity.createIntent(app, url)).setup().get()

        activity.findViewById<View>(R.id.image_peview_download_button).performClick()

        // The saved name is the URL's last segment with .jpeg appended, inside a Jojo folder on
        // external storage.
        val saved = File(Environment.getExternalStorageDirectory(), "Jojo/receipt.png.jpeg")
        StartPath.awaitMain { saved.exists() }
        assertTrue(saved.exists())
    }
}
