/*
 * Callback that handles data with its content file and options, returning a boolean.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.io.File;

public interface FileHandler<T> {
  boolean handle(@NonNull T data, @NonNull File contentFile, @NonNull Options options);
}
