/*
 * Declares one conversion from a string-keyed map to a value of type T.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface MapConverter<T> {
	T convert(@NotNull Map<String, ? extends Object> map);
}
