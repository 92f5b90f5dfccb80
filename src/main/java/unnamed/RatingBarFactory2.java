/*
 * Stateless Function1 that creates a RatingBar for a Context and picks the class by API level; the
 * shared INSTANCE is built once in the static block.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatRatingBar;
import android.widget.RatingBar;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 创建RatingBar，5.0 以下使用AppCompatRatingBar
 */
public final class RatingBarFactory2 extends Lambda<RatingBar> implements Function1<Context, RatingBar> {
    public static final RatingBarFactory2 INSTANCE;

    @Override
    @NotNull
    public final RatingBar invoke(@NotNull Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return new AppCompatRatingBar(context);
        }
        return new RatingBar(context);
    }

    public RatingBarFactory2() {
        // 1 is the arity passed to Kotlin's Lambda base, matching the single Context argument.
        super(1);
    }

    static {
        INSTANCE = new RatingBarFactory2();
    }
}
