/*
 * A Kotlin function object that creates a new VideoView from the Context it is given. The shared
 * INSTANCE can be passed wherever a (Context) -> VideoView function is expected.
 */
package unnamed;

import android.content.Context;
import android.widget.VideoView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoViewFactory extends Lambda<VideoView> implements Function1<Context, VideoView> {
   public static final VideoViewFactory INSTANCE = new VideoViewFactory();

   @Override
   @NotNull
   public final VideoView invoke(@NotNull Context ctx) {
      return new VideoView(ctx);
   }

   public VideoViewFactory() {
      // The 1 is the function's arity, one Context argument.
      super(1);
   }
}
