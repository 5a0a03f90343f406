package com.synodex.welverix.support.extensions.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Adapter
import android.widget.HorizontalScrollView
import android.widget.LinearLayout

/**
 * A horizontal strip filled from an adapter's views, one row per item, that can scroll an item to
 * its middle.
 */
class JNCustomHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : HorizontalScrollView(context, attrs) {

    private val container = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    init {
        isHorizontalScrollBarEnabled = false
        addView(container, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Replaces every item view with the adapter's current ones. The scroll position is kept.
     */
    fun setAdapter(adapter: Adapter) {
        container.removeAllViews()
        for (i in 0 until adapter.count) {
            container.addView(adapter.getView(i, null, container))
        }
    }

    /**
     * Scrolls so that the item at index sits in the middle of the strip. An index without an item
     * is ignored.
     */
    fun setCenter(index: Int) {
        val item = container.getChildAt(index) ?: return
        // smoothScrollTo keeps the offset within the strip, so the first and last items stop at
        // the edges.
        smoothScrollTo(item.left + item.width / 2 - width / 2, 0)
    }
}
