/*
 * Contract for a memory cache of Sw resources keyed by Mv, with current and maximum sizes,
 * trimming by level, resizing by a multiplier, and a listener that is told when a resource is
 * removed.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface ResourceCache {
   interface ResourceRemovedListener {
      void onResourceRemoved(@NonNull Sw<?> resource);
   }

   void clearMemory();

   void trimMemory(int level);

   long getCurrentSize();

   long getMaxSize();

   void setSizeMultiplier(float multiplier);

   @Nullable
   Sw<?> get(@NonNull Mv key);

   @Nullable
   Sw<?> put(@NonNull Mv key, @Nullable Sw<?> resource);

   void setResourceRemovedListener(@NonNull ResourceRemovedListener listener);
}
