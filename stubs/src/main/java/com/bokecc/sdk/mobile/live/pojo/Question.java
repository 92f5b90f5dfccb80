// Stand-in for the CC live SDK's Question (not served): a viewer's question.
package com.bokecc.sdk.mobile.live.pojo;

public class Question {
    private String id;
    private String content;
    private String questionUserName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQuestionUserName() {
        return questionUserName;
    }

    public void setQuestionUserName(String questionUserName) {
        this.questionUserName = questionUserName;
    }
}
