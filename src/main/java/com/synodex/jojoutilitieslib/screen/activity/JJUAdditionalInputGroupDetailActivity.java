/*
 * Screen that shows JJUAdditionalInputGroupModel entries as ViewPager pages, with a row of dot
 * indicators below them. A JJUAdditionalInputGroupDetailController is created in
 * initiateDefaultValue and receives the button clicks and page changes. It drives the screen back
 * through configureAdapter, configureTitle, showActionButton, hideActionButton and
 * updateIndicatorView. Activity results go to the fragment of the page currently shown.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUAdditionalInputGroupDetailController;
import com.synodex.jojoutilitieslib.support.adapter.JJUAdditionalInputGroupDetailAdapter;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper;

import java.util.List;

public class JJUAdditionalInputGroupDetailActivity extends JJUBaseAutoActivity {

    /**
     * ButterKnife fills these fields from the layout ids when the activity is bound; until then
     * they are null.
     */
    @BindView(R.id.toolbar_title_text_view)
    protected JJUTextView titleTextView;

    @BindView(R.id.action_linear_layout)
    protected LinearLayout actionLinearLayout;

    @BindView(R.id.container_view_pager)
    protected ViewPager containerViewPager;

    @BindView(R.id.indicator_linear_layout)
    protected LinearLayout indicatorLinearLayout;

    /**
     * Created in initiateDefaultValue; every use is null-checked because callbacks may arrive
     * before it exists or after teardown.
     */
    private JJUAdditionalInputGroupDetailController controller;
    /**
     * Set only by configureAdapter; while it is null, onActivityResult forwards nothing.
     */
    private JJUAdditionalInputGroupDetailAdapter adapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_additional_input_group_detail;
    }

    @Override
    public void initiateDefaultValue() {
        this.controller = new JJUAdditionalInputGroupDetailController(this);
    }

    @Override
    protected void onDestroy() {
        // The controller is released before the base class finishes destroying the activity.
        if (controller != null)
            controller.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (containerViewPager != null && adapter != null) {
            // Builds the tag format FragmentPagerAdapter gives its page fragments,
            // "android:switcher:<pager id>:<position>"; with current item 2 the lookup ends in
            // ":2".
            Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(
                    "android:switcher:" + containerViewPager.getId() + ":" + containerViewPager.getCurrentItem()
            );

            currentFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * One handler serves all three buttons and picks the action by view id.
     */
    @OnClick({R.id.toolbar_back_image_button, R.id.add_more_data_button, R.id.submit_button})
    public void onClickView(View view) {
        if (view.getId() == R.id.toolbar_back_image_button) {
            onBackPressed();
        } else if (view.getId() == R.id.add_more_data_button) {
            if (controller != null)
                controller.onClickAddMoreData();
        } else if (view.getId() == R.id.submit_button) {
            if (controller != null)
                controller.onClickSubmit();
        }
    }

    public void configureAdapter(List<JJUAdditionalInputGroupModel> dataList, boolean isEditable, int pageFocus, boolean isDeleteEnable) {
        adapter = new JJUAdditionalInputGroupDetailAdapter(getSupportFragmentManager(), dataList, isEditable, isDeleteEnable);
        containerViewPager.setAdapter(adapter);
        containerViewPager.setCurrentItem(pageFocus);
        // The listener is added after setCurrentItem, so the jump to pageFocus is not reported to
        // the controller; the indicator for that page is drawn directly on the next line.
        containerViewPager.addOnPageChangeListener(pageChangeListener);
        updateIndicatorView(pageFocus, dataList.size());
    }

    public void configureTitle(String title) {
        titleTextView.setText(title);
    }

    public void showActionButton() {
        actionLinearLayout.setVisibility(View.VISIBLE);
    }

    public void hideActionButton() {
        actionLinearLayout.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the indicator from scratch: one 20dp square per item with 2dp padding, filled only
     * at pageIndex. For pageIndex 1 and countData 3 the row is inactive, active, inactive. An
     * out-of-range pageIndex leaves every dot inactive, and countData 0 leaves the row empty.
     */
    public void updateIndicatorView(int pageIndex, int countData) {
        indicatorLinearLayout.removeAllViews();

        int width = JJUUIHelper.dipToPixel(this, 20);
        int height = JJUUIHelper.dipToPixel(this, 20);

        int padding = JJUUIHelper.dipToPixel(this, 2);
        for (int i = 0; i < countData; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setPadding(padding, padding, padding, padding);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(width, height));

            if (pageIndex == i) {
                imageView.setImageResource(R.drawable.ic_active_slider);
            } else {
                imageView.setImageResource(R.drawable.ic_inactive_slider);
            }

            indicatorLinearLayout.addView(imageView);
        }
    }

    /**
     * Only onPageSelected does anything; it passes the new page position to the controller.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            if (controller != null)
                controller.onPageSelected(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };
}
