/*
 * Maps a database row to an object by passing exactly five columns, in order, to the player's play
 * method.
 */
package unnamed;

import android.database.sqlite.SQLiteException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class RowMapper5 implements RowMapper {
  public final Player player;

  public RowMapper5(Player player) {
    this.player = player;
  }

  @Override
  public Object map(@NotNull Object[] columns) {
    Intrinsics.checkParameterIsNotNull(columns, "columns");
    // Any other count, such as 4 or 6, throws SQLiteException before play is called.
    if (columns.length != 5) {
      throw new SQLiteException("Invalid row: 5 columns required");
    }
    return this.player.play(columns[0], columns[1], columns[2], columns[3], columns[4]);
  }
}
