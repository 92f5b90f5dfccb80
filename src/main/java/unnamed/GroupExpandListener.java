package unnamed;

import android.widget.ExpandableListView;

public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    public final NZa context;
    public final Pab callback;

    @Override
    public final void onGroupExpand(int group) {
        // Each expansion starts GroupExpandCoroutine in context with the group index. Passing this
        // lets it reach callback.
        Tgb.a(context, null, new GroupExpandCoroutine(this, group, null), 2, null);
    }

    public GroupExpandListener(NZa context, Pab callback) {
        this.context = context;
        this.callback = callback;
    }
}
