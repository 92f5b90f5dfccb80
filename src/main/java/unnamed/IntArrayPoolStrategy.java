/*
 * Describes int arrays to an array pool: size is the element count, new arrays come zero-filled,
 * a() returns 4, and the tag is fixed.
 */
package unnamed;

public final class IntArrayPoolStrategy implements Xw<int[]> {
	public static final String TAG = "IntegerArrayPool";

	@Override
	public int a(int[] value) {
		return value.length;
	}

	@Override
	public int[] newArray(int length) {
		return new int[length];
	}

	@Override
	public int a() {
		return 4;
	}

	@Override
	public String getTag() {
		return TAG;
	}
}
