package unnamed;

/**
 * Stops the practice dialog's answer timer once the dialog is closed.
 */
public final class DismissListener implements BaseDialog.OnDismissListener {
    public final PracticeDialog dialog;

    public DismissListener(PracticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss() {
        if (this.dialog.timer != null) {
            this.dialog.timer.cancel();
        }
    }
}
