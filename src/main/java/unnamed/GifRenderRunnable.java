/*
 * Runnable that, when run, calls GifTextureView.a with the stored view and the value that
 * GifTextureView.b.a returns for the stored listener.
 */
package unnamed;

import pl.droidsonroids.gif.GifTextureView;

public class GifRenderRunnable implements Runnable {
   public final GifTextureView.b renderListener;
   public final GifTextureView view;

   public GifRenderRunnable(GifTextureView.b renderListener, GifTextureView view) {
      this.renderListener = renderListener;
      this.view = view;
   }

   @Override
   public void run() {
      GifTextureView.a(view, GifTextureView.b.a(renderListener));
   }
}
