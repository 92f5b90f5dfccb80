/*
 * Small helpers with no shared state: bit operations that set or replace the top byte of an int or
 * repeat its low byte, guards that run a callback only when a configuration check or the device
 * API level passes, and a wrapper that turns a thrown failure into a returned value. Every
 * runIfConfiguration variant sends its receiver, or a context taken from it, into the same _tb.a
 * check with the same eleven optional arguments, then returns f's result on a match or null
 * otherwise. The $default variants first null out the arguments picked by a bit mask and then do
 * the same.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ContextUtilsKt {
    /**
     * ORs in the top eight bits and leaves the low 24 bits as they were, so 0x00336699 becomes
     * 0xFF336699; bits already set in the top byte simply stay set.
     */
    public static final int getOpaque(int receiver$0) {
        return (-16777216) | receiver$0;
    }

    /**
     * Copies the value into three byte positions: 0xAB gives 0xABABAB. The shifted copies are
     * ORed, not masked, so an input above 255 spills into the next position, e.g. 0x1FF gives
     * 0x1FFFFFF.
     */
    public static final int getReplicateByte(int receiver$0) {
        return (receiver$0 << 16) | (receiver$0 << 8) | receiver$0;
    }

    /**
     * Runs f and returns its result only when _tb.a accepts the context with these arguments,
     * otherwise returns null, so a null result cannot tell a failed check from an f that itself
     * returned null.
     */
    @Nullable
    public static final <T> T runIfConfiguration(@NotNull Context context, @Nullable crb fontSize, @Nullable Zcb<Integer> range, @Nullable String str, @Nullable _qb screenOrientation, @Nullable Boolean firstFlag, @Nullable Integer firstNumber, @Nullable Integer secondNumber, @Nullable lrb mode, @Nullable Boolean secondFlag, @Nullable Boolean thirdFlag, @Nullable Integer thirdNumber, @NotNull Function0<? extends T> f) {
        // Both required parameters are checked first, so a null receiver or f fails even when the
        // check would have rejected the call anyway.
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        Intrinsics.checkParameterIsNotNull(f, "f");
        if (_tb.a(context, fontSize, range, str, screenOrientation, firstFlag, firstNumber, secondNumber, mode, secondFlag, thirdFlag, thirdNumber)) {
            return f.invoke();
        }
        return null;
    }

    @Nullable
    public static final <T> T runIfConfiguration(@NotNull Activity activity, @Nullable crb fontSize, @Nullable Zcb<Integer> range, @Nullable String str, @Nullable _qb screenOrientation, @Nullable Boolean firstFlag, @Nullable Integer firstNumber, @Nullable Integer secondNumber, @Nullable lrb mode, @Nullable Boolean secondFlag, @Nullable Boolean thirdFlag, @Nullable Integer thirdNumber, @NotNull Function0<? extends T> f) {
        Intrinsics.checkParameterIsNotNull(activity, "$receiver");
        Intrinsics.checkParameterIsNotNull(f, "f");
        if (_tb.a(activity, fontSize, range, str, screenOrientation, firstFlag, firstNumber, secondNumber, mode, secondFlag, thirdFlag, thirdNumber)) {
            return f.invoke();
        }
        return null;
    }

    /**
     * Same as the Context form, except that the value passed to _tb.a is read from
     * contextSource.a() on each call.
     */
    @Nullable
    public static final <T> T runIfConfiguration(@NotNull iqb<?> contextSource, @Nullable crb fontSize, @Nullable Zcb<Integer> range, @Nullable String str, @Nullable _qb screenOrientation, @Nullable Boolean firstFlag, @Nullable Integer firstNumber, @Nullable Integer secondNumber, @Nullable lrb mode, @Nullable Boolean secondFlag, @Nullable Boolean thirdFlag, @Nullable Integer thirdNumber, @NotNull Function0<? extends T> f) {
        Intrinsics.checkParameterIsNotNull(contextSource, "$receiver");
        Intrinsics.checkParameterIsNotNull(f, "f");
        if (_tb.a(contextSource.a(), fontSize, range, str, screenOrientation, firstFlag, firstNumber, secondNumber, mode, secondFlag, thirdFlag, thirdNumber)) {
            return f.invoke();
        }
        return null;
    }

    /**
     * Needs an attached fragment: when getActivity() returns null, _tb.a is not called, f never
     * runs and null is returned.
     */
    @Nullable
    public static final <T> T runIfConfiguration(@NotNull Fragment fragment, @Nullable crb fontSize, @Nullable Zcb<Integer> range, @Nullable String str, @Nullable _qb screenOrientation, @Nullable Boolean firstFlag, @Nullable Integer firstNumber, @Nullable Integer secondNumber, @Nullable lrb mode, @Nullable Boolean secondFlag, @Nullable Boolean thirdFlag, @Nullable Integer thirdNumber, @NotNull Function0<? extends T> f) {
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(f, "f");
        Activity activity = fragment.getActivity();
        if (activity == null || !_tb.a(activity, fontSize, range, str, screenOrientation, firstFlag, firstNumber, secondNumber, mode, secondFlag, thirdFlag, thirdNumber)) {
            return null;
        }
        return f.invoke();
    }

    // Each set bit of i replaces the matching argument with its default, null.
    @Nullable
    public static Object runIfConfiguration$default(Context context, crb fontSize, Zcb range, String str, _qb screenOrientation, Boolean firstFlag, Integer firstNumber, Integer secondNumber, lrb mode, Boolean secondFlag, Boolean thirdFlag, Integer thirdNumber, Function0 f, int i, Object obj) {
        // Mask example: i = 5 sets bits 1 and 4, so fontSize and str become null and the other
        // nine optional arguments keep their passed values; i = 0 keeps all of them.
        fontSize = (i & 1) != 0 ? null : fontSize;
        range = (i & 2) != 0 ? null : range;
        str = (i & 4) != 0 ? null : str;
        screenOrientation = (i & 8) != 0 ? null : screenOrientation;
        firstFlag = (i & 16) != 0 ? null : firstFlag;
        firstNumber = (i & 32) != 0 ? null : firstNumber;
        secondNumber = (i & 64) != 0 ? null : secondNumber;
        mode = (i & 128) != 0 ? null : mode;
        secondFlag = (i & 256) != 0 ? null : secondFlag;
        thirdFlag = (i & 512) != 0 ? null : thirdFlag;
        thirdNumber = (i & 1024) != 0 ? null : thirdNumber;
        // The mask never covers the receiver or f, and these null checks run after the mask, so
        // both must always be supplied.
        Intrinsics.checkParameterIsNotNull(context, "$receiver");
        Intrinsics.checkParameterIsNotNull(f, "f");
        return _tb.a(context, fontSize, range, str, screenOrientation, firstFlag, firstNumber, secondNumber, mode, secondFlag, thirdFlag, thirdNumber) ? f.invoke() : null;
    }

    @Nullable
    public static Object runIfConfiguration$default(Activity activity, crb fontSize, Zcb range, String str, _qb screenOrientation, Boolean firstFlag, Integer firstNumber, Integer secondNumber, lrb mode, Boolean secondFlag, Boolean thirdFlag, Integer thirdNumber, Function0 f, int i, Object obj) {
        // Bit values 1 through 1024 map to the eleven optional arguments in declaration order, the
        // same as in the Context variant above.
        fontSize = (i & 1) != 0 ? null : fontSize;
        range = (i & 2) != 0 ? null : range;
        str = (i & 4) != 0 ? null : str;
        screenOrientation = (i & 8) != 0 ? null : screenOrientation;
        firstFlag = (i & 16) != 0 ? null : firstFlag;
        firstNumber = (i & 32) != 0 ? null : firstNumber;
        secondNumber = (i & 64) != 0 ? null : secondNumber;
        mode = (i & 128) != 0 ? null : mode;
        secondFlag = (i & 256) != 0 ? null : secondFlag;
        thirdFlag = (i & 512) != 0 ? null : thirdFlag;
        thirdNumber = (i & 1024) != 0 ? null : thirdNumber;
        Intrinsics.checkParameterIsNotNull(activity, "$receiver");
        Intrinsics.checkParameterIsNotNull(f, "f");
        return _tb.a(activity, fontSize, range, str, screenOrientation, firstFlag, firstNumber, secondNumber, mode, secondFlag, thirdFlag, thirdNumber) ? f.invoke() : null;
    }

    @Nullable
    public static Object runIfConfiguration$default(iqb contextSource, crb fontSize, Zcb range, String str, _qb screenOrientation, Boolean firstFlag, Integer firstNumber, Integer secondNumber, lrb mode, Boolean secondFlag, Boolean thirdFlag, Integer thirdNumber, Function0 f, int i, Object obj) {
        fontSize = (i & 1) != 0 ? null : fontSize;
        range = (i & 2) != 0 ? null : range;
        str = (i & 4) != 0 ? null : str;
        screenOrientation = (i & 8) != 0 ? null : screenOrientation;
        firstFlag = (i & 16) != 0 ? null : firstFlag;
        firstNumber = (i & 32) != 0 ? null : firstNumber;
        secondNumber = (i & 64) != 0 ? null : secondNumber;
        mode = (i & 128) != 0 ? null : mode;
        secondFlag = (i & 256) != 0 ? null : secondFlag;
        thirdFlag = (i & 512) != 0 ? null : thirdFlag;
        thirdNumber = (i & 1024) != 0 ? null : thirdNumber;
        Intrinsics.checkParameterIsNotNull(contextSource, "$receiver");
        Intrinsics.checkParameterIsNotNull(f, "f");
        // contextSource.a() is called only after both null checks pass.
        return _tb.a(contextSource.a(), fontSize, range, str, screenOrientation, firstFlag, firstNumber, secondNumber, mode, secondFlag, thirdFlag, thirdNumber) ? f.invoke() : null;
    }

    @Nullable
    public static Object runIfConfiguration$default(Fragment fragment, crb fontSize, Zcb range, String str, _qb screenOrientation, Boolean firstFlag, Integer firstNumber, Integer secondNumber, lrb mode, Boolean secondFlag, Boolean thirdFlag, Integer thirdNumber, Function0 f, int i, Object obj) {
        fontSize = (i & 1) != 0 ? null : fontSize;
        range = (i & 2) != 0 ? null : range;
        str = (i & 4) != 0 ? null : str;
        screenOrientation = (i & 8) != 0 ? null : screenOrientation;
        firstFlag = (i & 16) != 0 ? null : firstFlag;
        firstNumber = (i & 32) != 0 ? null : firstNumber;
        secondNumber = (i & 64) != 0 ? null : secondNumber;
        mode = (i & 128) != 0 ? null : mode;
        secondFlag = (i & 256) != 0 ? null : secondFlag;
        thirdFlag = (i & 512) != 0 ? null : thirdFlag;
        thirdNumber = (i & 1024) != 0 ? null : thirdNumber;
        Intrinsics.checkParameterIsNotNull(fragment, "$receiver");
        Intrinsics.checkParameterIsNotNull(f, "f");
        Activity activity = fragment.getActivity();
        // The && short-circuits, so a fragment without an activity never reaches _tb.a, matching
        // the non-default Fragment overload.
        return activity != null && _tb.a(activity, fontSize, range, str, screenOrientation, firstFlag, firstNumber, secondNumber, mode, secondFlag, thirdFlag, thirdNumber) ? f.invoke() : null;
    }

    /**
     * Inclusive upper bound on the device API level: with 21, f runs on 19 and 21 but not on 23.
     */
    public static final void runIfSdkAtMost(int receiver$0, @NotNull Function0<Unit> f) {
        Intrinsics.checkParameterIsNotNull(f, "f");
        if (Build.VERSION.SDK_INT <= receiver$0) {
            f.invoke();
        }
    }

    /**
     * Inclusive lower bound: with 21, f runs on 21 and every higher level.
     */
    public static final void runIfSdkAtLeast(int receiver$0, @NotNull Function0<Unit> f) {
        Intrinsics.checkParameterIsNotNull(f, "f");
        if (Build.VERSION.SDK_INT >= receiver$0) {
            f.invoke();
        }
    }

    /**
     * Runs f only on exactly the given API level.
     */
    public static final void runIfSdkEquals(int receiver$0, @NotNull Function0<Unit> f) {
        Intrinsics.checkParameterIsNotNull(f, "f");
        if (Build.VERSION.SDK_INT == receiver$0) {
            f.invoke();
        }
    }

    /**
     * Replaces the top byte with alpha and keeps the low 24 bits: withAlpha(0xFF112233, 0x80)
     * gives 0x80112233.
     */
    public static final int withAlpha(int receiver$0, int alpha) {
        // A value outside 0..255 would not fit in the top byte once shifted by 24, so it is
        // rejected with IllegalArgumentException before any bits change.
        if (!(alpha >= 0 && alpha <= 255)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return (receiver$0 & 16777215) | (alpha << 24);
    }

    /**
     * Catches Throwable, Errors included, so nothing f throws escapes; the result is built as
     * (value, null) on success or (null, throwable) on failure, and an f returning null gives
     * (null, null).
     */
    @NotNull
    public static final <T> Fqb<T> runCatching(@NotNull Function0<? extends T> f) {
        Intrinsics.checkParameterIsNotNull(f, "f");
        try {
            return new Fqb<>(f.invoke(), null);
        } catch (Throwable e) {
            return new Fqb<>(null, e);
        }
    }
}
