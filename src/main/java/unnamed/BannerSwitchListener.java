package unnamed;

import com.work.onlineschool.views.home.HomeFragment;
import com.youth.banner.Banner;

/**
 * Page switch of the carousel banner. Nothing on the home page follows the shown picture, so a
 * switch changes nothing.
 */
public final class BannerSwitchListener implements Banner.OnSwitchBannerListener {
    public final HomeFragment fragment;

    @Override
    public final void onSwitchBanner(int position) {
    }

    public BannerSwitchListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
