/*
 * Base callback for HttpRequest2 events. Every method has an empty body, so a subclass overrides
 * only the status, message, success, response or failure events it needs.
 */
package unnamed;

public abstract class ResultListener2 {
    public void onStatus(HttpRequest2 request, int statusCode, String header) {
    }

    public void onStatusChanged(HttpRequest2 request, int statusCode, String responseReson) {
    }

    public void onMessage(HttpRequest2 request, String message) {
    }

    public void onSuccess(HttpRequest2 request, HttpBody body) {
    }

    public void onResponse(HttpRequest2 request, HttpResponse2 response) {
    }

    public void onFailure(HttpRequest2 request, Throwable error, HttpResponse2 response) {
    }
}
