/*
 * Lazy iterator that passes through only those source elements whose selected key has not been
 * seen before, so the first element for each key is the one kept. Keys collect in a HashSet that
 * grows for the iterator's lifetime, so key equality follows the key's equals and hashCode.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.AbstractIterator;

public final class DistinctIterator<T, K> extends AbstractIterator<T> {
   public final Function1<T, K> keySelector;
   public final HashSet<K> observedKeys;
   public final Iterator<T> source;

   public DistinctIterator(@NotNull Iterator<? extends T> source, @NotNull Function1<? super T, ? extends K> keySelector) {
      super();
      Intrinsics.checkParameterIsNotNull(source, "source");
      Intrinsics.checkParameterIsNotNull(keySelector, "keySelector");
      this.source = (Iterator<T>) source;
      this.keySelector = (Function1<T, K>) keySelector;
      this.observedKeys = new HashSet<>();
   }

   // Yields the next element whose key has not been seen yet.
   @Override
   public void computeNext() {
      while(this.source.hasNext()) {
         T element = this.source.next();
         K key = this.keySelector.invoke(element);
         // add returns false for a repeated key, so that element is skipped; keys a, b, a yield
         // only the first two elements.
         if (this.observedKeys.add(key)) {
            this.setNext(element);
            return;
         }
      }

      // Source exhausted, so the iterator is marked finished.
      this.done();
   }
}
