/*
 * Keeps a weak set of targets and forwards lifecycle events from onStart, onStop and onDestroy to
 * each tracked target.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker implements LifecycleListener {
  /**
   * Backed by a WeakHashMap, so a target referenced nowhere else can drop out without untrack, and
   * tracking the same target twice keeps one entry.
   */
  public final Set<Target2<?>> targets =
      Collections.newSetFromMap(new WeakHashMap<Target2<?>, Boolean>());

  public void track(@NonNull Target2<?> target) {
    targets.add(target);
  }

  public void untrack(@NonNull Target2<?> target) {
    targets.remove(target);
  }

  @Override public void onDestroy() {
    // Iterates over the list returned by HashUtils.snapshot rather than over the live set.
    for (Target2<?> target : HashUtils.snapshot(targets)) {
      target.onDestroy();
    }
  }

  @Override public void onStart() {
    for (Target2<?> target : HashUtils.snapshot(targets)) {
      target.onStart();
    }
  }

  @Override public void onStop() {
    for (Target2<?> target : HashUtils.snapshot(targets)) {
      target.onStop();
    }
  }

  public void clear() {
    // Removes every target without calling any lifecycle method on it.
    targets.clear();
  }

  @NonNull public List<Target2<?>> getAll() {
    return HashUtils.snapshot(targets);
  }
}
