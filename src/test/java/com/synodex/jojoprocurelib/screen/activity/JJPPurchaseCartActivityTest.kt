/*
 * Opens the purchaser's cart and follows its items through purchase-order generation. The test
 * generates with nothing picked, confirms, and checks the intent sent to the generate screen. It
 * submits there, opens the preview list that screen starts, and then opens the web preview of the
 * first order, whose page is fetched from the stub server. A second test empties the cart row by
 * row. Each activity after the first is built from the intent its predecessor started, so extras
 * pass as they would in the app.
 */
package com.synodex.jojoprocurelib.screen.activity

import android.app.Application
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.JJPTest
import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoprocurelib.screen.fragment.JJPCartListOfItemsFragment
import com.synodex.jojoutilitieslib.screen.activity.JJUWebPreviewActivity
import com.synodex.stub.server.StubServer
import com.synodex.welverix.StartPath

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
import org.robolectric.shadows.ShadowDialog

import java.net.URL

/** P8: the purchaser's cart (the home toolbar's cart, menu 215): its items go to purchase-order generation, whose preview opens each order's page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJPPurchaseCartActivityTest {

    @Before
    fun setUp() = JJPTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /** Opens the cart as the app does and waits until its items tab lists the stand-in's two items. */
    private fun openCartWithItsTwoItems(): Pair<JJPPurchaseCartActivity, JJPCartListOfItemsFragment> {
        val activity = Robolectric.buildActivity(JJPPurchaseCartActivity::class.java).setup().get()
        var items: JJPCartListOfItemsFragment? = null
        // The items fragment may not be attached yet, and touching its adapter too early can
        // throw. runCatching turns any such throw, including the !! on a null fragment, into
        // false, so the wait keeps going.
        JJPTest.awaitMain {
            items = activity.supportFragmentManager.fragments.filterIsInstance<JJPCartListOfItemsFragment>().firstOrNull()
            runCatching { items!!.itemsAdapter.itemCount == 2 }.getOrDefault(false)
        }
        // items is non-null here because the wait only ended once the lambda had found the
        // fragment.
        return activity to items!!
    }

    @Test
    fun generatingWithNothingPickedSendsTheWholeCartToThePurchaseOrderScreenWhosePreviewShowsTheOrder() {
        val (activity, items) = openCartWithItsTwoItems()
        assertEquals(2, activity.cartTabLayout.tabCount)

        items.generatePOButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling first lets the confirmation dialog show. Its OK button comes from the utilities
        // library's resources, not the procurement library's.
        ShadowDialog.getLatestDialog().findViewById<View>(com.synodex.jojoutilitieslib.R.id.confirmation_ok_button).performClick()

        val opened = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(JJPGeneratePurchaseOrderActivity::class.java.name, opened.component?.className)
        // With nothing picked, both cart items are sent, in this order.
        assertEquals(listOf(801L, 802L), opened.getParcelableArrayListExtra<JJPCartModel>("Data")!!.map { it.id })

        val generate = Robolectric.buildActivity(JJPGeneratePurchaseOrderActivity::class.java, opened).setup().get()
        // Submit is only tapped after the delivery field has been filled from the loaded data.
        JJPTest.awaitMain { generate.deliverToEditText.text!!.isNotEmpty() }
        generate.submitToolbarImageButton.performClick()
        // peek leaves the intent queued, so nextStartedActivity on the next line can take it.
        JJPTest.awaitMain { shadowOf(generate).peekNextStartedActivity().component?.className == JJPPreviewPurchaseOrderListActivity::class.java.name }
        val list = Robolectric.buildActivity(JJPPreviewPurchaseOrderListActivity::class.java, shadowOf(generate).nextStartedActivity).setup().get()
        // Laying the list out gives it row views, so getChildAt(0) returns the first order's row.
        list.dataRecyclerView.layout(0, 0, 1080, 1920)
        list.dataRecyclerView.getChildAt(0).findViewById<View>(com.synodex.jojoprocurelib.R.id.numberTextView).performClick()
        val preview = Robolectric.buildActivity(JJUWebPreviewActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        val url = shadowOf(preview.webView).lastLoadedUrl
        // The URL doubles as the failure message, and it must point at the stub server.
        assertTrue(url, url.startsWith(server.url()))
        // readText fetches the page over HTTP from the stub server. The page must name both the
        // vendor and the item of the order.
        assertTrue(URL(url).readText().let { "CV Sumber Kertas" in it && "A4 copy paper 80 gsm" in it })
    }

    @Test
    fun deletingTheLastItemsLeavesAnEmptyCartWithNoPurchaseOrderButton() {
        val items = openCartWithItsTwoItems().second
        val rows = items.loadMoreListLayout.getChildAt(0) as RecyclerView

        // Each pass deletes the top row and waits for the count given: 1 after the first delete, 0
        // after the second. The list is measured and laid out again on each pass because its rows
        // have changed.
        for (left in listOf(1, 0)) {
            rows.measure(0, 0)
            rows.layout(0, 0, 1080, 1920)
            rows.getChildAt(0).findViewById<View>(com.synodex.jojoprocurelib.R.id.list_of_items_delete_image_view).performClick()
            StartPath.confirm()
            JJPTest.awaitMain { items.itemsAdapter.itemCount == left }
        }

        // With nothing left, the empty text shows and the generate button is gone.
        assertEquals(View.VISIBLE, items.noDataTextView.visibility)
        assertEquals(View.GONE, items.generatePOButton.visibility)
    }
}
