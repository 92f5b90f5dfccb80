/*
 * Exposes a Cursor as a sequence of string-keyed maps, and each iterator() call creates a new
 * CursorRowIterator2 over the same Cursor object.
 */
package unnamed;

import android.database.Cursor;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CursorIterable implements ElementSequence<Map<String, ? extends Object>> {
	@NotNull
	public final Cursor cursor;

	@NotNull
	public final Cursor getCursor() {
		return this.cursor;
	}

	public CursorIterable(@NotNull Cursor cursor) {
		// A null cursor is rejected here, at construction.
		Intrinsics.checkParameterIsNotNull(cursor, "cursor");
		this.cursor = cursor;
	}

	@Override
	@NotNull
	public CursorRowIterator2 iterator() {
		return new CursorRowIterator2(this.cursor);
	}
}
