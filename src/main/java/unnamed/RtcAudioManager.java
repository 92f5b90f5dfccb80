/*
 * Takes over the device's audio routing for a call. init saves the current mode, speakerphone and
 * mute state, requests transient voice-call focus, switches the mode, picks an output device and
 * starts listening for wired-headset plug events. Each headset event rebuilds the available
 * devices and reselects, and every selection runs the optional callback. close restores the saved
 * settings and releases focus. The initialized flag makes repeated init or close calls return
 * early until the other one runs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.util.Log;

import com.bokecc.sdk.mobile.live.util.DevicesUtil;
import com.work.onlineschool.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class RtcAudioManager {

    public enum AudioDevice {
        SPEAKER_PHONE, WIRED_HEADSET, EARPIECE
    }

    /**
     * Skips the system call when the speakerphone is already in the requested state;
     * setMicrophoneMute below follows the same rule.
     */
    private void setSpeakerphone(boolean on) {
        final boolean wasOn = audioManager.isSpeakerphoneOn();
        if (wasOn == on) {
            return;
        }
        audioManager.setSpeakerphoneOn(on);
    }

    private void setMicrophoneMute(boolean on) {
        boolean wasMuted = audioManager.isMicrophoneMute();
        if (wasMuted == on) {
            return;
        }
        audioManager.setMicrophoneMute(on);
    }

    public static final String TAG = "AppRTCAudioManager";

    public static final String SPEAKERPHONE_AUTO = "auto";
    public static final String SPEAKERPHONE_TRUE = "true";
    public static final String SPEAKERPHONE_FALSE = "false";

    public boolean initialized = false;
    public AudioManager audioManager;
    public final Context context;

    /**
     * Written by init and restored by close; it stays MODE_INVALID until init first runs.
     */
    public int savedAudioMode = AudioManager.MODE_INVALID;
    public boolean savedSpeakerphoneOn = false;
    public boolean savedMicrophoneMute = false;

    public final AudioDevice defaultDevice;
    /**
     * Null until setAudioDevice first runs, which init triggers through updateAudioDevices.
     */
    public AudioDevice selectedDevice;
    public final String speakerphonePref;

    public final Set<AudioDevice> audioDevices = new HashSet<>();

    public BroadcastReceiver wiredHeadsetReceiver;

    public final Runnable stateChangedCallback;

    public static RtcAudioManager create(Context context, Runnable stateChangedCallback) {
        return new RtcAudioManager(context, stateChangedCallback);
    }

    public RtcAudioManager(Context context, Runnable stateChangedCallback) {
        this.context = context;
        this.stateChangedCallback = stateChangedCallback;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Falls back to the app's default string resource when no preference value is stored.
        speakerphonePref = sharedPreferences.getString(context.getString(R.string.pref_speakerphone_key), context.getString(R.string.pref_speakerphone_default));
        // Only the exact string "false" makes the earpiece the default; "auto", "true" or any
        // other value makes it the speaker.
        if (speakerphonePref.equals(RtcAudioManager.SPEAKERPHONE_FALSE)) {
            this.defaultDevice = AudioDevice.EARPIECE;
        } else {
            this.defaultDevice = AudioDevice.SPEAKER_PHONE;

        }
    }

    // Called by WiredHeadsetReceiver when a headset is plugged in or removed.
    public static void onWiredHeadsetChanged(RtcAudioManager manager, boolean wiredHeadsetExist) {
        manager.updateAudioDevices(wiredHeadsetExist);
    }

    public static AudioDevice selectedDeviceOf(RtcAudioManager manager) {
        return manager.selectedDevice;
    }

    public void init() {
        Log.d(TAG, "init");
        // A second init without close returns here, so the values saved by the first call are not
        // overwritten by settings init itself already changed.
        if (initialized) {
            return;
        }

        savedAudioMode = audioManager.getMode();
        savedSpeakerphoneOn = audioManager.isSpeakerphoneOn();
        savedMicrophoneMute = audioManager.isMicrophoneMute();

        // Request audio focus before making any device switch.
        audioManager.requestAudioFocus(null, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // DevicesUtil decides between the communication and in-call modes; either mode is set only
        // after the original mode has been saved.
        if (DevicesUtil.isCompatibleCommunication()) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        } else {
            audioManager.setMode(AudioManager.MODE_IN_CALL);
        }

        // Always disable microphone mute.
        setMicrophoneMute(false);

        // The first device is chosen from the headset state polled now, before the receiver is
        // registered.
        updateAudioDevices(isWiredHeadsetOn());

        registerHeadsetReceiver();

        initialized = true;
    }

    public void close() {
        Log.d(TAG, "close");
        // Without a prior init there is no saved state and no receiver to remove, so nothing
        // happens.
        if (!initialized) {
            return;
        }

        // The receiver is removed first, so headset events cannot change the routing while the
        // saved settings are being restored.
        unregisterHeadsetReceiver();

        setSpeakerphone(savedSpeakerphoneOn);
        setMicrophoneMute(savedMicrophoneMute);
        // The mode is restored after speaker and mute, and focus is released last, reversing the
        // order used by init.
        audioManager.setMode(savedAudioMode);
        audioManager.abandonAudioFocus(null);

        initialized = false;
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    private boolean isWiredHeadsetOn() {
        return audioManager.isWiredHeadsetOn();
    }

    private boolean hasTelephony() {
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }

    private void updateAudioDevices(boolean wiredHeadsetExist) {
        // Rebuilds the set from scratch. A headset excludes speaker and earpiece; without one, the
        // earpiece is added only if the device reports telephony. Example: no headset and no
        // telephony leaves just SPEAKER_PHONE.
        audioDevices.clear();

        if (wiredHeadsetExist) {
            audioDevices.add(AudioDevice.WIRED_HEADSET);
        } else {
            audioDevices.add(AudioDevice.SPEAKER_PHONE);
            if (hasTelephony()) {
                audioDevices.add(AudioDevice.EARPIECE);
            }
        }
        Log.d(TAG, "audioDevices: " + audioDevices);
        // With a headset the headset is selected; otherwise defaultDevice is.
        if (wiredHeadsetExist) {
            setAudioDevice(AudioDevice.WIRED_HEADSET);
        } else {
            setAudioDevice(defaultDevice);
        }
    }

    public void setAudioDevice(AudioDevice device) {
        Log.d(TAG, "setAudioDevice(device=" + device + ")");
        // Earpiece and headset both turn the speakerphone off and differ only in the recorded
        // selection.
        switch (device) {
            case EARPIECE:
                setSpeakerphone(false);
                selectedDevice = AudioDevice.EARPIECE;
                break;
            case SPEAKER_PHONE:
                setSpeakerphone(true);
                selectedDevice = AudioDevice.SPEAKER_PHONE;
                break;
            case WIRED_HEADSET:
                setSpeakerphone(false);
                selectedDevice = AudioDevice.WIRED_HEADSET;
                break;
            default:
                Log.e(TAG, "Invalid audio device selection");
                break;
        }
        // Runs without any change check, so the callback fires even when the same device is
        // selected again.
        notifyStateChanged();
    }

    private void notifyStateChanged() {
        Log.d(TAG, "onAudioManagerChangedState: devices=" + audioDevices + ", selected=" + selectedDevice);
        if (stateChangedCallback != null) {
            stateChangedCallback.run();
        }
    }

    private void registerHeadsetReceiver() {
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        // A new receiver is built on each init, and unregisterHeadsetReceiver clears the field
        // after removing it.
        wiredHeadsetReceiver = new WiredHeadsetReceiver(this);
        context.registerReceiver(wiredHeadsetReceiver, filter);
    }

    private void unregisterHeadsetReceiver() {
        context.unregisterReceiver(wiredHeadsetReceiver);
        wiredHeadsetReceiver = null;
    }

    public Set<AudioDevice> getAudioDevices() {
        // Returns a read-only snapshot, so later headset changes do not alter a set a caller
        // already holds.
        return Collections.unmodifiableSet(new HashSet<AudioDevice>(audioDevices));
    }

    public AudioDevice getSelectedDevice() {
        return selectedDevice;
    }

}
