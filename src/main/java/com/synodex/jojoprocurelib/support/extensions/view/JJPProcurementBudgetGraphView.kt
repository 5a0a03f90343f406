/*
 * Draws one horizontal budget bar: a dark-gray rounded outline across the canvas width, filled by
 * a requested bar and an approved bar whose lengths are used amounts as fractions of the budget.
 * setData stores the model and decodes its icon bitmap once per icon key. The base animation loop
 * calls baseAnimateGraphOnDrawInLoop, which hands off to showData; that returns true if any
 * animated rect draw reports true. initiateDefaultValue must run before showData, because showData
 * reads the lateinit typefaces.
 */
package com.synodex.jojoprocurelib.support.extensions.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.collection.ArrayMap
import com.synodex.jojoprocurelib.model.JJPBudgetModel
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJURectAnimationModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUBaseAnimateGraphView
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

class JJPProcurementBudgetGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : JJUBaseAnimateGraphView(
    context, attrs, defStyleAttr) {

    private lateinit var typefaceBook: Typeface
    private lateinit var typefaceBold: Typeface
    private lateinit var typefaceBlack: Typeface
    private var radius: Int = 0

    var model : JJPBudgetModel = JJPBudgetModel()

    /**
     * Bitmap cache keyed by model.budgetIcon, so calling setData again with the same icon skips
     * decoding; nothing here removes entries.
     */
    private val imageMap = ArrayMap<String, Bitmap>()

    private val imageWidth = JJUUIHelper.dipToPixel(context, 30f)
    private val imageHeight = JJUUIHelper.dipToPixel(context, 30f)
    private val imageXOffset = JJUUIHelper.dipToPixel(context, 0f)
    private val startYGraph = JJUUIHelper.dipToPixel(context, 5f)

    private val defaultHeight = JJUUIHelper.dipToPixel(context, 150f)

    private val defaultLargeFontSize = JJUUIHelper.spToPixel(context, 16f)
    private val defaultMediumFontSize = JJUUIHelper.spToPixel(context, 13f)
    private val defaultNormalFontSize = JJUUIHelper.spToPixel(context, 10f)
    private val graphHeight = JJUUIHelper.dipToPixel(context, 20f)
    private val graphSpace = JJUUIHelper.dipToPixel(context, 5f)
    private val textSpace = JJUUIHelper.dipToPixel(context, 10f)

    /**
     * Loads the three typefaces and a 4dp radius, then sets the view to the 150dp default height
     * until showData first resizes it.
     */
    override fun initiateDefaultValue() {
        super.initiateDefaultValue()

        typefaceBook = JJUGlobalValue.getTypeface(context, context.getString(R.string.gotham_book))
        typefaceBold = JJUGlobalValue.getTypeface(context, context.getString(R.string.gotham_bold))
        typefaceBlack = JJUGlobalValue.getTypeface(context, context.getString(R.string.gotham_black))
        radius = JJUUtils.dpToPx(context, 4)
        onUpdateHeight(defaultHeight)

    }

    /**
     * Without existing layout params, it creates ones with MATCH_PARENT width; assigning
     * layoutParams requests a new layout, and invalidate schedules a redraw.
     */
    private fun onUpdateHeight(height: Int) {
        val params = layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height)
        params.height = height
        layoutParams = params
        invalidate()
    }

    override fun baseAnimateGraphOnDrawInLoop(canvas: Canvas): Boolean {
        return showData(canvas)
    }

    fun setData(model: JJPBudgetModel) {
        this.model = model

        if(!imageMap.containsKey(model.budgetIcon)){
            val options = BitmapFactory.Options()
            // RGB_565 stores 2 bytes per pixel and has no alpha channel, so transparent icon areas
            // decode as opaque.
            options.inPreferredConfig = Bitmap.Config.RGB_565
            val image = BitmapFactory.decodeResource(
                this.resources,
                JJUUtils.getIcon(model.budgetIcon),
                options)

            imageMap[model.budgetIcon] = image
        }
    }

    fun showData(canvas: Canvas):Boolean{

        var result = false
        // 2 × 5dp + 5dp puts the bar top at 15dp; with the 20dp graphHeight the bottom lands at
        // 35dp.
        val startY = graphSpace * 2 + startYGraph

        val top = startY.toInt()
        val bottom = (top + graphHeight).toInt()

        val rect = RectF(
            imageXOffset.toInt().toFloat(),
            top.toFloat(),
            canvas.width.toFloat(),
            bottom.toFloat())

        val typeface = if (model.budgetIsTotal) typefaceBlack else typefaceBold

        drawCustomBorderRoundRect(canvas,rect, JJUUtils.dpToPx(context, 4), R.color.dark_gray)

        // Example: approvedUsed 30 and budgetAmount 120 give 0.25. A zero budget yields infinity
        // or NaN, which the budgetAmount == 0.0 checks below force to 0.
        var DApp = (model.approvedUsed / model.budgetAmount)
        var DReq = (model.requestedUsed / model.budgetAmount)

        if(DApp > 1.0){
            DApp = 1.0
        }
        if(DApp < 0.0 || model.budgetAmount == 0.0){
            DApp = 0.0
        }
        if(DReq > 1.0){
            DReq = 1.0
        }
        if(DReq < 0.0|| model.budgetAmount == 0.0){
            DReq = 0.0
        }

        var colorSmall = R.color.light_aqua
        var colorBig = R.color.smooth_orange
        // A fill turns red only when the budget is positive and its used amount reached or
        // exceeded the budget, clamping the fraction to exactly 1.0.
        if(model.budgetAmount > 0.0 && DApp == 1.0){
            colorSmall = R.color.smooth_red
        }
        if(model.budgetAmount > 0.0 && DReq == 1.0){
            colorBig = R.color.smooth_red
        }

        // The right edge is the fraction times the canvas width; for example, 0.25 × 800px =
        // 200px.
        val rectBig = RectF(
            imageXOffset.toFloat(),
            top.toFloat(),
            (DReq * canvas.width.toDouble()).toFloat(),
            bottom.toFloat())

        val rectSmall = RectF(
            imageXOffset.toFloat(),
            top.toFloat(),
            (DApp * canvas.width.toDouble()).toFloat(),
            bottom.toFloat())

        // Copies of the rects go to the animation models, so each model holds its own RectF
        // instance.
        val rectModelBig = JJURectAnimationModel(RectF(rectBig), colorBig, false)
        val rectModelSmall = JJURectAnimationModel(RectF(rectSmall), colorSmall, false)

        // The requested bar is drawn before the approved bar, so the approved fill paints over it
        // where they overlap.
        var draw = drawRoundRectWithAnimation(canvas, rectModelBig, JJUUtils.dpToPx(context, 4))
        if(draw){
            result = true
        }

        draw = drawRoundRectWithAnimation(canvas, rectModelBig, JJUUtils.dpToPx(context, 4))
        if(draw){
            result = true
        }

        draw = drawRoundRectWithAnimation(canvas, rectModelSmall, JJUUtils.dpToPx(context, 4))
        if(draw){
            result = true
        }

        // Sets the height to 20dp + 4 × 5dp = 40dp on every call, which replaces the 150dp default
        // and leaves 5dp below the bar's 35dp bottom.
        onUpdateHeight((graphHeight + graphSpace * 4).toInt())

        return result
    }
}
