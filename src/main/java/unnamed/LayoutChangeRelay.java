package unnamed;

import android.view.View;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class LayoutChangeRelay implements View.OnLayoutChangeListener {
	public final CoroutineContext scope;
	public final Bab dispatcher;

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// Each layout change hands BuildersKt.launch the scope and a new dvb. The dvb holds this relay, the
		// view, and both the new and old bounds.
		BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new dvb(this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom, null));
	}

	public LayoutChangeRelay(CoroutineContext scope, Bab dispatcher) {
		this.scope = scope;
		this.dispatcher = dispatcher;
	}
}
