package unnamed;

/**
 * Passes the closing of the practice statistics dialog on to the manager's listener.
 */
public final class StatisDismissListener implements BaseDialog.OnDismissListener {
    public final PracticeDialogManager manager;
    public final PracticeDialogManager.DismissListener listener;

    public StatisDismissListener(PracticeDialogManager manager, PracticeDialogManager.DismissListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onDismiss() {
        this.listener.onDismiss();
    }
}
