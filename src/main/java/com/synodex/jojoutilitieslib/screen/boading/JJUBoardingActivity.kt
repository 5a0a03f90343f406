/*
 * Injects itself, loads the slide list through the boarding list view model and pages through it
 * in a ViewPager. The button reads next until the last page and then opens login. A load error
 * skips the slides. Both the login and the sign-up routes first store the "have_show_slider" flag.
 */
package com.synodex.jojoutilitieslib.screen.boading

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.data.ResourceState
import com.synodex.jojoutilitieslib.model.JJUBoardingModel
import com.synodex.jojoutilitieslib.screen.JJUViewModelFactory
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity
import com.synodex.jojoutilitieslib.screen.boading.fragment.JJUBoardingContentFragment
import com.synodex.jojoutilitieslib.service.JJURouterService
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 * The intro slides, shown once before the first login: one page per boarding model, skip or next,
 * then login (or sign-up through the app's router); "have_show_slider" remembers that they were
 * shown.
 */
class JJUBoardingActivity : JJUBaseActivity(), HasSupportFragmentInjector, View.OnClickListener {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var router: JJURouterService

    @Inject
    lateinit var jJUViewModelFactory: JJUViewModelFactory

    private lateinit var viewPager: ViewPager
    private lateinit var nextButton: JJUButton
    private var boardingList: List<JJUBoardingModel> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, so the router and the view model factory are set before
        // anything below uses them.
        AndroidInjection.inject(this)
        isNeedCheckVersion = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_boarding)

        viewPager = findViewById(R.id.boarding_view_pager)
        nextButton = findViewById(R.id.boarding_next_button)
        nextButton.setOnClickListener(this)
        findViewById<JJUTextView>(R.id.boarding_skip_text_view).setOnClickListener(this)
        findViewById<JJUTextView>(R.id.boarding_sign_up_text_view).setOnClickListener(this)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Every page change, by swipe or by the next button, relabels the button.
            override fun onPageSelected(position: Int) = updateNextButton()
        })

        val viewModel = ViewModelProviders.of(this, jJUViewModelFactory).get(JJUBoardingListViewModel::class.java)
        // A null resource or any state other than success and error is ignored, so the pager stays
        // empty until the data arrives.
        viewModel.boardList.observe(this, Observer { resource ->
            when (resource?.status) {
                // Null data gives no pages: the button then reads start, and a tap on it opens
                // login.
                ResourceState.SUCCESS -> showBoardingList(resource.data ?: emptyList())
                // Nothing to show: straight on to login.
                ResourceState.ERROR -> openLogin()
                else -> {}
            }
        })
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = dispatchingAndroidInjector

    override fun onClick(view: View) {
        when (view.id) {
            R.id.boarding_next_button -> {
                // Advances while a later page exists: with 3 slides, pages 0 and 1 advance and a
                // tap on page 2 opens login.
                if (viewPager.currentItem < boardingList.size - 1) {
                    viewPager.currentItem = viewPager.currentItem + 1
                } else {
                    openLogin()
                }
            }
            R.id.boarding_skip_text_view -> openLogin()
            R.id.boarding_sign_up_text_view -> {
                // The flag is stored here too because sign-up goes through the router, not
                // openLogin; this activity stays open.
                JJUJojoSharePreference.putDataBoolean("have_show_slider", true)
                router.toRegisterScreen(this)
            }
        }
    }

    private fun showBoardingList(list: List<JJUBoardingModel>) {
        boardingList = list
        // Only the visible slide's fragment is resumed; getItem and getCount read the boardingList
        // field that was set just above.
        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = JJUBoardingContentFragment.newInstance(boardingList[position])

            override fun getCount(): Int = boardingList.size
        }
        updateNextButton()
    }

    private fun updateNextButton() {
        // The last index is size minus 1: with 3 slides, currentItem 2 counts as last and shows
        // the start label; with none, index 0 counts as last.
        val isLast = viewPager.currentItem >= boardingList.size - 1
        nextButton.setText(if (isLast) R.string.auth_boarding_start else R.string.next)
    }

    private fun openLogin() {
        JJUJojoSharePreference.putDataBoolean("have_show_slider", true)
        startActivity(Intent(this, JJULoginActivity::class.java))
        // Finishing takes the slides off the back stack, so pressing back on login does not return
        // here.
        finish()
    }
}
