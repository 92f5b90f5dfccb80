/*
 * Tables that turn enum constants into small case numbers, so int switches can branch on
 * ResourceEncodeStrategy, DecodeTask.Stage and DecodeTask.RunReason. Each array is sized to its
 * enum's values() and indexed by ordinal; slots never assigned stay 0.
 */
package unnamed;

public class DecodeStateSwitchMaps {
    /**
     * Built in its field initializer, which runs before the static block because static
     * initializers run in textual order.
     */
    public static final int[] $SwitchMap$unnamed$ResourceEncodeStrategy = new int[ResourceEncodeStrategy.values().length];
    public static final int[] $SwitchMap$unnamed$DecodeTask$Stage;
    public static final int[] $SwitchMap$unnamed$DecodeTask$RunReason;

    static {
        // Each store is guarded on its own, so a constant missing at run time throws a
        // NoSuchFieldError that is caught. That leaves just its slot at 0 instead of failing class
        // initialisation.
        try {
            $SwitchMap$unnamed$ResourceEncodeStrategy[ResourceEncodeStrategy.SOURCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ResourceEncodeStrategy[ResourceEncodeStrategy.TRANSFORMED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DecodeTask$Stage = new int[DecodeTask.Stage.values().length];
        try {
            $SwitchMap$unnamed$DecodeTask$Stage[DecodeTask.Stage.RESOURCE_CACHE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeTask$Stage[DecodeTask.Stage.DATA_CACHE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            // Example: Stage.SOURCE maps to 3 whatever its ordinal, so reordering the enum does
            // not change the case numbers.
            $SwitchMap$unnamed$DecodeTask$Stage[DecodeTask.Stage.SOURCE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeTask$Stage[DecodeTask.Stage.FINISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeTask$Stage[DecodeTask.Stage.INITIALIZE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DecodeTask$RunReason = new int[DecodeTask.RunReason.values().length];
        try {
            $SwitchMap$unnamed$DecodeTask$RunReason[DecodeTask.RunReason.INITIALIZE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeTask$RunReason[DecodeTask.RunReason.SWITCH_TO_SOURCE_SERVICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DecodeTask$RunReason[DecodeTask.RunReason.DECODE_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
