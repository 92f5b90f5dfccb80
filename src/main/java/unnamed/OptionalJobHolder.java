/*
 * Job subclass that calls the base constructor with true and then attaches an optional parent job.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OptionalJobHolder extends BaseJob {
    public OptionalJobHolder(@Nullable Job job, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // When bit 1 of i is set, the job argument is replaced by null; the no-arg constructor
        // passes 1, so it attaches no parent.
        this((i & 1) != 0 ? null : job);
    }

    public OptionalJobHolder(@Nullable Job job) {
        super(true);
        attachParent(job);
    }

    public OptionalJobHolder() {
        this(null, 1, null);
    }
}
