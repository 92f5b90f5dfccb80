/*
 * A task node that returns cjb.i() when b() on the owner's current Ehb is true, and null
 * otherwise.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CachedResultTask extends djb.d {
    public final djb scheduler;
    public final yhb owner;

    @Override
    public Object d() {
        // A null current value throws through Intrinsics before b() is reached.
        Ehb current = yhb.c(this.owner);
        if (current == null) {
            Intrinsics.throwNpe();
        }

        return !current.b() ? null : cjb.i();
    }

    public CachedResultTask(djb scheduler, djb node, yhb owner) {
        super(node);
        this.scheduler = scheduler;
        this.owner = owner;
    }
}
