/*
 * Lays out a list of log entries as a row or column of JJEChildLogView children. setUpData stores
 * the list and display flags and then rebuilds. refreshView can also be called alone to rebuild
 * from the stored state. Each child learns whether it is first or last and receives a status color
 * taken from the log before it.
 */
package com.synodex.jojoexpenselib.support.extension.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUUIHelper

class JJEChildLogContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Horizontal until setUpData sets the type, so a view built only through its constructor lays
     * out children in a row.
     */
    private var type: JJEChildLogContainerView.Type = JJEChildLogContainerView.Type.TYPE_HORIZONTAL
    private var logList: List<JJULogModel> = ArrayList()
    private var showLine = false
    private var showNameAndPosition = true

    init {
        initiateDefaultValue()
    }

    private fun initiateDefaultValue() {
        setUpOrientation()
    }

    private fun setUpOrientation() {
        // isChildVertical set to true maps to TYPE_VERTICAL and so to a vertical LinearLayout.
        orientation = if (type == JJEChildLogContainerView.Type.TYPE_HORIZONTAL) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
    }

    fun setUpData(logList: List<JJULogModel>, isChildVertical: Boolean = true, showLine: Boolean = false, showNameAndPosition: Boolean = true) {
        this.logList = logList
        this.showLine = showLine
        this.showNameAndPosition = showNameAndPosition
        this.type = if (isChildVertical) JJEChildLogContainerView.Type.TYPE_VERTICAL else JJEChildLogContainerView.Type.TYPE_HORIZONTAL
        refreshView()
    }

    fun refreshView() {
        // Clearing old children keeps repeated calls from stacking copies, and an empty list
        // leaves the view empty.
        removeAllViews()
        setUpOrientation()
        for (i in logList.indices) {
            val log = logList[i]
            val logView = JJEChildLogView(context)
            var statusBgColor: Int? = null
            // every item after the first gets the status color of the previous log
            if (i > 0) {
                statusBgColor = JJUUIHelper.getColorStatus(context, logList[i - 1].status)
            }
            // With three logs, only child 0 is marked first and gets a null color, and only child
            // 2 is marked last; a single log is marked both first and last.
            logView.setUpData(log, showLine, i == 0, i == logList.size - 1, showNameAndPosition, statusBgColor)
            addView(logView)
        }
    }

    enum class Type {
        TYPE_HORIZONTAL,
        TYPE_VERTICAL
    }
}
