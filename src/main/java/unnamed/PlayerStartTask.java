/*
 * When run, sets the controller's position to 0 and marks it started. It then calls the listener's
 * onStart if a listener is set, so the listener already sees the reset state.
 */
package unnamed;

public class PlayerStartTask implements Runnable {

    public final PlayerController player;
    public PlayerStartTask(PlayerController player) {
        this.player = player;
    }


    @Override
    public void run() {
        PlayerController.setPosition(this.player, 0L);
        PlayerController.setStarted(this.player, true);
        if (PlayerController.getListener(this.player) != null) {
            PlayerController.getListener(this.player).onStart();
        }
    }
}
