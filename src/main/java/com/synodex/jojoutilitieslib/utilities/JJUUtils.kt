package com.synodex.jojoutilitieslib.utilities

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

import com.synodex.jojoutilitieslib.R

import java.util.Locale

object JJUUtils {

    /**
     * Drawable of a category icon name sent by the server, e.g. "coffee_to_go" or
     * "icon_coffee_to_go" for R.drawable.icon_coffee_to_go. Unknown names give icon_other.
     */
    @JvmStatic
    fun getIcon(iconName: String?): Int {
        val name = iconName?.trim()?.lowercase(Locale.ENGLISH)?.replace('-', '_')?.replace(' ', '_')
        if (!name.isNullOrEmpty()) {
            for (candidate in listOf(name, "icon_$name")) {
                try {
                    return R.drawable::class.java.getField(candidate).getInt(null)
                } catch (e: NoSuchFieldException) {
                    // try the next form
                }
            }
        }
        return R.drawable.icon_other
    }

    /** dp to whole pixels at the screen's density. */
    @JvmStatic
    fun dpToPx(dp: Int): Int {
        return dpToPx(Resources.getSystem(), dp)
    }

    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        return dpToPx(context.resources, dp)
    }

    private fun dpToPx(resources: Resources, dp: Int): Int {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics))
    }
}
