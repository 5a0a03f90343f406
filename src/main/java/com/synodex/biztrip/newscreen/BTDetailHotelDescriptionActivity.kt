/*
 * Shows a hotel property's description and its policy as tabs over a view pager, under a
 * caller-supplied or default title. createIntent puts the parcelable property model and the
 * optional title into the intent. initiateDefaultValue links the tabs to the pager and, only when
 * the model extra is present, builds a pager adapter from the generated description text and the
 * policy.
 */
package com.synodex.biztrip.newscreen

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.google.android.material.tabs.TabLayout
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTHotelPropertyDetailModel
import com.synodex.biztrip.support.adapter.BTDetailHotelDescriptionPagerAdapter
import com.synodex.biztrip.utilities.BTUIHelper
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity

class BTDetailHotelDescriptionActivity : JJUBaseAutoActivity() {

    companion object {
        const val DESCRIPTION_TAB_TITLE = "Description"
        const val POLICY_TAB_TITLE = "Policy"

        private const val EXTRA_TITLE = "extra-title"
        private const val EXTRA_DATA = "extra-data"

        fun createIntent(
            context: Context,
            propertyDetail: BTHotelPropertyDetailModel,
            title: String? = null
        ): Intent {
            return Intent(context, BTDetailHotelDescriptionActivity::class.java).apply {
                putExtra(EXTRA_DATA, propertyDetail)
                putExtra(EXTRA_TITLE, title)
            }
        }
    }

    @BindView(R.id.titleTextView)
    lateinit var titleTextView: TextView

    @BindView(R.id.contentTabLayout)
    lateinit var contentTabLayout: TabLayout

    @BindView(R.id.contentViewPager)
    lateinit var contentViewPager: ViewPager

    /**
     * Placeholder with empty texts that is never attached to the pager; setupViewPager replaces
     * it.
     */
    var pagerAdapter = BTDetailHotelDescriptionPagerAdapter(supportFragmentManager, "", "")

    override fun getContentViewId(): Int = R.layout.bt_activity_hotel_detail_description

    override fun initiateDefaultValue() {
        titleTextView.text = intent.getStringExtra(EXTRA_TITLE) ?: resources.getString(R.string.all_hotellabel)

        // Linked before the pager has an adapter; with the default auto-refresh the tabs are
        // rebuilt when setupViewPager assigns one.
        contentTabLayout.setupWithViewPager(contentViewPager)

        // If the extra is missing, the pager gets no adapter and no tab content is shown.
        if (intent.hasExtra(EXTRA_DATA)) {
            val parcel = intent.getParcelableExtra<Parcelable>(EXTRA_DATA)
            val data: BTHotelPropertyDetailModel = parcel as BTHotelPropertyDetailModel
            setupViewPager(data)
        }
    }

    private fun setupViewPager(propertyDetailModel: BTHotelPropertyDetailModel) {
        val description = BTUIHelper.generateHotelDescription(propertyDetailModel)
        // A null policy becomes an empty string, so the adapter always receives non-null text.
        val policy = propertyDetailModel.hotelPolicy ?: ""

        pagerAdapter = BTDetailHotelDescriptionPagerAdapter(supportFragmentManager, description, policy)
        contentViewPager.adapter = pagerAdapter
    }

    @OnClick(R.id.backImageButton)
    fun onBackClick() {
        onBackPressed()
    }
}
