/*
 * Named marker whose string form is its name. The constructor rejects null, and toString and
 * getSymbol both return the name unchanged.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class Symbol {
  @NotNull
  public final String symbol;

  public Symbol(@NotNull String str) {
    Intrinsics.checkParameterIsNotNull(str, "symbol");
    this.symbol = str;
  }

  @NotNull
  public final String getSymbol() {
    return this.symbol;
  }

  @Override
  @NotNull
  public String toString() {
    return this.symbol;
  }
}
