/*
 * Checks the list that a multi-expense notification opens. The expenses arrive as the "list" extra
 * with "Type" R, appear as two rows under the transaction title, and tapping a row starts the edit
 * screen for that expense. No server request is awaited; the rows are read from the RecyclerView
 * right after setup.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application
import android.content.Intent
import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** E24: an expense notification naming several expenses opens this list ("list", "Type" = "R"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJESelectedListActivityTest {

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
    fun theNotifiedExpensesAreListedAndThePickedOneOpensForEditing() {
        // Two rejected IDR expenses; trxId, amount and company currency are vars, so they are set
        // in apply rather than in the constructor.
        val notified = arrayListOf(
                JJETransactionExpenseModel(trxExpenseName = "Taxi", trxReimburseStatus = "rejected").apply { trxId = 880; trxAmount = 85000.0; trxCurrencyCompany = "IDR" },
                JJETransactionExpenseModel(trxExpenseName = "Meals", trxReimburseStatus = "rejected").apply { trxId = 881; trxAmount = 125000.0; trxCurrencyCompany = "IDR" })
        val activity = Robolectric.buildActivity(JJESelectedListActivity::class.java,
                Intent(app, JJESelectedListActivity::class.java).putParcelableArrayListExtra("list", notified).putExtra("Type", "R")).setup().get()

        // With type R, the title reads the transaction string resource.
        assertEquals(app.getString(R.string.transaction), activity.titleTextView.text.toString())
        val rows = JJEActTest.list(activity.listSelected)
        // One row for each model in the intent's list.
        assertEquals(2, rows.adapter!!.itemCount)
        // Index 1 is the second model, trxId 881; the click goes to the row's base layout view.
        rows.getChildAt(1).findViewById<View>(R.id.adapter_report_base_linear_layout).performClick()

        val edit = shadowOf(activity).nextStartedActivity
        assertEquals(JJEEditTransactionActivity::class.java.name, edit.component?.className)
        // The edit screen gets the tapped model back as a Parcelable "Data" extra, so 881 confirms
        // that row position follows the order of the intent's list.
        assertEquals(881L, edit.getParcelableExtra<JJETransactionExpenseModel>("Data")!!.trxId)
    }
}
