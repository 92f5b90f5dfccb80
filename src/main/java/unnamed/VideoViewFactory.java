package unnamed;

import android.content.Context;
import android.widget.VideoView;

import org.jetbrains.annotations.NotNull;

/**
 * Has no state, so INSTANCE is shared. Each invoke builds a new VideoView for the context.
 */
public final class VideoViewFactory extends LambdaBase<VideoView> implements Function1<Context, VideoView> {
   public static final VideoViewFactory INSTANCE = new VideoViewFactory();

   @Override
   @NotNull
   public final VideoView invoke(@NotNull Context ctx) {
      return new VideoView(ctx);
   }

   public VideoViewFactory() {
      super(1);
   }
}
