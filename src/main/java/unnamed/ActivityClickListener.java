/*
 * Pairs one ActivityBean with a row of ActivityAdapter; a click hands the bean's intro, image,
 * page link, title and share link to BannerHtmlActivity.startWithShareUrl.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.organization.ActivityBean;
import com.work.onlineschool.views.organization.adapter.ActivityAdapter;
import com.work.onlineschool.views.web.BannerHtmlActivity;

/**
 * A tapped institution activity opens its page, shareable when it has a share link.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final ActivityAdapter.ViewHolder holder;
    public final ActivityBean bean;

    public ActivityClickListener(ActivityAdapter.ViewHolder holder, ActivityBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @Override
    public final void onClick(View v) {
        // The row's own view supplies the context, so the listener holds no activity reference.
        BannerHtmlActivity.startWithShareUrl(holder.itemView.getContext(), bean.activityIntro, bean.activityImgUrl,
                bean.activityUrl, bean.activityTitle, bean.shareUrl);
    }
}
