/*
 * Contract for a byte destination that takes byteCount bytes from a Buffer2 through write, and
 * that can be flushed, closed and asked for its Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface ByteSink2 extends Closeable, Flushable {
  @Override
  void close() throws IOException;

  @Override
  void flush() throws IOException;

  @NotNull
  Timeout timeout();

  void write(@NotNull Buffer2 source, long byteCount) throws IOException;
}
