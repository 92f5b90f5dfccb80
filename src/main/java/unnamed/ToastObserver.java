/*
 * A LiveData observer that shows each posted string as a short Toast on the stored activity. A
 * null value throws NullPointerException instead of showing anything.
 */
package unnamed;

import android.widget.Toast;

import android.app.Activity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ToastObserver implements Observer<String> {
    public final Activity activity;

    public ToastObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String it) {
        Activity context = this.activity;
        if (it == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(it, "it!!");
        // The activity serves as the Toast's context; LENGTH_SHORT is the platform's shorter
        // display duration.
        Toast.makeText(context, it, Toast.LENGTH_SHORT).show();
    }

}
