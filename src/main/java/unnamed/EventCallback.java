/*
 * Socket event listener that ignores its arguments and passes every event on to
 * Controller.onSocketEvent with the stored presenter.
 */
package unnamed;

public class EventCallback implements Emitter3.EventListener {
   public final Controller presenter;

   public EventCallback(Controller presenter) {
      this.presenter = presenter;
   }

   @Override
   public void call(Object... args) {
      Controller.onSocketEvent(this.presenter);
   }
}
