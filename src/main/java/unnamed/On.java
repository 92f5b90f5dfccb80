/*
 * Handles one local HTTP request by opening a remote video connection at the requested byte
 * offset, copying its headers into the response, and leaving the body to a ResponseWriter that
 * receives this handler. State lives in fields so a later reconnect can reuse it: params keeps the
 * target, stream tracks the session, output is what resumed data is written to and what close
 * shuts, and closed stops further work. handle must run first, because resumeStreaming reads the
 * params, response and stream it sets.
 */
package unnamed;

import com.bokecc.sdk.mobile.exception.DreamwinException;
import com.bokecc.sdk.mobile.util.HttpUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.apache.http.HttpException;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.entity.EntityTemplate;
import org.apache.http.entity.StringEntity;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.HttpRequestHandler;

/**
 * Serves the stream behind the "url" query parameter, honouring Range requests
 * and retrying the transfer after recoverable errors.
 */
public class On implements HttpRequestHandler {

	public Map<String, String> params;
	public OutputStream output;
	public long offset;
	public int retryCount;
	/**
	 * -1 means no limit; otherwise resumeStreaming closes the handler once retryCount passes this
	 * value.
	 */
	public int maxRetries = -1;
	public HttpResponse response;
	public HttpRequest request;
	/**
	 * Set by close and cleared by reset or resume; while true, new requests are refused and
	 * retries stop.
	 */
	public boolean closed = false;
	public StreamSession stream;

	public On() {
	}

	public static boolean isClosed(On on) {
		return on.closed;
	}

	public static StreamSession getStream(On on) {
		return on.stream;
	}

	/**
	 * Static entry point that lets other classes trigger the private reconnect.
	 */
	public static void resumeStreaming(On on) {
		on.resumeStreaming();
	}

	public void handle(HttpRequest request, HttpResponse response, HttpContext httpContext) throws HttpException, IOException{
		try {
			String uri = request.getRequestLine().getUri();
			// Requests with no "url" anywhere in the URI, or arriving while closed, get a fixed
			// text body and no stream.
			if (!uri.contains("url") || closed) {
				response.setEntity(new StringEntity("url\u6d93\u5d85\u74e8\u9366\ufffd", "UTF-8"));
				return;
			}
			// Clears the previous transfer's offset, retry count and stream before this request
			// reuses the fields; reset also closes the old output.
			reset();
			this.response = response;
			this.request = request;
			if (request.containsHeader("Range")) {
				String rang = request.getFirstHeader("Range").getValue();
				// Only the start of the Range is used: "bytes=500-" or "bytes=500-999" gives
				// offset 500, and the end is ignored. Unparsable start text yields 400, and a
				// header with '=' but no '-' makes substring throw, which the outer catch also
				// turns into 400.
				if (rang != null && rang.indexOf("=") > 0) {
					String rangStr = rang.substring(rang.indexOf("=")+ 1, rang.indexOf("-"));
					try {
						offset =Long.parseLong(rangStr);
					} catch (NumberFormatException e) {
						response.setStatusCode(HttpStatus.SC_BAD_REQUEST);
						return;
					}
				}
			}
			// Everything after the first '?' is the query; with no '?' indexOf gives -1 and the
			// whole URI is parsed as parameters.
			String paramString = uri.substring(uri.indexOf("?") + 1, uri.length());
			try {
				params = parseParams(paramString);
			} catch (NullPointerException e) {
				response.setStatusCode(HttpStatus.SC_BAD_REQUEST);
				return;
			}
			VideoSource source = new VideoSource();
			boolean ret = source.connect(params.get("url"), offset);
			if (!ret) {
				response.setStatusCode(HttpStatus.SC_BAD_REQUEST);
				return;
			}
			stream = new StreamSession(source);
			try {
				stream.prepare(offset, 0);
			} catch (Exception e) {
				response.setStatusCode(HttpStatus.SC_BAD_REQUEST);
				return;
			}
			// Any nonzero offset answers 206, so a Range starting at 0 gets a plain 200.
			response.setStatusCode((offset > 0) ? HttpStatus.SC_PARTIAL_CONTENT : HttpStatus.SC_OK);
			for (Map.Entry<String, String> headers : stream.getHeaders().entrySet()) {
				response.addHeader(headers.getKey(), headers.getValue());
			}
			final SimpleDateFormat sdf = new SimpleDateFormat("E, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
			sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
			if (source.getLastModified() > 0) {
				response.addHeader("Last-Modified", sdf.format(new Date(source.getLastModified())));
			}
			// The body is written later, when the server writes the entity through ResponseWriter,
			// so streaming happens after handle returns.
			response.setEntity(new EntityTemplate(new ResponseWriter(this)));
		} catch (Exception ex) {
			// Any other failure during setup becomes a 400.
			response.setStatusCode(HttpStatus.SC_BAD_REQUEST);
		}
	}

	private void resumeStreaming() {
		// With a limit set, the counter grows on each call; e.g. maxRetries 3 allows three
		// reconnect attempts and closes on the fourth call.
		if (maxRetries != -1 && ++retryCount > maxRetries) {
			close();
			return;
		}
		if (closed) {
			return;
		}
		try {
			// Reconnects at the position the previous session reports rather than at the original
			// request offset.
			offset = stream.getPosition();
			VideoSource source = new VideoSource();
			boolean ret = source.connect(params.get("url"), offset);
			if (!ret) {
				response.setStatusCode(HttpStatus.SC_BAD_REQUEST);
				return;
			}
			stream = new StreamSession(source);
			stream.prepare(offset, 0);
			stream.writeTo(output);
		} catch (Exception e) {
			if (closed) {
				return;
			}
			// Only I/O and SDK exceptions are retried; anything else ends the transfer without
			// further action.
			boolean retriable = ((e instanceof IOException)) || ((e instanceof DreamwinException));
			if (!retriable) {
				return;
			}
			// Errors showing the client side is gone (a socket send failure, broken pipe or
			// connection reset) stop retrying, while a null message or one that is exactly "input
			// read error" always leads to a retry.
			if (e.getMessage() != null && !("input read error".equals(e.getMessage())) && ((e instanceof SocketException) && e.getMessage().contains("sendto fail") || e.getLocalizedMessage().contains("Broken pipe") || e.getLocalizedMessage().contains("Connection reset"))) {
				return;
			}
			try {
				// Waits five seconds, then retries as a nested call on the same thread, repeating
				// until a reconnect succeeds, a check above returns, or the limit closes the
				// handler.
				Thread.sleep(5000);
			} catch (InterruptedException ignored) {
			}
			resumeStreaming();
		}
	}

	private Map<String,String> parseParams(String paramString) {
		// For "a=1&b" the map gets a→"1" and b→"", with values trimmed and URL-decoded; a repeated
		// key keeps its last value, and text after a second '=' is dropped.
		String[] vars = paramString.split("&");
		Map<String,String> param = new HashMap<String,String>();
		for (String var : vars) {
			String[] pair = var.split("=");
			if (pair.length == 1) {
				param.put(pair[0], "");
			} else {
				param.put(pair[0], HttpUtil.urlDecode(pair[1].trim()));
			}
		}
		return param;
	}

	public void close() {
		// The flag is set first so an in-flight retry sees it; output is then closed if present,
		// ignoring close errors.
		closed = true;
		try {
			if (output != null) {
				output.close();
			}
		} catch (IOException ignored) {
		}
	}

	private void reset() {
		close();
		offset = 0;
		retryCount = 0;
		stream = null;
		// reset uses close only for its effect on output, then clears the flag again so the new
		// request can proceed.
		closed = false;
	}

	public void setMaxRetries(int maxRetries) {
		this.maxRetries = maxRetries;
	}

	public void resume() {
		// Only clears the closed flag; nothing is reconnected by this call.
		closed = false;
	}

}
