/*
 * A plain holder for eight share-related strings, each with a public field, a setter and a getter.
 * Nothing is checked or copied, so null or empty values are stored as given, and because the
 * fields are public they can also be changed without the setters.
 */
package unnamed;

public class ShareInfo {

    public String title;
    public String imageUrl;
    public String shareUrl;
    public String shareTitle;
    public String description;
    public String shareContent;
    /**
     * shareContent, shareUrl, classTypeName and coverUrl hold the same four course values that
     * ShareCourseAction reads before it opens the share dialog.
     */
    public String classTypeName;
    public String coverUrl;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getDescription() {
        return description;
    }
}
