// Stand-in for the CC live SDK's QuestionnaireStatisInfo (not served): how many viewers answered a questionnaire.
package com.bokecc.sdk.mobile.live.pojo;

public class QuestionnaireStatisInfo {
    private String id;
    private String title;
    private int submitAnswerViewerCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSubmitAnswerViewerCount() {
        return submitAnswerViewerCount;
    }

    public void setSubmitAnswerViewerCount(int submitAnswerViewerCount) {
        this.submitAnswerViewerCount = submitAnswerViewerCount;
    }
}
