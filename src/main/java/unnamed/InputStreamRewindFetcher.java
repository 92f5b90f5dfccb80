/*
 * Wraps an InputStream in a Zy backed by a byte-array pool so the stream can be rewound. The
 * constructor marks the start, a() resets to that mark before returning the stream, and b() passes
 * through to the wrapper. The nested Factory builds one fetcher per stream, shares its pool with
 * each, and reports InputStream as its data class.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamRewindFetcher implements Yv<InputStream> {
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes. Under InputStream.mark, a reset after reading past this
     * limit may fail.
     */
    public static final int MARK_LIMIT = 5 * 1024 * 1024;
    public final Zy stream;

    public InputStreamRewindFetcher(InputStream stream, Yw byteArrayPool) {
        this.stream = new Zy(stream, byteArrayPool);
        this.stream.mark(MARK_LIMIT);
    }

    @Override
    public void b() {
        stream.b();
    }

    @NonNull
    @Override
    public InputStream a() throws IOException {
        // Resetting on every call lets the same stream be handed out again from its start, as long
        // as the mark limit holds.
        stream.reset();
        return stream;
    }

    public static final class Factory implements Yv.a<InputStream> {
        public final Yw byteArrayPool;

        public Factory(Yw byteArrayPool) {
            this.byteArrayPool = byteArrayPool;
        }

        @NonNull
        @Override
        public Yv<InputStream> a(InputStream data) {
            return new InputStreamRewindFetcher(data, byteArrayPool);
        }

        @NonNull
        @Override
        public Class<InputStream> a() {
            return InputStream.class;
        }
    }
}
