/*
 * Singleton Kotlin Function1 that builds a SeekBar for a Context. It uses AppCompatSeekBar below
 * API 21 and the platform SeekBar from API 21 on; a null context throws.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatSeekBar;
import android.widget.SeekBar;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeekBarCreator extends Lambda<SeekBar> implements Function1<Context, SeekBar> {
    public static final SeekBarCreator INSTANCE = new SeekBarCreator();

    @Override
    @NotNull
    public final SeekBar invoke(@NotNull Context context) {
        Intrinsics.checkParameterIsNotNull(context, "ctx");
        return Build.VERSION.SDK_INT < 21 ? new AppCompatSeekBar(context) : new SeekBar(context);
    }

    public SeekBarCreator() {
        // Arity 1 matches the single Context parameter of invoke.
        super(1);
    }
}
