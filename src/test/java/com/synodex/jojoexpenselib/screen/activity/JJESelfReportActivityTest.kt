/*
 * Tests the self report screen, which receives its ready expenses as the "Data" parcelable list.
 * One test reads the HTML preview the screen loads into its WebView, one checks that the toolbar
 * send button is visible with a real image, and one fills the CC field and sends. The sending test
 * waits for the warning shown after the request, then checks both the posted report body and the
 * message text.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.ImageButton

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.stub.server.StubServer

import org.json.JSONObject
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

/** E5: the self report, opened by the expense list's reimburse action with the ready expenses as "Data". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJESelfReportActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJEActTest.start(app, server)

    companion object {
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun thePreviewListsTheExpensesAndTheirCount() {
        // Only the expense name, the reimbursed amount and the company currency are set; the
        // preview needs nothing more.
        val ready = arrayListOf(JJETransactionExpenseModel(trxExpenseName = "Taxi", trxReimbursedAmount = 85000.0).apply { trxCurrencyCompany = "IDR" })
        val activity = Robolectric.buildActivity(JJESelfReportActivity::class.java,
                Intent(app, JJESelfReportActivity::class.java).putParcelableArrayListExtra("Data", ready)).setup().get()

        // The preview is loaded with loadDataWithBaseURL, and the shadow keeps the data of the
        // last such call so the markup can be searched.
        val html = shadowOf(activity.webView).lastLoadDataWithBaseURL.data
        // The whole HTML is the failure message, so a mismatch prints the markup; the count line
        // and a table cell ending in the expense name are matched literally.
        assertTrue(html, html.contains("dina.pratama@arunika.example") && html.contains("Expenses: 1") && html.contains(">Taxi</p></td>"))
    }

    @Test
    fun theToolbarShowsTheSendButton() {
        val ready = arrayListOf(JJETransactionExpenseModel(trxExpenseName = "Taxi", trxReimbursedAmount = 85000.0).apply { trxCurrencyCompany = "IDR" })
        val activity = Robolectric.buildActivity(JJESelfReportActivity::class.java,
                Intent(app, JJESelfReportActivity::class.java).putParcelableArrayListExtra("Data", ready)).setup().get()

        val send = activity.findViewById<ImageButton>(R.id.toolbar_submit_image_button)
        // isShown needs the button and all its ancestors to be visible, and a positive intrinsic
        // width proves a real image is set rather than an empty drawable.
        assertTrue(send.isShown && send.drawable != null && send.drawable.intrinsicWidth > 0)
    }

    @Test
    fun theReportGoesToTheUserAndTheCopiedAddressForTheListedExpenses() {
        val ready = arrayListOf(
                JJETransactionExpenseModel(trxExpenseName = "Taxi", trxReimbursedAmount = 85000.0).apply { trxId = 880; trxAmount = 85000.0; trxCurrencyCompany = "IDR" },
                JJETransactionExpenseModel(trxExpenseName = "Lunch", trxReimbursedAmount = 120000.0).apply { trxId = 881; trxAmount = 120000.0; trxCurrencyCompany = "IDR" })
        val activity = Robolectric.buildActivity(JJESelfReportActivity::class.java,
                Intent(app, JJESelfReportActivity::class.java).putParcelableArrayListExtra("Data", ready)).setup().get()
        // The To field is prefilled with the user's own address, which the intent does not carry.
        assertEquals("dina.pratama@arunika.example", activity.toEditText.text.toString())

        // Typing a CC address adds a second recipient to the same request.
        activity.ccEditText.setText("finance@arunika.example")
        activity.findViewById<View>(R.id.toolbar_submit_image_button).performClick()
        // Sending is asynchronous, so the test polls until JJEActTest reports a shown warning.
        JJEActTest.awaitMain { JJEActTest.shownWarning() != null }

        assertEquals("The report was sent to your e-mail", JJEActTest.shownWarning())
        val sent = JSONObject(server.requests().single { it.path == "/app/api/v2/pro/report" }.body)
        // The To and CC addresses are joined into one emails string with a comma and no space, the
        // To address first.
        assertEquals("dina.pratama@arunika.example,finance@arunika.example", sent.getString("emails"))
        val ids = sent.getJSONArray("transactions")
        // Each transaction is sent as an object with its id, in the order of the Data list: 880,
        // then 881.
        assertEquals(listOf(880L, 881L), (0 until ids.length()).map { ids.getJSONObject(it).getLong("id") })
    }
}
