/*
 * Converts sizes between dp, sp, pixels and dimension resources using a Context's display metrics.
 * The Context overloads do the arithmetic. Every View, Fragment and ContextSource overload only
 * takes a Context from its receiver, through getContext() or getActivity(), and calls the matching
 * Context overload. Int results are truncated, not rounded, except in dimenToPx, where the
 * resource system sizes the value.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;
import android.support.annotation.DimenRes;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * 测量单位换算
 */
public final class DimensionsKt {
    /**
     * Android density buckets in dots per inch; a screen's density scale is its dpi divided by
     * 160, so 240 gives 1.5 and 480 gives 3.0.
     */
    public static final int DENSITY_LDPI = 120;
    public static final int DENSITY_MDPI = 160;
    public static final int DENSITY_HDPI = 240;
    public static final int DENSITY_TVDPI = 213;
    public static final int DENSITY_XHDPI = 320;
    public static final int DENSITY_XXHDPI = 480;
    public static final int DENSITY_XXXHDPI = 640;
    public static final int DENSITY_ANY = 65534;

    /**
     * dp转像素
     */
    public static final int dpToPx(@NotNull Context $receiver, float dp) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Truncates toward zero rather than rounding: 1.5 dp at density 2.75 is 4.125, returned as
        // 4, and a negative result also moves toward zero.
        return (int) (dp * $receiver.getResources().getDisplayMetrics().density);
    }

    /**
     * R.dimens -> 像素值
     */
    public static final int dimenToPx(@NotNull Context $receiver, @DimenRes int res) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // The resource system converts the dimension itself, rounding to whole pixels and keeping
        // a nonzero size at least one pixel, so it can differ by one from dpToPx.
        return $receiver.getResources().getDimensionPixelSize(res);
    }

    /**
     * 像素值 -> dp
     */
    public static final float pxToDp(@NotNull Context $receiver, int px) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Divides without truncation: 300 px at density 2.0 gives 150.0 dp, and at density 2.75
        // gives about 109.09.
        return (float) px / $receiver.getResources().getDisplayMetrics().density;
    }

    /**
     * 像素值 -> sp
     */
    public static final float pxToSp(@NotNull Context $receiver, int px) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Uses scaledDensity, which folds in the user's font size setting: at density 2.0 with
        // font scale 1.15 it is 2.3, so 46 px gives 20.0 sp.
        return (float) px / $receiver.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * sp -> 像素值
     */
    public static final int spToPx(@NotNull Context $receiver, int sp) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        // Truncates like dpToPx: 15 sp at scaledDensity 2.3 is 34.5, returned as 34.
        return (int) (sp * $receiver.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * The int dp is promoted to float before multiplying, so whole dp values give the same result
     * as the float overload.
     */
    public static final int dpToPx(@NotNull Context $receiver, int dp) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return (int) (dp * $receiver.getResources().getDisplayMetrics().density);
    }

    /**
     * Float sp overload, truncated the same way as the int version.
     */
    public static final int spToPx(@NotNull Context $receiver, float sp) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return (int) (sp * $receiver.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * View overloads use the View's own Context, so that Context's resources decide the result.
     */
    public static final int dimenToPx(@NotNull View $receiver, @DimenRes int res) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return dimenToPx($receiver.getContext(), res);
    }

    /**
     * ContextSource overloads convert with whatever Context the source reports, so results follow
     * that Context's display metrics.
     */
    public static final float pxToDp(@NotNull ContextSource<?> $receiver, int px) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return pxToDp($receiver.getContext(), px);
    }

    /**
     * getActivity() is null while the Fragment is detached. In that case this and the other
     * Fragment overloads fail the Context version's not-null check instead of returning a size.
     */
    public static final float pxToDp(@NotNull Fragment $receiver, int px) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return pxToDp($receiver.getActivity(), px);
    }

    public static final float pxToDp(@NotNull View $receiver, int px) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return pxToDp($receiver.getContext(), px);
    }

    public static final float pxToSp(@NotNull ContextSource<?> $receiver, int px) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return pxToSp($receiver.getContext(), px);
    }

    public static final float pxToSp(@NotNull Fragment $receiver, int px) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return pxToSp($receiver.getActivity(), px);
    }

    public static final float pxToSp(@NotNull View $receiver, int px) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return pxToSp($receiver.getContext(), px);
    }

    public static final int spToPx(@NotNull ContextSource<?> $receiver, int px) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return spToPx($receiver.getContext(), px);
    }

    public static final int spToPx(@NotNull Fragment $receiver, int px) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return spToPx($receiver.getActivity(), px);
    }

    public static final int spToPx(@NotNull View $receiver, int px) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return spToPx($receiver.getContext(), px);
    }

    public static final int dpToPx(@NotNull ContextSource<?> $receiver, float dp) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return dpToPx($receiver.getContext(), dp);
    }

    public static final int dpToPx(@NotNull ContextSource<?> $receiver, int dp) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return dpToPx($receiver.getContext(), dp);
    }

    public static final int dpToPx(@NotNull Fragment $receiver, float dp) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return dpToPx($receiver.getActivity(), dp);
    }

    public static final int dpToPx(@NotNull Fragment $receiver, int dp) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return dpToPx($receiver.getActivity(), dp);
    }

    public static final int dpToPx(@NotNull View $receiver, float dp) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return dpToPx($receiver.getContext(), dp);
    }

    public static final int dpToPx(@NotNull View $receiver, int dp) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return dpToPx($receiver.getContext(), dp);
    }

    public static final int dimenToPx(@NotNull ContextSource<?> $receiver, @DimenRes int res) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return dimenToPx($receiver.getContext(), res);
    }

    public static final int dimenToPx(@NotNull Fragment $receiver, @DimenRes int res) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return dimenToPx($receiver.getActivity(), res);
    }

    public static final int spToPx(@NotNull ContextSource<?> $receiver, float sp) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return spToPx($receiver.getContext(), sp);
    }

    public static final int spToPx(@NotNull Fragment $receiver, float sp) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return spToPx($receiver.getActivity(), sp);
    }

    public static final int spToPx(@NotNull View $receiver, float sp) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        return spToPx($receiver.getContext(), sp);
    }
}
