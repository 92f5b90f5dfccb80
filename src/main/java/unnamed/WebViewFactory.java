/*
 * A stateless one-argument Kotlin function that creates a new WebView for the given context on
 * every call; INSTANCE is a shared instance.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WebViewFactory extends Lambda<WebView> implements Function1<Context, WebView> {
    @Override
    @NotNull
    public final WebView invoke(@NotNull Context ctx) {
        Intrinsics.checkParameterIsNotNull(ctx, "ctx");
        return new WebView(ctx);
    }

    public static final WebViewFactory INSTANCE = new WebViewFactory();

    public WebViewFactory() {
        // super(1) records an arity of one.
        super(1);
    }
}
