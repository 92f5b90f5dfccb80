package unnamed;

/**
 * Close callback of a marketing item that ReportParamsFactory configures; closing needs no further
 * work in the app.
 */
public final class DefaultCloseListener implements CloseListener {
    @Override
    public void onClose() {
    }
}
