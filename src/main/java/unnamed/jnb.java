/*
 * Static free list of inb objects behind the singleton d: c() pops the head or makes a new one,
 * and a(inb) pushes a returned one while the byte total c stays within 65536.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// Pool of reusable 8192-byte segments, holding at most 65536 bytes in total.
public final class jnb {
   public static final long a = 65536L;
   @Nullable
   public static inb b;
   public static long c;
   public static final jnb d = new jnb();

   public final long a() {
      return c;
   }

   @Nullable
   public final inb b() {
      return b;
   }

   @NotNull
   public final inb c() {
      synchronized(this) {
         inb first = jnb.b;
         if (first != null) {
            jnb.b = first.i;
            first.i = null;
            c -= (long)8192;
            return first;
         }
      }

      // An empty pool falls through to a fresh inb, built outside the lock.
      return new inb();
   }

   public final void a(long byteCount) {
      jnb.c = byteCount;
   }

   public final void b(@Nullable inb head) {
      jnb.b = head;
   }

   public final void a(@NotNull inb segment) {
      // The incoming inb must have i and j both null, otherwise IllegalArgumentException.
      if (!(segment.i == null && segment.j == null)) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      // Shared segments are never pooled.
      if (segment.g) {
         return;
      }

      synchronized(this) {
         // Worked case: from 0, eight returns reach 65536; a ninth fails this test and is silently
         // dropped.
         if (c + (long)8192 <= 65536L) {
            c += (long)8192;
            segment.i = b;
            segment.f = 0;
            segment.e = segment.f;
            b = segment;
         }
      }
   }
}
