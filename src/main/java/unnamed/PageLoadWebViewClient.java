package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PageLoadWebViewClient extends WebViewClient {
    @Override
    public void onPageFinished(@NotNull WebView p0, @Nullable String url) {
        // p0 is declared non-null and is passed to Intrinsics.checkParameterIsNotNull with its name; url may be null and is
        // handed on unchanged.
        Intrinsics.checkParameterIsNotNull(p0, "p0");
        super.onPageFinished(p0, url);
    }
}
