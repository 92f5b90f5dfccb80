/*
 * Runnable wrapper that runs an AsyncExecutor.RunnableEx and turns any Exception it throws into a
 * failure event. The event is made by calling newInstance with the exception on the value from
 * AsyncExecutor.a. When the event implements HasExecutionScope, it gets the scope from
 * AsyncExecutor.c. The event is then posted through AsyncExecutor.b.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.eventbus.util.AsyncExecutor;
import com.bokecc.sdk.mobile.live.eventbus.util.HasExecutionScope;

import java.util.logging.Level;

public class SafeRunnable implements Runnable {
    public final AsyncExecutor executor;
    public final AsyncExecutor.RunnableEx runnable;

    public SafeRunnable(AsyncExecutor asyncExecutor, AsyncExecutor.RunnableEx runnableEx) {
        this.executor = asyncExecutor;
        this.runnable = runnableEx;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            this.runnable.run();
        } catch (Exception e) {
            Object failureEvent;
            try {
                failureEvent = AsyncExecutor.a(this.executor).newInstance(e);
            } catch (Exception createError) {
                // If the event can't be built, the original exception is logged at SEVERE first;
                // the RuntimeException thrown next only wraps the creation error.
                AsyncExecutor.b(this.executor).getLogger().log(Level.SEVERE, "Original exception:", e);
                throw new RuntimeException("Could not create failure event", createError);
            }
            if (failureEvent instanceof HasExecutionScope) {
                ((HasExecutionScope) failureEvent).setExecutionScope(AsyncExecutor.c(this.executor));
            }
            AsyncExecutor.b(this.executor).post(failureEvent);
        }
    }
}
