package unnamed;

import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.home.HomeFragment;
import com.work.onlineschool.views.living.cc.LivingStatusViewModel;

import io.reactivex.functions.Consumer;

/**
 * Reports a live-status change for the logged-in user; logged out, the user id is empty and the
 * view model sends nothing.
 */
public final class LivingStatusEventListener implements Consumer<LivingStatusEvent> {
    public final HomeFragment fragment;
    public final LivingStatusViewModel model;

    @Override
    public final void accept(LivingStatusEvent event) {
        UserDetailBean user = this.fragment.getUserDetail();
        this.model.checkLiveStatus(user != null && user.id != null ? user.id : "", event.status);
    }

    public LivingStatusEventListener(HomeFragment fragment, LivingStatusViewModel model) {
        this.fragment = fragment;
        this.model = model;
    }
}
