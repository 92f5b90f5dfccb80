package com.pelnovik.hezisdk.web;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelnovik.hezisdk.R;

import unnamed.AdManager;
import unnamed.CloseListener;
import unnamed.DeviceInfoUtils;
import unnamed.DrawableLoader;
import unnamed.PrizeReceiver;
import unnamed.RefreshClickListener3;
import unnamed.SdkConfig;
import unnamed.ShareClickFromJsRunnable;
import unnamed.ShareClickListener5;
import unnamed.ShareClickRunnable;
import unnamed.ShareRunnable;
import unnamed.TencentJsEvalRunnable;
import unnamed.TencentReloadRunnable;
import unnamed.TencentWebChromeClientImpl;
import unnamed.TencentWebViewClientImpl;
import unnamed.WebChromeClientImpl;
import unnamed.WebViewClientImpl;
import unnamed.WebViewInterceptRunner;
import unnamed.JsEvalRunnable;

public class H5 extends Activity implements View.OnClickListener {

    /**
     * Broadcast action the prize receiver is registered for in registerPrizeReceiver.
     */
    public static final String ACTION_UPDATE_PRIZE_COUNT = "com.huodonghezi.com_updatePrizeCount";

    public RelativeLayout topBar;

    public RelativeLayout closeButton;

    /**
     * Starts in dp and is overwritten with the pixel value at the top of initViews, so initViews
     * must run only once per instance or the height would be converted twice.
     */
    public int barHeight = 56;

    public TextView titleView;

    public ImageView backIcon;

    /**
     * True for the platform WebView and false for the com.tencent.smtt.sdk WebView; it is set by
     * whichever create method actually returns the view, so it stays correct even after a
     * fallback.
     */
    public boolean useSystemWebView = true;

    /**
     * Page to open, taken from the "url" extra; when empty, neither create method loads anything.
     */
    public String url;

    public Bitmap closeBitmap;

    /**
     * Class name from the "hzsdk_push_index" extra; when present, closing the page starts that
     * activity in this package before finishing.
     */
    public String launchClassName;

    /**
     * Set only when the url's query has transparent=1; it hides the top bar and makes the root
     * layout fully transparent.
     */
    public boolean transparent;

    /**
     * Typed as View because it holds either engine's WebView; the code casts it according to
     * useSystemWebView.
     */
    public View webView;

    public String shareTitle;
    public String shareContent;
    public String shareImgUrl;
    public String shareLinkUrl;
    /**
     * When true, handleUrl ignores doShare links.
     */
    public boolean shared;

    public LinearLayout rootLayout;

    public String shareCallbackName;

    public ImageView shareIcon;

    public RelativeLayout shareButton;

    public RelativeLayout refreshButton;

    public ImageView refreshIcon;

    public final String SHARE_CLICK_HOST = "onShareClick";

    public final String DO_SHARE_HOST = "doShare";

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    public BroadcastReceiver prizeReceiver = new PrizeReceiver(this);

    /**
     * Created during field initialization, which runs on the main thread, so runnables posted here
     * run on the UI thread; the bridge and share methods rely on this.
     */
    public Handler mHandler = new Handler();

    /**
     * Static, so it is shared by every instance; it gates whether the share button can appear or
     * react to clicks, and it is nulled in onDestroy.
     */
    public static CloseListener closeListener;

    /**
     * Exposed to page scripts under the name "HeziJs" by both create methods; its methods are
     * called from a JavaScript thread, so each one hands its work to mHandler instead of touching
     * views directly.
     */
    public class JsBridge {
        public Context context;

        public JsBridge(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void close() {
            // Posts a ShareClickRunnable through notifyShareClicked rather than finishing the
            // activity itself.
            notifyShareClicked();
        }

        @JavascriptInterface
        public void doShare() {
            share();
        }

        @JavascriptInterface
        public void onShareClick(final String jsonString) {
            // The JSON string is passed unparsed to the runnable, which runs later on the UI
            // thread.
            mHandler.post(new ShareClickFromJsRunnable(this, jsonString));
        }
    }

    @Override
    public void onBackPressed() {
        // 默认关闭webview
        if (webView == null) {
            // With no web view there is no history to walk, so the activity closes directly, and
            // closeListener is not notified on this path.
            returnToLauncher();
            return;
        }

        // Walks back through page history while there is any; only when nothing is left does it
        // notify closeListener and leave, which is the same exit that the close button takes.
        if (useSystemWebView ? !((WebView) webView).canGoBack() : !((com.tencent.smtt.sdk.WebView) webView).canGoBack()) {
            if (closeListener != null) {
                closeListener.onClose();
            }
            returnToLauncher();
        } else {
            if (useSystemWebView) {
                ((WebView) webView).goBack();
            } else {
                // Exceptions from the com.tencent.smtt.sdk goBack are swallowed, so a failing back
                // step leaves the page as it is.
                try {
                    ((com.tencent.smtt.sdk.WebView) webView).goBack();
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Translucent window format lets the transparent mode show what lies beneath the activity.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");

            launchClassName = getIntent().getStringExtra("hzsdk_push_index");

            if (!TextUtils.isEmpty(url)) {
                try {
                    Uri targetUril = Uri.parse(url);
                    if (targetUril != null) {
                        String transparentStr = targetUril.getQueryParameter("transparent");
                        if (!TextUtils.isEmpty(transparentStr) && transparentStr.equals("1")) {
                            transparent = true;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // 开启硬件加速
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11){
                // The same value is passed as both flags and mask, so only that one window bit is
                // set and the others are kept.
                getWindow().setFlags(0x1000000, 0x1000000);
            }
        } catch(Exception e) {

        }

        // Views are built before the receiver is registered, so a broadcast never arrives before
        // webView and the bar exist.
        initViews();

        registerPrizeReceiver();
    }

    @Override
    public void onDestroy() {
        // Clearing the shared listener stops a later instance from reusing a callback that belongs
        // to this one.
        closeListener = null;
        if (prizeReceiver != null) {
            try {
                // Wrapped in try because unregistering a receiver that is not registered throws
                // IllegalArgumentException.
                unregisterReceiver(prizeReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (webView != null) {
            // Destroys the engine that matches useSystemWebView; this happens before
            // super.onDestroy.
            if (useSystemWebView) {
                ((WebView) webView).destroy();
            } else {
                try {
                    ((com.tencent.smtt.sdk.WebView) webView).destroy();
                } catch (Exception e) {

                }
            }
        }
        super.onDestroy();
    }

    // host:事件类型 query:事件信息
    private boolean handleUrl(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("hzjs://")) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String host = uri.getHost();
                if (host.equals(DO_SHARE_HOST)) {
                    if (!shared) {
                        share();
                    }
                } else if (host.equals(SHARE_CLICK_HOST)) {
                    // A link with an empty query leaves the previous share data untouched.
                    if (!TextUtils.isEmpty(uri.getQuery())) {
                        shareTitle = uri.getQueryParameter("title");
                        shareContent = uri.getQueryParameter("content");
                        shareLinkUrl = uri.getQueryParameter("linkUrl");
                        shareImgUrl = uri.getQueryParameter("imgUrl");
                        shareCallbackName = uri.getQueryParameter("shareCallback");

                        updateShareView();
                    }
                }
            }
            return true;
        } else {
            // Any other url is loaded into the current web view, with the engine chosen by
            // instanceof rather than by useSystemWebView.
            if (webView instanceof WebView) {
                ((WebView) webView).loadUrl(url);
            } else {
                ((com.tencent.smtt.sdk.WebView) webView).loadUrl(url);
            }
            // Both branches return true, so every url passed here is reported as handled.
            return true;
        }
    }

    private View createWebView() {
        // Background color 0 is fully transparent, which lets the root layout color or, in
        // transparent mode, the window show through.
        WebView wv = new WebView(this);
        wv.setBackgroundColor(0);
        wv.setWebChromeClient(new WebChromeClientImpl(this));
        wv.setWebViewClient(new WebViewClientImpl(this));
        WebSettings settings = wv.getSettings();

        // 无缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 可运行JS脚本
        settings.setJavaScriptEnabled(true);
        // Scripts may open windows on their own; together with multiple-window support below, such
        // requests go to the chrome client.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置允许访问文件数据
        settings.setAllowFileAccess(true);

        // 使页面适应屏幕大小
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // 支持缩放
        settings.setSupportZoom(true);

        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.setLoadWithOverviewMode(true);

        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        if (Build.VERSION.SDK_INT >= 16) {
            // File access stays allowed, but pages loaded from file URLs may not read other files
            // or other origins; these setters exist only from API 16.
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }

        JsBridge bridge = new JsBridge(this);
        // Registers the bridge before loadUrl so that page scripts can reach it from the first
        // load.
        wv.addJavascriptInterface(bridge, "HeziJs");

        if (!TextUtils.isEmpty(url))
            wv.loadUrl(url);

        // Set last, after the view has been fully configured and loading has started.
        useSystemWebView = true;

        return wv;
    }

    private void initViews() {
        // Example: barHeight 56 dp becomes whatever DeviceInfoUtils.dp2px returns for 56; buttons
        // are 45 dp wide and icons 21 dp square.
        barHeight = DeviceInfoUtils.dp2px(barHeight);
        int buttonWidth = DeviceInfoUtils.dp2px(45);
        int iconHeight = DeviceInfoUtils.dp2px(21);

        // 顶部title bar
        topBar = new RelativeLayout(this);
        RelativeLayout.LayoutParams topParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, barHeight);

        // A non-zero backgroundRes is first tried as a resource id; if that throws, the same int
        // is used as a color value.
        if (SdkConfig.backgroundRes != 0) {
            try {
                topBar.setBackgroundResource(SdkConfig.backgroundRes);
            } catch (Exception e) {
                topBar.setBackgroundColor(SdkConfig.backgroundRes);
            }
        } else {
            int color = 0;
            try {
                TypedArray typedArray = obtainStyledAttributes(new int[] {
                        R.attr.colorPrimary });
                // colorPrimary is read from the current theme; the default applies if the theme
                // does not define it, and the catches cover themes or classes that are
                // unavailable.
                color = typedArray.getColor(0, Color.parseColor("#E5000000"));
                typedArray.recycle();
            } catch (NoClassDefFoundError e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A color of 0 means the lookup failed or was fully transparent, so the default
            // translucent black is used instead.
            if (color != 0) {
                topBar.setBackgroundColor(color);
            } else {
                topBar.setBackgroundColor(Color.parseColor("#E5000000"));
            }
        }

        // 关闭窗口按钮
        RelativeLayout.LayoutParams closeButtonParams = new RelativeLayout.LayoutParams(buttonWidth, barHeight);
        closeButton = new RelativeLayout(this);
        closeButton.setClickable(true);
        closeButton.setOnClickListener(this);
        // Fixed ids 1, 2 and 3 (close, refresh, share) let RelativeLayout rules refer to siblings;
        // the share button's LEFT_OF rule points at id 2.
        closeButton.setId(1);
        closeButton.setLayoutParams(closeButtonParams);
        StateListDrawable backgroundColorSelector = DeviceInfoUtils.createColorSelector(
                "#00000000", "#6f000000");
        if (Build.VERSION.SDK_INT >= 16) {
            closeButton.setBackground(backgroundColorSelector);
        } else {
            closeButton.setBackgroundDrawable(backgroundColorSelector);
        }
        topBar.addView(closeButton);

        RelativeLayout.LayoutParams closeIconparams = new RelativeLayout.LayoutParams(iconHeight, iconHeight);
        closeIconparams.addRule(RelativeLayout.CENTER_IN_PARENT);
        backIcon = new ImageView(this);
        backIcon.setLayoutParams(closeIconparams);
        // A configured icon is decoded as a bitmap; when decoding yields none, the resource is set
        // as a background drawable instead.
        if (SdkConfig.backIconRes != 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), SdkConfig.backIconRes);
            if (bitmap != null) {
                backIcon.setImageBitmap(bitmap);
            } else {
                backIcon.setBackgroundResource(SdkConfig.backIconRes);
            }
        } else {
            Bitmap bitmap = DrawableLoader.getInstance(this).loadBitmap("hdhz_back_white.png");
            if (bitmap != null) {
                backIcon.setImageBitmap(bitmap);
            }
        }

        closeBitmap = DrawableLoader.getInstance(this).loadBitmap("hdhz_close.png");
        closeButton.addView(backIcon);

        // refresh button
        StateListDrawable refreshColorSelector = DeviceInfoUtils.createColorSelector(
                "#00000000", "#6f000000");
        RelativeLayout.LayoutParams refreshButtonParams = new RelativeLayout.LayoutParams(buttonWidth, barHeight);
        // Refresh sits at the right edge, and the share button is placed just to its left.
        refreshButtonParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        refreshButton = new RelativeLayout(this);
        refreshButton.setClickable(true);
        refreshButton.setId(2);
        refreshButton.setLayoutParams(refreshButtonParams);

        if (Build.VERSION.SDK_INT >= 16) {
            refreshButton.setBackground(refreshColorSelector);
        } else {
            refreshButton.setBackgroundDrawable(refreshColorSelector);
        }

        RelativeLayout.LayoutParams reIconparams = new RelativeLayout.LayoutParams(iconHeight, iconHeight);
        reIconparams.addRule(RelativeLayout.CENTER_VERTICAL);
        reIconparams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        refreshIcon = new ImageView(this);
        Bitmap bitmap = DrawableLoader.getInstance(this).loadBitmap("hdhz_reflush.png");
        if (bitmap != null) {
            refreshIcon.setImageBitmap(bitmap);
        }
        refreshIcon.setLayoutParams(reIconparams);
        refreshButton.addView(refreshIcon);
        topBar.addView(refreshButton);
        // The refresh listener receives this activity and can reload through the static reloadWeb
        // wrapper.
        refreshButton.setOnClickListener(new RefreshClickListener3(this));

        // title
        RelativeLayout.LayoutParams linkHolderParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        linkHolderParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        RelativeLayout linkHolder = new RelativeLayout(this);
        linkHolder.setLayoutParams(linkHolderParams);
        topBar.addView(linkHolder);

        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        titleView = new TextView(this);
        titleView.setSingleLine(true);
        if (SdkConfig.textColor != 0) {
            titleView.setTextColor(SdkConfig.textColor);
        } else {
            titleView.setTextColor(Color.WHITE);
        }
        // The title width depends on the screen width: above 480 it is capped at 240 dp, otherwise
        // at 230 dp, and updateShareView narrows it further when the share button appears.
        if (SdkConfig.getInstance().getScreenWidth(H5.this) > 480) {
            titleView.setMaxWidth(DeviceInfoUtils.dp2px(240));
        } else {
            titleView.setMaxWidth(DeviceInfoUtils.dp2px(230));
        }

        titleView.setTextSize(19);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setLayoutParams(titleParams);

        linkHolder.addView(titleView);

        // share button
        RelativeLayout.LayoutParams shareButtonParams = new RelativeLayout.LayoutParams(buttonWidth, barHeight);
        // Anchors to the refresh button through its id 2, set earlier.
        shareButtonParams.addRule(RelativeLayout.LEFT_OF, 2);
        shareButton = new RelativeLayout(this);
        shareButton.setId(3);
        shareButton.setClickable(true);
        StateListDrawable shareColorSelector = DeviceInfoUtils.createColorSelector(
                "#00000000", "#6f000000");
        shareButton.setLayoutParams(shareButtonParams);
        if (Build.VERSION.SDK_INT >= 16) {
            shareButton.setBackground(shareColorSelector);
        } else {
            shareButton.setBackgroundDrawable(shareColorSelector);
        }
        topBar.addView(shareButton);

        RelativeLayout.LayoutParams shareIconParams = new RelativeLayout.LayoutParams(iconHeight, iconHeight);
        shareIconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        shareIcon = new ImageView(this);
        shareIcon.setLayoutParams(shareIconParams);
        if (SdkConfig.shareIconRes != 0) {
            shareIcon.setBackgroundResource(SdkConfig.shareIconRes);
        } else {
            Bitmap bitmap1 = DrawableLoader.getInstance(this).loadBitmap("hdhz_share.png");
            if (bitmap1 != null) {
                shareIcon.setImageBitmap(bitmap1);
            }
        }
        shareButton.addView(shareIcon);
        // Hidden until updateShareView finds complete share data.
        shareButton.setVisibility(View.GONE);

        // The click listener is attached only when a closeListener exists at build time, which
        // matches updateShareView's condition for making the button visible.
        if (closeListener != null) {
            shareButton.setOnClickListener(new ShareClickListener5(this));
        }

        LinearLayout.LayoutParams webviewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        // createTencentWebView falls back to createWebView on failure, so webView is never left
        // null here.
        if (AdManager.useTencentWebView) {
            webView = createTencentWebView();
        } else {
            webView = createWebView();
        }

        rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.addView(topBar, topParams);

        // In transparent mode the bar is still added to the layout but set to GONE, so it takes no
        // space.
        if (!transparent) {
            topBar.setVisibility(View.VISIBLE);
            rootLayout.setBackgroundColor(Color.WHITE);
        } else {
            topBar.setVisibility(View.GONE);
            rootLayout.setBackgroundColor(0x00000000);
        }
        // The web view fills the space below the bar, or the whole window when the bar is gone.
        rootLayout.addView(webView, webviewParams);

        setContentView(rootLayout);
    }

    private View createTencentWebView() {
        try {
            com.tencent.smtt.sdk.WebView webView = new com.tencent.smtt.sdk.WebView(this);

            webView.setBackgroundColor(0);
            webView.setWebViewClient(new TencentWebViewClientImpl(this));
            webView.setWebChromeClient(new TencentWebChromeClientImpl(this));

            com.tencent.smtt.sdk.WebSettings setting = webView.getSettings();
            //设置允许访问文件数据
            setting.setAllowFileAccess(true);
            //使页面适应屏幕大小
            setting.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            //支持缩放
            setting.setSupportZoom(true);
            setting.setUseWideViewPort(true);
            // Unlike the platform path, multiple windows and app cache are turned off for this
            // engine.
            setting.setSupportMultipleWindows(false);
            setting.setAppCacheEnabled(false);
            setting.setDomStorageEnabled(true);
            setting.setJavaScriptEnabled(true);
            //无缓存
            setting.setCacheMode(2);
            setting.setGeolocationEnabled(true);
            // Geolocation data is stored in the app-private "geolocation" directory, created by
            // getDir if it is missing.
            setting.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());

            //允许插件模式
            setting.setPluginState(com.tencent.smtt.sdk.WebSettings.PluginState.ON_DEMAND);

            JsBridge bridge = new JsBridge(this);
            //JS侧调用Android代码所用
            webView.addJavascriptInterface(bridge, "HeziJs");

            if (!TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }

            // Set only once construction has succeeded; if an exception or a missing class
            // interrupts it, the fallback createWebView sets the flag to true instead.
            useSystemWebView = false;

            return webView;
        } catch (Exception e) {
            // NoClassDefFoundError is an Error, not an Exception, so it needs its own catch for
            // when the com.tencent.smtt.sdk classes are absent at runtime.
            return createWebView();
        } catch (NoClassDefFoundError e) {
            return createWebView();
        }

    }

    @Override
    public void onClick(View v) {
        // Only the close button registers this activity as its listener; refresh and share use
        // their own listeners.
        if (v == closeButton) {
            if (closeListener != null) {
                closeListener.onClose();
            }
            returnToLauncher();
        }
    }

    private void returnToLauncher() {
        // The target is a component of this package started as a launcher entry;
        // FLAG_ACTIVITY_NEW_TASK is required because startActivity is called on the application
        // context, not on an activity.
        if (!TextUtils.isEmpty(launchClassName)) {
            Intent launchIntent = new Intent("android.intent.action.MAIN");
            launchIntent.addCategory("android.intent.category.LAUNCHER");
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ComponentName cn = new ComponentName(getPackageName(), launchClassName);
            launchIntent.setComponent(cn);
            getApplicationContext().startActivity(launchIntent);
        }

        // Finishes whether or not a launch intent was sent.
        finish();
    }

    private void registerPrizeReceiver() {
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction(ACTION_UPDATE_PRIZE_COUNT);
        // Called once from onCreate, which pairs it with the single unregister in onDestroy.
        registerReceiver(prizeReceiver, iFilter);
    }

    private void reloadWeb() {
        // Reloading is posted to the UI thread, with a different runnable for each engine; it does
        // nothing before the web view exists.
        if (mHandler != null && webView != null) {
            if (useSystemWebView) {
                mHandler.post(new WebViewInterceptRunner(this));
            } else {
                mHandler.post(new TencentReloadRunnable(this));
            }
        }
    }

    private void updateShareView() {
        // Once the button is visible, later calls return early, so newer share data does not hide
        // it again or change the title width.
        if (shareButton.isShown()) {
            return;
        }
        // All four fields must be non-empty; for example, a link that carries no imgUrl keeps the
        // button hidden.
        if (TextUtils.isEmpty(shareTitle) || TextUtils.isEmpty(shareContent)
                || TextUtils.isEmpty(shareLinkUrl) || TextUtils.isEmpty(shareImgUrl)) {
            shareButton.setVisibility(View.GONE);
        } else {
            // Showing the button narrows the title to 230 dp on screens wider than 480 and to 175
            // dp otherwise, to leave room for it.
            if (closeListener != null) {
                shareButton.setVisibility(View.VISIBLE);
                if (SdkConfig.getInstance().getScreenWidth(H5.this) > 480) {
                    titleView.setMaxWidth(DeviceInfoUtils.dp2px(230));
                } else {
                    titleView.setMaxWidth(DeviceInfoUtils.dp2px(175));
                }
            }
        }
    }

    /**
     * Safe to call from any thread, because evaluation is posted to mHandler; the script is
     * dropped if the web view has not been created yet.
     */
    public void runJavascript(String script) {
        if (mHandler != null && webView != null) {
            if (useSystemWebView) {
                mHandler.post(new JsEvalRunnable(this, script));
            } else {
                mHandler.post(new TencentJsEvalRunnable(this, script));
            }
        }
    }

    /**
     * Share handling runs later on the UI thread through a ShareRunnable that receives this
     * activity.
     */
    private void share() {
        mHandler.post(new ShareRunnable(this));
    }

    private void notifyShareClicked() {
        mHandler.post(new ShareClickRunnable(this));
    }

    /**
     * The three static wrappers give helper classes outside this file access to the private
     * methods of a given instance.
     */
    public static boolean handleUrl(H5 h5, String url) {
        return h5.handleUrl(url);
    }

    public static void reloadWeb(H5 h5) {
        h5.reloadWeb();
    }

    public static void updateShareView(H5 h5) {
        h5.updateShareView();
    }
}
