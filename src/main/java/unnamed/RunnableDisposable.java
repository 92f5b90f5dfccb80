/*
 * Handle for a posted Runnable. dispose calls removeCallbacks(action) on mib.a(host), which drops
 * pending runs of that same Runnable instance. The deprecated a() delegates to uhb.a.a.
 */
package unnamed;

import kotlin.ReplaceWith;

public final class RunnableDisposable implements uhb {
    @Override
    public void dispose() {
        mib.a(this.host).removeCallbacks(this.action);
    }

    public RunnableDisposable(mib host, Runnable action) {
        this.host = host;
        this.action = action;
    }

    @Override
    @kotlin.Deprecated(
            message = "Replace with `dispose`",
            replaceWith = @ReplaceWith(
                    expression = "dispose()",
                    imports = {}
            )
    )
    public void a() {
        uhb.a.a(this);
    }

    public final mib host;
    public final Runnable action;
}
