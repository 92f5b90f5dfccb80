/*
 * Fragment versions of the intent helpers: each rejects null arguments, then forwards them with
 * the fragment's host activity to the matching ContextIntents call and returns its boolean
 * unchanged. The $default variants fill omitted arguments from a bit mask and then call the full
 * method, so callers that skip trailing parameters end up on the same path.
 */
package unnamed;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.support.v4.app.Fragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class FragmentIntentsKt {
    public static final boolean browseUrl(@NotNull Fragment receiver, @NotNull String url, boolean z) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(url, "url");
        // getActivity() returns null when the fragment is not attached to an activity, and that
        // value is forwarded without a check.
        return ContextIntents.browseUrl(receiver.getActivity(), url, z);
    }

    /**
     * Bit value 2 of mask marks z as omitted and replaces it with false; handler is not read. For
     * example, browseUrl$default(f, url, true, 2, null) becomes browseUrl(f, url, false).
     */
    public static boolean browseUrl$default(Fragment fragment, String url, boolean z, int mask, Object handler) {
        if ((mask & 2) != 0) {
            z = false;
        }
        return browseUrl(fragment, url, z);
    }

    public static final boolean dialPhone(@NotNull Fragment receiver, @NotNull String number) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(number, "number");
        return ContextIntents.dialPhone(receiver.getActivity(), number);
    }

    /**
     * All three strings are null-checked before the activity is read, so a null one fails with an
     * exception before ContextIntents is reached.
     */
    public static final boolean sendEmail(@NotNull Fragment receiver, @NotNull String email, @NotNull String subject, @NotNull String text) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(email, "email");
        Intrinsics.checkParameterIsNotNull(subject, "subject");
        Intrinsics.checkParameterIsNotNull(text, "text");
        return ContextIntents.sendEmail(receiver.getActivity(), email, subject, text);
    }

    /**
     * Bit value 2 defaults subject and bit value 4 defaults text, each to an empty string; mask 6
     * clears both, and mask 0 keeps the caller's values.
     */
    public static boolean sendEmail$default(Fragment fragment, String email, String subject, String text, int mask, Object handler) {
        if ((mask & 2) != 0) {
            subject = "";
        }
        if ((mask & 4) != 0) {
            text = "";
        }
        return sendEmail(fragment, email, subject, text);
    }

    /**
     * Both number and text must be non-null here; the empty-text default exists only in
     * sendSms$default.
     */
    public static final boolean sendSms(@NotNull Fragment receiver, @NotNull String number, @NotNull String text) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(number, "number");
        Intrinsics.checkParameterIsNotNull(text, "text");
        return ContextIntents.sendSms(receiver.getActivity(), number, text);
    }

    /**
     * Bit value 2 replaces text with an empty string, so an SMS with no body still reaches
     * sendSms.
     */
    public static boolean sendSms$default(Fragment fragment, String number, String text, int mask, Object handler) {
        if ((mask & 2) != 0) {
            text = "";
        }
        return sendSms(fragment, number, text);
    }

    public static final boolean shareText(@NotNull Fragment receiver, @NotNull String text, @NotNull String subject) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(text, "text");
        Intrinsics.checkParameterIsNotNull(subject, "subject");
        return ContextIntents.shareText(receiver.getActivity(), text, subject);
    }

    /**
     * Bit value 2 replaces subject with an empty string; text has no default and is always passed
     * through.
     */
    public static boolean shareText$default(Fragment fragment, String text, String subject, int mask, Object handler) {
        if ((mask & 2) != 0) {
            subject = "";
        }
        return shareText(fragment, text, subject);
    }

    public static final <T> Intent createIntent(@NotNull Fragment receiver, Pair<String, ? extends Object>... params) {
        Intrinsics.checkExpressionValueIsNotNull(receiver.getActivity(), "activity");
        Intrinsics.reifiedOperationMarker(4, "T");
        throw null;
    }

    public static final <T extends Activity> void startActivity(@NotNull Fragment receiver, Pair<String, ? extends Object>... params) {
        Intrinsics.checkExpressionValueIsNotNull(receiver.getActivity(), "activity");
        Intrinsics.reifiedOperationMarker(4, "T");
        throw null;
    }

    public static final <T extends Activity> void startActivityForResult(@NotNull Fragment receiver, int requestCode, Pair<String, ? extends Object>... params) {
        Intrinsics.checkExpressionValueIsNotNull(receiver.getActivity(), "activity");
        Intrinsics.reifiedOperationMarker(4, "T");
        throw null;
    }

    public static final <T extends Service> void startForegroundService(@NotNull Fragment receiver, Pair<String, ? extends Object>... params) {
        Intrinsics.checkExpressionValueIsNotNull(receiver.getActivity(), "activity");
        Intrinsics.reifiedOperationMarker(4, "T");
        throw null;
    }

    public static final <T extends Service> void startService(@NotNull Fragment receiver, Pair<String, ? extends Object>... params) {
        Intrinsics.checkExpressionValueIsNotNull(receiver.getActivity(), "activity");
        Intrinsics.reifiedOperationMarker(4, "T");
        throw null;
    }
}
