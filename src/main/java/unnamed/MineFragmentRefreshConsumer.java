/*
 * RxJava consumer that reloads the user info on the given mine fragment each time it gets a value.
 * The Integer itself is ignored.
 */
package unnamed;

import com.work.onlineschool.views.mine.module.MineFragment;
import io.reactivex.functions.Consumer;

public final class MineFragmentRefreshConsumer implements Consumer<Integer> {
    public final MineFragment fragment;

    public MineFragmentRefreshConsumer(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void accept(Integer num) {
        MineFragment.loadUserInfo(this.fragment);
    }
}
