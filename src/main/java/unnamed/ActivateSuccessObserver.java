/*
 * Reacts to a success result from a study card activation dialog. It re-enables the dialog's OK
 * button, runs the dialog's optional listener, then dismisses the dialog. The SuccessBean value
 * itself is never read.
 */
package unnamed;

import android.widget.Button;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.views.mine.studycard.ActivateCardDialog;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActivateSuccessObserver<T> implements Observer<SuccessBean> {
	public final ActivateCardDialog dialog;

	@Override
	public final void onChanged(@Nullable SuccessBean it) {
		Button button = (Button) this.dialog.findCachedView(R.id.btnActivateOk);
		// The button is looked up again on every change, and this check throws if the lookup
		// returned null.
		Intrinsics.checkExpressionValueIsNotNull(button, "btnActivateOk");
		button.setEnabled(true);
		// A null listener is skipped, so only the dismiss follows; dismissing last means the
		// listener runs while the dialog is still showing.
		Function0 listener = ActivateCardDialog.getListener(this.dialog);
		if (listener != null) {
			Unit unit = (Unit) listener.invoke();
		}
		this.dialog.dismiss();
	}

	public ActivateSuccessObserver(ActivateCardDialog dialog) {
		this.dialog = dialog;
	}
}
