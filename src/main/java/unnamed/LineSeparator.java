/*
 * Holds the platform line separator, read once from the line.separator system property when the
 * class loads.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class LineSeparator {
    public static final LineSeparator INSTANCE = new LineSeparator();
    @JvmField
    @NotNull
    public static final String lineSeparator;

    static {
        String property = System.getProperty("line.separator");
        // If the property is missing, loading the class fails with a NullPointerException instead
        // of storing null.
        if (property == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        lineSeparator = property;
    }
}
