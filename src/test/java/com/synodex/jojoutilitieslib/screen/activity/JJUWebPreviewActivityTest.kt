/*
 * Checks that the web preview, given a Title and a Url pointing at a PDF, loads the file through a
 * document viewer URL that carries the file address as its url parameter. It also checks that the
 * title is shown in the toolbar.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.content.Intent
import android.webkit.WebView
import android.widget.TextView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.ScreenTestApp

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUWebPreviewActivityTest {

    @Test
    fun aPdfDocumentIsShownThroughTheDocumentViewerUnderItsName() {
        // As the expense document list opens a document the server holds.
        val document = "http://127.0.0.1:8/files/policy.pdf"
        val intent = Intent(RuntimeEnvironment.getApplication(), JJUWebPreviewActivity::class.java)
                .putExtra("Title", "Travel policy").putExtra("Url", document)
        val activity = Robolectric.buildActivity(JJUWebPreviewActivity::class.java, intent).setup().get()

        // The document address follows the viewer prefix as is, without encoding. The WebView
        // shadow reports the last URL that was loaded.
        assertEquals("https://docs.google.com/viewer?url=$document",
                shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertEquals("Travel policy", activity.findViewById<TextView>(R.id.toolbar_title_text_view).text.toString())
    }
}
