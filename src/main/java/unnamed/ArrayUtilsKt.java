/*
 * Wraps an array as a fixed-size List that writes through to that array.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ArrayUtilsKt {
    public static <T> List<T> toList(T[] $this$asList) {
        return Arrays.asList($this$asList);
    }
}
