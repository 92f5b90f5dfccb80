package unnamed;

import com.work.onlineschool.bean.home.HomeModeBean;
import com.work.onlineschool.views.home.HomeFragment;
import com.youth.banner.Banner;

/**
 * Tap on the second (universal) banner: opens the target of the tapped picture by its detailType.
 */
public final class BannerItemClickListener2 implements Banner.OnBannerClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onBannerClick(int position) {
        BannerItemClickListener.open(this.fragment, this.fragment.getUniversalBannerList(), position);
    }

    public BannerItemClickListener2(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
