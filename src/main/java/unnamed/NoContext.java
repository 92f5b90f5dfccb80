/*
 * Singleton coroutine context holding no elements. Lookups return null, fold returns the initial
 * value untouched, and minusKey returns this same instance. plus returns the other context itself,
 * so combining with this context leaves the other unchanged. Every argument is null-checked,
 * hashCode is a constant 0, and toString reports EmptyCoroutineContext.
 */
package unnamed;

import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

@SinceKotlin(
   version = "1.1"
)
public final class NoContext implements CoroutineContext {
   public static final NoContext INSTANCE = new NoContext();

   @Override
   @Nullable
   public <E extends CoroutineContext.Element> E get(@NotNull CoroutineContext.Key<E> key) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      return null;
   }

   @Override
   public <R> R fold(R initial, @NotNull Folder<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      Intrinsics.checkParameterIsNotNull(operation, "operation");
      return initial;
   }

   @Override
   @NotNull
   public CoroutineContext plus(@NotNull CoroutineContext context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      // Returning the argument means NoContext.INSTANCE.plus(c) is c itself, not a new combined
      // context.
      return context;
   }

   @Override
   @NotNull
   public CoroutineContext minusKey(@NotNull CoroutineContext.Key<?> key) {
      Intrinsics.checkParameterIsNotNull(key, "key");
      return this;
   }

   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   @NotNull
   public String toString() {
      return "EmptyCoroutineContext";
   }
}
