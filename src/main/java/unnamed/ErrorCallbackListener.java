/*
 * Event listener that hands the first event argument, cast to Exception, to the chat controller's
 * error handling.
 */
package unnamed;

public class ErrorCallbackListener implements EventEmitter.Listener {
    public final ChatController owner;

    public ErrorCallbackListener(ChatController chatController) {
        this.owner = chatController;
    }

    @Override
    public void call(Object... objArr) {
        ChatController.handleError(this.owner, (Exception) objArr[0]);
    }
}
