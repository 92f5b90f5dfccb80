/*
 * Walks a CharSequence one char at a time, reading its length on every hasNext call, so a sequence
 * that grows during iteration is followed to its new end.
 */
package unnamed;

import kotlin.collections.CharIterator;

public final class CharSequenceCharIterator extends CharIterator {
   public int index;
   public final CharSequence sequence;

   public CharSequenceCharIterator(CharSequence sequence) {
      super();
      this.sequence = sequence;
   }

   @Override
   public char nextChar() {
      CharSequence chars = this.sequence;
      // There is no bounds check here and index advances even when charAt throws, so callers must
      // check hasNext first.
      int position = this.index++;
      return chars.charAt(position);
   }

   @Override
   public boolean hasNext() {
      boolean hasMore;
      if(this.index < this.sequence.length()) {
         hasMore = true;
      } else {
         hasMore = false;
      }

      return hasMore;
   }
}
