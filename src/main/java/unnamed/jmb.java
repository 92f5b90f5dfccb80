/*
 * A fixed imb implementation whose contentLength, contentType and source simply return the length,
 * the nullable media type and the source handed to the constructor.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class jmb extends imb {
   public final Kmb a;
   public final Xlb b;
   public final long c;

   @Override
   public long contentLength() {
      return this.c;
   }

   @Override
   @Nullable
   public Xlb contentType() {
      return this.b;
   }

   @Override
   @NotNull
   public Kmb source() {
      return this.a;
   }

   public jmb(@NotNull Kmb source, @Nullable Xlb mediaType, long length) {
      super();
      this.a = source;
      this.b = mediaType;
      this.c = length;
   }
}
