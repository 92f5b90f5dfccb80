/*
 * Coroutine state holding only an active flag; it reports no list, and toString gives
 * Empty{Active}, or Empty{New} when active is false.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyState implements StatefulJob.CoroutineState {
   public final boolean active;

   public EmptyState(boolean active) {
      this.active = active;
   }

   @Override
   public boolean isActive() {
      return this.active;
   }

   @Override
   @NotNull
   public String toString() {
      return "Empty{" + (this.isActive() ? "Active" : "New") + '}';
   }

   @Override
   @Nullable
   public Object getList() {
      return null;
   }
}
