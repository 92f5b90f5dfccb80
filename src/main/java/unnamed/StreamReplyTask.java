/*
 * Named task that delivers a new HTTP/2 stream to the connection's stream listener; if the
 * listener throws IOException, the failure is logged with the connection name and the stream is
 * closed with PROTOCOL_ERROR.
 */
package unnamed;

import java.io.IOException;

public class StreamReplyTask extends NamedRunnable {

   @Override
   public void execute() {
      try {
         this.listener.outer.streamListener.onStream(this.stream);
      } catch (IOException e) {
         PlatformLog platform = PlatformLog.get();
         byte level = 4;
         StringBuilder message = new StringBuilder();
         message.append("Http2Connection.Listener failure for ");
         message.append(this.listener.outer.connectionName);
         platform.log(level, message.toString(), e);

         try {
            // An IOException from closing is swallowed, since the listener failure has already
            // been logged.
            this.stream.close(ErrorCode2.PROTOCOL_ERROR);
         } catch (IOException ignored) {
         }
      }

   }

   public StreamReplyTask(Http2ConnectionImpl.ReaderRunnable listener, String name, Object[] args, StreamHandle stream) {
      // name and args go to NamedRunnable.
      super(name, args);
      this.listener = listener;
      this.stream = stream;
   }
   public final Http2ConnectionImpl.ReaderRunnable listener;
   public final StreamHandle stream;
}
