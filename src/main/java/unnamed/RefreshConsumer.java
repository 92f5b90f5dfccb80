package unnamed;

import com.work.onlineschool.base.NewBaseViewActivity;

import io.reactivex.functions.Consumer;

/**
 * After a login, rereads the cached user into the screen once the login has settled.
 */
public final class RefreshConsumer implements Consumer<Long> {
    public final NewBaseViewActivity activity;

    public RefreshConsumer(NewBaseViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Long it) {
        activity.setUserDetail(DataCacheController.getInstance().getUserDetail());
    }
}
