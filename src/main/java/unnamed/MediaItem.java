/*
 * A plain data holder for a media entry with a name, tags, author, description, and start and end
 * times, all exposed through getters.
 */
package unnamed;

public class MediaItem {
    public String name;
    public String[] tags;
    public String author;
    public String description;
    /**
     * The start and end times are stored exactly as given, with no check on their order.
     */
    public long startTime;
    public long endTime;
    /**
     * fileDate is not set by the constructor and has no getter, so it stays null until assigned
     * directly.
     */
    public String fileDate;

    public MediaItem(String name, String[] tags, String author, String description, long startTime, long endTime) {
        this.name = name;
        this.tags = tags;
        this.author = author;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getName() {
        return name;
    }

    public String[] getTags() {
        return tags;
    }

    public String getAuthor() {
        return author;
    }

    public String getDescription() {
        return description;
    }
}
