package unnamed;

import android.widget.ExpandableListView;

/**
 * Bridges group-collapse events into coroutines.
 */
public final class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
    public final SuspendCallback handler;
    public final CoroutineScope scope;

    public GroupCollapseListener(CoroutineScope coroutineScope, SuspendCallback callback) {
        this.scope = coroutineScope;
        this.handler = callback;
    }

    @Override
    public final void onGroupCollapse(int i) {
        // Each collapse launches a separate coroutine in scope with the group position. Repeated
        // collapses are not merged.
        CoroutineBuilders.launch$default(this.scope, null, new GroupCollapseBlock(this, i, null), 2, null);
    }
}
