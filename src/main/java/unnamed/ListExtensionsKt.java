/*
 * List and Pair helpers in Kotlin's extension style, with the receiver as first parameter: forward
 * and reverse iteration over a List by index, with or without the index passed to the callback,
 * plus conversion between android.util.Pair and kotlin.Pair. Each method rejects null arguments
 * through Intrinsics before doing any work.
 */
package unnamed;

import android.util.Pair;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * List相关的kotlin扩展方法等
 */

public final class ListExtensionsKt {

    public static final <T> void forEach(@NotNull List<? extends T> receiver, @NotNull Function1<? super T, Unit> f) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(f, "f");
        int i = 0;
        // Size is read once before the loop, so items that f adds to the list are not visited.
        int size = receiver.size();
        do {
            if (i >= size) break;
            f.invoke((receiver.get(i)));
            ++i;
        } while (true);
    }

    public static final <T> void forEachIndexed(@NotNull List<? extends T> receiver, @NotNull Folder<? super Integer, ? super T, Unit> f) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(f, "f");
        int i = 0;
        int size = receiver.size();
        do {
            if (i >= size) break;
            // The index is boxed to an Integer and passed first, the element second, to
            // Folder.fold.
            f.fold((i), (receiver.get(i)));
            ++i;
        } while (true);
    }

    public static final <T> void forEachIndexedReversed(@NotNull List<? extends T> receiver, @NotNull Folder<? super Integer, ? super T, Unit> f) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(f, "f");
        // An empty list gives -1 here, so the loop returns before calling f.
        int lastIndex = receiver.size() - 1;
        while( true) {
            if (lastIndex < 0) {
                return;
            }
            f.fold((lastIndex), (receiver.get(lastIndex)));
            // Stopping at index 0 before decrementing ends the walk after the first element, e.g.
            // size 3 visits indices 2, 1, 0.
            if (lastIndex == 0) {
                return;
            }

            --lastIndex;
        }
    }

    public static final <T> void forEachReversed(@NotNull List<? extends T> receiver, @NotNull Function1<? super T, Unit> f) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(f, "f");
        // Same walk as forEachIndexedReversed, but f receives only the element.
        int lastIndex = receiver.size() - 1;
        while( true) {
            if (lastIndex < 0) {
                return;
            }
            f.invoke((receiver.get(lastIndex)));
            if (lastIndex == 0) {
                return;
            }

            --lastIndex;
        }

    }

    /**
     * Converts between android.util.Pair and kotlin.Pair, keeping first and second in their places.
     */
    @NotNull
    public static final <F, S> kotlin.Pair<F, S> toPair2(@NotNull Pair<F, S> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return TupleUtilsKt.pairOf(receiver.first, receiver.second);
    }

    @NotNull
    public static final <F, S> Pair<F, S> toAndroidPair(@NotNull kotlin.Pair<? extends F, ? extends S> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Builds a new android.util.Pair from getFirst and getSecond, the reverse of toPair2.
        return new Pair<F, S>(receiver.getFirst(), receiver.getSecond());
    }

}
