/*
 * Database-backed UpdateBuilder. The parent receives the table name and column pairs, and
 * updateRows runs the update on the held SQLiteDatabase, returning the number of affected rows
 * that SQLiteDatabase.update reports.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public final class SQLiteUpdateStatement extends UpdateBuilder {
  public final SQLiteDatabase db;

  @Override
  public int updateRows(@NotNull String tableName, @NotNull ContentValues requestColumns, @Nullable String whereClause, @Nullable String[] whereArgs) {
    Intrinsics.checkParameterIsNotNull(tableName, "table");
    Intrinsics.checkParameterIsNotNull(requestColumns, "values");
    // A null whereClause updates every row of the table, and whereArgs fill its ? placeholders in
    // order.
    return db.update(tableName, requestColumns, whereClause, whereArgs);
  }

  public SQLiteUpdateStatement(@NotNull SQLiteDatabase db, @NotNull String tableName, @NotNull Pair<String, ? extends Object>[] columns) {
    // Java requires the super call first, so the parent receives the arguments before these null
    // checks run.
    super(tableName, columns);
    Intrinsics.checkParameterIsNotNull(db, "db");
    Intrinsics.checkParameterIsNotNull(tableName, "table");
    Intrinsics.checkParameterIsNotNull(columns, "values");
    this.db = db;
  }
}
