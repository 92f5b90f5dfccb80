/*
 * Item collection task whose time budget is counted from construction. It gives 2 only for an item
 * that reports timed out while the task is within that budget. Past the budget, on an exception,
 * or otherwise, it gives 1.
 */
package unnamed;

public class TimeoutValidator extends ItemCollection.Task<ItemBase> {
   public long startTime = Clock.now();
   public final ItemRenderer.Callback callback;
   public final long timeoutMillis;

   @Override
   public int accept(ItemBase item) {
      try {
         if (Clock.now() - this.startTime > this.timeoutMillis) {
            return 1;
         }

         if (item.isTimeOut()) {
            return 2;
         }
      } catch (Exception e) {
         return 1;
      }

      return 1;
   }

   public TimeoutValidator(ItemRenderer.Callback callback, long timeoutMillis) {
      this.callback = callback;
      this.timeoutMillis = timeoutMillis;
   }
}
