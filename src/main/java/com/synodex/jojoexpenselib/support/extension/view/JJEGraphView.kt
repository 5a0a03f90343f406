/*
 * Draws a budget progress bar: a rounded border across the full width, a bar for the reimbursed
 * share and, on top of it, a bar for the approved share. Until setData supplies a JJEBudgetModel,
 * onDraw runs the looping animation inherited from JJUGraphView instead. While the drawing calls
 * return true, onDraw invalidates to get another frame. The view starts 150dp tall, and each data
 * draw resets it to the bar's 40dp height.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.collection.ArrayMap

import com.synodex.jojoexpenselib.model.JJEBudgetModel
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJURectAnimationModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUGraphView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

class JJEGraphView : JJUGraphView {

    private var model: JJEBudgetModel? = null
    private var radius : Int = 0

    private val imageXOffset = JJUUIHelper.dipToPixel(context, 0F).toFloat()
    private val startYGraph = JJUUIHelper.dipToPixel(context, 5F).toFloat()
    private val graphHeight = JJUUIHelper.dipToPixel(context, 20F).toFloat()
    private val graphSpace = JJUUIHelper.dipToPixel(context, 5F).toFloat()
    private val defaultHeight = JJUUIHelper.dipToPixel(context, 150F)

    private lateinit var typefaceBold : Typeface
    private lateinit var typefaceBook : Typeface
    private lateinit var typefaceBlack : Typeface

    /**
     * Decoded icon bitmaps keyed by budgetIcon name and filled by setData.
     */
    private var imageMap : ArrayMap<String, Bitmap> = ArrayMap()

    constructor(context: Context)
            :this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?)
            :this(context, attrs, 0)

    constructor(context: Context,
                attrs: AttributeSet?,
                defStyleAttr: Int)
            :super(context, attrs, defStyleAttr)

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()

        typefaceBook = JJUGlobalValue.getTypeface(context, context.getString(R.string.gotham_book))
        typefaceBold = JJUGlobalValue.getTypeface(context, context.getString(R.string.gotham_bold))
        typefaceBlack = JJUGlobalValue.getTypeface(context, context.getString(R.string.gotham_black))
        radius = JJUUtils.dpToPx(context, 4)

        onUpdateHeight(defaultHeight)
    }

    override fun onDraw(canvas: Canvas) {
        // A true result from either branch calls invalidate, which schedules another onDraw.
        val isDone = if (model != null) showData(canvas)
                     else baseAnimateGraphOnDrawInLoop(canvas)

        if(isDone) {
            invalidate()
        }
    }

    public fun setData(model: JJEBudgetModel) {
        this.model = model

        // Each distinct icon name is decoded once per view; RGB_565 uses 2 bytes per pixel and has
        // no alpha channel.
        if (!imageMap.containsKey(model.budgetIcon)) {
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.RGB_565

            val bitmap = BitmapFactory.decodeResource(resources, JJUUtils.getIcon(model.budgetIcon), options)
            imageMap.put(model.budgetIcon, bitmap)
        }
    }

    private fun onUpdateHeight(height : Int) {
        var params = layoutParams
        // A view that has not been added to a parent may have no params, so new ones are made with
        // match-parent width; assigning layoutParams then requests a new layout.
        if (params == null) {
            params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        }

        params.height = height
        layoutParams = params

        invalidate()
    }

    fun showData(canvas: Canvas): Boolean {
        var drawingComplete = false
        // At a density of 2, startYGraph and graphSpace are 10px and graphHeight is 40px, so the
        // bar runs from y 30 to y 70.
        var graphYStart = (startYGraph + (2 * graphSpace)).toInt().toFloat()
        val graphYEnd = (graphYStart + graphHeight).toInt().toFloat()
        val borderRect = RectF(imageXOffset.toInt().toFloat(),
                graphYStart,
                canvas.width.toFloat(),
                graphYEnd)

        model?.let { model ->
            drawCustomBorderRoundRect(canvas, borderRect, JJUUtils.dpToPx(context,4), R.color.dark_gray)

            // Fractions of the budget are clamped to 0..1: with an amount of 200, approved 50
            // gives 0.25 and approved 300 gives 1.5, which is cut to 1. An amount of 0 yields
            // Infinity or NaN, which the budgetAmount == 0.0 checks turn into 0.
            var valueUsed = model.budgetUsedApproved/ model.budgetAmount
            var valueSubmitted = model.budgetUsedReimbursement/ model.budgetAmount
            if (valueUsed > 1) { valueUsed = 1.0 }
            if ((valueUsed < 0) || model.budgetAmount == 0.0) { valueUsed = 0.0 }
            if (valueSubmitted > 1) { valueSubmitted = 1.0 }
            if ((valueSubmitted < 0) || model.budgetAmount == 0.0) { valueSubmitted = 0.0 }

            // For example, 0.25 on a 400px canvas ends the bar at x 100.
            val graphXSubmittedEnd = (canvas.width * valueSubmitted).toFloat()
            val graphXUsedEnd = (valueUsed * canvas.width).toFloat()

            val drawRectSubmitted = RectF(imageXOffset,
                    graphYStart,
                    graphXSubmittedEnd,
                    graphYEnd)

            val drawRectUsed = RectF(imageXOffset,
                    graphYStart,
                    graphXUsedEnd,
                    graphYEnd)

            // A bar turns red only when the budget is positive and its share has reached or passed
            // the whole amount.
            val usedColor = if (model.budgetAmount > 0 && valueUsed == 1.0) R.color.smooth_red else R.color.light_aqua
            val submittedColor = if (model.budgetAmount > 0 && valueSubmitted == 1.0) R.color.smooth_red else R.color.smooth_orange

            val submittedRectAnimationModel = JJURectAnimationModel(RectF(drawRectSubmitted), submittedColor, false)
            val usedRectAnimationModel = JJURectAnimationModel(RectF(drawRectUsed), usedColor, false)

            // Each call sits on the left of ||, so every bar is drawn even after an earlier one
            // returned true; the used bar is drawn last and covers the submitted one.
            drawingComplete = drawRoundRectWithAnimation(canvas, submittedRectAnimationModel, JJUUtils.dpToPx(context,4)) || drawingComplete
            drawingComplete = drawRoundRectWithAnimation(canvas, submittedRectAnimationModel, JJUUtils.dpToPx(context,4)) || drawingComplete
            drawingComplete = drawRoundRectWithAnimation(canvas, usedRectAnimationModel, JJUUtils.dpToPx(context,4)) || drawingComplete

            // The height is graphHeight plus four spaces, which is 40dp and leaves 5dp below the
            // bar's 35dp bottom edge.
            onUpdateHeight((graphHeight + 4*graphSpace).toInt())
        }

        return drawingComplete
    }
}
