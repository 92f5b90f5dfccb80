package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class TupleUtilsKt {
   /**
    * 创建一个 {@link Pair} 对象.
    *
    * @param <A> The type of the first element.
    * @param <B> The type of the second element.
    * @param first 二元组的第一个元素.
    * @param second 二元组的第二个元素.
    *
    * @return 包含指定的元素的 {@link Pair} 对象.
    */
   @NotNull
   public static final <A, B> Pair<A, B> pairOf(A first, B second) {
      // Neither element is checked, so both may be null.
      return new Pair(first, second);
   }

   /**
    * 把二元组对象转换为 {@link java.util.List}.
    *
    * @param <T> 二元组中一个元素的类型.
    * @return A {@link java.util.List} with two elements of the same type.
    */
   @NotNull
   public static final <T> List<T> toList(@NotNull Pair<? extends T, ? extends T> $this$toList) {
      // Throws before either element is read when the receiver is null.
      Intrinsics.checkParameterIsNotNull($this$toList, "$this$toList");
      // The list order follows the pair: first, then second.
      return ListUtilsKt.listOf($this$toList.getFirst(), $this$toList.getSecond());
   }

   /**
    * 把三元组对象转换为 {@link java.util.List}.
    *
    * @param <T> 三元组中一个元素的类型.
    * @return A {@link java.util.List} with three elements of the same type.
    */
   @NotNull
   public static final <T> List<T> toList(@NotNull Triple2<? extends T, ? extends T, ? extends T> $this$toList) {
      Intrinsics.checkParameterIsNotNull($this$toList, "$this$toList");
      // The list order follows the triple: first, second, then third.
      return ListUtilsKt.listOf($this$toList.getFirst(), $this$toList.getSecond(), $this$toList.getThird());
   }
}
