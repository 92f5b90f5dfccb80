/*
 * Cancellable, cloneable call that runs through execute, which returns a result or throws
 * IOException, or takes a callback through enqueue; Factory builds calls from a request.
 */
package unnamed;

import java.io.IOException;

public interface Call extends Cloneable {
    void cancel();

    Call clone();

    void enqueue(tk callback);

    cl execute() throws IOException;

    boolean isCanceled();

    boolean isExecuted();

    Yk request();

    public interface Factory {
        Call newCall(Yk request);
    }
}
