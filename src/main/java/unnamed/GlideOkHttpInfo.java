/*
 * Build constants for the Glide OkHttp integration library: its package name, version name 4.7.1,
 * a debug build type, an empty flavor and a version code of -1.
 */
package unnamed;

public final class GlideOkHttpInfo {
  public static final boolean DEBUG_ENABLED = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE = "com.bumptech.glide.integration.okhttp";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "4.7.1";
  public static final String BUILD_TYPE = "debug";
}
