/*
 * Formats an EditText as a currency amount while the user types. Each edit goes through
 * onTextChanged, which detaches the watcher and tracks how many fraction digits were typed, capped
 * at two. It then strips grouping separators, adds the currency symbol if missing, parses with the
 * shared DecimalFormat, writes the formatted value back with the cursor at the end, and
 * reattaches. The fraction state (hasFractionalPart, totalFraction) and the format's
 * fraction-digit settings persist between edits, so they must stay in step with the text. The
 * listener gets each parsed value, or the default empty value when a trailing space clears the
 * field.
 */
package com.synodex.jojoutilitieslib.support.extentions.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.synodex.jojoutilitieslib.support.extentions.watcher.listener.JJUTextWatcherListener;
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper;

import java.text.DecimalFormat;
import java.text.ParseException;

public class JJUCurrencyTextWatcher implements TextWatcher {
    private DecimalFormat decimalFormat;
    private EditText editText;
    private boolean hasFractionalPart;
    /**
     * Digits typed after the decimal separator; it is copied into the format's minimum and maximum
     * fraction digits so the output keeps exactly that many, e.g. 2 shows "1.50" rather than
     * "1.5".
     */
    private int totalFraction;
    private Number defaultEmpty;
    private JJUTextWatcherListener listener;
    /**
     * Last value parsed in onTextChanged; the digit limit compares against it.
     */
    private Number currentNumber;
    /**
     * -1 disables the digit limit in onTextChanged.
     */
    private int maximumAmountDigit = -1;

    /**
     * The formatter comes from the EditText's context and the currency code, and fraction mode
     * starts off.
     */
    public JJUCurrencyTextWatcher(EditText editText, String currencyCode, Number defaultEmptyValue, JJUTextWatcherListener listener) {
        this.listener = listener;
        decimalFormat = JJUCurrencyHelper.generateCurrencyFormatter(editText.getContext(), currencyCode);
        this.editText = editText;
        hasFractionalPart = false;
        defaultEmpty = defaultEmptyValue;
    }

    public JJUCurrencyTextWatcher(EditText editText, String currencyCode, JJUTextWatcherListener listener) {
        this(editText, currencyCode, 0, listener);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // With a limit set, the check is on String.valueOf of the last parsed value, e.g. 12345
        // gives five characters against a limit of 5. If that value has reached the limit and the
        // edit did not shorten the text below its formatted length, the edit is undone by writing
        // the formatted last value back.
        if (maximumAmountDigit != -1 && currentNumber != null  && String.valueOf(currentNumber).length() >= maximumAmountDigit && charSequence.length() >= decimalFormat.format(currentNumber).length()) {
            // Detaching before setText keeps the programmatic write from re-entering
            // onTextChanged.
            editText.removeTextChangedListener(this);
            editText.setText(decimalFormat.format(currentNumber.doubleValue()));
            editText.setSelection(editText.getText().toString().length());
            editText.addTextChangedListener(this);
            return;
        }

        // The watcher stays detached for the rest of this pass, and every return path below
        // reattaches it first.
        editText.removeTextChangedListener(this);

        // Check fractional part
        if(before < charSequence.length()) {
            char lastchar = charSequence.charAt(charSequence.length()-1);
            // A typed grouping separator becomes the decimal separator. The text is first set
            // without it while detached. The watcher is then reattached before the text with the
            // decimal separator appended is set, so that second write runs through onTextChanged
            // and enters fraction mode.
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
                // The first separator only switches fraction mode on with zero digits, returning
                // early so the trailing separator is not reformatted away.
                if(!hasFractionalPart) {
                    hasFractionalPart = true;
                    totalFraction = 0;
                } else {
                    // With no characters inserted, the separator is last after a deletion, so the
                    // count drops by one and is applied to the format.
                    if(count == 0) {
                        totalFraction--;
                        decimalFormat.setMaximumFractionDigits(totalFraction);
                        decimalFormat.setMinimumFractionDigits(totalFraction);
                    } else {
                        // A second separator typed while already in fraction mode is removed.
                        editText.setText(charSequence.subSequence(0, charSequence.length()-1));
                        editText.setSelection(editText.getText().length());
                        editText.addTextChangedListener(this);
                        return;
                    }
                }
                editText.addTextChangedListener(this);
                return;
            } else if (lastchar == ' ') {
                // A trailing space clears the field, resets fraction state and reports the default
                // empty value.
                editText.setText("");
                hasFractionalPart = false;
                totalFraction = 0;
                editText.addTextChangedListener(this);
                if(listener != null) {
                    listener.onTextValueChanged(defaultEmpty);
                }
                return;
            }

            String str = charSequence.toString();
            String separator = "" + decimalFormat.getDecimalFormatSymbols().getDecimalSeparator();
            int lastFractionalIndex = str.lastIndexOf(separator);
            // In fraction mode, an edit past the separator adds the inserted count, or subtracts
            // one for a removal; going below zero leaves fraction mode.
            if(hasFractionalPart && start > lastFractionalIndex) {
                if(count == 0) {
                    totalFraction--;
                    if(totalFraction < 0) {
                        totalFraction = 0;
                        hasFractionalPart = false;
                    }
                } else {
                    totalFraction += count;
                }
            } else if (lastFractionalIndex > 0) {
                // A separator at an index above zero outside fraction mode starts it with the
                // digits after it counted, e.g. "$12.5" has the separator at 3 and length 5,
                // giving 1.
                hasFractionalPart = true;
                totalFraction = charSequence.toString().length() - lastFractionalIndex - 1;
            }

            // Beyond two fraction digits, one character is cut: the one just typed when typing
            // after the separator, else the last. E.g. typing "4" at index 5 of "$1.234" gives cut
            // 5 and "$1.23".
            if(totalFraction > 2) {
                totalFraction = 2;
                int cut = start > lastFractionalIndex && count > 0 ? start + count - 1 : charSequence.length()-1;
                String typed = charSequence.toString();
                charSequence = typed.substring(0, cut) + typed.substring(cut + 1);
            }
            decimalFormat.setMaximumFractionDigits(totalFraction);
            decimalFormat.setMinimumFractionDigits(totalFraction);
        } else if (before > charSequence.length()) {
            // Fraction digits are counted again after the separator that remains. At zero, fraction
            // mode ends.
            int separatorIndex = charSequence.toString().lastIndexOf(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator());
            totalFraction = separatorIndex < 0 ? 0 : charSequence.length() - separatorIndex - 1;
            if(totalFraction <= 0) {
                hasFractionalPart = false;
                totalFraction = 0;
            }
            decimalFormat.setMaximumFractionDigits(totalFraction);
            decimalFormat.setMinimumFractionDigits(totalFraction);
        }

        String text = charSequence.toString();

        // Grouping separators are removed so the parse sees a plain number; formatting puts them
        // back.
        text = text.replace(String.valueOf(decimalFormat.getDecimalFormatSymbols().getGroupingSeparator()), "");

        // The symbol is prepended when absent so text typed without it parses the same way as
        // formatted text.
        if(!text.startsWith(decimalFormat.getDecimalFormatSymbols().getCurrencySymbol())) {
            String sign = decimalFormat.getDecimalFormatSymbols().getCurrencySymbol();
            text = sign + text;
        }

        try {
            Number number = decimalFormat.parse(text);
            decimalFormat.setMaximumFractionDigits(totalFraction);
            decimalFormat.setMinimumFractionDigits(totalFraction);
            editText.setText(decimalFormat.format(number.doubleValue()));
            editText.setSelection(editText.getText().length());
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
     * When the field is empty, the formatter is just swapped. Otherwise the amount is parsed with
     * the old format, then written with the new one. That setText runs with the watcher attached,
     * so onTextChanged processes it.
     */
    public void updateCurrency(String currencyCode) {
        if(editText.getText().toString().equals("")) {
            decimalFormat = JJUCurrencyHelper.generateCurrencyFormatter(editText.getContext(), currencyCode);
            return;
        }

        try {
            Number number = decimalFormat.parse(editText.getText().toString());
            double amount = number.doubleValue();
            decimalFormat = JJUCurrencyHelper.generateCurrencyFormatter(editText.getContext(), currencyCode);
            editText.setText(decimalFormat.format(amount));
        } catch (ParseException e) {
            decimalFormat = JJUCurrencyHelper.generateCurrencyFormatter(editText.getContext(), currencyCode);
            e.printStackTrace();
        }
    }

    public void setMaximumAmountDigit(int maximumAmountDigit) {
        this.maximumAmountDigit = maximumAmountDigit;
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
}
