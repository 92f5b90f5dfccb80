/*
 * ActionCallback that ignores every onAction call, so it can be passed wherever a callback is
 * required.
 */
package unnamed;

public final class EmptyCallback implements ActionCallback {
    @Override
    public void onAction() {
    }
}
