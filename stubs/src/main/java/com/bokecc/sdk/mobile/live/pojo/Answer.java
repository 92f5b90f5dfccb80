// Stand-in for the CC live SDK's Answer (not served): an answer to a viewer's question.
package com.bokecc.sdk.mobile.live.pojo;

public class Answer {
    private String questionId;
    private String content;
    private String answerUserName;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnswerUserName() {
        return answerUserName;
    }

    public void setAnswerUserName(String answerUserName) {
        this.answerUserName = answerUserName;
    }
}
