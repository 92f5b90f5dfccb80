/*
 * Works as an RxJava error handler: when the stream fails, it puts the default avatar back into
 * the head icon of the given MineFragment.
 */
package unnamed;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mine.module.MineFragment;

import de.hdodenhof.circleimageview.CircleImageView;
import io.reactivex.functions.Consumer;

public final class AvatarErrorConsumer implements Consumer<Throwable> {
    public final MineFragment fragment;

    public AvatarErrorConsumer(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void accept(Throwable it) {
        CircleImageView circleImageView = (CircleImageView) this.fragment._$_findCachedViewById(R.id.mIvHeadIcon);
        // When the view lookup returns null, the reset is skipped and nothing is thrown.
        if (circleImageView != null) {
            circleImageView.setImageResource(R.drawable.default_avatar);
        }
    }
}
