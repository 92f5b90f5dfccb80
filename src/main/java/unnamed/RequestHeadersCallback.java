/*
 * Event callback that re-emits its first argument as a "requestHeaders" event on the second Http
 * given to the constructor.
 */
package unnamed;

public class RequestHeadersCallback implements EventEmitter.Event {
    public final Http headers;
    public final Http primary;

    public RequestHeadersCallback(Http baseHttp, Http http) {
        this.primary = baseHttp;
        this.headers = http;
    }

    @Override
    public void call(Object... objArr) {
        // At least one argument is assumed; a call with none throws
        // ArrayIndexOutOfBoundsException.
        this.headers.emit("requestHeaders", objArr[0]);
    }
}
