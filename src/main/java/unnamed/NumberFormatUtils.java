/*
 * Formats doubles as decimal or scientific text with root-locale symbols, using half-up rounding
 * for decimal output. DecimalFormat instances hold mutable state, so cached ones live in thread
 * locals: one per precision from 0 to 3, plus one for scientific notation. The two symbol sets
 * differ only in their exponent separator, which lets scientific output show an explicit plus for
 * exponents of 0 and above.
 */
package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Formatting helpers that reuse cached {@link DecimalFormat} instances per thread.
 */
public final class NumberFormatUtils {

    public static final DecimalFormatSymbols plainSymbols = new DecimalFormatSymbols(Locale.ROOT);
    public static final DecimalFormatSymbols scientificSymbols = new DecimalFormatSymbols(Locale.ROOT);
    /**
     * The index is the fraction-digit count, and only precisions 0 to 3 are cached.
     */
    public static final ThreadLocal<DecimalFormat>[] threadLocalFormats = new ThreadLocal[4];
    public static final ThreadLocal<DecimalFormat> threadLocalScientific = new ThreadLocal<>();

    static {
        DecimalFormatSymbols symbols = plainSymbols;
        symbols.setExponentSeparator("e");
        DecimalFormatSymbols scientific = scientificSymbols;
        scientific.setExponentSeparator("e+");
        for (int i = 0; i < 4; i++) {
            threadLocalFormats[i] = new ThreadLocal<>();
        }
    }

    /**
     * Pattern "0" allows no fraction digits, and raising the minimum to decimals also raises the
     * maximum, so the output has exactly that many digits: createFormat(2) renders 0.125 as "0.13"
     * and 2 as "2.00".
     */
    public static final DecimalFormat createFormat(int decimals) {
        DecimalFormat format = new DecimalFormat("0", plainSymbols);
        if (decimals > 0) {
            format.setMinimumFractionDigits(decimals);
        }
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format;
    }

    /**
     * Formats with an explicit number of fraction digits without relying on the cached thread-local instance.
     */
    @NotNull
    public static final String formatWithMaxDigits(double value, int decimals) {
        // Only the maximum is raised while the minimum stays 0, so trailing zeros are dropped: 2.5
        // with 3 digits gives "2.5", and 2.0 gives "2".
        DecimalFormat format = createFormat(0);
        format.setMaximumFractionDigits(decimals);
        String formatted = format.format(value);
        Intrinsics.checkExpressionValueIsNotNull(formatted, "createFormatForDecimals(\u2026 }\n        .format(value)");
        return formatted;
    }

    /**
     * Formats with a cached thread-local {@link DecimalFormat} for the supplied precision.
     */
    @NotNull
    public static final String formatCached(double value, int decimals) {
        ThreadLocal<DecimalFormat>[] formats = threadLocalFormats;
        DecimalFormat format;
        // Precision 4 and above bypasses the cache and builds a new format on every call.
        if (decimals < formats.length) {
            ThreadLocal<DecimalFormat> local = formats[decimals];
            DecimalFormat cached = local.get();
            if (cached == null) {
                cached = createFormat(decimals);
                local.set(cached);
            }
            format = cached;
        } else {
            format = createFormat(decimals);
        }
        String formatted = format.format(value);
        Intrinsics.checkExpressionValueIsNotNull(formatted, "format.format(value)");
        return formatted;
    }

    /**
     * Formats numbers using scientific notation.
     */
    @NotNull
    public static final String formatScientific(double value) {
        ThreadLocal<DecimalFormat> threadLocal = threadLocalScientific;
        DecimalFormat scientificFormat = threadLocal.get();
        if (scientificFormat == null) {
            // Pattern "0E0" keeps one integer digit, and setting the minimum fraction digits to 2
            // also lifts the maximum, giving a two-decimal mantissa.
            scientificFormat = new DecimalFormat("0E0", plainSymbols);
            scientificFormat.setMinimumFractionDigits(2);
            threadLocal.set(scientificFormat);
        }
        // The separator is set on every call because one cached instance serves all values on this
        // thread. For example, 12345 gives "1.23e+4" and 0.00123 gives "1.23e-3"; the minus sign
        // comes from the format itself.
        scientificFormat.setDecimalFormatSymbols((value >= 1 || value <= -1) ? scientificSymbols : plainSymbols);
        String formatted = scientificFormat.format(value);
        Intrinsics.checkExpressionValueIsNotNull(formatted, "scientificFormat.getOrSe\u2026 }\n        .format(value)");
        return formatted;
    }
}
