package unnamed;

/**
 * A live lesson's status changed (posted on PolyvRxBus); status is what
 * LivingStatusViewModel.checkLiveStatus reports for the user.
 */
public class LivingStatusEvent {
    public final int status;

    public LivingStatusEvent(int status) {
        this.status = status;
    }
}
