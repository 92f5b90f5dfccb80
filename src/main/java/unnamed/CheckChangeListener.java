/*
 * Turns a compound button's checked-state change into a coroutine. Each onCheckedChanged call
 * launches a new CheckChangeCoroutine in GlobalScope with the stored context as its context. It
 * passes the coroutine this listener, the button and the new state, so the callback returns
 * without waiting for that work.
 */
package unnamed;

import android.widget.CompoundButton;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final CoroutineContext scope;
	public final QuadFunction presenter;

	public CheckChangeListener(CoroutineContext scope, QuadFunction quadFunction) {
		this.scope = scope;
		this.presenter = quadFunction;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		// Hands the button and its new checked state to CheckChangeCoroutine, launched via BuildersKt.launch
		// on scope.
		BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new CheckChangeCoroutine(this, compoundButton, isChecked, null));
	}
}
