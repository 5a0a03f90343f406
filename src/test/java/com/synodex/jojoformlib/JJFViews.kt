package com.synodex.jojoformlib

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Every view of the tree under [root], depth first. */
fun viewsOf(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { viewsOf(root.getChildAt(it)) } else listOf()

/** The texts shown under [root]. */
fun textsOf(root: View): List<String> = viewsOf(root).filterIsInstance<TextView>().map { it.text.toString() }
