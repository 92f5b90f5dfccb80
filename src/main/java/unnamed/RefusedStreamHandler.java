/*
 * jm.b handler whose a passes Zl.REFUSED_STREAM to each pm stream it receives.
 */
package unnamed;

import java.io.IOException;

public final class RefusedStreamHandler extends jm.b {
    @Override public void a(pm stream) throws IOException {
        stream.a(Zl.REFUSED_STREAM);
    }
}
