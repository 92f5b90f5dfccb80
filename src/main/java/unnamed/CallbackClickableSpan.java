package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

import org.jetbrains.annotations.NotNull;

/**
 * 实现点击字符串的效果
 */
public final class CallbackClickableSpan extends ClickableSpan {
    public final Kab callback;

    /**
     * Passes the clicked view to the callback and ignores what it returns.
     */
    @Override
    public void onClick(@NotNull View widget) {
        Ebb.f(widget, "widget");
        this.callback.invoke(widget);
    }

    public CallbackClickableSpan(Kab callback) {
        this.callback = callback;
    }
}
