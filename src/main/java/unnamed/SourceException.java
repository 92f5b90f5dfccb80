/*
 * An IOException subtype with an optional message and no extra state.
 */
package unnamed;

import java.io.IOException;

public final class SourceException extends IOException {

  public SourceException() {}

  public SourceException(String message) {
    super(message);
  }
}
