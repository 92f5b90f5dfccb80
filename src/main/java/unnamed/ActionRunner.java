package unnamed;

/**
 * Adapts action to Runnable; each run() calls invoke() once.
 */
public final class ActionRunner implements Runnable {
   public final zab action;

   @Override
   public final void run() {
      this.action.invoke();
   }

   public ActionRunner(zab action) {
      this.action = action;
   }
}
