/*
 * Stateless singleton fold step for merging coroutine contexts one element at a time. Each element
 * replaces any element with the same key in the accumulator. Any continuation interceptor is moved
 * to the outermost, rightmost position of the combined result.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContextPlus extends Lambda<CoroutineContext> implements Folder<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
   public static final ContextPlus INSTANCE = new ContextPlus();

   public ContextPlus() {
      super(2);
   }

   // Adds the element to the context while keeping a continuation interceptor as the last element.
   @Override
   @NotNull
   public final CoroutineContext fold(@NotNull CoroutineContext acc, @NotNull CoroutineContext.Element element) {
      CoroutineContext result = element;
      Intrinsics.checkParameterIsNotNull(acc, "acc");
      Intrinsics.checkParameterIsNotNull(element, "element");
      // Removing the element's key first means a new element replaces an old one of the same key
      // instead of appearing twice.
      CoroutineContext removed = acc.minusKey(element.getKey());
      // When nothing else remains, the element alone is the result.
      if (removed != EmptyCoroutineContext.INSTANCE) {
         ContinuationInterceptor interceptor = removed.get(ContinuationInterceptor.Key);
         if (interceptor == null) {
            result = new CombinedContext(removed, element);
         } else {
            CoroutineContext left = removed.minusKey(ContinuationInterceptor.Key);
            result = left == EmptyCoroutineContext.INSTANCE ? new CombinedContext(element, interceptor) : new CombinedContext(new CombinedContext(left, element), interceptor);
         }
      }

      return result;
   }
}
