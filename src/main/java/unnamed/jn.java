/*
 * Socket-bound subclass of Sm: b turns any IOException into a SocketTimeoutException with message
 * "timeout", and j closes the wrapped socket without letting ordinary failures escape.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class jn extends Sm {
   public final Socket l;

   @Override
   public IOException b(IOException cause) {
      InterruptedIOException ioe = new SocketTimeoutException("timeout");
      // The cause is optional; with null the new exception carries none.
      if (cause != null) {
         ioe.initCause(cause);
      }

      return ioe;
   }

   // Closes the socket once the timeout fires; a failed close is only logged.
   @Override
   public void j() {
      try {
         this.l.close();
      } catch (Exception e) {
         kn.a.log(Level.WARNING, "Failed to close timed out socket " + this.l, e);
      } catch (AssertionError e) {
         // An AssertionError is rethrown unless kn.a(e) returns true, in which case it is logged
         // like any other close failure.
         if (!kn.a(e)) {
            throw e;
         }

         kn.a.log(Level.WARNING, "Failed to close timed out socket " + this.l, e);
      }

   }

   public jn(Socket socket) {
      super();
      this.l = socket;
   }
}
