/*
 * Static helpers that look up and remove a coroutine context element by key, letting an
 * AbstractKey match elements of its sub-keys while any other key must be the element's own key
 * object.
 */
package unnamed;

import kotlin.ExperimentalStdlibApi;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PolymorphicContextKt {
    @ExperimentalStdlibApi
    @SinceKotlin(version = "1.3")
    @Nullable
    public static final <E extends CoroutineContext.Element> E getPolymorphicElement(@NotNull CoroutineContext.Element element, @NotNull CoroutineContext.Key<E> key) {
        Intrinsics.checkParameterIsNotNull(element, "$this$getPolymorphicElement");
        Intrinsics.checkParameterIsNotNull(key, "key");
        // With an AbstractKey the element is returned only if isSubKey accepts the element's key
        // and tryCast yields an Element; a null cast leaves the result null.
        boolean isAbstractKey = key instanceof AbstractKey;
        CoroutineContext.Element result = null;
        if (isAbstractKey) {
            AbstractKey abstractKey = (AbstractKey) key;
            if (abstractKey.isSubKey(element.getKey())) {
                CoroutineContext.Element cast = abstractKey.tryCast(element);
                if (cast instanceof CoroutineContext.Element) {
                    result = cast;
                }
            }
            return (E) result;
        }
        // Plain keys compare by identity, not by equals.
        return (Object) element.getKey() != key ? null : (E) element;
    }

    @ExperimentalStdlibApi
    @SinceKotlin(version = "1.3")
    @NotNull
    public static final CoroutineContext minusPolymorphicKey(@NotNull CoroutineContext.Element element, @NotNull CoroutineContext.Key<?> key) {
        CoroutineContext context = element;
        Intrinsics.checkParameterIsNotNull(element, "$this$minusPolymorphicKey");
        Intrinsics.checkParameterIsNotNull(key, "key");
        if (key instanceof AbstractKey) {
            AbstractKey abstractKey = (AbstractKey) key;
            // Removing the single element leaves EmptyCoroutineContext; when the key does not
            // match, the element itself is returned as the whole context.
            return abstractKey.isSubKey(element.getKey()) && abstractKey.tryCast(element) != null ? EmptyCoroutineContext.INSTANCE : context;
        }
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : context;
    }
}
