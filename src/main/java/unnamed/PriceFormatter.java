package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Prices as shown after the "¥" sign: rounded half up to two places, without trailing zeros, so
 * 99.0 shows "99", 12.5 shows "12.5" and 12.345 shows "12.35".
 */
public final class PriceFormatter {

    private PriceFormatter() {
    }

    public static String format(float price) {
        return format(String.valueOf(price));
    }

    public static String formatPrice(double price) {
        return format(String.valueOf(price));
    }

    private static String format(String price) {
        BigDecimal rounded = new BigDecimal(price).setScale(2, RoundingMode.HALF_UP);
        return rounded.stripTrailingZeros().toPlainString();
    }
}
