/*
 * Maps each Dg.a constant's ordinal to a fixed case number from 1 to 8 (GET is 1,
 * ASYNCDOWNLOADFILE is 8), so switches over Dg.a can branch on these numbers.
 */
package unnamed;

public class HttpMethodSwitchMap {

    /**
     * The array is sized by the current constant count; any constant not assigned below keeps 0,
     * which no case number uses.
     */
    public static final int[] $SwitchMap$unnamed$Dg$a = new int[Dg.a.values().length];
    
    static {
        // Each assignment has its own try, so a constant that is missing at run time raises
        // NoSuchFieldError only for its own entry and leaves the rest filled.
        try {
            $SwitchMap$unnamed$Dg$a[Dg.a.GET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$Dg$a[Dg.a.PUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$Dg$a[Dg.a.POST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$Dg$a[Dg.a.HEAD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$Dg$a[Dg.a.DELETE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$Dg$a[Dg.a.POSTFILE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$Dg$a[Dg.a.POSTFILEBYTE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$unnamed$Dg$a[Dg.a.ASYNCDOWNLOADFILE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }

    }
}
