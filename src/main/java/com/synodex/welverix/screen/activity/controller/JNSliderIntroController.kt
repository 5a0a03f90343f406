/*
 * Drives the intro slider shown before login. On creation it checks the have_show_slider
 * preference: on the first visit it sets the flag, and on later visits it leaves for login. It
 * then hands the generated slide list to the activity's view pager. Button clicks either move the
 * pager one page at a time, within the bounds of that same list, or leave for login, which
 * finishes this activity.
 */
package com.synodex.welverix.screen.activity.controller

import android.content.Intent
import android.os.Bundle
import com.synodex.welverix.R
import com.synodex.welverix.model.SliderModel
import com.synodex.welverix.screen.activity.JNBaseActivity
import com.synodex.welverix.screen.activity.JNLoginActivity
import com.synodex.welverix.screen.activity.JNSliderIntroActivity
import com.synodex.welverix.utilities.helper.Generator
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

class JNSliderIntroController(activity: JNBaseActivity) : JNBaseController() {

    var activity:JNBaseActivity =  activity
    private var listContentSlider:List<SliderModel>

    init {
        // The slider has already been seen, so leave for login. The steps below still run, so the
        // pager is configured on this path too.
        if(JJUJojoSharePreference.getDataBoolean("have_show_slider")){
            startLoginActivity()
        }else {
            JJUJojoSharePreference.putDataBoolean("have_show_slider", true)
        }
        listContentSlider = Generator.sliderModelList

        getCastedActivity().configureViewPager(listContentSlider)
    }

    fun onClick(id:Int) {
        val position = getPositionViewPager()
        // With 3 slides (positions 0 to 2), right or next from 2 does nothing and left from 0 does
        // nothing. Done and skip always leave for login.
        when(id){
            R.id.slider_intro_done_button -> startLoginActivity()
            R.id.slider_intro_skip_button -> startLoginActivity()
            R.id.slider_intro_right_image_view ->
                if(position<listContentSlider.size-1){
                    changePositionViewPager(position+1)
                }
            R.id.slider_intro_next_button ->
                if(position<listContentSlider.size-1){
                    changePositionViewPager(position + 1)
                }
            R.id.slider_intro_left_image_view ->
                if(position>0){
                    changePositionViewPager(position-1)
                }
        }
    }

    private fun changePositionViewPager(position: Int) {
        getCastedActivity().viewPager.currentItem = position
    }

    private fun getPositionViewPager(): Int{
        return getCastedActivity().viewPager.currentItem
    }

    private fun startLoginActivity(){
        JJUJojoSharePreference.putDataBoolean("have_show_slider", true)
        val intent = Intent(activity, JNLoginActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}

    override fun onSaveInstanceState(outState: Bundle) {}

    /**
     * Throws ClassCastException when the activity passed in is not a JNSliderIntroActivity.
     */
    private fun getCastedActivity():JNSliderIntroActivity{
        return  (activity as JNSliderIntroActivity)
    }

}
