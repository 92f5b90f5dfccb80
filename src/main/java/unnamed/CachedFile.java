/*
 * FileRecord subtype whose extra constructor fills in default nulls for the optional cached
 * directory and product file name before it delegates.
 */
package unnamed;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CachedFile extends FileRecord {
    public CachedFile(File file_, File cachedDir_, String productFileName_, int i, DefaultArgsMarker defaultConstructorMarker) {
        // Bit 2 of i forces cachedDir_ to null and bit 4 forces productFileName_ to null. Example:
        // i = 6 keeps only file_.
        this(file_, (i & 2) != 0 ? null : cachedDir_, (i & 4) != 0 ? null : productFileName_);
    }

    public CachedFile(@NotNull File file_, @Nullable File cachedDir_, @Nullable String productFileName_) {
        super(file_, cachedDir_, productFileName_);
        // The non-null check on file_ runs only after the superclass constructor has received it.
        Intrinsics.checkParameterIsNotNull(file_, "file");
    }
}
