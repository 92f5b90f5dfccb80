package unnamed;

/**
 * Values shared by several screens.
 */
public final class AppConstants {
    /**
     * WeChat open-platform app id. A placeholder: the real id is not known.
     */
    public static final String APP_ID = "wx0000000000000000";

    /**
     * The "flag" value of a server answer that succeeded.
     */
    public static final int FLAG_SUCCESS = 1;

    /**
     * Folders below the external storage root.
     */
    public static final String APP_FOLDER = "onlineschool";
    public static final String DOWNLOAD_DIR = APP_FOLDER + "/download";
    public static final String CACHE_DIR = APP_FOLDER + "/cache";

    /**
     * PaySuccessUpdateEvent types. A finished payment is posted as PAY_SUCCESS and read as paid;
     * an order left for later is posted as PAY_LATER and read as unpaid; a cancelled order is
     * posted as Constants.CANCLE_PAY and read as closed.
     */
    public static final String PAY_SUCCESS = "pay_success";
    public static final String PAY_LATER = "pay_later";
    public static final String PAY_TYPE_PAID = PAY_SUCCESS;
    public static final String PAY_TYPE_SUCCESS = PAY_SUCCESS;
    public static final String PAY_TYPE_COURSE = PAY_SUCCESS;
    public static final String PAY_TYPE_UNPAID = PAY_LATER;
    public static final String PAY_TYPE_CLOSED = "pay_cancel";

    /**
     * What a live lesson's button leads to, which is also the lesson's state when it is played:
     * the live room, the preview, the replay, the after-class recording; a lesson not started yet
     * or over plays nothing. The LIVE_ and STATUS_ names stand for the same values.
     */
    public static final int LIVE_ENTRY = 1;
    public static final int LIVE_PREVIEW = 2;
    public static final int LIVE_BACK = 3;
    public static final int LIVE_AFTER_STUDY = 4;
    public static final int LIVE_ORDER_GO = 5;
    public static final int LIVE_END_GO = 6;

    public static final int LIVE_GO = LIVE_ENTRY;
    public static final int LIVE_YUXI_GO = LIVE_PREVIEW;
    public static final int LIVE_BACK_PLAY = LIVE_BACK;
    public static final int LIVE_COMPLETED = LIVE_AFTER_STUDY;

    public static final int STATUS_LIVING = LIVE_ENTRY;
    public static final int STATUS_PREVIEW = LIVE_PREVIEW;
    public static final int STATUS_REPLAY = LIVE_BACK;
    public static final int STATUS_RECORDED = LIVE_AFTER_STUDY;
    public static final int STATUS_WAITING = LIVE_ORDER_GO;
    public static final int STATUS_ENDED = LIVE_END_GO;

    private AppConstants() {
    }
}
