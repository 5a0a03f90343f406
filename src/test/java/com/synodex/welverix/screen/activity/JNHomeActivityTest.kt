/*
 * Exercises the home screen after StartPath.toHome has run the app's real start against the
 * server, for the demo account and for two other accounts. Tests read home's views directly, open
 * drawer entries through StartPath.chooseMenu or contentOf, and check the intent each action
 * records with shadowOf(...).nextStartedActivity. Work that finishes off the main thread, such as
 * the currency download, queued uploads and list requests, is waited for with StartPath.awaitMain.
 * The last test runs from adding an expense, through the upload service, to submitting a
 * two-expense self report and reading the request body the server recorded.
 */
package com.synodex.welverix.screen.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.synodex.biztrip.screen.activity.request.BTRequestActivity
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceActivity
import com.synodex.jojoexpenselib.screen.activity.JJEActTest
import com.synodex.jojoexpenselib.screen.activity.JJECreateTransactionActivity
import com.synodex.jojoexpenselib.screen.activity.JJESelfReportActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionCategoryPickerActivity
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJETransactionCategoryPickerDataHolder
import com.synodex.jojoutilitieslib.manager.database.JJUCurrencyDatabaseManager
import com.synodex.jojoutilitieslib.support.extentions.view.JJULoadMoreListLayout
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoinvoicelib.screen.fragment.JJIHomeFragment
import com.synodex.welverix.R
import com.synodex.welverix.StartPath
import com.synodex.welverix.support.dialog.JNMyCompanyAlertDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Home after the real start (the manifest's application, the stand-in server's demo account). */
@RunWith(RobolectricTestRunner::class)
class JNHomeActivityTest {
    @Test
    fun cardPanelShowsTheFirstJojoCardOfTheStandIn() {
        // The card panel is filled during start from the server's first card; the bank name and
        // the grouped card number are compared as shown text.
        val home = StartPath.toHome() as JNHomeActivity

        assertEquals("Bank Mandiri", home.findViewById<TextView>(R.id.bank_name_text_view).text.toString())
        assertEquals("5264 7100 2231 0457", home.findViewById<TextView>(R.id.card_number_text_view).text.toString())
        // Once the company's currencies are stored (asked at login), a reload shows the card's symbol.
        StartPath.awaitMain { JJUCurrencyDatabaseManager.getSingleton(home).getAllCurrency().isNotEmpty() }
        // Home reloads the card panel on the "action_jojocard" broadcast; the balance check below
        // waits for that reload to finish.
        LocalBroadcastManager.getInstance(home).sendBroadcast(Intent("action_jojocard"))
        // Passes once the balance reads "Rp3,750,000", with the symbol attached and no space.
        StartPath.awaitMain { home.findViewById<TextView>(R.id.card_balance_text_view).text.toString() == "Rp3,750,000" }
    }

    /**
     * Native graphics mode lets text views measure their real text, and the overlap check below
     * depends on those sizes.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theTextsOfAnExpenseRowAndOfACashAdvanceRowEachHaveTheirOwnRoom() {
        val home = StartPath.toHome()
        // Asserts that no two of the given views' window rectangles intersect, checking each pair
        // once; a failure message names both rectangles.
        fun apart(vararg ids: Int) {
            // getLocationInWindow fills the top-left corner, and the view's width and height
            // complete the rectangle.
            val bounds = ids.map { id -> home.findViewById<View>(id).let { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } } }
            for (i in bounds.indices) for (j in i + 1 until bounds.size) assertFalse("${bounds[i]} ${bounds[j]}", Rect.intersects(bounds[i], bounds[j]))
        }

        // findViewById returns the first matching view, which here is in the first expense row
        // home shows.
        apart(R.id.adapter_home_date_text_view, R.id.adapter_home_type_text_view, R.id.adapter_home_status_text_view, R.id.adapter_home_ref_id_text_view)
        // contentOf swaps the home container to the cash-advance list and waits for its requests,
        // so its row ids exist before the second check.
        StartPath.contentOf(home, "cash advance")
        apart(R.id.cash_advance_date_text_view, R.id.cash_advance_status_text_view, R.id.cash_advance_ref_id_text_view)
    }

    @Test
    fun invoiceMenuOpensTheInvoiceHomeUnderItsTitle() {
        val home = StartPath.toHome() as JNHomeActivity

        StartPath.chooseMenu(home, "invoice")

        // The invoice entry puts JJIHomeFragment in the home container and sets the toolbar title
        // to the invoice string.
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.home_container_relative_layout) is JJIHomeFragment)
        assertEquals(home.getString(R.string.invoice), home.findViewById<TextView>(R.id.titleTextView).text.toString())
    }

    @Test
    fun fingerprintOnHomeOpensTheAttendanceCheckInWhenNoneIsActive() {
        val home = StartPath.toHome() as JNHomeActivity

        home.findViewById<View>(R.id.home_action_image_button).performClick()
        // Idling lets the click's work run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(JJAAttendanceActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun gajianOnDemandOpensItsWebPageForTheUsersCompany() {
        val home = StartPath.toHome() as JNHomeActivity

        StartPath.chooseMenu(home, "gajian on demand")

        // The entry records an ACTION_VIEW intent whose data URI carries the current user's
        // company id and email as query parameters.
        val page = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        // The company id comes from the user stored at login, so the check holds for whatever id
        // the server returns.
        val company = JJUGlobalValue.getCurrentUser().company
        assertEquals(company.companyId.toString(), page.data!!.getQueryParameter("company_id"))
        assertEquals("demo@welverix.example", page.data!!.getQueryParameter("email"))
    }

    @Test
    fun theOldTravelAccountsPlusOnTheTripHomeOpensTheThreeStepRequest() {
        // A different account from the server; on its biztrip home, the main action leads to
        // BTRequestActivity.
        val home = StartPath.toHome("raka@welverix.example", "raka1234")

        StartPath.contentOf(home, "biztrip")
        home.findViewById<View>(R.id.fragment_home_buttom_menu_main_action_image_button).performClick()

        assertEquals(BTRequestActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun anAccountWithoutCompanyRegistersItsCompanyFromTheMenuAndReportsItsExpensesItself() {
        // An account without a company, whose home lists its own expenses.
        val home = StartPath.toHome("nadia@welverix.example", "nadia1234")
        // The load-more layout's first child is its RecyclerView.
        val rows = StartPath.first(home.window.decorView, JJULoadMoreListLayout::class.java)!!.getChildAt(0) as RecyclerView
        rows.measure(0, 0)
        // Measured and laid out at 1080x1920 by hand so that rows exist; the next statement
        // requires exactly one row with a visible checkbox and ticks it.
        rows.layout(0, 0, 1080, 1920)
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<CheckBox>(com.synodex.jojoexpenselib.R.id.adapter_home_selected_check_box) }
                .single { it.visibility == View.VISIBLE }.isChecked = true

        // The right bottom-menu icon records the start of JJESelfReportActivity for the ticked
        // expense.
        home.findViewById<View>(R.id.buttom_menu_icon_right).performClick()
        val report = shadowOf(home).nextStartedActivity
        assertEquals(JJESelfReportActivity::class.java.name, report.component!!.className)
        // The report activity is built from that intent, and the data of its WebView's last
        // loadDataWithBaseURL is read as the report HTML.
        val html = shadowOf(Robolectric.buildActivity(JJESelfReportActivity::class.java, report).setup().get().webView).lastLoadDataWithBaseURL.data
        // The expense amount must appear as a cell that closes a table row.
        assertTrue(html, html.contains(">Rp350,000</p></td></tr>"))
        // "register company" shows JNMyCompanyAlertDialog rather than starting a new screen.
        StartPath.chooseMenu(home, "register company")
        assertTrue(ShadowDialog.getLatestDialog() is JNMyCompanyAlertDialog)
    }

    @Test
    fun anExpenseNadiaAddsIsADraftSheTicksBesideHerOtherAndSendsInHerSelfReport() {
        val home = StartPath.toHome("nadia@welverix.example", "nadia1234")
        // The centre bottom-menu icon starts the create screen for a result;
        // JJEActTest.startedForResult returns that started intent so the activity can be built
        // from it.
        home.findViewById<View>(com.synodex.jojoexpenselib.R.id.buttom_menu_icon_center).performClick()
        val create = Robolectric.buildActivity(JJECreateTransactionActivity::class.java,
                JJEActTest.startedForResult(home, JJECreateTransactionActivity::class.java).intent).setup().get()
        // Clears the picker's holder, so the wait below only passes on the list this tap loads.
        JJETransactionCategoryPickerDataHolder.clear()
        create.findViewById<View>(com.synodex.jojoexpenselib.R.id.expense_expense_cateogry_layout).performClick()
        // The category tap loads the reimbursement categories off the main thread.
        StartPath.awaitMain { JJETransactionCategoryPickerDataHolder.reimbursementList.isNotEmpty() }
        val picker = JJEActTest.startedForResult(create, JJETransactionCategoryPickerActivity::class.java)
        // Feeds the create screen the picker's result directly, with the "Transport" category
        // under "Data", instead of running the picker screen.
        shadowOf(create).receiveResult(picker.intent, 106, Intent().putExtra("Data", JJETransactionCategoryPickerDataHolder.reimbursementList.single { it.name == "Transport" }))
        create.amountEditText.setText("85000")
        create.findViewById<View>(com.synodex.jojoexpenselib.R.id.expense_submit_button).performClick()
        // The create screen finishing is taken as the sign that the submit has completed.
        StartPath.awaitMain { create.isFinishing }

        // Runs the upload service's onHandleIntent directly, sending the queued expense to the
        // server.
        StartPath.sendQueued(RuntimeEnvironment.getApplication())
        val rows = StartPath.first(home.window.decorView, JJULoadMoreListLayout::class.java)!!.getChildAt(0) as RecyclerView
        // Measures and lays out the list again on each call and returns the visible checkboxes, so
        // rows added after the upload are counted.
        val ticks = {
            rows.measure(0, 0)
            rows.layout(0, 0, 1080, 1920)
            (0 until rows.childCount).map { rows.getChildAt(it).findViewById<CheckBox>(com.synodex.jojoexpenselib.R.id.adapter_home_selected_check_box) }.filter { it.visibility == View.VISIBLE }
        }
        // Two visible checkboxes: the expense already listed and the newly sent one.
        StartPath.awaitMain { ticks().size == 2 }
        ticks().forEach { it.isChecked = true }
        home.findViewById<View>(R.id.buttom_menu_icon_right).performClick()

        val report = Robolectric.buildActivity(JJESelfReportActivity::class.java, JJEActTest.startedForResult(home, JJESelfReportActivity::class.java).intent).setup().get()
        val html = shadowOf(report.webView).lastLoadDataWithBaseURL.data
        // Her new expense is dated when the stand-in got it: today.
        val today = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault()).format(Date())
        // 350,000 + 85,000 gives "Total: Rp435,000"; the new expense's date is matched against
        // today's date in the default locale.
        for (shown in listOf("Expenses: 2", ">Rp350,000</p></td></tr>", ">Rp85,000</p></td></tr>", "Total: Rp435,000", ">$today</p></td>")) assertTrue(html, html.contains(shown))
        report.findViewById<View>(com.synodex.jojoexpenselib.R.id.toolbar_submit_image_button).performClick()
        // Submitting sends the report, and the test waits until a warning dialog shows.
        StartPath.awaitMain { StartPath.shownWarning() != null }
        // single requires exactly one request to the report endpoint; its JSON body lists the
        // ticked expenses, two of them.
        val sent = JSONObject(StartPath.server.requests().single { it.path == "/app/api/v2/pro/report" }.body).getJSONArray("transactions")
        assertEquals(2, sent.length())
    }
}
