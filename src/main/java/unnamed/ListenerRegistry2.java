/*
 * observe registers a listener under a name and returns a handle built to undo that registration.
 */
package unnamed;

public class ListenerRegistry2 {
   public static Registration observe(Emitter socket, String name, Emitter.EventListener listener) {
      socket.on(name, listener);
      return new ListenerUnregister(socket, name, listener);
   }

   public interface Registration {
      void destroy();
   }
}
