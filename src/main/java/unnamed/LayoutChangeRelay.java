package unnamed;

import android.view.View;

public final class LayoutChangeRelay implements View.OnLayoutChangeListener {
	public final NZa scope;
	public final Bab dispatcher;

	@Override
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		// Each layout change hands Tgb.a the scope and a new dvb. The dvb holds this relay, the
		// view, and both the new and old bounds.
		Tgb.a(this.scope, null, new dvb(this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom, null), 2, null);
	}

	public LayoutChangeRelay(NZa scope, Bab dispatcher) {
		this.scope = scope;
		this.dispatcher = dispatcher;
	}
}
