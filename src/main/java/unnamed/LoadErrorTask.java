/*
 * Runnable that reads the callback and source from its LoadErrorCallbackHolder through static
 * getters when it runs. It then passes them, with the stored IOException, to onLoadError.
 */
package unnamed;

import java.io.IOException;

public class LoadErrorTask implements Runnable
{
    public final IOException exception;
    public final LoadErrorCallbackHolder owner;

    public LoadErrorTask(LoadErrorCallbackHolder owner, IOException exception) {
        this.owner = owner;
        this.exception = exception;
    }

    @Override
    public void run() {
        LoadErrorCallbackHolder.getCallback(this.owner).onLoadError(LoadErrorCallbackHolder.getSource(this.owner), this.exception);
    }
}
