/*
 * Onboarding slider shown full screen behind a transparent status bar. The controller supplies the
 * slide list through configureViewPager and receives every button click as a view id, so the
 * activity only manages views. A page-change listener redraws the indicator dots and switches
 * which navigation buttons are visible. configureViewPager must run before any page change or dot
 * drawing, because both read the adapter.
 */
package com.synodex.welverix.screen.activity

import android.graphics.Color
import android.os.Build
import androidx.viewpager.widget.ViewPager
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import butterknife.BindView
import butterknife.OnClick
import com.synodex.welverix.R
import com.synodex.welverix.model.SliderModel
import com.synodex.welverix.screen.activity.controller.JNBaseController
import com.synodex.welverix.screen.activity.controller.JNSliderIntroController
import com.synodex.welverix.support.adapter.JNSliderIntroPagerAdapter
import com.synodex.jojoutilitieslib.support.extentions.view.JJUButton

class JNSliderIntroActivity : JNBaseActivity() {

    @BindView(R.id.slider_intro_view_pager)
    lateinit var viewPager: ViewPager

    @BindView(R.id.slider_intro_layout_dots)
    lateinit var dotsLayout: LinearLayout

    @BindView(R.id.slider_intro_skip_button)
    lateinit var skipButton: JJUButton

    @BindView(R.id.slider_intro_next_button)
    lateinit var nextButton: JJUButton

    @BindView(R.id.slider_intro_right_image_view)
    lateinit var rightButtonImageView: ImageView

    @BindView(R.id.slider_intro_left_image_view)
    lateinit var leftButtonImageView: ImageView

    @BindView(R.id.slider_intro_done_button)
    lateinit var doneButton: JJUButton

    private lateinit var sliderAdapter: JNSliderIntroPagerAdapter

    override fun getController(): JNBaseController = JNSliderIntroController(this)

    override fun getContentViewId(): Int = R.layout.activity_slider_intro

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()

        // These layout flags let the content extend under the status bar; changeStatusBarColor
        // then makes that bar transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * All five buttons share one handler, and the controller branches on the clicked view id.
     */
    @OnClick(R.id.slider_intro_skip_button, R.id.slider_intro_next_button,
                R.id.slider_intro_left_image_view, R.id.slider_intro_right_image_view,
                        R.id.slider_intro_done_button)
    fun onClick(view: View){
        castedController.onClick(view.id)
    }

    private val pageChangeListener = object: ViewPager.OnPageChangeListener{

        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int,
                                    positionOffset: Float,
                                    positionOffsetPixels: Int) {
        }

        // Page 0 hides the back arrow and the done button. Page 1 shows every control except done.
        // Any later page shows done and hides skip, next and the back arrow. For example, with
        // three slides, reaching page 2 leaves done as the only text button.
        override fun onPageSelected(position: Int) {
            addBottomDots(position)
            when(position){
                0 -> {
                    leftButtonImageView.visibility = View.GONE
                    doneButton.visibility = View.GONE
                }
                1 -> {
                    rightButtonImageView.visibility = View.VISIBLE
                    leftButtonImageView.visibility = View.VISIBLE
                    doneButton.visibility = View.GONE
                    skipButton.visibility = View.VISIBLE
                    nextButton.visibility = View.VISIBLE
                }
                else -> {
                    leftButtonImageView.visibility = View.GONE
                    doneButton.visibility = View.VISIBLE
                    skipButton.visibility = View.GONE
                    nextButton.visibility = View.GONE
                }
            }
        }

    }

    /**
     * The adapter is assigned before addBottomDots reads its count. That call and hiding the left
     * arrow set up page 0 directly, matching what onPageSelected does for page 0.
     */
    fun configureViewPager(listContentSlider: List<SliderModel>){
        sliderAdapter = JNSliderIntroPagerAdapter(supportFragmentManager, listContentSlider)
        viewPager.addOnPageChangeListener(pageChangeListener)
        viewPager.currentItem = 0
        viewPager.adapter = sliderAdapter
        leftButtonImageView.visibility = View.GONE
        addBottomDots(0)
        changeStatusBarColor()

    }

    /**
     * Every call rebuilds all the dots rather than updating one, so the row always matches the
     * adapter's current count.
     */
    private fun addBottomDots(currentPage: Int) {
        val dots = arrayOfNulls<ImageView>(sliderAdapter.count)

        dotsLayout.removeAllViews()
        for (i in dots.indices) {
            dots[i] = ImageView(this)
            dots[i]?.setImageResource(R.drawable.ic_inactive_slider)
            // The height and padding are raw pixel values, so the dots appear smaller on denser
            // screens.
            dots[i]?.maxHeight = 20
            dots[i]?.setPadding(5, 5, 5, 5)
            dotsLayout.addView(dots[i])
        }

        // With three slides and currentPage 1, three inactive dots are added and the second is
        // switched to the active drawable. The check avoids indexing an empty array when there are
        // no slides.
        if (dots.isNotEmpty()) {
            dots[currentPage]?.setImageResource(R.drawable.ic_actif_slider)
        }
    }

    private fun changeStatusBarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            // The window needs this flag before it will paint the status bar with statusBarColor.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * This cast throws ClassCastException if getController ever returns a different controller
     * type.
     */
    private val castedController: JNSliderIntroController get() = controller as JNSliderIntroController
}
