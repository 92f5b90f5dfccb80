/*
 * Event listener that forwards the first event argument, cast to String, to
 * ChatController.handleEvent for the controller given at construction.
 */
package unnamed;

public class ChatEventListener implements Emitter.EventListener {
        @Override
        public void call(Object... args) {
            ChatController.handleEvent(controller, (String) args[0]);
        }
        public ChatEventListener(final ChatController chatController) {
            controller = chatController;
        }
        public final ChatController controller;
    }
