package com.belrelia.sdk.ui.utilities.input;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.DigitsKeyListener;

public class DecimalDigitsInputFilter extends DigitsKeyListener {
    private final int maxIntegerLength;
    private int digits = 2;
    private boolean allowMoreInput;

    public DecimalDigitsInputFilter(int maxIntegerLength, int digits) {
        // Unsigned, decimal point allowed; the parent strips everything else first.
        super(false, true);
        this.digits = digits;
        this.maxIntegerLength = maxIntegerLength;
    }

    public void setDigits(int digits) {
         this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int sourceStart, int sourceEnd, Spanned dest, int destStart, int destEnd) {
        // Keep only digits and a period
        CharSequence filteredChars = super.filter(source, sourceStart, sourceEnd, dest, destStart, destEnd);
        if(filteredChars != null) {
            // Continue with the parent's filtered text in place of the raw source.
            sourceEnd = filteredChars.length();
            source = filteredChars;
            sourceStart = 0;
        }

        // Input was deleted or skipped
        int inputSize = sourceEnd - sourceStart;
        if (inputSize == 0) { return source; }

        final int destLength = dest.length();

        // A period precedes the insertion point, limit the digits after it
        for (int index = 0; index < destStart; index++){
            if (dest.charAt(index) == '.'){
                // Digits already after the point plus the new ones, e.g. "12.3" plus one char
                // gives 2, allowed when digits is 2.
                final int charsAfterDecimal = destLength - (index+1) + inputSize - (destEnd - destStart);
                return charsAfterDecimal <= digits ?  new SpannableStringBuilder(source, sourceStart, sourceEnd) : "";
            }
        }

        // Automatically move to allow more input once a period is entered
        // and reset when that period is removed
        for (int index = 0; index < destLength; index++) {
            if (dest.charAt(index) == '.') {
                // A point exactly at maxIntegerLength keeps the integer-only limit, counting the
                // point within it.
                allowMoreInput = index != maxIntegerLength;
                break;
            }
            allowMoreInput = false;
        }

        // Limit the digits after a period in the inserted text
        for (int index = sourceStart; index < sourceEnd; index++) {
            if (source.charAt(index) == '.') {
                allowMoreInput = true;
                // Text after the inserted point plus dest text after the replaced range must fit
                // in digits.
                final int charsAfterDecimal = destLength - destEnd + (sourceEnd - (index + 1));
                if (charsAfterDecimal > digits) { return ""; }
                break;
            }
        }

        // Check to see if we've reached the max
        if(destLength - (destEnd - destStart) + inputSize > getCurrentMaxLength()) return "";

        return new SpannableStringBuilder(source, sourceStart, sourceEnd);
    }

    private int getCurrentMaxLength() {
        // With a point allowed: integer digits, the point and fraction, e.g. 5+2+1 = 8.
        return allowMoreInput ? maxIntegerLength + digits + 1 : maxIntegerLength;
    }
}
