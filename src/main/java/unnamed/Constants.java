package unnamed;

/**
 * Intent actions for the course screens, and the event type of a cancelled order.
 */
public final class Constants {
    /**
     * Implicit-intent actions; the manifest gives them to the screens that show a class or a
     * course by "commodityId".
     */
    public static final String CLASS_DETAIL_ACTION = "com.work.onlineschool.action.CLASS_DETAIL";
    public static final String COURSE_DETAIL_ACTION = "com.work.onlineschool.action.COURSE_DETAIL";

    /**
     * PaySuccessUpdateEvent type of an order the user cancelled; the order lists read it as
     * closed.
     */
    public static final String CANCLE_PAY = AppConstants.PAY_TYPE_CLOSED;

    private Constants() {
    }
}
