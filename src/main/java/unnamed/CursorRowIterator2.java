/*
 * Walks an Android Cursor row by row, turning each row into a Map through Rtb.b. Removal is
 * refused because the view is read-only.
 */
package unnamed;

import android.database.Cursor;

import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CursorRowIterator2 implements Iterator<Map<String, ? extends Object>>, mcb {
	@NotNull
	public final Cursor cursor;

	@NotNull
	public final Cursor getCursor() {
		return this.cursor;
	}

	@Override
	public boolean hasNext() {
		// A fresh cursor sits at -1. With 3 rows, hasNext holds at positions -1, 0 and 1 and fails
		// at 2, the last index.
		return this.cursor.getPosition() < this.cursor.getCount() - 1;
	}

	@Override
	@NotNull
	public Map<String, Object> next() {
		// next moves the cursor before reading, so the first call reads row 0.
		this.cursor.moveToNext();
		return Rtb.b(this.cursor);
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException("Operation is not supported for read-only collection");
	}

	public CursorRowIterator2(@NotNull Cursor cursor) {
		Intrinsics.checkParameterIsNotNull(cursor, "cursor");
		this.cursor = cursor;
	}
}
