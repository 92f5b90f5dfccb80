// Stand-in for the CC live SDK's TemplateInfo (not served): the room's template (its layout type, such as 11, 12 or 13) and what it offers.
package com.bokecc.sdk.mobile.live.pojo;

public class TemplateInfo {
    private String type;
    private String chatView;
    private String pdfView;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChatView() {
        return chatView;
    }

    public void setChatView(String chatView) {
        this.chatView = chatView;
    }

    public String getPdfView() {
        return pdfView;
    }

    public void setPdfView(String pdfView) {
        this.pdfView = pdfView;
    }
}
