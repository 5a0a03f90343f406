package com.synodex.jojoinvoicelib.screen.fragment

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.JJITest
import com.synodex.jojoinvoicelib.JJITestApp
import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.jojoinvoicelib.screen.activity.JJICreateInvoiceActivity
import com.synodex.stub.server.StubServer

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

/** The invoice list (I1) as menu 212 shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJITestApp::class)
class JJIHomeFragmentTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JJITest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theListComesFromTheServerAndPlusOpensANewInvoice() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJIHomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.invoiceRecyclerView)
        JJITest.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(2, list.adapter?.itemCount)
        assertEquals(View.GONE, fragment.getNoDataAvailable().visibility)
        assertEquals(listOf("Meeting room snacks", "Office supplies December"),
            JJIInvoiceListDatabaseManager.getSingleton(app).getAllData("").map { it.title }.sorted())

        fragment.requireView().findViewById<View>(R.id.bottomMenuCenterIcon).performClick()
        assertEquals(JJICreateInvoiceActivity::class.java.name, shadowOf(host).nextStartedActivityForResult.intent.component?.className)
    }
}
