/*
 * Runnable that tries to complete a CompletableTask with null and hands the task's result to the
 * callback block only when that completion succeeds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConditionalRunnable implements Runnable {
   @Override
   public final void run() {
      // When tryComplete returns false the block is skipped entirely.
      if (this.$receiver.tryComplete((Object)null)) {
         CallbackInvoker.invoke(this.$block, this.$receiver.getResult());
      }

   }

   public ConditionalRunnable(CompletableTask receiver, Function1 block) {
      this.$receiver = receiver;
      this.$block = block;
   }

   public final CompletableTask $receiver;
   public final Function1 $block;
}
