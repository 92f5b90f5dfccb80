package unnamed;

import android.widget.CompoundButton;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
	public final NZa scope;
	public final QuadFunction presenter;

	public CheckChangeListener(NZa scope, QuadFunction quadFunction) {
		this.scope = scope;
		this.presenter = quadFunction;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
		// Hands the button and its new checked state to CheckChangeCoroutine, launched via Tgb.a
		// on scope.
		Tgb.a(this.scope, null, new CheckChangeCoroutine(this, compoundButton, isChecked, null), 2, null);
	}
}
