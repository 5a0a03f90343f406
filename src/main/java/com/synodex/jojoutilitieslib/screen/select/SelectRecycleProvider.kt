package com.synodex.jojoutilitieslib.screen.select

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

/**
 * How a select screen lays its items out: the list's layout manager and the layout of one item
 * (it holds select_item_icon_image_view and select_item_name_text_view).
 */
interface SelectRecycleProvider {
    fun provideLayoutManager(activity: Activity): RecyclerView.LayoutManager

    fun provideItemLayoutId(): Int
}
