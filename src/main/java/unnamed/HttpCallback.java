/*
 * Turns each HTTP callback into a task posted through TaskRunner2. Each task is handed this
 * object, so it can reach the request and response DataSync handlers. A null success body, a null
 * message, and a failure whose throwable is not an Exception are dropped without posting anything.
 */
package unnamed;

public class HttpCallback extends Aggregation {
    public final DataSync requestCallback;
    public final DataSync responseCallback;

    public HttpCallback(DataSync requestCallback, DataSync responseCallback) {
        this.requestCallback = requestCallback;
        this.responseCallback = responseCallback;
    }

    @Override
    public void onStatus(HttpRequest2 request, int statusCode, String statusMessage) {
        // Every status report posts a FailTask, whatever the code or message.
        TaskRunner2.post(new FailTask(this));
    }

    @Override
    public void onFailure(HttpRequest2 request, Throwable throwable, HttpResponse2 response) {
        // Errors such as OutOfMemoryError are not Exceptions, so they are ignored here.
        if (!(throwable instanceof Exception)) {
            return;
        }
        TaskRunner2.post(new ErrorTask(this, throwable));
    }

    @Override
    public void onSuccess(HttpRequest2 request, HttpBody httpBody) {
        if (httpBody == null) {
            return;
        }
        TaskRunner2.post(new DataSyncRunnable(this, httpBody));
    }

    @Override
    public void onMessage(HttpRequest2 request, String message) {
        if (message == null) {
            return;
        }
        TaskRunner2.post(new DispatchRunnable(this, message));
    }

    @Override
    public void onResponse(HttpRequest2 request, HttpResponse2 response) {
        // The headers are converted with toMultimap before posting, so the task receives them in
        // that form.
        TaskRunner2.post(new ResponseHeadersRunnable2(this, response.headers().toMultimap()));
    }
}
