/*
 * Updates the message icon on the mine fragment from an unread count. A nonzero or null count
 * shows the dot variant, for example 3 gives the dot, and only 0 shows the plain icon.
 */
package unnamed;

import android.widget.ImageView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mine.module.MineFragment;
import io.reactivex.functions.Consumer;

public final class UnreadMessageConsumer implements Consumer<Integer> {
	public final MineFragment fragment;

	@Override
	public final void accept(Integer t) {
		// The null check comes first, so the comparison with 0, which unboxes t, never runs on
		// null.
		if (t == null || t != 0) {
			((ImageView)this.fragment.getCachedView(R.id.mIvMsg)).setImageResource(R.drawable.mine_messge_dot);
		} else {
			((ImageView)this.fragment.getCachedView(R.id.mIvMsg)).setImageResource(R.drawable.mine_messge);
		}
	}

	public UnreadMessageConsumer(MineFragment mineFragment) {
		this.fragment = mineFragment;
	}
}
