/*
 * Maps each ThreadMode constant, by ordinal, to a case number from 1 to 5 for switch statements
 * over thread modes. For example, MAIN's slot holds 2. The array is sized to the enum as it exists
 * at runtime, so any constant not listed here stays 0.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.eventbus.ThreadMode;

public class ThreadModeSwitchMap {
    public static final int[] $SwitchMap$com$bokecc$sdk$mobile$live$eventbus$ThreadMode = new int[ThreadMode.values().length];

    static {
        try {
            // Each assignment has its own catch, so a constant missing at runtime is skipped
            // without stopping the remaining assignments.
            $SwitchMap$com$bokecc$sdk$mobile$live$eventbus$ThreadMode[ThreadMode.POSTING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$bokecc$sdk$mobile$live$eventbus$ThreadMode[ThreadMode.MAIN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$bokecc$sdk$mobile$live$eventbus$ThreadMode[ThreadMode.MAIN_ORDERED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$bokecc$sdk$mobile$live$eventbus$ThreadMode[ThreadMode.BACKGROUND.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$bokecc$sdk$mobile$live$eventbus$ThreadMode[ThreadMode.ASYNC.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
    }
}
