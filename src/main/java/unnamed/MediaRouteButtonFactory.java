/*
 * A singleton Kotlin lambda that builds a framework MediaRouteButton for a Context, with no
 * version check. INSTANCE can be passed wherever a Context-to-view factory is expected.
 */
package unnamed;

import android.app.MediaRouteButton;
import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MediaRouteButtonFactory extends Lambda<MediaRouteButton> implements Function1<Context, MediaRouteButton> {

    public static final MediaRouteButtonFactory INSTANCE;

    @Override
    @NotNull
    public final MediaRouteButton invoke(@NotNull Context ctx) {
        // The explicit check throws before the constructor runs, which enforces the @NotNull
        // contract for Java callers.
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        MediaRouteButton button = new MediaRouteButton(ctx);
        return button;
    }

    public MediaRouteButtonFactory() {
        // The arity passed to Lambda is 1, matching the single Context parameter.
        super(1);
    }

    static {
        MediaRouteButtonFactory instance = new MediaRouteButtonFactory();
        INSTANCE = instance;
    }
}
