package unnamed;

import android.widget.Toast;

import com.work.onlineschool.views.track.homework.MyHomeWorkActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ToastObserver<T> implements Observer<String> {
    public final MyHomeWorkActivity activity;

    public ToastObserver(MyHomeWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String it) {
        MyHomeWorkActivity context = this.activity;
        // A null message throws NullPointerException rather than showing an empty toast.
        if (it == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(it, "it!!");
        // Each message is shown as a short toast on the activity.
        Toast.makeText(context, it, Toast.LENGTH_SHORT).show();
    }

}
