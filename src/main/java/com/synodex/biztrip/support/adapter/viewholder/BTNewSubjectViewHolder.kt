/*
 * Shows an editable subject field in a list row and reports what the user types to the listener
 * once typing has paused for 600 ms. Each keystroke cancels the pending timer, and
 * afterTextChanged schedules a new one. setUpData fills the field from the model and clears
 * isCanTextChanged so that programmatic change is not reported. afterTextChanged then sets the
 * flag back, so later typing is reported again.
 */
package com.synodex.biztrip.support.adapter.viewholder

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.synodex.biztrip.R
import com.synodex.biztrip.model.ui.BTUiSubject
import com.synodex.biztrip.support.adapter.listener.BTNewRequestListener
import com.synodex.biztrip.support.extension.BTAutocompleteTextView

import java.util.Timer
import java.util.TimerTask

class BTNewSubjectViewHolder(itemView: View, val listener : BTNewRequestListener): RecyclerView.ViewHolder(itemView){
    @BindView(R.id.subjectRequestConstraint)
    lateinit var subjectRequestConstraint : ConstraintLayout
    @BindView(R.id.subjectTextView)
    lateinit var subjectTextView : BTAutocompleteTextView

    /**
     * Holds the pending debounce timer; onTextChanged cancels it before afterTextChanged replaces
     * it.
     */
    internal var timer: Timer? = null
    // false while the text is being filled in by setUpData, so that change is not reported back
    internal var isCanTextChanged = true

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Cancelling here means only the last edit within a 600 ms window reaches the
            // listener.
            timer?.cancel()
        }

        override fun afterTextChanged(s: Editable?) {
            if (isCanTextChanged) {
                // report the subject only after typing has paused for 600 ms
                val t = Timer()
                timer = t
                t.schedule(object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's own background thread, and adapterPosition is read
                        // when the task fires, not when the text changed.
                        listener.onAddSubject(adapterPosition, s.toString())
                        // Cancelling after the single task ends that Timer's thread.
                        t.cancel()
                    }
                }, 600)
            } else {
                // Skips exactly one change, the setText from setUpData, and then resumes
                // reporting.
                isCanTextChanged = true
            }
        }
    }

    init {
        ButterKnife.bind(this, itemView)
        subjectTextView.addTextChangedListener(textWatcher)
    }

    fun setUpData(modelTrip: BTUiSubject){
        // The flag is cleared only for a non-empty title.
        if(modelTrip.title.isNotEmpty()) isCanTextChanged = false
        timer = null
        subjectTextView.setText(modelTrip.title)
    }
}
