/*
 * Zero-argument Kotlin function that, on each invoke, asks the owner's scheduler to run block
 * after the stored delay in the stored time unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DelayedCallAction extends Lambda implements Function0 {
   public final long delay;
   public final TimeUnit unit;
   public final Function1 block;
   public final Scheduler2 owner;


   /**
    * Each call schedules block after delay in unit on the owner's scheduler, then returns Unit.INSTANCE.
    */
   @Override
   public Object invoke() {
      this.invokeVoid();
      return Unit.INSTANCE;
   }

   public final void invokeVoid() {
      // The scheduler is looked up from owner on every call, not kept in a field.
      this.owner.getScheduler().schedule(this.delay, this.unit, this.block);
   }

   public DelayedCallAction(Scheduler2 owner, long delay, TimeUnit unit, Function1 block) {
      // super(0) declares the lambda's arity as zero, matching Function0.
      super(0);
      this.owner = owner;
      this.delay = delay;
      this.unit = unit;
      this.block = block;
   }
}
