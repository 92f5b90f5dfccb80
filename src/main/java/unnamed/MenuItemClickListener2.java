package unnamed;

import android.view.MenuItem;
import android.widget.Toolbar;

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
		// Launches block on scope and returns consumeEvent regardless of what block does.
		CoroutineLauncher.launch(scope, null, new MenuItemClickCoroutine(this, it, null), 2, null);
		return consumeEvent;
	}
}
