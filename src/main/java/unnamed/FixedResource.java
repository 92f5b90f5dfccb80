package unnamed;

import android.support.annotation.NonNull;

/**
 * Sw wrapper around one value: get returns the value, b reports its runtime class, getSize is
 * fixed at 1, and a does nothing.
 */
public class FixedResource<T> implements Sw<T> {
   public final T value;

   public FixedResource(@NonNull T value) {
      jB.a(value);
      this.value = value;
   }

   @Override
   @NonNull
   public final T get() {
      return this.value;
   }

   @Override
   @NonNull
   public Class<T> b() {
      Class resourceClass = this.value.getClass();

      return (Class<T>) resourceClass;
   }

   @Override
   public final int getSize() {
      return 1;
   }

   @Override
   public void a() {
   }
}
