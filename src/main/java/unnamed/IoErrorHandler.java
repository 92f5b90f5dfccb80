/*
 * Sink wrapper that, on an IOException, aborts the owning Editor while holding the lock on
 * owner.cache.
 */
package unnamed;

import java.io.IOException;

public class IoErrorHandler extends SinkWrapper {
    public final Editor owner;

    public IoErrorHandler(Editor owner, Sink sink) {
      super(sink);
      this.owner = owner;
    }

    @Override public void onException(IOException e) {
      synchronized (owner.cache) {
        owner.abort();
      }
    }

  }
