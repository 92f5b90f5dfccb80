/*
 * Maps each MediaMode ordinal to a case number for switch statements: VIDEO to 1, AUDIO to 2,
 * VIDEOAUDIO to 3. Any other constant maps to 0.
 */
package unnamed;

import com.bokecc.sdk.mobile.play.MediaMode;

public class MediaModeSwitchMap {

    public static final int[] $SwitchMap$com$bokecc$sdk$mobile$play$MediaMode = new int[MediaMode.values().length];

    static {
        // Each assignment is guarded on its own, so a constant missing at runtime leaves only its
        // own slot at 0.
        try {
            $SwitchMap$com$bokecc$sdk$mobile$play$MediaMode[MediaMode.VIDEO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bokecc$sdk$mobile$play$MediaMode[MediaMode.AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bokecc$sdk$mobile$play$MediaMode[MediaMode.VIDEOAUDIO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }

}
