/*
 * Shows the cash card log screen. It extends JJUBaseAutoActivity directly and keeps its
 * JJECashCardLogController in a nullable field that is filled in initiateDefaultValue.
 * setCashCardFragment puts a company user id and a start and end date into the arguments of a
 * JJECashCardFragment and swaps it into the container.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import butterknife.BindView
import butterknife.OnClick
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.screen.activity.controller.JJECashCardLogController
import com.synodex.jojoexpenselib.screen.fragment.JJECashCardFragment
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity

class JJECashCardLogActivity : JJUBaseAutoActivity() {

    @BindView(R.id.back_image_view)
    lateinit var backImageButton: ImageButton
    @BindView(R.id.title_text_view)
    lateinit var titleTextView: JJUTextView
    @BindView(R.id.submit_button)
    lateinit var submitImageButton: ImageButton

    /**
     * Null until initiateDefaultValue runs, and replaced each time that method runs.
     */
    private var controller: JJECashCardLogController? = null

    override fun getContentViewId(): Int {
        return R.layout.activity_cash_card_log
    }

    override fun initiateDefaultValue() {
        controller = JJECashCardLogController(this)

        submitImageButton.visibility = View.GONE
        titleTextView.setText(getString(R.string.cash_card))
    }

    @OnClick(R.id.back_image_view)
    internal fun onBackClicked(){
        // Calls the inherited back behaviour directly, bypassing any override in this class.
        super.onBackPressed()
    }

    fun setCashCardFragment(companyUserId:Long, startDate:Long, endDate:Long) {
        val args = Bundle()
        // The fragment must read these Long values with the same three keys.
        args.putLong("start_date", startDate)
        args.putLong("end_date", endDate)
        args.putLong("company_user_id", companyUserId)

        val frag = JJECashCardFragment()
        frag.arguments = args
        val trans = supportFragmentManager.beginTransaction()
        // replace means repeated calls swap the fragment instead of stacking it. commit is
        // asynchronous, so the fragment may not be attached yet when this method returns.
        trans.replace(R.id.cash_card_container_frame_layout, frag)
        trans.commit()
    }
}
