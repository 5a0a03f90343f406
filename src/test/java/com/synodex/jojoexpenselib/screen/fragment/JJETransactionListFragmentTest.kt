package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application
import android.os.Looper

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUGraphView
import com.synodex.stub.server.StubServer

import org.junit.After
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

    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        JJEFragTest.start(RuntimeEnvironment.getApplication(), server)
    }

    @After
    fun tearDown() = server.stop()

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
}
