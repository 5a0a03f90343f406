/*
 * Sends the field's text to the listener after one second with no edits, without changing the
 * text. Each afterTextChanged cancels the pending Timer and creates a new one, because a cancelled
 * Timer can't schedule again. Only the last edit within that second is reported.
 */
package com.synodex.biztrip.support.extension

import android.text.Editable
import android.text.TextWatcher

import com.synodex.biztrip.support.extension.listener.BTTextWatcerListener

import java.util.Timer
import java.util.TimerTask

class BTTextWatcherText: TextWatcher {

    private var listener : BTTextWatcerListener? = null
    private var timer = Timer()
    private val DELAY: Long = 1000

    public fun setListenter(listener: BTTextWatcerListener) {
        this.listener = listener
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        timer.cancel()
        timer = Timer()

        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    // The text is read here on the Timer's thread, so it is the content at that
                    // moment.
                    listener?.doneTyping(s.toString())
                }
            },
            DELAY
        )
    }
}
