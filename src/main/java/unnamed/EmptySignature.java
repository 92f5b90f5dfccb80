package unnamed;

import android.support.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Empty signatures for data that needs no stable specific identifying information.
 */
public final class EmptySignature implements DigestUpdatable {
  public static final EmptySignature instance = new EmptySignature();

  @NonNull public static EmptySignature getInstance() {
    return instance;
  }

  @Override public void updateDigest(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }

  @Override public String toString() {
    return "EmptySignature";
  }
}
