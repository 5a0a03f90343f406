/*
 * Runs the mileage category picker with its list supplied through
 * JJEMileageCategoryPickerDataHolder rather than the intent, so setListCategory has to be called
 * before the activity is built. The test lists two categories and narrows them by search text. It
 * then taps the one that is left and checks that the activity finishes with resultCode 106 and the
 * picked category as "Data".
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application
import android.content.Intent

import com.synodex.jojoexpenselib.model.JJEMileageCategoryModel
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJEMileageCategoryPickerDataHolder
import com.synodex.stub.server.StubServer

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

/**
 * E26: the mileage category picker. Nothing in the app opens it; a host fills its data holder with
 * the categories and starts it, as the holder's callers would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEMileageCategoryPickerActivityTest {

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
    fun theCategoriesAreListedSearchedAndThePickedOneIsReturned() {
        JJEMileageCategoryPickerDataHolder.setListCategory(listOf(
                JJEMileageCategoryModel(id = 31, name = "Company car"), JJEMileageCategoryModel(id = 32, name = "Motorbike")))
        val activity = Robolectric.buildActivity(JJEMileageCategoryPickerActivity::class.java,
                Intent(app, JJEMileageCategoryPickerActivity::class.java)).setup().get()
        assertEquals(2, activity.adapter.itemCount)

        activity.searchEditText.setText("MOTOR")
        // Filtering is checked as soon as the text is set, with no wait, and "MOTOR" matching
        // "Motorbike" shows that the search ignores case.
        assertEquals(1, activity.adapter.itemCount)
        // After filtering, the only row left is the first child, and it holds category 32.
        JJEActTest.list(activity.window.decorView).getChildAt(0).performClick()

        assertEquals(106, shadowOf(activity).resultCode)
        assertEquals(32L, shadowOf(activity).resultIntent.getParcelableExtra<JJEMileageCategoryModel>("Data")!!.id)
        assertTrue(activity.isFinishing)
    }
}
