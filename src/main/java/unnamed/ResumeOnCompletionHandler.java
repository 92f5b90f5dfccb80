/*
 * Ties a job to a continuation: invoke and handle both resume it, and toString names it.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Job handler whose handle ignores the cause. The same Unit.INSTANCE goes to continuation.c whether the
 * job completed or failed.
 */
public final class ResumeOnCompletionHandler extends CancelHandler {
   @JvmField
   @NotNull
   public final Continuation<Unit> continuation;

   @Override
   @NotNull
   public String toString() {
      return "ResumeOnCompletion[" + this.continuation + ']';
   }

   @Override
   public void handle(@Nullable Throwable cause) {
      this.continuation.c(Unit.INSTANCE);
   }

   @Override
   public Object invoke(Object cause) {
      // The raw argument is cast to Throwable, so any other type throws ClassCastException; the
      // return value is always Unit.INSTANCE.
      this.handle((Throwable)cause);
      return Unit.INSTANCE;
   }

   public ResumeOnCompletionHandler(@NotNull Job job, @NotNull Continuation<? super Unit> continuation) {
      super(job);
      // These checks follow super(job) because Java requires the superclass call first, so
      // CancelHandler receives job before a null would be reported.
      Intrinsics.checkParameterIsNotNull(job, "job");
      Intrinsics.checkParameterIsNotNull(continuation, "continuation");
      this.continuation = (Continuation<Unit>)continuation;
   }
}
