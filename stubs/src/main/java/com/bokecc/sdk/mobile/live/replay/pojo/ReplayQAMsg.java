// Stand-in for the CC live SDK's ReplayQAMsg (not served): a question and its answer in a replay.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayQAMsg implements Comparable<ReplayQAMsg> {
    private String questionContent;
    private String answerContent;
    private int time;

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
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
    public int compareTo(ReplayQAMsg other) {
        if (time != other.time) {
            return time < other.time ? -1 : 1;
        }
        return Integer.compare(seq, other.seq);
    }
}
