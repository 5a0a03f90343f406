/*
 * Exercises the container that builds one input row per JJUAdditionalInputModel. Typed text,
 * picks, pictures and broadcast percentages are written back into the caller's model objects, and
 * validateInput checks the mandatory ones. A listener stands in for the owning screen: it records
 * each amount the container reports, and it serves reload requests by adding one choice and
 * confirming at once. Each test builds a fresh activity and container through the field
 * initialisers, then calls one of the setUpData overloads before touching any row.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.util.Locale
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUAdditionalInputContainerLinearLayoutTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * The container is made the activity's content view, which attaches it to a window, as the
     * broadcast and activity-result tests need.
     */
    private val container = JJUAdditionalInputContainerLinearLayout(activity).also { activity.setContentView(it) }
    private val amounts = mutableListOf<Double>()
    private val reloads = mutableListOf<Long>()

    private val listener = object : JJUAdditionalContainerListener {
        override fun onUpdateAmount(amount: Double) { amounts.add(amount) }
        // This reload adds one picker entry and calls onSuccessReload at once, so the container
        // can open its choice dialog within the same click.
        override fun reloadAdditionalData(model: JJUAdditionalInputModel, reloadDataListener: JJUAdditionalInputReloadDataListener) {
            reloads.add(model.id)
            model.availableList.add(JJUPickerModel("Jakarta").apply { code = "31" })
            reloadDataListener.onSuccessReload(model)
        }
    }

    /**
     * Builds a model with id, title, keyboard type, mandatory flag and percentage. The keyboard
     * type string decides which kind of row the container builds.
     */
    private fun input(id: Long, type: String, mandatory: Boolean = false, percentage: Double = 1.0) =
        JJUAdditionalInputModel(id = id, titleName = "Input $id", keyboardType = type, isMandatory = mandatory, percentage = percentage)

    /**
     * Row views are found by position: child n of the container is the row for models[n].
     */
    private fun editText(index: Int) = container.getChildAt(index).findViewById<JJUEditText>(R.id.additional_input_row_edit_text)
    private fun valueView(index: Int) = container.getChildAt(index).findViewById<JJUTextView>(R.id.additional_input_row_value_text_view)

    @Test
    fun typedValuesGoIntoTheModelsAndMandatoryInputsAreChecked() {
        val models = mutableListOf(input(1, "text", mandatory = true), input(2, "number"))
        container.setUpData(models, "IDR", true, listener, false)
        assertEquals(2, container.childCount)

        // The empty mandatory text input fails validation and gets an error set on its edit text.
        // The optional number input is not what fails here.
        assertFalse("the mandatory text is empty", container.validateInput())
        assertNotNull(editText(0).error)

        editText(0).setText("Client dinner")
        editText(1).setText("12")

        // Typing into a row updates the value of its model right away, with no separate save step.
        assertEquals("Client dinner", models[0].value)
        assertEquals("12", models[1].value)
        assertTrue(container.validateInput())
    }

    @Test
    fun multiplierQuantitiesTimesTheirFactorOverTheRateAreReportedAsTheAmount() {
        val models = mutableListOf(input(1, "multiplier_calculate_sum", percentage = 50000.0), input(2, "multiplier_reimburse_calculate", percentage = 20000.0))
        // This overload also passes a rate of 2.0. The expected numbers follow from it: 3 × 50000
        // = 150000 and 1 × 20000 = 20000, which sum to 170000, and 170000 / 2.0 = 85000 is the
        // amount reported last.
        container.setUpData(models, "IDR", 2.0, true, listener, true)
        assertTrue(container.isMultiplierCalculateTypeAvailable())

        editText(0).setText("3")
        editText(1).setText("1")

        assertEquals(85000.0, amounts.last(), 0.001)
        // The first row keeps its own share in calculateAmount: 3 × 50000 / 2.0 = 75000.
        assertEquals(75000.0, models[0].calculateAmount, 0.001)
    }

    @Test
    fun aSelectionWithoutValuesAsksForThemThenStoresThePick() {
        val models = mutableListOf(input(7, "single_selection"))
        container.setUpData(models, "IDR", listener)

        // The selection model starts with an empty availableList, so clicking its value view asks
        // the listener to reload data for model id 7 before any choice is shown.
        valueView(0).performClick()
        assertEquals(listOf(7L), reloads)

        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Picking item 0 of the choice dialog and idling the looper stores the name as value and
        // turns the code "31" into valueId 31. The row then shows the picked name.
        dialog.listView.performItemClick(null, 0, 0)
        ShadowLooper.idleMainLooper()

        assertEquals("Jakarta", models[0].value)
        assertEquals(31L, models[0].valueId)
        assertEquals("Jakarta", valueView(0).text.toString())
    }

    @Test
    fun aPercentageInputFollowsTheAmountItsPageBroadcasts() {
        // As on page 2 of the several-expenses screen (JJETransactionPickerController).
        val models = mutableListOf(input(1, "percentage", percentage = 10.0).apply { pageCode = "2" })
        container.setUpData(models, "IDR", listener)

        // The row listens for action and category names ending in the model's pageCode "2". A
        // value of 250000 at 10 percent gives 25000, stored without a decimal part.
        activity.sendBroadcast(Intent("action_percentage2").addCategory("category_percentage2").putExtra("value", 250000.0))
        ShadowLooper.idleMainLooper()

        assertEquals("25000", models[0].value)
    }

    @Test
    fun aPercentageWithAFractionKeepsItsAmountOnADeviceWritingDecimalCommas() {
        val saved = Locale.getDefault()
        // A German default locale writes decimals with a comma. The finally block restores the
        // saved locale so later tests keep their own.
        Locale.setDefault(Locale.GERMANY)
        try {
            val models = mutableListOf(input(1, "percentage", percentage = 12.5).apply { pageCode = "2" })
            container.setUpData(models, "USD", listener)

            activity.sendBroadcast(Intent("action_percentage2").addCategory("category_percentage2").putExtra("value", 100.0))
            ShadowLooper.idleMainLooper()

            // 12.5 percent of 100 is 12.5. The model must keep a dot as its decimal separator,
            // while the row text uses the USD currency formatter of the current locale.
            assertEquals("12.5", models[0].value)
            assertEquals(JJUCurrencyHelper.generateCurrencyFormatter(activity, "USD").format(12.5), valueView(0).text.toString())
        } finally {
            Locale.setDefault(saved)
        }
    }

    @Test
    fun aPickedPictureIsCopiedInAndRemovedAgainWhenTheUserBacksOut() {
        val models = mutableListOf(input(3, "photo", mandatory = true))
        container.setUpData(models, "IDR", listener)
        container.getChildAt(0).findViewById<android.view.View>(R.id.additional_input_row_add_photo_button).performClick()
        // Tapping the add-photo button starts an activity for result. Its request code is fed back
        // below, so the container accepts the reply as its own.
        val request = shadowOf(activity).nextStartedActivityForResult
        val picked = File.createTempFile("receipt", ".jpg").apply { writeText("jpeg") }

        container.onActivityResult(request.requestCode, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))

        // The container copies the picked file to a new path, stored as the detail of the model's
        // only multipleValue entry. That copy satisfies the mandatory photo.
        val copy = File(models[0].multipleValueList.single().detail)
        assertEquals("jpeg", copy.readText())
        assertTrue(container.validateInput())

        // Backing out deletes the copied file, so the copy does not outlive the abandoned entry.
        container.onBackPressed()
        assertFalse(copy.exists())
    }

    @Test
    fun readOnlyInputsCannotBeEdited() {
        // Here the boolean after the currency is false, and the rows come up read-only: the edit
        // text is disabled, and clicking a selection does not ask for a reload.
        container.setUpData(mutableListOf(input(1, "text"), input(2, "single_selection")), "IDR", false, listener)

        assertFalse(editText(0).isEnabled)
        valueView(1).performClick()
        assertTrue(reloads.isEmpty())
    }

    @Test
    fun savedValuesComeBackIntoTheInputsOfTheRecreatedScreen() {
        container.setUpData(mutableListOf(input(1, "text")), "IDR", listener)
        editText(0).setText("kept")
        val state = Bundle()
        container.onSaveInstanceState(state)

        // The recreated screen restores before its inputs are set up again.
        val recreated = JJUAdditionalInputContainerLinearLayout(activity)
        // The state is restored while the new container has no rows yet. setUpData must then push
        // the saved text into the fresh models and into the rebuilt edit text.
        recreated.onRestoreInstanceState(state)
        val fresh = mutableListOf(input(1, "text"))
        recreated.setUpData(fresh, "IDR", listener)

        assertEquals("kept", fresh[0].value)
        assertEquals("kept", recreated.getChildAt(0).findViewById<JJUEditText>(R.id.additional_input_row_edit_text).text.toString())
    }
}
