package unnamed;

/**
 * Posted on EventBus after a share went through. The share type is also read as lessonType.
 */
public final class ShareSuccessEvent {
    private int shareType;

    public ShareSuccessEvent() {
    }

    public ShareSuccessEvent(int shareType) {
        this.shareType = shareType;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public int getLessonType() {
        return shareType;
    }

    public void setLessonType(int lessonType) {
        this.shareType = lessonType;
    }
}
