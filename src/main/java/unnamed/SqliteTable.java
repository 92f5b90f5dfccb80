/*
 * DbTable backed by an SQLiteDatabase. The table name goes to DbTable, and query passes all its
 * arguments straight to SQLiteDatabase.query and returns that cursor. The Intrinsics checks throw
 * an exception naming the parameter when a non-null argument is null.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SqliteTable extends DbTable {
   public final SQLiteDatabase db;

   @Override
   @NotNull
   public Cursor query(
      boolean distinct,
      @NotNull String tableName,
      @NotNull String[] columns,
      @Nullable String selection,
      @Nullable String[] selectionArgs,
      @NotNull String groupBy,
      @Nullable String having,
      @NotNull String orderBy,
      @Nullable String limit
   ) {
      Intrinsics.checkParameterIsNotNull(tableName, "tableName");
      Intrinsics.checkParameterIsNotNull(columns, "columns");
      // groupBy and orderBy must be non-null here, while selection, selectionArgs, having and
      // limit may be null.
      Intrinsics.checkParameterIsNotNull(groupBy, "groupBy");
      Intrinsics.checkParameterIsNotNull(orderBy, "orderBy");
      Cursor cursor = this.db.query(distinct, tableName, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
      // The returned cursor is checked as well; the caller owns it and must close it.
      Intrinsics.checkExpressionValueIsNotNull(cursor, "db.query(distinct, table…, having, orderBy, limit)");
      return cursor;
   }

   public SqliteTable(@NotNull SQLiteDatabase db, @NotNull String tableName) {
      // super runs first, so tableName reaches DbTable before its null check here.
      super(tableName);
      Intrinsics.checkParameterIsNotNull(db, "db");
      Intrinsics.checkParameterIsNotNull(tableName, "tableName");
      this.db = db;
   }
}
