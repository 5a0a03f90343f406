package com.synodex.biztrip.screen.activity

import android.app.Application

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.BTTest
import com.synodex.biztrip.R

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** B12: the older approval list (nothing opens it now; the approval hub replaced it), started as a host would. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTApprovalListActivityTest {

    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication())

    @Test
    fun itShowsItsFivePlaceholderRows() {
        val activity = Robolectric.buildActivity(BTApprovalListActivity::class.java).setup().get()

        // Its controller hands it an empty list; the adapter still counts its five placeholder rows.
        assertEquals(5, activity.findViewById<RecyclerView>(R.id.fragment_approval_list_data).adapter!!.itemCount)
    }
}
