/*
 * Reacts to a String result from the activation card dialog. It re-enables the dialog's activate
 * button, then shows the string as a short toast on the dialog's activity.
 */
package unnamed;

import android.widget.Button;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mine.studycard.ActivateCardDialog;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class ActivateCardObserver<T> implements Observer<String> {

    public final ActivateCardDialog activateCardDialog;

    @Override
    public final void onChanged(@Nullable String it) {
        Button button = (Button) this.activateCardDialog.findCachedView(R.id.btnActivateOk);
        Intrinsics.checkExpressionValueIsNotNull(button, "btnActivateOk");
        // The button is re-enabled before the null check. A null message therefore still leaves it
        // clickable, even though the method then throws a NullPointerException and shows no toast.
        button.setEnabled(true);
        if (it == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Toast toast = Toast.makeText(this.activateCardDialog.getActivity(), it, Toast.LENGTH_SHORT);
        toast.show();
        Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
    }

    public ActivateCardObserver(ActivateCardDialog dialog) {
        this.activateCardDialog = dialog;
    }
}
