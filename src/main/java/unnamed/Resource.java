/*
 * Generic handle to a loaded value, with get and recycle, plus a Factory that wraps a value into a
 * handle and reports its class.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.io.IOException;

public interface Resource<T> {
  /**
   * get may throw IOException, so callers must handle a failed load.
   */
  @NonNull T get() throws IOException;

  void recycle();

  interface Factory<T> {
    @NonNull Resource<T> create(@NonNull T resourceString);

    @NonNull Class<T> getResourceClass();
  }
}
