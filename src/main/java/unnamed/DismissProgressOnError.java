package unnamed;

import android.app.ProgressDialog;

import com.work.onlineschool.views.home.message.MessageActivity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class DismissProgressOnError implements Consumer<Throwable> {
    public final MessageActivity activity;

    public DismissProgressOnError(MessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable it) {
        // Dismisses the activity's progress dialog for any error. When there is no dialog, Intrinsics.throwNpe()
        // runs and then throw null raises a NullPointerException.
        ProgressDialog progressDialog = activity.getProgressDialog();
        if (progressDialog != null) {
            progressDialog.dismiss();
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
