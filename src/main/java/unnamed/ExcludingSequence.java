/*
 * Sequence of the source's elements minus those that appear in the excluded sequence, worked out
 * anew on each iterator call.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.sequences.SequencesKt;

public final class ExcludingSequence implements ElementSequence {
   public final ElementSequence source;
   public final ElementSequence excluded;

   public ExcludingSequence(ElementSequence source, ElementSequence excluded) {
      this.source = source;
      this.excluded = excluded;
   }

   // Iterates the source, skipping elements contained in the excluded sequence.
   @Override
   @NotNull
   public Iterator iterator() {
      // The excluded sequence is read fully into a HashSet on every call; when that set is empty,
      // the source iterator is returned without filtering.
      HashSet excludedSet = SequencesKt.toHashSet(this.excluded);
      return excludedSet.isEmpty() ? this.source.iterator() : SequencesKt.k(this.source, new ExcludingPredicate(excludedSet)).iterator();
   }
}
