package com.brataren.oneapps.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

public class NumberUtil {

    /**
     * An input filter for money amounts: digits with at most {@code decimals} digits after the
     * point, at most {@code maxLength} characters in all, and no point before the first digit.
     * Typing that would break these rules is ignored; deleting is always allowed.
     */
    public static InputFilter get2NumPoint(final int decimals, final int maxLength) {
        final Pattern pattern = Pattern.compile("\\d+(\\.\\d{0," + decimals + "})?");
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (start == end) {
                    return null;
                }
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                if (result.length() <= maxLength && pattern.matcher(result).matches()) {
                    return null;
                }
                // Keeps the text that the rejected change would have replaced.
                return dest.subSequence(dstart, dend);
            }
        };
    }
}
