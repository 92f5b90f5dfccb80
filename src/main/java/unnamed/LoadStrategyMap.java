/*
 * Lookup array indexed by BackpressureMode ordinal that maps MISSING, ERROR, DROP and LATEST to
 * case numbers 1 to 4, so a switch can branch on plain ints.
 */
package unnamed;

// Switch table for BackpressureMode constants.
public class LoadStrategyMap {
    public static final int[] $SwitchMap$unnamed$BackpressureMode = new int[BackpressureMode.values().length];

    static {
        try {
            // Each store has its own try, so a NoSuchFieldError on one constant leaves that slot 0
            // without skipping the rest.
            $SwitchMap$unnamed$BackpressureMode[BackpressureMode.MISSING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BackpressureMode[BackpressureMode.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BackpressureMode[BackpressureMode.DROP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BackpressureMode[BackpressureMode.LATEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
