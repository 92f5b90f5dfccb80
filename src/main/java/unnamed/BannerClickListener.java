/*
 * Click handler for one home-screen banner. It first dismisses the fragment's dialog, then picks a
 * screen by the banner's detailType: course details for 1, organization details for 3, and
 * otherwise an HTML page, but only when the banner has a content URL.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.work.onlineschool.bean.home.HomeModeBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.home.HomeFragment;
import com.work.onlineschool.views.organization.OrganizationDetailActivity;
import com.work.onlineschool.views.web.BannerHtmlActivity;
import kotlin.jvm.internal.Intrinsics;

public final class BannerClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final HomeModeBean.SysCyclePic banner;

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.fragment.getDialog();
        // A fragment without a dialog ends the click with a null-pointer exception before any
        // navigation happens.
        if (dialog == null) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            dialog.dismiss();
            if (this.banner != null && this.banner.detailType == 1) {
                ClassDetailActivity.Companion launcher = ClassDetailActivity.Companion;
                // getContext is null when the fragment is not attached; in that case a
                // null-pointer exception is thrown instead of starting the course screen.
                Context context = this.fragment.getContext();
                if (context != null) {
                    Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                    launcher.start(context, this.banner.comId);
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            } else if (this.banner != null && this.banner.detailType == 3) {
                OrganizationDetailActivity.start(this.fragment.getActivity(), this.banner.classtypeId, this.banner.name);
            } else if (TextUtils.isEmpty(this.banner != null ? this.banner.bannerContentUrl : null)) {
                return;
            } else {
                BannerHtmlActivity.startWithFrom(this.fragment.getActivity(), this.banner.bannerDescribe, this.banner.bannerImgUrl, this.banner.bannerContentUrl, this.banner.bannerName, 0);
            }
        }
    }

    public BannerClickListener(HomeFragment fragment, HomeModeBean.SysCyclePic pic) {
        this.fragment = fragment;
        this.banner = pic;
    }
}
