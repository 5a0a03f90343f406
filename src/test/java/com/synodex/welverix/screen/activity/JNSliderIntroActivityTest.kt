/*
 * Checks the intro pager: it has three slides, only the forward arrow shows on the first, and next
 * moves one page. Skip must open login and finish the intro. A second test sets the
 * "have_show_slider" preference to true and checks that setup alone hands straight to login.
 */
package com.synodex.welverix.screen.activity

import android.os.Looper
import android.view.View
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.welverix.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JNSliderIntroActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun threeSlidesThenSkipOpensLogin() {
        val intro = Robolectric.buildActivity(JNSliderIntroActivity::class.java).setup().get()
        assertEquals(3, intro.viewPager.adapter!!.count)
        // Page one offers the forward arrow only.
        assertEquals(View.GONE, intro.findViewById<View>(R.id.slider_intro_left_image_view).visibility)
        assertEquals(View.VISIBLE, intro.findViewById<View>(R.id.slider_intro_right_image_view).visibility)

        intro.nextButton.performClick()
        // Current item 1 means the click moved exactly one page forward from page 0.
        assertEquals(1, intro.viewPager.currentItem)
        // ButterKnife takes one click a frame.
        shadowOf(Looper.getMainLooper()).idle()
        intro.findViewById<View>(R.id.slider_intro_skip_button).performClick()

        assertEquals(JNLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // isFinishing shows the intro called finish after starting login.
        assertTrue(intro.isFinishing)
    }

    @Test
    fun onceShownTheIntroGoesStraightToLogin() {
        // Set before the activity is built, because the check happens during setup: no click or
        // looper step is needed for login to be started.
        JJUJojoSharePreference.putDataBoolean("have_show_slider", true)

        val intro = Robolectric.buildActivity(JNSliderIntroActivity::class.java).setup().get()

        assertEquals(JNLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)
    }
}
