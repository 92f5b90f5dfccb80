/*
 * Shared handle whose dispose does nothing.
 */
package unnamed;

import kotlin.ReplaceWith;

import org.jetbrains.annotations.NotNull;

public final class NonDisposableHandle implements uhb {
    public static NonDisposableHandle INSTANCE = null;
    static {
        // The instance is made only for its side effect: the constructor stores itself in
        // INSTANCE.
        new NonDisposableHandle();
    }

    public NonDisposableHandle() {
        // Any later construction replaces the shared INSTANCE as well.
        INSTANCE = this;
    }

    @Override
    @kotlin.Deprecated(message = "Replace with `dispose`", replaceWith = @ReplaceWith(expression = "dispose()", imports = {}))
    public void a() {
        uhb.a.a(this);
    }

    @Override
    public void dispose() {

    }

    @Override
    public @NotNull
    String toString() {
        return "NonDisposableHandle";
    }
}
