/*
 * Fills one row of a group log list and links it to its neighbours. ButterKnife binds the views in
 * init, so setUpDataToUI can only run after the holder is built. The first and last rows hide
 * their outer connector lines. The child logs go to the nested container, and the flow name,
 * status label and duration text are set. The container background and bottom line are then tinted
 * from the status of the group's last child log.
 */
package com.synodex.jojoexpenselib.support.adapter.viewholder

import android.graphics.PorterDuff
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.jojoexpenselib.R2
import com.synodex.jojoexpenselib.model.JJEGroupLogModel
import com.synodex.jojoexpenselib.support.extension.view.JJEChildLogContainerView
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

class JJEGroupLogViewHolder(view : View) : RecyclerView.ViewHolder(view) {

    @BindView(R2.id.id_log_container_view)
    lateinit var logContainerView: ConstraintLayout

    @BindView(R2.id.id_tv_flow_name)
    lateinit var nameTextView: JJUTextView

    @BindView(R2.id.id_tv_cr_status)
    lateinit var statusTextView: JJUTextView

    @BindView(R2.id.id_tv_cr_duration)
    lateinit var durationTextView: JJUTextView

    @BindView(R2.id.id_child_log_container_view)
    lateinit var logChildContainerView: JJEChildLogContainerView

    @BindView(R2.id.id_v_top_line)
    lateinit var topLineView: View

    @BindView(R2.id.id_v_line_bottom)
    lateinit var bottomLineView: View

    init {
        ButterKnife.bind(this, view)
    }

    fun setUpDataToUI(model: JJEGroupLogModel, isFirstItem: Boolean = false, isLastItem: Boolean = false,
                      isChildVertical: Boolean = true, showLine: Boolean = true, showNameAndPosition: Boolean,
                      topLineColor: Int? = null) {
        // INVISIBLE rather than GONE keeps the line's space, so first and last rows stay the same
        // height as the others.
        topLineView.visibility = if (isFirstItem) View.INVISIBLE else View.VISIBLE
        bottomLineView.visibility = if (isLastItem) View.INVISIBLE else View.VISIBLE
        // The child orientation, line and name/position flags are passed to the child container
        // unchanged.
        logChildContainerView.setUpData(model.childModelList, isChildVertical, showLine, showNameAndPosition)
        nameTextView.setText(model.flowName)
        statusTextView.setText(model.labelStatus)
        durationTextView.setText("Duration : ${model.duration}")

        // When topLineColor is null, the top line keeps whatever colour it already has.
        topLineColor?.let { color ->
            topLineView.setBackgroundColor(color)
        }

        // The last child's status stands for the whole group. childModelList must not be empty,
        // because an empty list makes this index -1 and throws IndexOutOfBoundsException.
        val groupStatus = model.childModelList[model.childModelList.size - 1].status
        // A null status skips tinting, so the background and bottom line keep their current
        // colours.
        groupStatus?.let {
            changeDrawableColorByStatus(it)
        }
    }

    private fun changeDrawableColorByStatus(status: String) {
        val colorStatus = JJUUIHelper.getColorStatus(itemView.context, status)
        // SRC_ATOP keeps the background drawable's shape and transparency but paints its visible
        // pixels in the status colour.
        logContainerView.background.setColorFilter(colorStatus, PorterDuff.Mode.SRC_ATOP)
        bottomLineView.setBackgroundColor(colorStatus)

    }

}
