/*
 * A named task that writes a stream reset with the given error code; an I/O failure during the
 * write fails the whole connection.
 */
package unnamed;

import java.io.IOException;

public class ResetStreamTask extends NamedRunnable {

    public final Http2Connection connection;
    public final int streamId;
    public final ErrorCode2 errorCode;

    public ResetStreamTask(Http2Connection connection, String format, Object[] args, int streamId, ErrorCode2 errorCode) {
        // The format and args are handed to NamedRunnable to name the task.
        super(format, args);
        this.connection = connection;
        this.streamId = streamId;
        this.errorCode = errorCode;
    }

    @Override
    public void execute() {
        try {
            connection.writeSynReset(streamId, errorCode);
        } catch (IOException e) {
            Http2Connection.failConnection(connection);
        }

    }

}
