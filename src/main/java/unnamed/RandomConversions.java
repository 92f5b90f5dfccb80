/*
 * Converts between Kotlin and Java random generators and builds doubles from random bits. Each
 * conversion first checks for an adapter that already wraps a generator of the wanted kind and
 * returns that wrapped instance. Otherwise it wraps the argument in a new adapter, so converting
 * back and forth does not stack wrappers.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.AbstractPlatformRandom;
import kotlin.random.Random;

public final class RandomConversions {
   @InlineOnly
   public static final Random defaultRandom() {
      return RandomHolder.Default.getDefault();
   }

   @SinceKotlin(
      version = "1.3"
   )
   @NotNull
   public static final java.util.Random asJavaRandom(@NotNull Random $this$asJavaRandom) {
      Intrinsics.checkParameterIsNotNull($this$asJavaRandom, "$this$asJavaRandom");
      AbstractPlatformRandom platformRandom;
      // Only platform-backed Kotlin generators can hand back a Java implementation.
      platformRandom = $this$asJavaRandom instanceof AbstractPlatformRandom ? (AbstractPlatformRandom)$this$asJavaRandom : null;
      java.util.Random javaRandom;
      if (platformRandom != null) {
         javaRandom = platformRandom.getImpl();
         if (javaRandom != null) {
            return javaRandom;
         }
      }

      javaRandom = new KotlinRandom($this$asJavaRandom);
      return javaRandom;
   }

   @SinceKotlin(
      version = "1.3"
   )
   @NotNull
   public static final Random asKotlinRandom(@NotNull java.util.Random $this$asKotlinRandom) {
      Intrinsics.checkParameterIsNotNull($this$asKotlinRandom, "$this$asKotlinRandom");
      KotlinRandom wrapper;
      wrapper = $this$asKotlinRandom instanceof KotlinRandom ? (KotlinRandom)$this$asKotlinRandom : null;
      Random kotlinRandom;
      if (wrapper != null) {
         kotlinRandom = wrapper.getImpl();
         if (kotlinRandom != null) {
            return kotlinRandom;
         }
      }

      kotlinRandom = new PlatformRandom($this$asKotlinRandom);
      return kotlinRandom;
   }

   // Joins 26 high and 27 low bits into a double in [0, 1).
   public static final double doubleFromParts(int topBits, int bottomBits) {
      // Expects bottomBits in 0..2^27-1; the divisor is 2^53. Example: top 1 and bottom 0 give
      // 134217728, so the result is 2^-26; parts 2^26-1 and 2^27-1 give 2^53-1, just under 1.
      double combined = ((long)topBits << 27) + bottomBits;
      return combined / 9.007199254740992E15D;
   }
}
