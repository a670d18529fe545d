/*
 * Two shared decimal formats, each built once with root-locale symbols, so the decimal separator
 * is always a period whatever the device locale is.
 */
package app.bridge;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class NumberFormats {
    public static final DecimalFormat SIX_DECIMALS;
    public static final DecimalFormat TWO_DECIMALS_DOWN;

    static {
        Locale locale = Locale.ROOT;
        // The pattern always prints exactly six fraction digits and no integer digit below one, so
        // 0.5 prints as ".500000" and 12.3 as "12.300000".
        SIX_DECIMALS = new DecimalFormat(".000000", DecimalFormatSymbols.getInstance(locale));
        DecimalFormat decimalFormat = new DecimalFormat(".##", DecimalFormatSymbols.getInstance(locale));
        // Rounding down cuts off extra digits instead of rounding them, so 1.239 prints "1.23" and
        // not "1.24"; the "#" digits drop trailing zeros, so 1.5 prints "1.5".
        decimalFormat.setRoundingMode(RoundingMode.DOWN);
        TWO_DECIMALS_DOWN = decimalFormat;
    }
}
