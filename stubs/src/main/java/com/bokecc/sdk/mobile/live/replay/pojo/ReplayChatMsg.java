// Stand-in for the CC live SDK's ReplayChatMsg (not served): one chat message of a replay, with its time in seconds from the start.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayChatMsg implements Comparable<ReplayChatMsg> {
    private String userId;
    private String userName;
    private String userRole;
    private String content;
    private int time;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    private static int next;
    /** Kept in the order of time, and of arrival between equal times, as a TreeSet holds them. */
    private final int seq = next++;

    @Override
    public int compareTo(ReplayChatMsg other) {
        if (time != other.time) {
            return time < other.time ? -1 : 1;
        }
        return Integer.compare(seq, other.seq);
    }
}
