/*
 * Reformats a number field as the user types, adding grouping separators and allowing at most four
 * fraction digits. After one second with no edits, it sends the formatted value to the listener.
 * hasFractionalPart and totalFraction carry the fraction state from one edit to the next and set
 * how many fraction digits decimalFormat writes. onTextChanged removes itself as a watcher before
 * most of its own setText calls and adds itself back on every path after that point. Each edit
 * cancels the pending Timer and schedules a new one, so only the last edit within the delay is
 * reported.
 */
package com.synodex.biztrip.support.extension

import android.text.Editable
import android.text.TextWatcher

import com.synodex.biztrip.support.extension.listener.BTTextWatcerListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUEditText
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.text.DecimalFormat
import java.text.ParseException
import java.util.Timer
import java.util.TimerTask

class BTTextWatcherNumber(val editText: JJUEditText): TextWatcher {

    /**
     * Turned on once a decimal separator has been typed or found in the text.
     */
    private var hasFractionalPart: Boolean = false
    /**
     * Kept between 0 and 4 and copied into both the minimum and maximum fraction digits, so the
     * formatted text shows exactly this many digits.
     */
    private var totalFraction: Int = 0
    private var listener : BTTextWatcerListener? = null
    private var timer = Timer()
    private val DELAY: Long = 1000

    private var decimalFormat: DecimalFormat = JJUCurrencyHelper.generateNumberFormatter("IDR")

    public fun setListenter(listener: BTTextWatcerListener) {
        this.listener = listener
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if(s == null) return
        // Removed so that the setText calls below don't run this method again.
        editText.removeTextChangedListener(this)

        var formattedText = s
        // Taken when the replaced range is shorter than the new text, which covers typing and most
        // single deletions (count == 0).
        if(before < s.length) {
            // Only the last character is checked, so a separator typed in the middle falls through
            // to the parsing below.
            val c = s[s.length - 1]
            val decimalFormatSymbols = decimalFormat.decimalFormatSymbols
            if(c == decimalFormatSymbols.groupingSeparator) {
                // A typed grouping separator is replaced by the decimal separator
                val decimalSepartor = decimalFormat.decimalFormatSymbols.decimalSeparator
                val textWithoutDot = s.subSequence(0, s.length - 1)
                editText.setText(s.subSequence(0, s.length - 1))
                editText.setSelection(editText.text.length)
                // The watcher is added back before the next setText, so appending the decimal
                // separator runs this method again and takes the decimal-separator branch, which
                // turns on fractional mode.
                editText.addTextChangedListener(this)
                editText.setText(textWithoutDot.toString() + decimalSepartor)
                editText.setSelection(editText.text.length)
                return
            }
            else if(c == decimalFormatSymbols.decimalSeparator) {
                // The number is not reformatted here, so the new separator stays visible at the
                // end.
                if(!hasFractionalPart) {
                    hasFractionalPart = true
                    totalFraction = 0
                }else {
                    // A deletion that leaves the text ending in the separator, e.g. "1.5" to "1.",
                    // lowers the count from 1 to 0.
                    if(count == 0) {
                        totalFraction--
                        decimalFormat.maximumFractionDigits = totalFraction
                        decimalFormat.minimumFractionDigits = totalFraction
                    }else {
                        // A second separator typed at the end is dropped.
                        editText.setText(s.subSequence(0, s.length -1))
                        editText.setSelection(editText.text.length)
                    }
                }
                editText.addTextChangedListener(this)
                return
            }
            else if(c == decimalFormatSymbols.groupingSeparator) {
                editText.setText(s.subSequence(0, s.length - 1))
                editText.setSelection(editText.text.length)
                editText.addTextChangedListener(this)
                return
            }
            else if(c == ' ') {
                // A space clears the field and reports zero
                editText.setText("")
                hasFractionalPart = false
                totalFraction = 0
                editText.addTextChangedListener(this)
                timer.cancel()

                timer = Timer()
                timer.schedule(
                    object : TimerTask() {
                        override fun run() {
                            listener?.doneTyping("0")
                        }
                    },
                    DELAY
                )
                return
            }

            val numberStr = s.toString()
            val indexOfDot = numberStr.indexOf("" + decimalFormatSymbols.decimalSeparator)

            if(hasFractionalPart) {
                if(count == 0) {
                    // A deletion after the separator, or one with no separator left, lowers the
                    // count. Below zero, fractional mode ends.
                    if(indexOfDot < 0 || start > indexOfDot) totalFraction--
                    if(totalFraction < 0) {
                        totalFraction = 0
                        hasFractionalPart = false
                    }
                    if(totalFraction > 4) {
                        totalFraction = 4
                        formattedText = s.subSequence(0, s.length - 1)
                    }
                    decimalFormat.maximumFractionDigits = totalFraction
                    decimalFormat.minimumFractionDigits = totalFraction
                }else {
                    // Characters inserted after the separator add count digits. A fifth digit is
                    // cut at its own position: typing 6 after "1.2345" gives start 6 and a count
                    // of 5, capped to 4, so "1.23456" becomes "1.2345".
                    if(start > indexOfDot) totalFraction += count
                    if(totalFraction > 4) {
                        totalFraction = 4
                        formattedText = s.removeRange(start + count - 1, start + count)
                    }
                    decimalFormat.maximumFractionDigits = totalFraction
                    decimalFormat.minimumFractionDigits = totalFraction
                }
            }else {
                // A separator that is already there, e.g. from a paste, starts fractional mode
                // with the digits after it counted: "12.345" gives 3.
                if(indexOfDot > 0) {
                    hasFractionalPart = true
                    totalFraction = s.toString().length - indexOfDot - 1
                    if(totalFraction > 4) {
                        totalFraction = 4
                        formattedText = s.subSequence(0, s.length - 1)
                    }
                    decimalFormat.maximumFractionDigits = totalFraction
                    decimalFormat.minimumFractionDigits = totalFraction
                }else {
                    if(totalFraction > 4) {
                        totalFraction = 4
                        formattedText = s.subSequence(0, s.length - 1)
                    }
                    decimalFormat.maximumFractionDigits = totalFraction
                    decimalFormat.minimumFractionDigits = totalFraction
                }
            }
        }else {
            // Reached when the replaced range is at least as long as the new text, as when the
            // whole field is selected and overwritten. Only a net shrink recounts.
            if(before > s.length) {
                // Fraction digits are counted again after the separator that remains. At zero,
                // fractional mode ends.
                val indexOfDot = s.toString().indexOf(decimalFormat.decimalFormatSymbols.decimalSeparator)
                totalFraction = if(indexOfDot < 0) 0 else s.length - indexOfDot - 1
                if(totalFraction <= 0) {
                    hasFractionalPart = false
                    totalFraction = 0
                }
                decimalFormat.maximumFractionDigits = totalFraction
                decimalFormat.minimumFractionDigits = totalFraction
            }
        }

        var number:Number? = null
        try {
            // Grouping separators are removed first, because decimalFormat parses the plain digits
            // and then adds them back when it formats.
            val numberStr = formattedText.toString().replace(decimalFormat.decimalFormatSymbols.groupingSeparator.toString(), "")
            // Empty text reports 0 and is not rewritten.
            number = if (numberStr.isEmpty()) {
                0
            } else {
                val parsed = decimalFormat.parse(numberStr)
                // Rewritten while this watcher is removed, with the cursor moved to the end.
                editText.setText(decimalFormat.format(parsed))
                editText.setSelection(editText.text.length)
                parsed
            }

            // A cancelled Timer can't schedule again, so a new one replaces it.
            timer.cancel()
            timer = Timer()

            val doneText = decimalFormat.format(number)
            timer.schedule(
                object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's background thread, not the main thread. It reports
                        // the text formatted when the edit was made.
                        listener?.doneTyping(doneText)
                    }
                },
                DELAY
            )

        } catch (e: ParseException) { e.printStackTrace() }

        editText.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
}
