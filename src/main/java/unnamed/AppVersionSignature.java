package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.Log;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Builds a signature from the version code of the application's
 * {@link android.content.pm.PackageInfo}, cached per package name.
 */
public final class AppVersionSignature {
  /**
   * The log tag and a signature cache keyed by package name, shared by every caller in the
   * process.
   */
  public static final String LOG_TAG = "AppVersionSignature";
  public static final ConcurrentMap<String, DigestUpdatable> signatureCache = new ConcurrentHashMap<>();

  @VisibleForTesting
  public static void clearCache() {
    signatureCache.clear();
  }

  /**
   * Returns the cached signature for the context's package, creating it on first use.
   */
  public static @NonNull DigestUpdatable getSignature(@NonNull Context context) {
    String packageName = context.getPackageName();
    // Two threads can miss at once and both build a signature; putIfAbsent keeps the first one
    // stored, and both callers then return that same instance.
    DigestUpdatable result = signatureCache.get(packageName);
    if (result == null) {
      result = createSignature(context);
      DigestUpdatable alreadyCached = signatureCache.putIfAbsent(packageName, result);
      if (alreadyCached != null) {
        result = alreadyCached;
      }
    }

    return result;
  }

  public static @NonNull DigestUpdatable createSignature(@NonNull Context context) {
    PackageInfo packageInfo = getPackageInfo2(context);
    String versionCode = getVersionString(packageInfo);

    return new ObjectKey(versionCode);
  }

  /**
   * Returns the package info of the context's package, or null if it cannot be resolved.
   */
  public static @Nullable PackageInfo getPackageInfo2(@NonNull Context context) {
    PackageInfo result = null;
    try {
      // Flags 0 ask for the basic package info only, which already includes versionCode.
      result = context.getPackageManager().getPackageInfo(context.getPackageName(), 0 /*flags*/);
    } catch (PackageManager.NameNotFoundException e) {
      Log.e(LOG_TAG, "Cannot resolve info for" + context.getPackageName(), e);
    }
    return result;
  }

  /**
   * With a random fallback, each uncached call yields a different key, but getSignature caches it,
   * so it stays fixed until clearCache.
   */
  public static @NonNull String getVersionString(@Nullable PackageInfo packageInfo) {
    // Without package info a random UUID is used instead of the version code.
    return String.valueOf(packageInfo != null ? packageInfo.versionCode : UUID.randomUUID());
  }
}
