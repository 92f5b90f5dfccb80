/*
 * Iterates a Cursor's rows from its current position onward, moving the cursor itself and
 * returning each row as an Object array built by CursorReader.readColumns.
 */
package unnamed;

import android.database.Cursor;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class CursorRowIterator implements Iterator<Object[]>, KMappedMarker {
   @NotNull
   public final Cursor cursor;

   @NotNull
   public final Cursor getCursor() {
      return this.cursor;
   }

   @Override
   public boolean hasNext() {
      // A fresh cursor at position -1 over 3 rows gives -1 < 2, true; after the third next() it
      // sits at 2 and 2 < 2 is false; an empty cursor gives -1 < -1, false.
      return this.cursor.getPosition() < this.cursor.getCount() - 1;
   }

   @Override
   @NotNull
   public Object[] next() {
      // Moves the cursor passed in, so anything else holding the same cursor sees its position
      // change.
      this.cursor.moveToNext();
      return CursorReader.readColumns(this.cursor);
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   public CursorRowIterator(@NotNull Cursor cursor) {
      Intrinsics.checkParameterIsNotNull(cursor, "cursor");
      this.cursor = cursor;
   }
}
