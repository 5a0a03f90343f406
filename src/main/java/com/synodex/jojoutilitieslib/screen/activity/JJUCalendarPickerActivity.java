/*
 * Calendar date picker screen. onCreate inflates the layout, binds views with ButterKnife, sets
 * the toolbar title and creates a JJUCalendarPickerController that is given this activity.
 * configureAdapter builds a JJUCalendarPagerAdapter from the picker options and installs it on the
 * pager. Date taps from the pages, arrow taps, month-year title taps and pager scroll-state
 * changes all go to that controller, while the back button calls onBackPressed. The public
 * constants name the selection modes, intent extra keys and period-type codes used to set the
 * picker up.
 */
package com.synodex.jojoutilitieslib.screen.activity;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.R2;
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUCalendarPickerController;
import com.synodex.jojoutilitieslib.support.adapter.JJUCalendarPagerAdapter;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView;
import com.synodex.jojoutilitieslib.support.extentions.view.JJUViewPager;
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUCalendarPickerListener;

import java.util.Date;
import java.util.List;

public class JJUCalendarPickerActivity extends JJUBaseActivity {
    @BindView(R.id.calendar_picker_view_pager) protected JJUViewPager calendarPager;
    @BindView(R2.id.calendar_picker_title_month_year) protected JJUTextView titleMonthYear;
    @BindView(R2.id.left_image_view) protected ImageView leftImage;
    @BindView(R2.id.right_image_view) protected ImageView rightImage;
    @BindView(R2.id.toolbar_back_image_button) protected ImageButton backImageButton;
    @BindView(R2.id.toolbar_title_text_view) protected JJUTextView titleTextView;

    // No Period Type = 0, Weekly = 1, Monthly = 2

    public static final String TYPE_SINGLE_SELECTION = "single_selection";
    public static final String TYPE_AUTO_MULTIPLE_SELECTION = "multiple_selection";
    public static final String TYPE_MANUAL_MULTIPLE_SELECTION = "manual_multiple_selection";

    /**
     * These extra key strings must stay as they are, or intents built with the old values will no
     * longer match.
     */
    public static final String EXTRA_KEY_CAN_SELECT_HOLIDAY = "can_select_holiday";

    public static final String EXTRA_KEY_DATE_START = "date_start";
    public static final String EXTRA_KEY_DATE_END = "date_end";
    public static final String EXTRA_KEY_CALENDAR_PICKER_TYPE = "picker_type";
    public static final String EXTRA_KEY_COUNT_SELECTABLE_DATE = "count_selectable_date";
    public static final String EXTRA_KEY_LIST_SELECTED_DATE = "list_selected_date";
    public static final String EXTRA_KEY_LIST_HOLIDAY = "list_holiday";
    public static final String EXTRA_KEY_PERIOD_TYPE = "period_type";
    public static final String EXTRA_KEY_LIMIT_DATE_START = "limit_date_start";
    public static final String EXTRA_KEY_LIMIT_DATE_END = "limit_date_end";
    public static final String EXTRA_KEY_LIST_FORBIDDEN = "list_forbidden";

    /**
     * Period codes that match the note above; configureAdapter receives one as periodType and
     * passes it to the pager adapter.
     */
    public static final int PERIOD_TYPE_NO_PERIOD_TYPE = 0;
    public static final int PERIOD_TYPE_WEEKLY = 1;
    public static final int PERIOD_TYPE_MONTHLY = 2;

    private JJUCalendarPickerController controller;
    private JJUCalendarPagerAdapter pagerAdapter;

    /**
     * This listener is handed to the pager adapter, so a date tap on any page goes through it to
     * the controller.
     */
    private JJUCalendarPickerListener listener = new JJUCalendarPickerListener() {
        @Override public void onSelectedDate(Date date) {
            controller.onSelectedDate(date);
        }
    };

    private ViewPager.OnPageChangeListener screenListener = new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override public void onPageSelected(int position) {

        }

        // ViewPager calls this on each change between dragging, settling and idle, so one swipe
        // notifies the controller several times.
        @Override public void onPageScrollStateChanged(int state) {
            if(controller != null) {
                controller.onPageScrollStateChanged();
                pagerAdapter.getPageTitle(calendarPager.getCurrentItem());
            }
        }
    };

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(com.synodex.jojoutilitieslib.R.layout.activity_calendar_picker);
        // Binding must come after setContentView so the annotated views can be found in the
        // inflated layout.
        ButterKnife.bind(this);

        initiateDefaultValue();
    }

    @OnClick(R2.id.left_image_view) void onLeftImageClicked() {
        if(controller != null) {
            controller.onLeftImageClicked();
        }
    }

    @OnClick(R2.id.right_image_view) void onRightImageClicked() {
        if(controller != null) {
            controller.onRightImageClicked();
        }
    }

    @OnClick(R2.id.toolbar_back_image_button) void onBackClicked() {
        onBackPressed();
    }

    @OnClick(R2.id.calendar_picker_title_month_year) void onTitleMonthClicked() {
        controller.onTitleMonthYearClicked();
    }

    private void initiateDefaultValue() {
        setToolbarTitle(getString(com.synodex.jojoutilitieslib.R.string.calendar_picker));
        // The controller is created after the toolbar title is set and is given this activity.
        controller = new JJUCalendarPickerController(this);
    }

    /**
     * Each argument goes straight to the adapter constructor, but in a different order:
     * listHoliday comes before periodType and listSelectedDate there.
     */
    public void configureAdapter(long currentTimeMillis, String pickerType, Date dateStart, Date dateEnd, List<Long> listSelectedDate,
        int periodType, boolean canSelectHoliday, List<Long> listHoliday, String typeOfSelection, List<Long> listForbidden) {

        pagerAdapter = new JJUCalendarPagerAdapter(getSupportFragmentManager(), listener, currentTimeMillis, pickerType,
                dateStart, dateEnd, listHoliday, periodType, listSelectedDate, canSelectHoliday, typeOfSelection, listForbidden);
        calendarPager.setAdapter(pagerAdapter);
        calendarPager.setOffscreenPageLimit(0);
        calendarPager.addOnPageChangeListener(screenListener);
        // Opens on page index 500; which month that index shows is decided by
        // JJUCalendarPagerAdapter.
        calendarPager.setCurrentItem(500);
    }

    /**
     * Called from initiateDefaultValue, so titleTextView must already be bound by then, as
     * onCreate ensures.
     */
    public void setToolbarTitle(String title) {
        titleTextView.setText(title);
    }

    public JJUCalendarPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public JJUViewPager getCalendarPager() {
        return calendarPager;
    }

    public JJUTextView getTitleMonthYear() {
        return titleMonthYear;
    }

    public ImageView getLeftImage() {
        return leftImage;
    }

    public ImageView getRightImage() {
        return rightImage;
    }
}
