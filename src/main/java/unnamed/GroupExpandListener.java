/*
 * Turns each expand event of an expandable list into a coroutine launched in the global scope with
 * the stored context, handing GroupExpandCoroutine this listener (which holds the three-argument
 * callback) and the expanded group index.
 */
package unnamed;

import android.widget.ExpandableListView;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    public final CoroutineContext context;
    public final Function3 callback;

    @Override
    public final void onGroupExpand(int group) {
        BuildersKt.launch(GlobalScope.INSTANCE, context, CoroutineStart.DEFAULT, new GroupExpandCoroutine(this, group, null));
    }

    public GroupExpandListener(CoroutineContext context, Function3 callback) {
        this.context = context;
        this.callback = callback;
    }
}
