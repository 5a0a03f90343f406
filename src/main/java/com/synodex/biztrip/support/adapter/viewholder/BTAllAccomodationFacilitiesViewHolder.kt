/*
 * Row holder that shows one facility category with an expandable list of its facilities. setUpData
 * caches the generated text in content, fills the header views and opens the list. onClickShowHide
 * then alternates between sliding the text in and sliding it out, with isShowContent holding which
 * of the two happens next. The shared hideAnimation empties the text once it ends, so each show
 * restores the text from content.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.synodex.biztrip.model.ui.BTUiModelAllFacilities
import com.synodex.biztrip.support.adapter.listener.BTAllAccomodationViewHolderListener
import com.synodex.biztrip.utilities.BTUIHelper
import com.synodex.welverix.R

class BTAllAccomodationFacilitiesViewHolder(itemView: View, listener: BTAllAccomodationViewHolderListener? = null) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.all_facilities_textview)
    lateinit var allFacilitiesTextView: TextView
    @BindView(R.id.total_facilities_textview)
    lateinit var totalFacilitiesTextView: TextView
    @BindView(R.id.category_title_textview)
    lateinit var categoryTitleTextView: TextView
    @BindView(R.id.facilities_icon_imageview)
    lateinit var facilitiesIconImageView: ImageView

    /**
     * Set from the constructor argument in init; nothing in this class calls it.
     */
    var listener: BTAllAccomodationViewHolderListener? = null

    /**
     * Loaded once per holder and reused for every hide, so the end listener set in init applies
     * each time.
     */
    private val hideAnimation= AnimationUtils.loadAnimation(itemView.context, com.synodex.biztrip.R.animator.slide_down)

    var isShowContent = true
    var content = ""

    init {
        ButterKnife.bind(this,itemView)
        this.listener = listener

        // Clear the text once the hide animation has finished
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                allFacilitiesTextView.text = ""
            }
            override fun onAnimationRepeat(animation: Animation?) { }
            override fun onAnimationStart(animation: Animation?) { }
        })
    }

    fun setUpData(model: BTUiModelAllFacilities) {
        content = BTUIHelper.generateAllFacilitiesText(model.listFacilities)

        facilitiesIconImageView.setImageResource(BTUIHelper.generateIconFacilities(model.categoryId))
        categoryTitleTextView.text = model.categoryName
        // For example, three facilities give the text 3 Facilities.
        totalFacilitiesTextView.text = "${model.listFacilities.size} Facilities"
        allFacilitiesTextView.text = content


        // Every bind starts from the shown state; the toggle then leaves the next click to hide it.
        isShowContent = true
        onClickShowHide()
    }

    @OnClick(2131494508)
    fun onClickShowHide() {
        if(isShowContent) {
            allFacilitiesTextView.text = content
            // Unlike the hide animation, the show animation is loaded afresh on each call.
            allFacilitiesTextView.startAnimation(AnimationUtils.loadAnimation(itemView.context, com.synodex.biztrip.R.animator.slide_up))
        } else {
            allFacilitiesTextView.startAnimation(hideAnimation)
        }
        // Flipping after either branch means the value names the action the next click performs.
        isShowContent = !isShowContent
    }
}
