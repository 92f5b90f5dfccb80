// Stand-in for the CC live SDK's DocView (not served): the room's document area, a web view that shows the page the teacher turns to (the page's address, as the stand-in has no documents to draw).
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.RelativeLayout;

public class DocView extends RelativeLayout {
    public enum ScaleType {
        CENTER_INSIDE,
        CROP_CENTER,
        FIT_XY
    }

    private final WebView webView;
    private boolean scrollable;
    private ScaleType scaleType = ScaleType.CENTER_INSIDE;
    private String pageUrl;

    public DocView(Context context) {
        this(context, null);
    }

    public DocView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public WebView getWebView() {
        return webView;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public void setDocScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public ScaleType getDocScaleType() {
        return scaleType;
    }

    /** The SDK turns the page: the web view shows its address. */
    public void showPage(String url) {
        pageUrl = url;
        webView.loadDataWithBaseURL(null, url == null ? "" : url, "text/plain", "utf-8", null);
    }

    public String getPageUrl() {
        return pageUrl;
    }
}
