/*
 * Runnable that resumes a continuation with Unit, passing along the HandlerDispatcher given at
 * construction.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeContinuationTask implements Runnable {
   @Override
   public final void run() {
      this.continuation.resume(this.dispatcher, Unit.INSTANCE);
   }

   public ResumeContinuationTask(HandlerDispatcher dispatcher, ResumableContinuation continuation) {
      this.dispatcher = dispatcher;
      this.continuation = continuation;
   }

   public final HandlerDispatcher dispatcher;
   public final ResumableContinuation continuation;
}
