package unnamed;

import com.work.onlineschool.bean.UserBean;
import com.work.onlineschool.views.mine.module.MineFragment;
import io.reactivex.functions.Consumer;

/**
 * The user's details as the server has them now: they replace the cached user and the profile
 * tab is drawn again from them. A reply without a user leaves both as they were.
 */
public final class UserDetailConsumer implements Consumer<UserBean> {
    public final MineFragment fragment;

    public UserDetailConsumer(MineFragment mineFragment) {
        this.fragment = mineFragment;
    }

    @Override
    public final void accept(UserBean userBean) {
        if (userBean == null || userBean.result == null) {
            return;
        }
        DataCacheController.getInstance().setUserDetail(userBean.result);
        MineFragment.updateLoginView(this.fragment, LoginUtils.isLoggedIn());
    }
}
