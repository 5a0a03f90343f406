/*
 * Drives the boarding screen through its two slides, with the dependencies its Dagger graph would
 * supply built by hand through the generated MembersInjector classes. One JJUViewModelFactory
 * serves both the activity and every slide fragment. The fragments reach that factory through a
 * DispatchingAndroidInjector keyed by fragment class. After setup the test taps Next once to
 * change page, then taps it again on the last slide. It then checks that login was started and
 * that the shown-slider flag was stored.
 */
package com.synodex.jojoutilitieslib.screen.boading

import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUBoardingModel
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.screen.RecordingRouter
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingContentFragment
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingContentFragment_MembersInjector
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingViewModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUBoardingActivityTest {

    @Test
    fun slidesArePagedThroughAndTheLastOneOpensLoginForGood() {
        // The app's slides (JNUiModule.provideBoadingList) and what its Dagger component injects.
        val slides = listOf(JJUBoardingModel(R.drawable.slider_capture, "CAPTURE!", "Easily Capture Your Expense Receipt", "F09348"),
                JJUBoardingModel(R.drawable.slider_approve, "APPROVE!", "Approve Reimbursement in Real Time", "41AD49"))
        // Each Provider builds a view model on request; the list view model gets the two slides,
        // so the pager has pages 0 and 1.
        val factory = JJUViewModelFactory(mapOf<Class<out ViewModel>, Provider<ViewModel>>(
                JJUBoardingListViewModel::class.java to Provider { JJUBoardingListViewModel(slides) },
                JJUBoardingViewModel::class.java to Provider { JJUBoardingViewModel() }))
        // Called for each JJUBoardingContentFragment the pager attaches; the cast holds because
        // the dispatch map below routes only that class here.
        val slideInjector = AndroidInjector.Factory<Fragment> { AndroidInjector {
            JJUBoardingContentFragment_MembersInjector.injectJjuViewModelFactory(it as JJUBoardingContentFragment, factory)
        } }
        // Assigned before the activity is built, so the lambda is in place when the activity is
        // injected.
        ScreenTestApp.inject = {
            val boarding = it as JJUBoardingActivity
            JJUBoardingActivity_MembersInjector.injectRouter(boarding, RecordingRouter())
            JJUBoardingActivity_MembersInjector.injectJJUViewModelFactory(boarding, factory)
            JJUBoardingActivity_MembersInjector.injectDispatchingAndroidInjector(boarding, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    mapOf<Class<out Fragment>, Provider<AndroidInjector.Factory<out Fragment>>>(JJUBoardingContentFragment::class.java to Provider { slideInjector })))
        }

        val activity = Robolectric.buildActivity(JJUBoardingActivity::class.java).setup().get()
        // Runs work posted to the main looper during setup, so the first slide's views exist
        // before the title is read.
        shadowOf(Looper.getMainLooper()).idle()
        val pager = activity.findViewById<ViewPager>(R.id.boarding_view_pager)
        assertEquals("CAPTURE!", activity.findViewById<TextView>(R.id.boarding_title_text_view).text.toString())

        activity.findViewById<View>(R.id.boarding_next_button).performClick()
        assertEquals(1, pager.currentItem)
        // The pager is already on the last index (1 of 2 slides), so this tap does not page
        // further and opens login instead.
        activity.findViewById<View>(R.id.boarding_next_button).performClick()

        assertEquals(JJULoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The splash test sets this same key to choose login over boarding on later starts.
        assertTrue(JJUJojoSharePreference.getDataBoolean("have_show_slider"))
    }
}
