/*
 * Omb subclass built around a delegate whose close first closes whatever snapshot.a() returns and
 * only then runs Omb's own close.
 */
package unnamed;

import java.io.IOException;

public final class SnapshotForwardingSink extends Omb {
    public final tlb.a snapshot;
    public final nnb sink;

    public SnapshotForwardingSink(tlb.a snapshot, nnb sink, nnb delegate) {
        super(delegate);
        this.snapshot = snapshot;
        this.sink = sink;
    }

    @Override
    public void close() throws IOException {
        this.snapshot.a().close();
        super.close();
    }
}
