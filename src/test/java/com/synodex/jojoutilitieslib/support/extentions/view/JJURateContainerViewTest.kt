/*
 * Checks a star rating view whose rate is 1 plus the index of the last child clicked, starting at
 * 0 before any click. A lower star can replace a higher rate.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJURateContainerViewTest {

    @Test
    fun theTappedStarIsTheRate() {
        val rateView = JJURateContainerView(RuntimeEnvironment.getApplication())
        assertEquals("nothing picked yet", 0, rateView.rate)

        // Child 3 is the fourth star, so the rate becomes 4. Clicking child 0 afterwards lowers it
        // to 1.
        rateView.getChildAt(3).performClick()
        assertEquals(4, rateView.rate)

        rateView.getChildAt(0).performClick()
        assertEquals(1, rateView.rate)
    }
}
