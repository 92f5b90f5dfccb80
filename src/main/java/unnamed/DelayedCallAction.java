package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedCallAction extends LambdaBase implements zab {
   public final long delay;
   public final TimeUnit unit;
   public final Kab block;
   public final Scheduler2 owner;


   /**
    * Each call schedules block after delay in unit on the owner's scheduler, then returns WVa.a.
    */
   @Override
   public Object invoke() {
      this.invokeVoid();
      return WVa.a;
   }

   public final void invokeVoid() {
      this.owner.getScheduler().schedule(this.delay, this.unit, this.block);
   }

   public DelayedCallAction(Scheduler2 owner, long delay, TimeUnit unit, Kab block) {
      super(0);
      this.owner = owner;
      this.delay = delay;
      this.unit = unit;
      this.block = block;
   }
}
