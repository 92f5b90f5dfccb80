/*
 * Kotlin-style static helpers on a Fragment that return its host activity, the application context
 * or the default SharedPreferences. Each helper fails fast through Intrinsics checks instead of
 * returning null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentExtensions {
    @NotNull
    public static final FragmentActivity requireActivity(@NotNull Fragment $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        FragmentActivity activity = $receiver.getActivity();
        // If the fragment is not attached and getActivity returns null, this throws instead of
        // handing null to the caller.
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
        return activity;
    }

    @NotNull
    public static final Context requireAppContext(@NotNull Fragment $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        FragmentActivity activity = $receiver.getActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
        // The application context lives as long as the process, so callers may keep it after the
        // fragment and activity are gone.
        return activity.getApplicationContext();
    }

    @NotNull
    public static final SharedPreferences getDefaultPreferences(@NotNull Fragment $receiver) {
        Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
        FragmentActivity activity = $receiver.getActivity();
        // Here only the returned preferences are null-checked. The activity is passed through as
        // it is.
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        Intrinsics.checkExpressionValueIsNotNull(defaultSharedPreferences, "PreferenceManager.getDef\u2026aredPreferences(activity)");
        return defaultSharedPreferences;
    }
}
