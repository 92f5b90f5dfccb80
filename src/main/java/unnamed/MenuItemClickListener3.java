package unnamed;

import android.support.v7.widget.ActionMenuView;
import android.view.MenuItem;

public final class MenuItemClickListener3 implements ActionMenuView.OnMenuItemClickListener {
	public final CoroutineScope scope;
	public final Callback2 callback;
	public final boolean launchFlag;

	public MenuItemClickListener3(CoroutineScope scope, Callback2 callback, boolean launchFlag) {
		this.scope = scope;
		this.callback = callback;
		this.launchFlag = launchFlag;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		// Launches a coroutine for the click and returns launchFlag at once, without waiting. The
		// return value tells the menu whether the click was handled.
		BuildersKt.a(scope, null, new MenuItemClickCoroutine(this, item, null), 2, null);
		return this.launchFlag;
	}
}
