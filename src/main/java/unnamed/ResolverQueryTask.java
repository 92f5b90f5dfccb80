/*
 * Runnable that captures a ContentResolver, a query id, a selection and a callback. When run, it
 * passes them to handler.a on whichever thread runs the task.
 */
package unnamed;

import android.content.ContentResolver;

public class ResolverQueryTask implements Runnable {
    @Override
    public void run() {
        this.handler.a(this.contentResolver, this.queryId, this.selection, this.callback);
    }

    /**
     * The owner is stored alongside the others; run uses only the handler and the query arguments.
     */
    public ResolverQueryTask(mf owner, vf handler, ContentResolver contentResolver, int queryId, String selection, of callback) {
        this.owner = owner;
        this.handler = handler;
        this.contentResolver = contentResolver;
        this.queryId = queryId;
        this.selection = selection;
        this.callback = callback;
    }
    public final mf owner;
    public final vf handler;
    public final ContentResolver contentResolver;
    public final int queryId;
    public final String selection;
    public final of callback;
}
