/*
 * Opens vendor connect for an item name and waits for the stub server's two offers. It picks both
 * offers and opens the compare screen. It then builds that screen from the started intent and
 * reads its two titles. The server is started once for the class, and databases are reset for each
 * test.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.synodex.jojoprocurelib.JJPTest
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage.JJPItemVCModel
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P4: vendor connect, as an item's "add from vendor connect" opens it: the offers for the item's name, two of them compared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJPVendorConnectPickerActivityTest {

    @Before
    fun setUp() = JJPTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun theOffersForTheItemAreListedAndTwoPickedAreCompared() {
        // The offers show their photos through the image loader the app's start sets up.
        if (!ImageLoader.getInstance().isInited) ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()))
        // Data carries the item name that is searched for. The status and item_id extras are
        // passed exactly as shown.
        val intent = Intent(RuntimeEnvironment.getApplication(), JJPVendorConnectPickerActivity::class.java)
            .putExtra("Data", "Wireless mouse").putExtra("status", "").putExtra("item_id", 0L)
        val activity = Robolectric.buildActivity(JJPVendorConnectPickerActivity::class.java, intent).setup().get()
        val rows = activity.findViewById<RecyclerView>(R.id.vendor_connect_picker_list_recycler_view)
        // Waits for exactly two offers. The search body recorded by the server must then contain
        // the item name.
        JJPTest.awaitMain { (rows.adapter?.itemCount ?: 0) == 2 }
        assertTrue(server.requests().last { it.path == "/procurement/v1/config/vendor/connect" }.body.contains("Wireless mouse"))
        // Measuring and laying out the list turns the two offers into row views that can be
        // clicked.
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)

        // Each click is let through by the looper before the next (ButterKnife's debouncing).
        for (view in listOf<View>(activity.findViewById(R.id.toolbar_submit_image_button), rows.getChildAt(0), rows.getChildAt(1),
                activity.findViewById<View>(R.id.vendor_connect_picker_compare_button))) {
            view.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The compare screen is started for a result, and it gets both picked offers under Data.
        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(JJPVendorCompareActivity::class.java.name, opened.component?.className)
        assertEquals(2, opened.getParcelableArrayListExtra<JJPItemVCModel>("Data")!!.size)

        // The compare screen opens on the two offers, side by side.
        val compare = Robolectric.buildActivity(JJPVendorCompareActivity::class.java, opened).setup().get()
        // The left title is the first offer and the right title the second, matching the order in
        // which the rows were picked.
        assertEquals(listOf("Wireless mouse M170", "Wireless mouse Pebble"),
            listOf(R.id.vendor_compare_title_left_text_view, R.id.vendor_compare_title_right_text_view).map { compare.findViewById<TextView>(it).text.toString() })
    }
}
