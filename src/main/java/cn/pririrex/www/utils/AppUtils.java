/*
 * Two static helpers: an emptiness test for strings and plain formatting of floats.
 */
package cn.pririrex.www.utils;

import java.math.BigDecimal;

public class AppUtils {

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }

    /** The number without trailing zeros: 6.0 as "6", 6.50 as "6.5". */
    public static String formatNumber(float number) {
        // Float.toString comes first, so 0.1f becomes "0.1" rather than the long binary expansion
        // that a BigDecimal built from the float itself would show.
        return new BigDecimal(Float.toString(number)).stripTrailingZeros().toPlainString();
    }
}
