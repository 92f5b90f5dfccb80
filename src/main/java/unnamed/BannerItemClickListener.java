package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.work.onlineschool.bean.home.HomeModeBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.home.HomeFragment;
import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.web.BannerHtmlActivity;
import com.youth.banner.Banner;

/**
 * Tap on the carousel banner: opens the target of the tapped picture by its detailType.
 */
public final class BannerItemClickListener implements Banner.OnBannerClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onBannerClick(int position) {
        open(this.fragment, this.fragment.getCarouselBannerList(), position);
    }

    /**
     * Opens the target of the tapped picture of either banner.
     */
    static void open(HomeFragment fragment, java.util.List<HomeModeBean.SysCyclePic> list, int position) {
        if (list == null || position >= list.size()) {
            return;
        }
        HomeModeBean.SysCyclePic banner = list.get(position);
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        // detailType 1 opens course detail by comId, 3 opens organization detail; any other type
        // opens the web page when bannerContentUrl is non-empty.
        if (banner.detailType == 1) {
            ClassDetailActivity.Companion.start(context, banner.comId);
        } else if (banner.detailType == 3) {
            OrganizationDetailActivity.start(context, banner.classtypeId, banner.name);
        } else if (!TextUtils.isEmpty(banner.bannerContentUrl)) {
            BannerHtmlActivity.startWithFrom(context, banner.bannerDescribe, banner.bannerImgUrl, banner.bannerContentUrl, banner.bannerName, 0);
        }
    }

    public BannerItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
