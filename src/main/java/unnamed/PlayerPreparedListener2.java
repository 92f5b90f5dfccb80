/*
 * Prepared-event listener whose onPrepared does nothing, so registering it adds no behaviour.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.DWLivePlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerPreparedListener2 implements IMediaPlayer.OnPreparedListener {
  public PlayerPreparedListener2(final DWLivePlayer player) {
  }

  @Override
  public void onPrepared(IMediaPlayer mediaPlayer) {
  }
}
