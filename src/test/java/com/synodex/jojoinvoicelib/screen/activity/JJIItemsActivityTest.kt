/*
 * Checks what the item screens hand back to their caller as a parcelled JJIItemsModel under
 * "Data". The create screen turns typed price and quantity plus the tax switches into an item,
 * returned with result code 111. It shows a warning and stays open when the price is missing. The
 * edit screen takes an item under "Item" and sets its switches from the item's taxes. It returns
 * code 117 with the same id and the changed tax choices.
 */
package com.synodex.jojoinvoicelib.screen.activity

import android.content.Intent
import android.view.View
import android.widget.Switch

import com.synodex.jojoinvoicelib.JJITest
import com.synodex.jojoinvoicelib.JJITestApp
import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIItemsModel
import com.synodex.jojoinvoicelib.model.JJITaxesModel
import com.synodex.stub.server.StubServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The invoice item screens (I3): a new item with its taxes, a refused one, and an edited one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJITestApp::class)
class JJIItemsActivityTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JJITest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Reads the item from the result intent; the !! fails the test when no item was set.
     */
    private fun returned(activity: JJIItemsActivity): JJIItemsModel =
        shadowOf(activity).resultIntent.getParcelableExtra<JJIItemsModel>("Data")!!

    @Test
    fun aNewItemCarriesItsPriceQuantityAndTheThreeTaxes() {
        val activity = Robolectric.buildActivity(JJICreateItemsActivity::class.java).setup().get()
        activity.itemNameEditText.setText("Printer paper")
        // Entered as text; the returned item must carry it parsed to 50000.0.
        activity.priceUnitEditText.setText("50000")
        activity.totalUnitEditText.setText("10")
        // Only the PPN switch is on, so of the three taxes only ppn must come back selected.
        activity.findViewById<Switch>(R.id.items_ppn).isChecked = true

        activity.findViewById<View>(R.id.items_submit_button).performClick()

        assertEquals(111, shadowOf(activity).resultCode)
        val item = returned(activity)
        assertEquals("Printer paper", item.name)
        assertEquals(50000.0 to 10.0, item.priceUnit to item.unit)
        // The item carries all three taxes in this fixed order with their percentages, including
        // the off ones: ppn 10, pph23 -2, ppnbm 10.
        assertEquals(listOf(Triple("ppn", 10L, true), Triple("pph23", -2L, false), Triple("ppnbm", 10L, false)),
            item.listTaxes.map { Triple(it.name, it.percentage, it.isSelected) })
    }

    @Test
    fun anItemWithoutPriceIsRefused() {
        val activity = Robolectric.buildActivity(JJICreateItemsActivity::class.java).setup().get()
        // Name only, with no price or quantity, to trigger the price check.
        activity.itemNameEditText.setText("Printer paper")

        activity.findViewById<View>(R.id.items_submit_button).performClick()

        assertEquals(app.getString(R.string.error_message_item_price), JJITest.shownWarning())
        // A refused item must leave the screen open so the user can correct it.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anEditedItemKeepsItsIdAndTakesTheNewTaxChoice() {
        // Lists as an unparcelled extra holds them (ArrayList).
        val item = JJIItemsModel(id = 101, name = "Toner", priceUnit = 750000.0, unit = 2.0, photosList = mutableListOf(), listTaxes = mutableListOf(
            JJITaxesModel(id = 1, name = "PPN", percentage = 10, isSelected = true),
            JJITaxesModel(id = 2, name = "PPh23", percentage = -2, isSelected = false)))
        // The item is passed under "Item", not under "Data" as on the way back.
        val activity = Robolectric.buildActivity(JJIEditItemActivity::class.java,
            Intent(app, JJIEditItemActivity::class.java).putExtra("Item", item)).setup().get()
        // PPN is selected in the passed item, so its switch must start on.
        assertTrue(activity.findViewById<Switch>(R.id.items_ppn).isChecked)

        // Turns PPh23 on as well; PPN is left as loaded.
        activity.findViewById<Switch>(R.id.items_pph23).isChecked = true
        activity.findViewById<View>(R.id.items_submit_button).performClick()

        // Editing returns 117, not the 111 used when creating.
        assertEquals(117, shadowOf(activity).resultCode)
        val edited = returned(activity)
        // The server id must survive the edit so the caller updates this item rather than adding a
        // new one.
        assertEquals(101L, edited.id)
        // Both taxes now selected, in the order they were passed.
        assertEquals(listOf(true, true), edited.listTaxes.map { it.isSelected })
    }
}
