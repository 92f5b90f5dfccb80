/*
 * Turns a toolbar menu-item click into a coroutine launched in GlobalScope with the stored
 * context. It hands this listener and the clicked item to MenuItemClickCoroutine.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.Toolbar;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class MenuItemClickListener2 implements Toolbar.OnMenuItemClickListener {
	public final CoroutineContext scope;
	public final Function3 block;
	public final boolean consumeEvent;

	public MenuItemClickListener2(CoroutineContext context, Function3 block, boolean consumeEvent) {
		scope = context;
		this.block = block;
		this.consumeEvent = consumeEvent;
	}

	@Override
	public final boolean onMenuItemClick(MenuItem it) {
		BuildersKt.launch(GlobalScope.INSTANCE, scope, CoroutineStart.DEFAULT, new MenuItemClickCoroutine(this, it, null));
		// Returns the configured flag at once, before the coroutine finishes, so whether the click
		// counts as handled never depends on the block.
		return consumeEvent;
	}
}
