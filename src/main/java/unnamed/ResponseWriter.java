/*
 * Apache HttpClient content producer that streams the owner's stream into the response output.
 * Before writing, it resets the owner's retry count and gives the owner the output stream. If
 * writing fails while the owner is still open, it asks the owner to retry, unless the error
 * matches one of the client-disconnect messages.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import org.apache.http.entity.ContentProducer;

public class ResponseWriter implements ContentProducer {
    public final RangeStreamHandler owner;

    public ResponseWriter(RangeStreamHandler rangeStreamHandler) {
        this.owner = rangeStreamHandler;
    }

    public void writeTo(OutputStream outputStream) throws IOException {
        RangeStreamHandler rangeStreamHandler = this.owner;
        // Both fields are set on the owner before the closed check, so they change even when
        // nothing is written.
        rangeStreamHandler.retryCount = 0;
        rangeStreamHandler.output = outputStream;
        if (!RangeStreamHandler.isClosed(rangeStreamHandler)) {
            try {
                RangeStreamHandler.getStream(this.owner).writeTo(outputStream);
            } catch (Exception e) {
                // Failures after the owner has closed are dropped, and so are exceptions that
                // aren't IOException.
                if (!RangeStreamHandler.isClosed(this.owner)) {
                    if ((e instanceof IOException) || (e instanceof SocketTimeoutException)) {
                        // Client-side disconnects are not retried
                        if (e.getMessage() == null || "input read error".equals(e.getMessage())
                                || !((e instanceof SocketException && e.getMessage().contains("sendto fail"))
                                || e.getLocalizedMessage().contains("Broken pipe")
                                || e.getLocalizedMessage().contains("Connection reset"))) {
                            // A null message, or exactly "input read error", always retries.
                            // Otherwise the retry is skipped for a SocketException mentioning
                            // sendto fail, or for a localized message containing Broken pipe or
                            // Connection reset.
                            RangeStreamHandler.retryStreaming(this.owner);
                        }
                    }
                }
            }
        }
    }
}
