package com.synodex.jojoutilitieslib.screen.select.delegate

import android.app.Activity

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.select.JJUBaseSelectActivity
import com.synodex.jojoutilitieslib.screen.select.SelectRecycleProvider

/**
 * A grid of icon tiles, as many columns as the launch intent asks (JJUBaseSelectActivity
 * .EXTRA_NUMBER_GRID), 3 when it does not say.
 */
class SelectGridRecycleProvider : SelectRecycleProvider {
    override fun provideLayoutManager(activity: Activity): RecyclerView.LayoutManager {
        return GridLayoutManager(activity, activity.intent.getIntExtra(JJUBaseSelectActivity.EXTRA_NUMBER_GRID, DEFAULT_COLUMNS))
    }

    override fun provideItemLayoutId(): Int = R.layout.item_select_grid

    private companion object {
        const val DEFAULT_COLUMNS = 3
    }
}
