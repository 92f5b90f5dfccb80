/*
 * Frame handler that accepts everything and keeps nothing: data bytes are skipped from the source,
 * header and request lists are accepted with true, and error codes are ignored.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class DiscardingFrameHandler implements tm {
    @Override
    public boolean a(int streamId, Ym source, int byteCount, boolean last) throws IOException {
        source.skip(byteCount);
        return true;
    }

    @Override
    public void a(int streamId, Zl errorCode) {
    }

    @Override
    public boolean onHeaders(int streamId, List<_l> list, boolean last) {
        return true;
    }

    @Override
    public boolean onRequest(int streamId, List<_l> list) {
        return true;
    }
}
