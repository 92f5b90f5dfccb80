package unnamed;

import android.view.MenuItem;
import android.widget.ActionMenuView;

public final class MenuItemClickListener implements ActionMenuView.OnMenuItemClickListener {
    public final Callback2 $dispatcher;
    public final boolean $jumpWhenIntermediate;
    public final TaskScope $owner;

    public MenuItemClickListener(TaskScope scope, Callback2 callback2, boolean z) {
        this.$owner = scope;
        this.$dispatcher = callback2;
        this.$jumpWhenIntermediate = z;
    }

    /**
     * Launches the click action in the owner's scope and returns at once. The result is the stored
     * flag, not the action's outcome.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        TaskLauncher.launch(this.$owner, null, new MenuItemClickAction(this, menuItem, null), 2, null);
        return this.$jumpWhenIntermediate;
    }
}
