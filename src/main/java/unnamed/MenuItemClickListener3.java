/*
 * Menu click listener that starts a coroutine in GlobalScope on the stored context for every
 * click, handing this listener and the clicked item to MenuItemClickCoroutine, and returns at once
 * with the stored launchFlag.
 */
package unnamed;

import android.support.v7.widget.ActionMenuView;
import android.view.MenuItem;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class MenuItemClickListener3 implements ActionMenuView.OnMenuItemClickListener {
	public final CoroutineContext scope;
	public final Function3 callback;
	public final boolean launchFlag;

	public MenuItemClickListener3(CoroutineContext scope, Function3 callback, boolean launchFlag) {
		this.scope = scope;
		this.callback = callback;
		this.launchFlag = launchFlag;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		// launch does not wait for the coroutine, so the return value cannot depend on what
		// callback does.
		BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new MenuItemClickCoroutine(this, item, null));
		// launchFlag is what the menu receives as whether the click was handled.
		return this.launchFlag;
	}
}
