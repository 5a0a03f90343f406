/*
 * Formats an EditText as a plain decimal number while the user types, using a number formatter
 * built from the currency code and allowing up to four fraction digits. onTextChanged detaches the
 * watcher and handles separators and the trailing-space clear. It recounts the digits after the
 * first decimal separator, strips grouping separators, parses with the shared DecimalFormat, and
 * writes the formatted value back with the cursor at the end before reattaching. Fraction state
 * and the format's fraction-digit settings carry over between edits. The listener receives each
 * parsed value, or the default empty value when the text becomes empty or is cleared by a space.
 */
package com.synodex.jojoutilitieslib.support.extentions.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener;
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper;

import java.text.DecimalFormat;
import java.text.ParseException;

public class JJUDecimalTextWatcher implements TextWatcher {
    /**
     * -1 disables the digit limit in onTextChanged.
     */
    private int maximumAmountDigit = -1;
    private DecimalFormat decimalFormat;
    private EditText editText;
    private JJUTextWatcherListener listener;
    private boolean hasFractionalPart;
    /**
     * Digits after the decimal separator, copied into the format's minimum and maximum fraction
     * digits before each write.
     */
    private int totalFraction;
    private Number defaultEmpty;
    private Number currentNumber;

    /**
     * Cap on fraction digits enforced when typing.
     */
    private final int maximumDigit = 4;

    public JJUDecimalTextWatcher(EditText editText, String currencyCode, Number defaultEmptyValue, JJUTextWatcherListener listener) {
        decimalFormat = JJUCurrencyHelper.generateNumberFormatter(currencyCode);
        this.editText = editText;
        hasFractionalPart = false;
        this.listener = listener;
        defaultEmpty = defaultEmptyValue;
    }

    public JJUDecimalTextWatcher(EditText editText, String currencyCode, JJUTextWatcherListener listener) {
        this(editText, currencyCode, 0, listener);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // With a limit set, the check is on String.valueOf of the last parsed value, e.g. 12345
        // gives five characters against a limit of 5. An edit that does not shorten the text below
        // that value's formatted length is undone by writing the last value back.
        if (maximumAmountDigit != -1 && currentNumber != null  && String.valueOf(currentNumber).length() >= maximumAmountDigit && charSequence.length() >= decimalFormat.format(currentNumber).length()) {
            editText.removeTextChangedListener(this);
            editText.setText(decimalFormat.format(currentNumber.doubleValue()));
            editText.setSelection(editText.getText().toString().length());
            editText.addTextChangedListener(this);
            return;
        }

        // Detached for the rest of this pass so writes below do not re-enter; each return path
        // reattaches.
        editText.removeTextChangedListener(this);

        // Check fractional part
        if(before < charSequence.length()) {
            char lastchar = charSequence.charAt(charSequence.length()-1);
            // A typed grouping separator becomes the decimal separator. The second setText runs
            // after reattaching, so it passes through onTextChanged and enters fraction mode.
            if(lastchar == decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()) {
                char decSeparator = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();

                CharSequence setValue = charSequence.subSequence(0, charSequence.length()-1);
                editText.setText(setValue);
                editText.setSelection(editText.getText().length());
                editText.addTextChangedListener(this);
                String s = "" + setValue + decSeparator;
                editText.setText(s);
                editText.setSelection(editText.getText().length());
                return;
            } else if(lastchar == decimalFormat.getDecimalFormatSymbols().getDecimalSeparator()) {
                // The first separator switches fraction mode on and returns early so the trailing
                // separator is not reformatted away; a second one typed is removed.
                if(!hasFractionalPart) {
                    hasFractionalPart = true;
                    totalFraction = 0;
                } else {
                    if(count == 0) {
                        totalFraction--;
                        decimalFormat.setMaximumFractionDigits(totalFraction);
                        decimalFormat.setMinimumFractionDigits(totalFraction);
                    } else {
                        editText.setText(charSequence.subSequence(0, charSequence.length()-1));
                        editText.setSelection(editText.getText().length());
                        editText.addTextChangedListener(this);
                        return;
                    }
                }
                editText.addTextChangedListener(this);
                return;
            } else if(lastchar == decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()) {
                editText.setText(charSequence.subSequence(0, charSequence.length()-1));
                editText.setSelection(editText.getText().length());
                editText.addTextChangedListener(this);
                return;
            } else if (lastchar == ' ') {
                // A trailing space clears the field and reports the default empty value.
                editText.setText("");
                editText.addTextChangedListener(this);
                if(listener != null) {
                    listener.onTextValueChanged(defaultEmpty);
                }
                return;
            }

            String str = charSequence.toString();
            String separator = "" + decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
            // indexOf finds the first separator, or -1 when there is none.
            int lastFractionalIndex = str.indexOf(separator);
            // In fraction mode the digits after the separator are recounted each time, e.g.
            // "12.345" gives 3. If the separator is gone, fraction mode ends.
            if(hasFractionalPart) {
                if(lastFractionalIndex < 0) {
                    totalFraction = 0;
                    hasFractionalPart = false;
                } else {
                    totalFraction = str.length() - lastFractionalIndex - 1;
                }
            } else if (lastFractionalIndex > 0) {
                hasFractionalPart = true;
                totalFraction = charSequence.toString().length() - lastFractionalIndex - 1;
            }

            // Beyond four fraction digits the count is held at four and the last character is
            // dropped, e.g. "1.23456" becomes "1.2345".
            if(totalFraction > maximumDigit) {
                totalFraction = 4;
                charSequence = charSequence.subSequence(0, charSequence.length()-1);
            }
            decimalFormat.setMaximumFractionDigits(totalFraction);
            decimalFormat.setMinimumFractionDigits(totalFraction);
        } else if (before > charSequence.length()) {
            // Fraction digits are counted again after the separator that remains. At zero, fraction
            // mode ends.
            int separatorIndex = charSequence.toString().indexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
            totalFraction = separatorIndex < 0 ? 0 : charSequence.length() - separatorIndex - 1;
            if(totalFraction <= 0) {
                hasFractionalPart = false;
                totalFraction = 0;
            }
            decimalFormat.setMaximumFractionDigits(totalFraction);
            decimalFormat.setMinimumFractionDigits(totalFraction);
        }

        String text = charSequence.toString();

        text = text.replace(String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");

        try {
            Number number;

            // Empty text reports the default empty value without parsing or rewriting, so the
            // field stays empty and currentNumber takes that value.
            if(text.isEmpty()) {
                number = defaultEmpty;
            } else {
                number = decimalFormat.parse(text);
                editText.setText(decimalFormat.format(number));
                editText.setSelection(editText.getText().length());
            }
            currentNumber = number;

            if(listener != null) {
                listener.onTextValueChanged(number);
            }
        } catch (ParseException e) {
            // A failed parse leaves the text as typed and skips the listener; the watcher is still
            // reattached below.
            e.printStackTrace();
        }

        editText.addTextChangedListener(this);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * Same as for currency: parse with the old format, rewrite with the new one. The setText runs
     * with the watcher attached, so onTextChanged handles it.
     */
    public void updateCurrency(String currencyCode) {
        if(editText.getText().toString().equals("")) {
            decimalFormat = JJUCurrencyHelper.generateNumberFormatter(currencyCode);
            return;
        }

        try {
            Number number = decimalFormat.parse(editText.getText().toString());
            double amount = number.doubleValue();
            decimalFormat = JJUCurrencyHelper.generateNumberFormatter(currencyCode);
            editText.setText(decimalFormat.format(amount));
        } catch (ParseException e) {
            decimalFormat = JJUCurrencyHelper.generateNumberFormatter(currencyCode);
            e.printStackTrace();
        }
    }

    /**
     * Parses the shown text with the current format; returns 0 for empty text or any parse
     * failure.
     */
    public double getAmount() {
        if(!editText.getText().toString().equals("")) {
            try {
                Number number = decimalFormat.parse(editText.getText().toString());
                return number.doubleValue();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * Allows up to six fraction digits, turns grouping on and hides a trailing separator, then
     * writes the amount. Since the watcher stays attached, onTextChanged then sees the new text
     * and may change the fraction-digit settings again.
     */
    public void setAmount(double qty){
        decimalFormat.setMaximumFractionDigits(6);
        decimalFormat.setGroupingUsed(true);
        decimalFormat.setDecimalSeparatorAlwaysShown(false);
        editText.setText(decimalFormat.format(qty));
        editText.setSelection(editText.getText().length());
    }

    public void setMaximumAmountDigit(int maximumAmountDigit) {
        this.maximumAmountDigit = maximumAmountDigit;
    }

    /**
     * Changes only the stored count, not the format's settings; any later edit that recounts
     * digits after the separator replaces it.
     */
    public void addCounterFraction(int value) {
        totalFraction += value;
    }
}
