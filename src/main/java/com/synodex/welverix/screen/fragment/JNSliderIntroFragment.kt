/*
 * Declares one intro slide page. It inflates fragment_slider_intro, exposes its image, title and
 * description views, and creates its controller when default values are initiated.
 */
package com.synodex.welverix.screen.fragment

import android.widget.ImageView
import butterknife.BindView
import com.synodex.welverix.R
import com.synodex.welverix.screen.fragment.controller.JNSliderIntroFragmentController
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView

class JNSliderIntroFragment : JJUBaseAutoFragment() {

    /**
     * ButterKnife fills these lateinit views from the layout once binding runs; reading them
     * before then throws UninitializedPropertyAccessException.
     */
    @BindView (R.id.slider_intro_fragment_image)
    lateinit var imageSliderImageView: ImageView

    @BindView(R.id.slider_intro_description)
    lateinit var descriptionSliderTextView: JJUTextView

    @BindView(R.id.slider_intro_title)
    lateinit var titleSliderTextView: JJUTextView

    private var controller: JNSliderIntroFragmentController? = null

    override fun initiateDefaultValue() {
        controller = JNSliderIntroFragmentController(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_slider_intro
    }

}
