/*
 * A cache key that wraps any non-null object. Equality and hash code delegate to that object, and
 * its digest is the bytes of the object's toString in the DigestUpdatable.UTF8 charset.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.security.MessageDigest;

public final class ObjectKey implements DigestUpdatable {
  public final Object object;

  public ObjectKey(@NonNull Object object) {
    // Rejecting null here lets equals, hashCode and updateDigest use object without null checks.
    Preconditions.checkNotNull(object);
    this.object = object;
  }

  @Override
  public void updateDigest(@NonNull MessageDigest md) {
    md.update(object.toString().getBytes(DigestUpdatable.UTF8));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ObjectKey) {
      ObjectKey other = (ObjectKey) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{"
        + "object=" + object
        + '}';
  }
}
