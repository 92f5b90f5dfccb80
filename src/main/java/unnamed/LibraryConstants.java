/*
 * Shared string, flag and number constants.
 */
package unnamed;

public final class LibraryConstants {

  public static final String GIFDECODER_TAG = "com.bumptech.glide.gifdecoder";

  public static final String DEBUG_LEVEL = "debug";
  /**
   * Parsing gives true at run time but is not a compile-time constant, so callers do not inline
   * it.
   */
  public static final boolean DEBUG_ENABLED = Boolean.parseBoolean("true");

  public static final int NO_VALUE = -1;

  public static final String EMPTY_TEXT = "";
  public static final String EMPTY_NAME = "";
}
