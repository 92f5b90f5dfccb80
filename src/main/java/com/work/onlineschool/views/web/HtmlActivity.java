/*
 * Shows a web page whose URL and optional title come from intent extras written by start.
 * initViews binds the views and then addShowLayout configures the WebView for JavaScript, DOM
 * storage and pinch zoom before loading the URL. The back icon simply finishes; in-page navigation
 * history is not used. The web view is torn down in onStop only when the activity is finishing.
 */
package com.work.onlineschool.views.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.work.onlineschool.R;
import com.work.onlineschool.base.NewBaseViewActivity;
import com.work.onlineschool.widget.TitleBar;

import unnamed.HtmlWebViewClient;

public class HtmlActivity extends NewBaseViewActivity {
    public String url;
    public WebView webView;
    public TitleBar titleBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_html;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        webView = findViewById(R.id.web_content);
        titleBar = findViewById(R.id.title_bar);
        // An empty or missing title leaves the title bar's layout default in place.
        setTitleText(getIntent().getStringExtra("title"));
        url = getIntent().getStringExtra("url");

        titleBar.getBackImg().setOnClickListener(v -> finish());

        addShowLayout();
    }

    private void setTitleText(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }

        titleBar.setTitleTxt(title);
    }

    private void addShowLayout() {
        webView.clearCache(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // Built-in zoom is on with its on-screen controls hidden, so the page zooms by pinch only.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setBuiltInZoomControls(true); //设置支持缩放
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.CLOSE);

        webView.setWebViewClient(new HtmlWebViewClient(this));
        webView.loadUrl(url);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only a finishing activity destroys its web view; one that is merely backgrounded keeps
        // its loaded page.
        if (isFinishing()) {
            try {
                if (webView != null) {
                    ViewGroup parent = (ViewGroup) webView.getParent();
                    if (parent != null) {
                        parent.removeView(webView);
                    }

                    webView.stopLoading();
                    webView.getSettings().setJavaScriptEnabled(false);
                    webView.clearHistory();
                    webView.clearView();
                    webView.removeAllViews();
                    webView.destroy();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set outside the try, so the reference is dropped even when destroy throws.
            webView = null;
        }
    }

    /**
     * initViews reads the "url" and "title" extras written here.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, HtmlActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // a push opened from JpushReceiver starts it from outside an activity
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
