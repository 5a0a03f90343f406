package com.synodex.jojoprocurelib.screen.activity

import android.app.Application
import android.content.Intent
import android.os.Looper

import com.synodex.jojoprocurelib.JJPTest
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPTagModel
import com.synodex.jojoprocurelib.model.JJPVendorModel
import com.synodex.stub.server.StubServer

import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P3: a new item of a purchase request, opened by the request screen with its category: unit, vendors of the category, the item handed back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJPCreateItemActivityTest {

    @Before
    fun setUp() = JJPTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /** The new-item screen as the request screen opens it for Office Supplies, once its unit has come. */
    private fun openNewItem(): JJPCreateItemActivity {
        val category = JJPCategoryModel(11, "Office Supplies", "", true,
            mutableListOf(JJPTagModel(301, "6100 Office Supplies", 4101, 10000000.0, 2540000.0, 7460000.0)))
        val intent = Intent(RuntimeEnvironment.getApplication(), JJPCreateItemActivity::class.java).putExtra("selected_category", category)
        val activity = Robolectric.buildActivity(JJPCreateItemActivity::class.java, intent).setup().get()
        JJPTest.awaitMain { activity.unitTextView.text.toString() == "pcs" }
        return activity
    }

    @Test
    fun anItemGetsTheFirstUnitAndTheCategorysVendorsAndGoesBack() {
        val activity = openNewItem()

        activity.itemNameEditText.setText("A4 copy paper")
        activity.quantityEditText.setText("20")
        activity.vendorSelectorContainerLinearLayout.addMoreLinearLayout.performClick()
        JJPTest.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(JJPLoadmoreVendorPickerActivity::class.java.name, picker.component?.className)
        assertEquals(3, picker.getParcelableArrayListExtra<JJPVendorModel>("Data")!!.size)
        assertEquals(11L, JSONObject(server.requests().last { it.path == "/procurement/config/vendor/category_id" }.body).getLong("category_id"))

        activity.submitButton.performClick()

        assertEquals(602, shadowOf(activity).resultCode)
        val item = shadowOf(activity).resultIntent.getParcelableExtra<JJPItemModel>("Data")!!
        assertEquals(Triple("A4 copy paper", 20.0, "pcs"), Triple(item.name, item.quantity, item.unitName))
    }

    @Test
    fun aQuantityTypedFromItsDecimalPointKeepsTheScreenAndIsCheckedOnSubmit() {
        val activity = openNewItem()

        activity.itemNameEditText.setText("A4 copy paper")
        // ".5" typed key by key: the lone "." comes first.
        activity.quantityEditText.append(".")
        activity.quantityEditText.append("5")
        activity.submitButton.performClick()
        // Let the click through ButterKnife's debouncing, which later tests' clicks wait on.
        shadowOf(Looper.getMainLooper()).idle()

        // Half a unit is below the least quantity: the field says so and nothing is handed back.
        assertEquals(activity.getString(R.string.itemdetail_validationzeroquantitydialog), activity.quantityEditText.error?.toString())
        assertFalse(activity.isFinishing)
    }
}
