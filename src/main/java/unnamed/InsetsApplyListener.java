/*
 * Handles window-inset callbacks by launching an ApplyInsetsBlock coroutine in GlobalScope with
 * this listener, the view and the new insets, and returns without waiting for it.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;

public final class InsetsApplyListener implements View.OnApplyWindowInsetsListener {
   /**
    * Context each launch runs in, which decides for example the dispatcher the block uses.
    */
   public final CoroutineContext scope;
   public final QuadFunction handler;

   /**
    * Returns the WindowInsets given to the constructor rather than the insets argument, and the
    * launched block may still be running when this returns.
    */
   @Override
   @NotNull
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      // 在协程中处理内边距，立即返回构造时的内边距
      BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new ApplyInsetsBlock(this, view, insets, null));
      return this.insets;
   }

   public final WindowInsets insets;

   public InsetsApplyListener(CoroutineContext scope, QuadFunction handler, WindowInsets insets) {
      this.scope = scope;
      this.handler = handler;
      this.insets = insets;
   }
}
