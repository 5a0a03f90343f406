/*
 * Drives the invoice create and edit activities through Robolectric and checks what they store or
 * send. Each test starts a stub server in setUp and stops it in tearDown, so every test gets a
 * fresh server and its own request log. The creation tests fill the form, pick a vendor, an item
 * and a numbering format, then submit. They check the single row queued in the invoice list
 * database, or the warning shown when no vendor is picked. The approval test opens an existing
 * invoice in approval mode, changes its numbering and approves it. It then reads the JSON body
 * posted to the approval actions path.
 */
package com.synodex.jojoinvoicelib.screen.activity

import android.content.Intent
import android.view.View
import android.widget.EditText

import com.synodex.jojoinvoicelib.JJITest
import com.synodex.jojoinvoicelib.JJITestApp
import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.model.JJIItemsModel
import com.synodex.jojoinvoicelib.model.JJIPicModel
import com.synodex.jojoinvoicelib.model.JJIVendorModel
import com.synodex.jojoutilitieslib.model.JJUNumberingModel
import com.synodex.jojoutilitieslib.screen.activity.JJUNumberingPickerActivity
import com.synodex.stub.server.StubServer

import org.json.JSONObject
import org.junit.After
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

/** The invoice screen (I2): a new invoice queued for upload, and an invoice approved from its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJITestApp::class)
class JJIInvoiceActivityTest {

    /**
     * Assigned in setUp before each test; lateinit makes any use before that throw.
     */
    private lateinit var server: StubServer
    /**
     * A getter rather than a stored value, so each access reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Later assertions read requests from the returned server, so this must run before any
        // screen is built.
        server = JJITest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Clicks through the activity's own view tree; findViewById throws here if the id is missing
     * from the layout.
     */
    private fun click(activity: JJIInvoiceActivity, id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Shared fixture: id 21 is checked on the queued invoice, and the same object seeds the
     * approval test's invoice.
     */
    private val vendor = JJIVendorModel(id = 21, name = "PT Nusantara Office", address = "Jl. Sudirman 10",
        pic = JJIPicModel(id = 31, name = "Rudi Hartono"))

    @Test
    fun aNewInvoiceWithNumberingVendorAndItemIsQueued() {
        // setup() runs create, start and resume, so the views exist before text is typed.
        val activity = Robolectric.buildActivity(JJICreateInvoiceActivity::class.java).setup().get()
        activity.titleEditText.setText("Office supplies")
        click(activity, R.id.invoice_select_company)
        // The company search opens as a dialog, not an activity; latestDialog returns the newest
        // one shown.
        val search = JJITest.latestDialog()
        search.findViewById<EditText>(com.synodex.jojoutilitieslib.R.id.search_company_edit_text).setText("Nusantara")
        search.findViewById<View>(com.synodex.jojoutilitieslib.R.id.search_company_ok_button).performClick()
        val vendorSearch = shadowOf(activity).nextStartedActivityForResult
        // The typed search text must reach the vendor list screen under the "Data" extra.
        assertEquals("Nusantara", vendorSearch.intent.getStringExtra("Data"))
        // Feeds back the vendor search result by hand with code 112 and the vendor under
        // "JJIVendorModel", as that screen would.
        shadowOf(activity).receiveResult(vendorSearch.intent, 112, Intent().putExtra("JJIVendorModel", vendor))
        click(activity, R.id.invoice_add_items_button)
        // The item comes back under "Data" with a localId and no server id, as a freshly created
        // item would.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, 111,
            Intent().putExtra("Data", JJIItemsModel(localId = 7, name = "Paper", priceUnit = 50000.0, unit = 2.0)))

        click(activity, R.id.invoice_select_invoice_number)
        // Waits because the picker is not started at the moment of the click; reading
        // nextStartedActivityForResult before it appears would fail.
        JJITest.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(JJUNumberingPickerActivity::class.java.name, picker.intent.component?.className)
        // The picker gets the formats as a parcelable list; !! fails the test if the extra is
        // missing.
        val formats = picker.intent.getParcelableArrayListExtra<JJUNumberingModel>("list_picker_model")!!
        assertEquals(listOf("INV", "SRV"), formats.map { it.name })
        // Picks the first format, "INV", which the label below must then show.
        shadowOf(activity).receiveResult(picker.intent, 111, Intent().putExtra("Data", formats[0]))
        assertEquals("INV", activity.selectNUmberInvoice.text.toString())

        click(activity, R.id.invoice_submit_button)
        // Submitting finishes the activity once the invoice is saved; the test waits for that
        // before reading the database.
        JJITest.awaitMain { activity.isFinishing }

        // single() fails if nothing or more than one invoice was queued for upload.
        val queued = JJIInvoiceListDatabaseManager.getSingleton(app).getSendData().single()
        assertEquals("Office supplies", queued.title)
        assertEquals("SENT", queued.status)
        assertEquals(21L, queued.vendor.id)
        assertEquals(listOf("Paper"), queued.listItems.map { it.name })
        // The result code handed to the caller when creation succeeds.
        assertEquals(116, shadowOf(activity).resultCode)
    }

    @Test
    fun anInvoiceWithoutVendorIsRefused() {
        val activity = Robolectric.buildActivity(JJICreateInvoiceActivity::class.java).setup().get()
        // Only a title is set: no vendor, item or numbering.
        activity.titleEditText.setText("Office supplies")

        click(activity, R.id.invoice_submit_button)

        // The vendor check must refuse the invoice before anything is queued.
        assertEquals(app.getString(R.string.error_message_invoice_vendor), JJITest.shownWarning())
        assertTrue(JJIInvoiceListDatabaseManager.getSingleton(app).getSendData().isEmpty())
    }

    @Test
    fun anApproverApprovesFromTheDetailAndSeesItsLog() {
        // Status "WAITING" and server ids on invoice and item make this an existing invoice,
        // unlike the new one above.
        val invoice = JJIInvoiceModel(id = 501, title = "Office supplies December", status = "WAITING", vendor = vendor,
            listItems = listOf(JJIItemsModel(id = 101, name = "Paper", priceUnit = 50000.0, unit = 2.0)))
        // The second extra's key and value are the same string; the test expects its presence to
        // show the approve and reject controls.
        val intent = Intent(app, JJIEditInvoiceActivity::class.java).putExtra("JJIInvoiceModel", invoice)
            .putExtra("JJIInvoiceModel Approval", "JJIInvoiceModel Approval")
        val activity = Robolectric.buildActivity(JJIEditInvoiceActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, activity.approveRejectLayout.visibility)

        // Here the picker is started with startActivity, not for a result, so the peek and next
        // calls differ from the creation test.
        click(activity, R.id.invoice_numbering_layout)
        JJITest.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val picker = shadowOf(activity).nextStartedActivity
        val formats = picker.getParcelableArrayListExtra<JJUNumberingModel>("list_picker_model")!!
        // Picks the second format; the test later expects it to be sent as id 6, "SRV".
        shadowOf(activity).receiveResult(picker, 111, Intent().putExtra("Data", formats[1]))

        // The toolbar submit button opens the log screen and does not submit, as the assertion
        // below shows.
        click(activity, R.id.toolbar_submit_image_button)
        JJITest.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(JJIInvoiceLogActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        click(activity, R.id.invoice_approve_relative_layout)
        // The confirmation dialog takes the note text, which comes back as approval_note.
        JJITest.confirm("fine")
        JJITest.awaitMain { activity.isFinishing }

        // single() also proves the approval was posted exactly once.
        val sent = JSONObject(server.requests().single { it.path == "/app/api/v2/pro/invoice/approval/actions" }.body)
        val sentInvoice = sent.getJSONArray("approval").getJSONObject(0)
        assertEquals(501L, sentInvoice.getLong("id"))
        assertEquals("APPROVED", sentInvoice.getString("status"))
        assertEquals("fine", sentInvoice.getString("approval_note"))
        // Compares id and name as one pair, so a mismatch shows both values.
        assertEquals(6L to "SRV", sentInvoice.getLong("numbering_id") to sentInvoice.getString("numbering_name"))
    }
}
