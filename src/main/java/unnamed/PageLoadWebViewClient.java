package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PageLoadWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(@NotNull WebView p0, @Nullable String url) {
        // p0 is declared non-null and is passed to Ebb.f with its name; url may be null and is
        // handed on unchanged.
        Ebb.f(p0, "p0");
        super.onPageFinished(p0, url);
    }
}
