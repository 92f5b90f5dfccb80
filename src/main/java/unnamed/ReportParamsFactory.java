/*
 * Builds AdConfig objects in two forms: one keyed by a default key and one keyed by an event name.
 * Both set the user id, a fixed phone string, and primary and text colours resolved through the
 * context. Both add optional extras and a close listener, with a built-in listener used when none
 * is passed. The factory is stateless and is reached through INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.bokecc.common.R;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ReportParamsFactory {
    public static final ReportParamsFactory INSTANCE = new ReportParamsFactory();

    @NotNull
    public final AdConfig createDefault(@NotNull Context context, @NotNull String userId, @NotNull String defaultKey, @Nullable HashMap<String, String> map, @Nullable CloseListener closeLis) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(defaultKey, "defaultKey");
        AdConfig __ = new AdConfig();
        __.setDefaultKey(defaultKey);
        __.setUserId(userId);
        __.setPhone("13800138000");
        // The primary colour comes from the common library's resources and the text colour from
        // the app's, so both ids must resolve for the given context.
        __.setPrimaryColor(ContextCompat.getColor(context, R.color.blue));
        __.setTextColor(ContextCompat.getColor(context, com.work.onlineschool.R.color.text_color));
        if (map != null && !map.isEmpty()) {
            __.setExtras(map);
        }
        if (closeLis != null) {
            __.setCloseListener(closeLis);
        } else {
            // A null listener falls back to DefaultCloseListener. createEvent uses
            // EventCloseListener in the same case.
            __.setCloseListener(new DefaultCloseListener());
        }
        return __;
    }

    @NotNull
    public final AdConfig createEvent(@NotNull Context context, @NotNull String userId, @NotNull String event, @Nullable HashMap<String, String> map, @Nullable CloseListener closeListener) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(event, "event");
        AdConfig config = new AdConfig();
        config.setUserId(userId);
        config.setPrimaryColor(ContextCompat.getColor(context, R.color.blue));
        config.setTextColor(ContextCompat.getColor(context, com.work.onlineschool.R.color.text_color));
        if (!TextUtils.isEmpty(event)) {
            config.setEvent(event);
        }
        config.setPhone("13800138000");
        if (map != null && !map.isEmpty()) {
            config.setExtras(map);
        }
        if (closeListener != null) {
            config.setCloseListener(closeListener);
        } else {
            config.setCloseListener(new EventCloseListener());
        }
        return config;
    }
}
