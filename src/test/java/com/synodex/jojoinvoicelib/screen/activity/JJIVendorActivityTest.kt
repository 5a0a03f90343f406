/*
 * Covers the vendor screens: the searched list, the new vendor with its person in charge, and the
 * vendor whose person is changed. Each test reads the last request sent to a vendor path through
 * the body helper. Results travel as a JJIVendorModel under "JJIVendorModel" with a result code
 * per screen. The list screen hands a picked vendor to the edit screen. When that screen returns
 * 115, the list screen passes the vendor back with 112.
 */
package com.synodex.jojoinvoicelib.screen.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.JJITest
import com.synodex.jojoinvoicelib.JJITestApp
import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.stub.server.StubServer

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Vendor and person in charge of an invoice (I4): search, a new vendor with its person, a vendor's person picked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJITestApp::class)
class JJIVendorActivityTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JJITest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Waits for the adapter to have rows, then measures and lays the list out so getChildAt
     * returns views; returns the same list.
     */
    private fun rows(list: RecyclerView): RecyclerView {
        JJITest.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /**
     * last() takes the most recent request to that vendor path and throws if there was none.
     */
    private fun body(path: String) = JSONObject(server.requests().last { it.path == "/app/api/v2/pro/invoice/vendor/$path" }.body)

    @Test
    fun aSearchedVendorIsPickedAndGoesBackToTheInvoice() {
        // "list_type_company" makes this list show vendors, searched with the text under "Data".
        val intent = Intent(app, JJIListDataActivity::class.java).putExtra("Type", "list_type_company").putExtra("Data", "Nusantara")
        val activity = Robolectric.buildActivity(JJIListDataActivity::class.java, intent).setup().get()
        val list = rows(activity.findViewById(R.id.list_data_recycler_view))
        assertEquals(2, list.adapter?.itemCount)
        // The typed search text is posted as search_key.
        assertEquals("Nusantara", body("search").getString("search_key"))

        // Tapping a vendor opens its edit screen for a result instead of returning straight away.
        list.getChildAt(0).performClick()
        val vendorScreen = shadowOf(activity).nextStartedActivityForResult
        assertEquals(JJIEditVendorActivity::class.java.name, vendorScreen.intent.component?.className)
        val vendor = vendorScreen.intent.getParcelableExtra<JJIVendorModel>("JJIVendorModel")!!
        assertEquals("PT Nusantara Office", vendor.name)
        // Feeds back the edit screen's result with code 115 as that screen would return it.
        shadowOf(activity).receiveResult(vendorScreen.intent, 115, Intent().putExtra("JJIVendorModel", vendor))

        // The list screen must relay the vendor to its own caller with code 112.
        assertEquals(112, shadowOf(activity).resultCode)
        assertEquals(21L, shadowOf(activity).resultIntent.getParcelableExtra<JJIVendorModel>("JJIVendorModel")!!.id)
    }

    @Test
    fun aNewVendorIsCreatedWithItsPersonInCharge() {
        // No id: this is a new vendor that the create request will save.
        val vendor = JJIVendorModel(name = "CV Maju Jaya", address = "Jl. Asia Afrika 5")
        val intent = Intent(app, JJICreatePicActivity::class.java).putExtra("JJIVendorModel", vendor)
        val activity = Robolectric.buildActivity(JJICreatePicActivity::class.java, intent).setup().get()
        activity.picNameEditText.setText("Sari Wulandari")
        activity.emailEditText.setText("sari@majujaya.example")
        activity.jobTitleEditText.setText("Account Officer")

        activity.findViewById<View>(R.id.pic_submit_button).performClick()
        // The screen finishes only after the create request answers.
        JJITest.awaitMain { activity.isFinishing }

        // The new person is sent nested inside the vendor as "pic".
        val sent = body("create").getJSONObject("vendor")
        assertEquals("CV Maju Jaya", sent.getString("name"))
        assertEquals("Sari Wulandari", sent.getJSONObject("pic").getString("name"))
        assertEquals(114, shadowOf(activity).resultCode)
        // The returned vendor carries id 23, which the test expects from the create response, not
        // from the vendor passed in.
        assertEquals(23L, shadowOf(activity).resultIntent.getParcelableExtra<JJIVendorModel>("JJIVendorModel")!!.id)
    }

    @Test
    fun aPersonPickedFromTheVendorsListUpdatesTheVendor() {
        // A vendor with an id and no person; its people are loaded into the list below.
        val vendor = JJIVendorModel(id = 21, name = "PT Nusantara Office", address = "Jl. Sudirman 10, Jakarta")
        val intent = Intent(app, JJIEditVendorActivity::class.java).putExtra("JJIVendorModel", vendor)
        val activity = Robolectric.buildActivity(JJIEditVendorActivity::class.java, intent).setup().get()
        val list = rows(activity.findViewById(R.id.vendor_list_pic))
        assertEquals(2, list.adapter?.itemCount)

        // The tap goes to the row's inner layout, not the row itself; the second person is
        // expected to have id 32.
        list.getChildAt(1).findViewById<View>(R.id.itemLinearLayout).performClick()
        // Submitting sends an update with the picked person.
        activity.findViewById<View>(R.id.vendor_submit_button).performClick()
        JJITest.awaitMain { activity.isFinishing }

        val sent = body("update").getJSONObject("vendor")
        assertEquals(21L, sent.getLong("id"))
        assertEquals(32L, sent.getJSONObject("pic").getLong("id"))
        // The same 115 that the list screen treats as a finished edit above.
        assertEquals(115, shadowOf(activity).resultCode)
    }
}
