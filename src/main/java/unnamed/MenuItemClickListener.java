/*
 * Menu click listener that, for each click, launches a coroutine in GlobalScope on the given
 * context to run MenuItemClickAction with this listener and the clicked item.
 */
package unnamed;

import android.view.MenuItem;
import android.widget.ActionMenuView;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;

public final class MenuItemClickListener implements ActionMenuView.OnMenuItemClickListener {
    public final Function3 $dispatcher;
    public final boolean $jumpWhenIntermediate;
    public final CoroutineContext $owner;

    public MenuItemClickListener(CoroutineContext scope, Function3 callback2, boolean z) {
        this.$owner = scope;
        this.$dispatcher = callback2;
        this.$jumpWhenIntermediate = z;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // GlobalScope coroutines are not cancelled with any screen. launch returns before the
        // action body runs, and the fixed constructor flag is returned as the click's handled
        // result.
        BuildersKt.launch(GlobalScope.INSTANCE, this.$owner, CoroutineStart.DEFAULT, new MenuItemClickAction(this, menuItem, null));
        return this.$jumpWhenIntermediate;
    }
}
