/*
 * One-argument Kotlin function that reads the job's state through o when invoked. An Ihb.d state
 * goes to continuation.b via its a(), and any other state except Ihb.f goes to continuation.c. The
 * Throwable argument is accepted but never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CompletionHandler extends Lambda implements Function1 {
    public CompletionHandler(Vgb continuation, lhb job) {
        super(1);
        this.continuation = continuation;
        this.job = job;
    }

    public final void onCompletion(Throwable cause) {
        Object state = this.job.o();
        // An Ihb.f state fails the check with IllegalStateException before the continuation is
        // touched.
        int notIncomplete = !(state instanceof Ihb.f)?1:0;
        // the job must no longer be in an incomplete state here
        if(notIncomplete == 0) {
            throw new IllegalStateException("Check failed.".toString());
        } else if(state instanceof Ihb.d) {
            this.continuation.b(((Ihb.d)state).a());
        } else {
            this.continuation.c(state);
        }
    }

    @Override
    public Object invoke(Object p1) {
        this.onCompletion((Throwable)p1);
        return Unit.INSTANCE;
    }

    public final Vgb continuation;
    public final lhb job;
}
