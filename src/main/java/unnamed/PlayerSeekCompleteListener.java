/*
 * Seek-complete listener that keeps a reference to a player but does nothing when a seek finishes.
 */
package unnamed;

import com.bokecc.sdk.mobile.play.DWIjkMediaPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerSeekCompleteListener implements IMediaPlayer.OnSeekCompleteListener {
  /**
   * Stored, but never read by this class.
   */
  public final DWIjkMediaPlayer player;

  public PlayerSeekCompleteListener(DWIjkMediaPlayer player) {
    this.player = player;
  }

  @Override public void onSeekComplete(IMediaPlayer iMediaPlayer) {
  }
}
