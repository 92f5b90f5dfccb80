/*
 * A ClickableSpan that passes the clicked view to a Kotlin one-argument function on each click;
 * the function's return value is discarded.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 实现点击字符串的效果
 */
public final class CallbackClickableSpan extends ClickableSpan {
    public final Function1 callback;

    @Override
    public void onClick(@NotNull View widget) {
        // A null widget is rejected before the callback runs.
        Intrinsics.checkParameterIsNotNull(widget, "widget");
        this.callback.invoke(widget);
    }

    public CallbackClickableSpan(Function1 callback) {
        this.callback = callback;
    }
}
