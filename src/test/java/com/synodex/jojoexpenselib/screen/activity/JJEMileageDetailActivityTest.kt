/*
 * Checks the detail screen of a finished trip, which is built with a JJEMileageModel as "Data".
 * For an uncategorized trip the action button reads as create-expense. Tapping the category row
 * asks the shared StubServer for mileage categories, hands them to
 * JJETransactionCategoryPickerDataHolder and starts JJETransactionCategoryPickerActivity for a
 * result. The picked category is then shown, and the vehicle field shows its prompt. For a
 * converted trip, the rate is shown as the amount formatted in IDR followed by "/ KM".
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Activity
import android.app.Application
import android.content.Intent

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJETransactionCategoryPickerDataHolder
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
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

/** E21: a finished trip, opened from the mileage screen (or its history) with the trip as "Data". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEMileageDetailActivityTest {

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
    fun anUncategorizedTripGetsItsCategoryFromTheServedMileageCategories() {
        val trip = JJEMileageModel(id = 57, status = "uncategorized", startLocationName = "Jl. Sudirman 21, Jakarta",
                endLocationName = "Jl. Gatot Subroto 5, Jakarta").apply { distance = 12400.0; trackingMode = 1 }
        val activity = Robolectric.buildActivity(JJEMileageDetailActivity::class.java,
                Intent(app, JJEMileageDetailActivity::class.java).putExtra("Data", trip)).setup().get()
        assertEquals(app.getString(R.string.create_expense), activity.actionButton.text.toString())
        assertEquals("Jl. Sudirman 21, Jakarta", activity.startLocationTextView.text.toString())

        activity.categoryLayout.performClick()
        // The picker starts only after the category request returns, so the test waits for it
        // before reading the request and the holder.
        JJEActTest.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }

        assertTrue(JSONObject(server.requests().single { it.path == "/app/api/v3/expense/category" }.body).getBoolean("is_mileage"))
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(JJETransactionCategoryPickerActivity::class.java.name to 29, picker.intent.component?.className to picker.requestCode)
        // The picker's list comes through the data holder rather than the intent, so the served
        // categories are read from reimbursementList.
        val offered = JJETransactionCategoryPickerDataHolder.reimbursementList
        assertEquals(listOf("Car mileage", "Motorbike mileage"), offered.map { it.name })

        // The first served category is returned with resultCode 106, and the screen then shows its
        // name.
        shadowOf(activity).receiveResult(picker.intent, 106, Intent().putExtra("Data", offered[0]))
        assertEquals("Car mileage", activity.categoryTextView.text.toString())
        // Choosing a category leaves the vehicle unset, so the vehicle field shows the
        // select-vehicle prompt.
        assertEquals(app.getString(R.string.select_vehicle), activity.vehicleNameTextView.text.toString())
    }

    @Test
    fun aConvertedTripShowsItsRateInTheCompanyCurrency() {
        val trip = JJEMileageModel(id = 52, status = "converted", startLocationName = "Jl. Thamrin 1, Jakarta",
                endLocationName = "Bandara Soekarno-Hatta, Tangerang").apply {
            distance = 30000.0; trackingMode = 2; categoryId = 31; categoryName = "Car mileage"; rate = 3500.0; transactionId = 880
        }
        val activity = Robolectric.buildActivity(JJEMileageDetailActivity::class.java,
                Intent(app, JJEMileageDetailActivity::class.java).putExtra("Data", trip)).setup().get()

        // The expected text is built with the same JJUCurrencyHelper formatter for IDR, so the
        // check holds whatever format that formatter produces; 3500.0 gives the formatted amount
        // followed by "/ KM".
        assertEquals(JJUCurrencyHelper.generateCurrencyFormatter(activity, "IDR").format(3500.0) + "/ KM", activity.rateTextView.text.toString())
    }
}
