package com.synodex.jojoutilitieslib.model

import android.graphics.RectF
import androidx.annotation.ColorRes

/**
 * One bar of an animated graph: the full rect it grows to, its colour resource, and whether its
 * animation has finished (then it is drawn whole).
 */
data class JJURectAnimationModel(
    val rect: RectF,
    @ColorRes val color: Int,
    var isAnimationDone: Boolean
)
