/*
 * Runnable that calls _gb.b with the captured context and delivers a result to the outer object's
 * b field. It then passes the string it got back to _gb.a in a finally block, so that call runs
 * even if delivery throws.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class ResumeTask implements Runnable {
    public final CoroutineContext continuation;
    public final Ehb job;
    public final shb this$0;
    public final Object value;

    public ResumeTask(shb $outer, CoroutineContext $captured_local_variable$1, Ehb $captured_local_variable$2, Object $captured_local_variable$3) {
        this.this$0 = $outer;
        this.continuation = $captured_local_variable$1;
        this.job = $captured_local_variable$2;
        this.value = $captured_local_variable$3;
    }

    @Override
    public final void run() {
        String oldName = _gb.b(this.continuation);
        try {
            // A null job, or a job whose b() is false, sends the captured value to c; otherwise
            // the job's d() result goes to b.
            if (this.job == null || !this.job.b()) {
                this.this$0.b.c(this.value);
            } else {
                this.this$0.b.b(this.job.d());
            }
            Unit unit = Unit.INSTANCE;
        } finally {
            _gb.a(oldName);
        }
    }
}
