/*
 * Maps each DispatchMode constant's ordinal to a case number for switch statements: DEFAULT is 1,
 * UNDISPATCHED is 2 and LAZY is 3.
 */
package unnamed;

public final class DispatchModeMappings {
	public static final int[] $SwitchMap$unnamed$DispatchMode;

	static {
		// The array is sized from values() so that every ordinal is a valid index, and any other
		// constant keeps the default 0.
		int[] mapping = new int[DispatchMode.values().length];
		$SwitchMap$unnamed$DispatchMode = mapping;
		mapping[DispatchMode.DEFAULT.ordinal()] = 1;
		$SwitchMap$unnamed$DispatchMode[DispatchMode.UNDISPATCHED.ordinal()] = 2;
		$SwitchMap$unnamed$DispatchMode[DispatchMode.LAZY.ordinal()] = 3;
	}
}
