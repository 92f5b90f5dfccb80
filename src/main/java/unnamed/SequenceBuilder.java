/*
 * Base for a suspending sequence builder. Subclasses implement yield for one value and yieldAll
 * for an iterator, and the final yieldAll overloads route sequences and iterables to the iterator
 * form. Each overload returns the coroutine suspended marker unchanged when the call suspends, and
 * otherwise returns Unit.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import kotlin.SinceKotlin;
import kotlin.coroutines.RestrictsSuspension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SinceKotlin(version = "1.3")
@RestrictsSuspension
public abstract class SequenceBuilder<T> {

   @Nullable
   public abstract Object yield(T value, @NotNull Continuation<? super Unit> completion);

   @Nullable
   public abstract Object yieldAll(@NotNull Iterator<? extends T> iterator, @NotNull Continuation<? super Unit> completion);

   @Nullable
   public final Object yieldAll(@NotNull ElementSequence<? extends T> elements, @NotNull Continuation<? super Unit> completion) {
      Object result = this.yieldAll(elements.iterator(), completion);
      return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
   }

   @Nullable
   public final Object yieldAll(@NotNull Iterable<? extends T> elements, @NotNull Continuation<? super Unit> completion) {
      // An empty Collection returns Unit without creating an iterator or calling the abstract
      // yieldAll, while any other empty iterable still goes through it.
      if (elements instanceof Collection && ((Collection)elements).isEmpty()) {
         return Unit.INSTANCE;
      } else {
         Object result = this.yieldAll(elements.iterator(), completion);
         return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
      }
   }
}
