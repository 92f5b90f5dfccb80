/*
 * Forwards each EventEmitter event to Controller.onEvent for the stored controller and ignores
 * every event argument.
 */
package unnamed;

public class ControllerStartListener implements EventEmitter.EventListener {
  public final Controller controller;

  public ControllerStartListener(Controller controller) {
    this.controller = controller;
  }

  @Override
  public void call(Object... objects) {
    Controller.onEvent(controller);
  }
}
