package unnamed;

import com.work.onlineschool.views.home.HomeFragment;
import com.youth.banner.Banner;

/**
 * Page switch of the second (universal) banner. Nothing on the home page follows the shown picture, so a
 * switch changes nothing.
 */
public final class BannerSwitchListener2 implements Banner.OnSwitchBannerListener {
    public final HomeFragment fragment;

    @Override
    public final void onSwitchBanner(int position) {
    }

    public BannerSwitchListener2(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
