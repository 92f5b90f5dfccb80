package unnamed;

/**
 * Three pixel-format preferences; DEFAULT points to the deprecated
 * PREFER_ARGB_8888_DISALLOW_HARDWARE.
 */
public enum PreferredConfig {

  PREFER_ARGB_8888,
  @Deprecated PREFER_ARGB_8888_DISALLOW_HARDWARE,
  PREFER_RGB_565;

  public static final PreferredConfig DEFAULT = PREFER_ARGB_8888_DISALLOW_HARDWARE;

   PreferredConfig() {
  }
}
