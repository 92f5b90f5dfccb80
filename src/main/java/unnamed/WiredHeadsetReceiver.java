/*
 * A broadcast receiver that reads the plug state from a wired-headset intent and reports it to an
 * RtcAudioManager. An unplug is always passed on. A plug is passed on only when the manager's
 * selected device is not already the wired headset. Any other state is logged as an error.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * @Description 有线耳机插拔广播监听器
 *
 */
public class WiredHeadsetReceiver extends BroadcastReceiver {
    public static final int STATE_UNPLUGGED = 0;
    public static final int STATE_PLUGGED = 1;
    public static final int MICROPHONE_ABSENT = 0;
    public static final int MICROPHONE_PRESENT = 1;
    public final RtcAudioManager audioManager;

    public WiredHeadsetReceiver(RtcAudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing state extra defaults to unplugged, so such an intent is handled as an unplug.
        int state = intent.getIntExtra("state", STATE_UNPLUGGED);
        int microphone = intent.getIntExtra("microphone", MICROPHONE_ABSENT);

        String name = intent.getStringExtra("name");

        boolean plugged = (state == STATE_PLUGGED);
        switch (state) {
            case STATE_UNPLUGGED:
                RtcAudioManager.onWiredHeadsetChanged(audioManager, plugged);
                break;
            case STATE_PLUGGED:
                // When the wired headset is already the selected device, a repeated plugged
                // broadcast is ignored rather than reported a second time.
                if (RtcAudioManager.selectedDeviceOf(audioManager) != RtcAudioManager.AudioDevice.WIRED_HEADSET) {

                    RtcAudioManager.onWiredHeadsetChanged(audioManager, plugged);
                }
                break;
            default:
                Log.e("AppRTCAudioManager", "Invalid state");
                break;
        }

    }
}
