/*
 * Binds a month header row: its title and an arrow whose icon shows whether the group is
 * collapsed. Tapping the arrow plays a rotation and reports the header id with the opposite of the
 * current collapse state. The model is not changed here, so the icon only changes when the row is
 * bound again.
 */
package com.synodex.jojoformlib.transport.adapter.viewholder

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.model.JJFHeaderMonthList

class JJFHeaderMonthTransactionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val groupNameTextView: TextView = itemView.findViewById(R.id.groupNameMonthTextView)
    private val collapseButton: ImageView = itemView.findViewById(R.id.collapseButton)

    // handle animation
    private val rotateClockWise: Animation = AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_clockwise)
    /**
     * Both animations are loaded once per holder and reused on every bind.
     */
    private val antiRotateClockWise: Animation = AnimationUtils.loadAnimation(itemView.context, R.anim.rotate_anti_clockwise)

    fun bind(model: JJFHeaderMonthList, listener: (Long, Boolean) -> Unit) {
        // Collapsed headers get the right arrow and the anti-clockwise rotation. Expanded ones get
        // the up arrow and the clockwise rotation.
        var rotate = rotateClockWise

        if (model.isCollapse) {
            collapseButton.setImageResource(R.drawable.ic_arrow_right)
            rotate = antiRotateClockWise
        } else {
            collapseButton.setImageResource(R.drawable.ic_arrow_up)
        }

        groupNameTextView.text = model.title
        collapseButton.setOnClickListener {
            collapseButton.startAnimation(rotate)
            // Repeated taps before a rebind send the same requested state each time, because
            // model.isCollapse is read at click time and is never updated here.
            listener(model.idHeader, !model.isCollapse)
        }
    }
}
