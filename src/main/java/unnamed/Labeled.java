package unnamed;

import android.support.annotation.Nullable;

/**
 * An interface that provides an optional label.
 */
public interface Labeled {
  /**
   * May return null when there is no label, so callers must check.
   */
  @Nullable
  String getLabel();
}
