/*
 * Checks the withholding-tax screen with one row that has a base amount but no tax. The rows go in
 * as a parcelable array extra. Submitting first shows the select-type warning. The row's picker
 * text is then tapped, the launched picker is answered through Robolectric's shadow with request
 * code 108 and a tax model, and the main looper is drained. A second submit must finish with
 * result code 109 and return the row under "Data", carrying the picked tax next to the untouched
 * base amount.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryIncomeTaxModel
import com.synodex.jojoexpenselib.model.JJEWithHoldingTaxModel
import com.synodex.jojoexpenselib.screen.activity.JJEActTest
import com.synodex.jojoexpenselib.screen.activity.JJEIncomeTaxPickerActivity
import com.synodex.jojoexpenselib.screen.activity.JJEWithHoldingTaxActivity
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

/** The withholding-tax rows of an expense: a row needs a picked tax before the list is returned. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEWithHoldingTaxControllerTest {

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
    fun aRowWithoutATaxIsRefusedAndThePickedTaxIsReturned() {
        // Only the base amount is given; the first submit expects the select-type warning, so this
        // row must start without a tax.
        val row = JJEWithHoldingTaxModel(taxBaseAmount = 1000000.0)
        val activity = Robolectric.buildActivity(JJEWithHoldingTaxActivity::class.java,
                Intent(app, JJEWithHoldingTaxActivity::class.java).putParcelableArrayListExtra("withholding_tax", arrayListOf(row))).setup().get()

        activity.findViewById<View>(R.id.withholding_tax_submit_button).performClick()
        assertEquals(activity.getString(R.string.withholding_error_select_type), JJEActTest.shownWarning())

        JJEActTest.list(activity.listRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
                .findViewById<View>(R.id.withholding_tax_picker_text_view).performClick()
        // Fetches the intent the activity started for a result, which receiveResult needs in order
        // to route the answer back.
        val picker = JJEActTest.startedForResult(activity, JJEIncomeTaxPickerActivity::class.java)
        // Replays the picker's reply as request 108 with the tax under "Data"; the cast selects
        // the Parcelable overload of putExtra.
        shadowOf(activity).receiveResult(picker.intent, 108,
                Intent().putExtra("Data", JJECategoryIncomeTaxModel(3, "pph23", "PPh 23", 2f) as Parcelable))
        // Runs the posted main-thread work, so the picked tax is applied to the row before the
        // next submit reads it.
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<View>(R.id.withholding_tax_submit_button).performClick()
        // 109 is the result code this successful submit is expected to set; the rows come back
        // under "Data".
        assertEquals(109, shadowOf(activity).resultCode)
        val sent = shadowOf(activity).resultIntent.getParcelableArrayListExtra<JJEWithHoldingTaxModel>("Data")!!.single()
        // The picker got 2f, but the row is expected to hold 2.0 as a Double: list equality uses
        // equals, and a Float never equals a Double.
        assertEquals(listOf<Any>("pph23", "PPh 23", 2.0, 1000000.0), listOf<Any>(sent.taxType, sent.taxTitle, sent.taxPercentage, sent.taxBaseAmount))
    }
}
