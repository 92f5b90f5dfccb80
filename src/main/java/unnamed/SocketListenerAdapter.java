/*
 * Request listener that passes each callback to EventBus2.execute, wrapped in a runnable that
 * carries this adapter and the callback's data. The two WebSocketLog handlers are stored in
 * constructor order, the first as primary and the second as secondary.
 */
package unnamed;

import java.util.Map;

public class SocketListenerAdapter extends ResultListener2 {
    public final WebSocketLog secondaryHandler;
    public final WebSocketLog primaryHandler;

    public SocketListenerAdapter(WebSocketLog handler1, WebSocketLog handler2) {
        primaryHandler = handler1;
        secondaryHandler = handler2;
    }

    @Override
    public void onStatus(HttpRequest2 request, int status, String message) {
        EventBus2.execute(new NetworkTaskRunnable(this));
    }

    @Override
    public void onFailure(HttpRequest2 request, Throwable error, HttpResponse2 response) {
        // Throwables that are not Exceptions, such as Errors, are dropped without being posted.
        if (!(error instanceof Exception)) {
            return;
        }
        EventBus2.execute(new WebSocketErrorRunnable(this, error));
    }

    @Override
    public void onMessage(HttpRequest2 request, String data) {
        // A null message here, and a null body in onSuccess, are ignored and not posted.
        if (data == null) {
            return;
        }
        EventBus2.execute(new DeferredCall(this, data));
    }

    @Override
    public void onResponse(HttpRequest2 request, HttpResponse2 response) {
        // The headers are turned into a Map before posting, so the runnable receives that map and
        // not the response.
        Map head = response.getHeaders().toMap();
        EventBus2.execute(new ResponseHeadersRunnable(this, head));
    }

    @Override
    public void onSuccess(HttpRequest2 request, HttpBody body) {
        if (body == null) {
            return;
        }
        EventBus2.execute(new SaveTask(this, body));
    }
}
