/*
 * Runnable that hides the player control bar by setting the playerControlLayout view, found
 * through the owning timer task's player view, to GONE.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.work.onlineschool.R;
import com.work.onlineschool.widget.CCPlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class HidePlayerControlsTask implements Runnable {
    public final CCPlayerView.HideControlTimerTask owner;

    @Override
    public final void run() {
      LinearLayout layout = (LinearLayout)this.owner.playerView.findViewById2(R.id.playerControlLayout);
      // A null lookup throws here, naming playerControlLayout, rather than failing later at
      // setVisibility.
      Intrinsics.checkExpressionValueIsNotNull(layout, "playerControlLayout");
      // GONE rather than INVISIBLE, so the bar also stops taking layout space.
      layout.setVisibility(View.GONE);
    }

    public HidePlayerControlsTask(CCPlayerView.HideControlTimerTask owner) {
      this.owner = owner;
    }
  }
