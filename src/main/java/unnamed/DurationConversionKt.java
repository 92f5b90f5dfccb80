/*
 * Converts a fractional duration between TimeUnits, keeping fractions that TimeUnit.convert alone
 * would truncate.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.SinceKotlin;
import kotlin.time.ExperimentalTime;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * 时间转换
 */
public class DurationConversionKt {

    /**
     * 将时间转换成需要的时间单位
     */
    @SinceKotlin(
            version = "1.3"
    )
    @ExperimentalTime
    public static final double convertDuration(double sourceDuration, @NotNull TimeUnit sourceUnit, @NotNull TimeUnit targetUnit) {
        Intrinsics.checkParameterIsNotNull(sourceUnit, "sourceUnit");
        Intrinsics.checkParameterIsNotNull(targetUnit, "targetUnit");
        // The scale is how many target units fit in one source unit, and it is 0 when the target
        // is coarser. For SECONDS to MILLISECONDS it is 1000, so 2.5 becomes 2500.0.
        long sourceToTargetScale = targetUnit.convert(1L, sourceUnit);
        if (sourceToTargetScale > 0L) {
            return sourceDuration * (double)sourceToTargetScale;
        } else {
            // Coarser target: divide by the reverse scale. MILLISECONDS to SECONDS gives 1000, so
            // 1500.0 becomes 1.5.
            double targetToSourceScale = (double)sourceUnit.convert(1L, targetUnit);
            return sourceDuration / targetToSourceScale;
        }
    }

}
