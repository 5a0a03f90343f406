package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application
import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.manager.database.JJEDatabaseTransactionManager
import com.synodex.jojoexpenselib.model.JJETransactionExpenseModel
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUGraphView
import com.synodex.jojoexpenselib.screen.activity.JJEActTest
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

import java.time.Duration

/** The expense home (E1) as menu 201 shows it, with its budget graph (E6) above the list (rows measured with real fonts). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JJETransactionListFragmentTest {

    @Before
    fun setUp() = JJEFragTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        // One stand-in for the class: the app's addresses are built once per process.
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun theServedExpensesAreListedAndTheGraphShowsTheReimbursementBudgets() {
        val fragment = JJEFragTest.host(JJETransactionListFragment())
        JJEFragTest.awaitMain { fragment.adapter.dataSize == 3 }
        // The list area above the budget (a quarter of the screen) draws more than the first row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue((fragment.loadMoreListLayout.getChildAt(0) as RecyclerView).childCount > 1)

        val list = JJEFragTest.laidOut(fragment.loadMoreListLayout.getChildAt(0) as RecyclerView)
        val shown = JJEFragTest.texts(list)
        for (expense in listOf("Train ticket to Bandung", "Lunch with PT Sinar Jaya team", "Taxi to client office")) assertTrue(shown.toString(), shown.any { it.contains(expense) })

        // The graph page of reimbursement budgets, filled from GET budgets/overview.
        val content = { fragment.childFragmentManager.fragments.filterIsInstance<JJEBudgetFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<JJEBudgetContentFragment>()?.firstOrNull() }
        val budgets = JJUGraphView::class.java.getDeclaredField("budgets").apply { isAccessible = true }
        JJEFragTest.awaitMain { content()?.let { (budgets.get(it.graphView) as List<*>).size > 1 } == true }
        val names = (budgets.get(content()!!.graphView) as List<*>).map { (it as JJUBudgetModel).budgetName }
        assertTrue(names.toString(), names.containsAll(listOf("Transport", "Meals", "Accommodation")))
        assertEquals(1, server.requests().count { it.path.endsWith("v3/pro/budgets/overview") })
    }

    @Test
    fun afterAnEditTheListStillLoadsOlderExpensesAtItsEnd() {
        // Twenty older expenses kept on the phone: with the served ones the list is more than a page.
        val app = RuntimeEnvironment.getApplication()
        for (id in 3001L..3020L) JJEDatabaseTransactionManager.saveTransactionExpense(app, JJETransactionExpenseModel(trxId = id, trxLocalId = id,
                trxDateLong = 1_600_000_000_000L - id, trxReimburseStatus = "ready", trxDescription = "expense $id"))
        val fragment = JJEFragTest.host(JJETransactionListFragment())
        JJEFragTest.awaitMain { fragment.adapter.dataSize == 23 }

        // An expense edited on its screen, which answers "reload": the list is read again from the phone.
        val edited = JJEDatabaseTransactionManager.getTransactionCategorizedExpenses(app).first { it.trxId == 3107L }
        JJEDatabaseTransactionManager.saveTransactionExpense(app, edited.apply { trxDescription = "Train ticket to Bandung and back" })
        fragment.onActivityResult(10, JJEConstant.RESULT_CODE_RELOAD, null)
        val list = fragment.loadMoreListLayout.getChildAt(0) as RecyclerView
        JJEFragTest.awaitMain { JJEFragTest.texts(JJEFragTest.laidOut(list)).any { it.contains("and back") } }

        // Scrolling to the end of the list's area (a quarter of the screen) asks the server for the
        // expenses older than the last one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 480)
        list.scrollBy(0, 100000)
        JJEFragTest.awaitMain { server.requests().any { it.path.contains("bottom_id=") && !it.path.contains("bottom_id=0&") } }
    }
}
