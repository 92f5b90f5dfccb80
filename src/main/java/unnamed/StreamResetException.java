/*
 * IOException carrying the ErrorCode2 with which a stream was reset, also included in the message
 * text.
 */
package unnamed;

import java.io.IOException;

public final class StreamResetException extends IOException {
	public final ErrorCode2 errorCode;

	public StreamResetException(ErrorCode2 errorCode) {
		super("stream was reset: " + errorCode);
		this.errorCode = errorCode;
	}
}
