/*
 * Reads the notice message held by the upcoming-class screen at tap time and opens the class
 * detail screen for its commodityId.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.MessageAllBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.home.message.UpcomClassActivity;

/**
 * The upcoming-class notice's text: opens the course it is about, when it names one.
 */
public final class ContentClickListener implements View.OnClickListener {
    public final UpcomClassActivity activity;

    public ContentClickListener(UpcomClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MessageAllBean.OthersBean message = UpcomClassActivity.getMessage(activity);
        // A commodityId of 0 is taken as no course, so the tap then does nothing.
        if (message.commodityId != 0) {
            ClassDetailActivity.launcher.launch(activity, message.commodityId);
        }
    }
}
