/*
 * Opens the recommended-course list for the fragment's current second and third codes when "show
 * all" is tapped.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.work.onlineschool.views.course.VideoFragment;
import com.work.onlineschool.views.course.recommend.RecommendListActivity;

public final class ShowAllClickListener implements View.OnClickListener {
    public final VideoFragment fragment;

    public ShowAllClickListener(VideoFragment videoFragment) {
        this.fragment = videoFragment;
    }

    /**
     * Opens the recommend list using the fragment's second and third codes.
     */
    @Override
    public final void onClick(View view) {
        Context context = this.fragment.getContext();
        // getContext returns null once the fragment is detached; a tap at that point does nothing.
        if (context != null) {
            RecommendListActivity.Launcher.start(context, this.fragment.getSecondCode(), this.fragment.getThirdCode());
        }
    }
}
