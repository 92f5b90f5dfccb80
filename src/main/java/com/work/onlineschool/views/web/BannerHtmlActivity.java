/*
 * Shows a banner's web page in the com.tencent.smtt WebView, or hands a URL ending in ".apk" to
 * the system and closes. The activity keeps its own URL stack in urlHistory: it is seeded with the
 * start URL, and goBack pops it both for the title-bar back icon and the back key, finishing when
 * it empties. A bottom-sheet dialog shares the page, using shareUrl when set and the content URL
 * otherwise. Page scripts reach JsBridge under the name "android". Transient audio focus is
 * requested in onPause and abandoned in onResume and onDestroy. Static accessors expose the web
 * view and history to helper classes built with this activity.
 */
package com.work.onlineschool.views.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import com.tencent.smtt.sdk.WebView;
import com.work.onlineschool.R;
import com.work.onlineschool.bean.HomeCommendBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.widget.TitleBar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.BannerChromeClient;
import unnamed.LastUrlLoadRunnable;
import unnamed.ShareManager;
import unnamed.TitleChromeClient;
import com.jakewharton.rxbinding2.view.RxView;
import com.google.gson.Gson;

public class BannerHtmlActivity extends AppCompatActivity {
    public WebView webView;
    public BottomSheetDialog shareDialog;
    /**
     * All five fields are copied from the launching intent's extras in initViews.
     */
    public String bannerContentUrl, bannerName, bannerDescribe, bannerImgUrl, shareUrl;
    public TitleBar titleBar;
    public boolean pageLoaded = false;
    /**
     * The activity's own back stack; the last entry is treated as the current page.
     */
    public ArrayList<String> urlHistory = new ArrayList<>();
    /**
     * Set to true by the web view's touch listener on any touch.
     */
    public boolean userTouched = false;
    public AudioManager audioManager;

    /**
     * "from" becomes 1 when shareUrl is empty, which hides the share icon; for example, an empty
     * shareUrl opens the page with no share button.
     */
    public static void startWithShareUrl(Context context,
                                         String bannerDescribe,
                                         String bannerImgUrl,
                                         String bannerContentUrl,
                                         String bannerName,
                                         String shareUrl) {
        Intent intent = new Intent(context, BannerHtmlActivity.class);
        intent.putExtra("bannerContentUrl", bannerContentUrl);
        intent.putExtra("bannerName", bannerName);
        intent.putExtra("bannerDescribe", bannerDescribe);
        intent.putExtra("bannerImgUrl", bannerImgUrl);
        intent.putExtra("from", TextUtils.isEmpty(shareUrl) ? 1 : 0);
        intent.putExtra("shareUrl", shareUrl);
        context.startActivity(intent);
    }

    /**
     * No shareUrl extra is written here, so shareUrl reads as null and sharing falls back to
     * bannerContentUrl.
     */
    public static void startWithFrom(Context context,
                                     String bannerDescribe,
                                     String bannerImgUrl,
                                     String bannerContentUrl,
                                     String bannerName,
                                     int from) {
        Intent intent = new Intent(context, BannerHtmlActivity.class);
        intent.putExtra("bannerContentUrl", bannerContentUrl);
        intent.putExtra("bannerName", bannerName);
        intent.putExtra("bannerDescribe", bannerDescribe);
        intent.putExtra("bannerImgUrl", bannerImgUrl);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    private void initViews() {
        titleBar = findViewById(R.id.title_bar);
        Intent data = getIntent();
        bannerContentUrl = data.getStringExtra("bannerContentUrl");
        bannerName = data.getStringExtra("bannerName");
        bannerDescribe = data.getStringExtra("bannerDescribe");
        bannerImgUrl = data.getStringExtra("bannerImgUrl");
        shareUrl = data.getStringExtra("shareUrl");

        // A missing extra defaults to 0, so the share icon is shown unless the caller passed 1.
        int from = data.getIntExtra("from", 0);

        if (from != 1) {
            titleBar.setRightImg(R.drawable.header_share);
            titleBar.getRightImg().setOnClickListener(v -> showShareDialog());
        }

        titleBar.getBackImg().setOnClickListener(v -> goBack());

        // This runs before audioManager is assigned, and in the ".apk" case it calls finish, but
        // initViews still assigns audioManager afterward.
        loadWebPage();

        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private void loadWebPage() {
        // bannerContentUrl must be non-null here. For a URL ending in ".apk", a system view intent
        // is used and the activity finishes whether or not it starts; the return skips web view
        // setup, so webView stays null, which is why the lifecycle methods check it.
        if (bannerContentUrl.endsWith(".apk")) {
            try {
                Intent intent = new Intent();
                intent.setData(Uri.parse(bannerContentUrl));
                intent.setAction(Intent.ACTION_VIEW);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                finish();
            }
            return;
        }
        webView = findViewById(R.id.banner_webview);
        // The cache is cleared each time a page is opened.
        webView.clearCache(true);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Mixed content mode is set only above API 21.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        if (!TextUtils.isEmpty(bannerName)) {
            titleBar.setTitleTxt(bannerName);
        }
        // The history is seeded before loading, so its first entry is always the start URL, and a
        // back action from it finishes the activity.
        urlHistory.add(bannerContentUrl);
        webView.loadUrl(bannerContentUrl);

        JsBridge bridge = new JsBridge(this);
        // The bridge is registered under the string returned by its toString, "android".
        webView.addJavascriptInterface(bridge, bridge.toString());
        webView.setWebChromeClient(new TitleChromeClient(this));

        webView.setOnTouchListener((v, event) -> {
            userTouched = true;
            // Returning false records the touch without consuming it, so the page still scrolls
            // and clicks normally.
            return false;
        });

        webView.setWebViewClient(new BannerChromeClient(this));
    }

    @SuppressLint("CheckResult")
    private void bindShareButton(View view, Context context, int shareType) {
        // throttleFirst keeps only the first tap in each one-second window, so quick repeated taps
        // share once.
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            String targetUrl = TextUtils.isEmpty(shareUrl) ? bannerContentUrl : shareUrl;
            ShareManager.getInstance().share(context, shareType, bannerName, bannerDescribe, bannerImgUrl, targetUrl, null);
        });
    }

    private void showShareDialog() {
        // The dialog is built and its buttons bound only once; later calls reuse it, so no button
        // gets duplicate click subscriptions.
        if (shareDialog == null) {
            shareDialog = new BottomSheetDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.layout_share_bottom, null, false);
            shareDialog.setContentView(view);

            bindShareButton(view.findViewById(R.id.share_pyq), this, 1);
            bindShareButton(view.findViewById(R.id.share_qq), this, 2);
            bindShareButton(view.findViewById(R.id.share_qq_zone), this, 3);
            bindShareButton(view.findViewById(R.id.share_wechat), this, 0);

            view.findViewById(R.id.share_cancel).setOnClickListener(v -> shareDialog.dismiss());
        }
        shareDialog.show();
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the custom history instead of the web view's own navigation.
        goBack();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_html);
        initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
        // The request uses a null listener, the same one passed to abandonAudioFocus in onResume
        // and onDestroy. The loop issues at most 10 requests: it stops on a grant, or when the
        // pre-incremented val reaches 10.
        int val = 0;
        // up to 10 attempts to obtain transient audio focus
        while (audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED && ++val < 10) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
        if (audioManager != null) {
            audioManager.abandonAudioFocus(null);
        }
    }

    @Override
    public void onDestroy() {
        // The web view is detached, stopped, stripped of JavaScript and cleared before destroy.
        // Both try blocks keep any failure from skipping super.onDestroy.
        try {
            if (audioManager != null) audioManager.abandonAudioFocus(null);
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
                try {
                    webView.destroy();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Dropping the reference makes the null checks in onPause and onResume skip it.
                webView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    public static WebView getWebView(BannerHtmlActivity activity) {
        return activity.webView;
    }

    public static ArrayList<String> getUrlHistory(BannerHtmlActivity activity) {
        return activity.urlHistory;
    }

    //返回按钮
    public void goBack() {
        // This pops the current URL and reloads the new top entry, finishing once nothing remains.
        // For example, [A, B] becomes [A] and loads A; [A] becomes empty and finishes. The reload
        // uses loadUrl directly, so it pushes nothing.
        if (urlHistory.size() == 0) {
            finish();
            return;
        }
        urlHistory.remove(urlHistory.size() - 1);
        if (urlHistory.size() == 0) {
            finish();
        } else {
            webView.loadUrl(urlHistory.get(urlHistory.size() - 1));
        }
    }

    /**
     * Its methods are called from page JavaScript, which can run off the UI thread, so changes to
     * urlHistory are posted with runOnUiThread.
     */
    public class JsBridge {
        public Activity activity;

        public JsBridge(Activity activity) {
            this.activity = activity;
        }

        /**
         * Marked as a JavaScript interface, so the page can also read this name.
         */
        @JavascriptInterface
        @Override
        public String toString() {
            return "android";
        }

        @JavascriptInterface
        @SuppressLint("JavascriptInterface")
        public void openCourseDetail(String str) throws UnsupportedEncodingException {
            runOnUiThread(() -> {
                boolean needBack = false;
                // An entry is dropped only when the history holds at least two URLs and any of
                // them contains that jump-page path; LastUrlLoadRunnable then receives this
                // bridge.
                if (urlHistory.size() >= 2) {
                    for (String url : urlHistory) {
                        if (url.contains("html/starcube/activity_box/tiaozhuan.html?invite=")) {
                            needBack = true;
                            break;
                        }
                    }
                }

                if (needBack) {
                    urlHistory.remove(urlHistory.size() - 1);
                    new LastUrlLoadRunnable(this).run();
                }
            });

            // Parsing and the detail-screen launch happen on the calling thread straight away,
            // without waiting for the posted history change. The JSON must carry commodityId.
            HomeCommendBean.CommodityListBean bean = new Gson().fromJson(str, HomeCommendBean.CommodityListBean.class);
            ClassDetailActivity.Companion.start(activity, bean.commodityId);
        }

        @JavascriptInterface
        public void classNameCourse(String str) {

        }


    }
}
