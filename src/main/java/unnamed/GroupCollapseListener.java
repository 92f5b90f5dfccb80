/*
 * On each group collapse, launches a new coroutine in GlobalScope under the supplied context,
 * running GroupCollapseBlock with this listener and the collapsed group's position.
 */
package unnamed;

import android.widget.ExpandableListView;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlin.coroutines.CoroutineContext;

public final class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    public final SuspendCallback handler;
    public final CoroutineContext scope;

    public GroupCollapseListener(CoroutineContext coroutineScope, SuspendCallback callback) {
        this.scope = coroutineScope;
        this.handler = callback;
    }

    @Override
    public final void onGroupCollapse(int i) {
        // Because GlobalScope owns the job, nothing here cancels it when the list goes away.
        BuildersKt.launch(GlobalScope.INSTANCE, this.scope, CoroutineStart.DEFAULT, new GroupCollapseBlock(this, i, null));
    }
}
