/*
 * Xorshift-style 32-bit generator whose five state words shift along like a queue, plus an
 * additive counter. Each nextInt mixes the old x and v into a new v, adds 362437 to addend with
 * int wraparound, and returns v plus addend.
 */
package unnamed;

public final class XorShiftRandom extends BaseRandom {
   public int x;
   public int y;
   public int z;
   public int w;
   public int v;
   public int addend;

   public XorShiftRandom(int x, int y, int z, int w, int v, int addend) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.w = w;
      this.v = v;
      this.addend = addend;
      boolean nonZero;
      // An all-zero shift state would keep v at zero forever, so it is rejected. The two-int
      // constructor always passes this check, because seed1 of 0 gives v = ~0 = -1.
      if ((this.x | this.y | this.z | this.w | this.v) != 0) {
         nonZero = true;
      } else {
         nonZero = false;
      }

      if (!nonZero) {
         throw new IllegalArgumentException("Initial state must have at least one non-zero element.");
      } else {
         // Discards 64 outputs so that the seeds are mixed before first use.
         for(int i = 0; i < 64; ++i) {
            this.nextInt();
         }

      }
   }

   public XorShiftRandom(int seed1, int seed2) {
      this(seed1, seed2, 0, 0, ~seed1, seed1 << 10 ^ seed2 >>> 4);
   }

   @Override
   public int nextInt() {
      int first = this.x;
      int shifted = first ^ first >>> 2;
      this.x = this.y;
      this.y = this.z;
      this.z = this.w;
      int last = this.v;
      this.w = last;
      this.v = last ^ last << 4 ^ shifted ^ shifted << 1;
      this.addend += 362437;
      return this.v + this.addend;
   }

   @Override
   public int nextBits(int bitCount) {
      return RandomBits.takeUpperBits(this.nextInt(), bitCount);
   }
}
