/*
 * Runnable that removes the first listener in the events array from both the "upgrade" and
 * "upgradeError" events on eventLogger.
 */
package unnamed;

public class UpgradeRunnable implements Runnable {
   public final TaskCloseRunner owner;
   public final Connector2 eventLogger;
   public final Emitter3.EventListener[] events;

   public UpgradeRunnable(TaskCloseRunner owner, Connector2 eventLogger, Emitter3.EventListener[] events) {
      this.owner = owner;
      this.eventLogger = eventLogger;
      this.events = events;
   }

   @Override
   public void run() {
      // unregister the listener from both upgrade events
      eventLogger.off("upgrade", events[0]);
      // Only events[0] is removed, and the array must hold at least one element or this throws.
      eventLogger.off("upgradeError", events[0]);
   }
}
