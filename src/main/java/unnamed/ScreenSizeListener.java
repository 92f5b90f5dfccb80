/*
 * Hides the video name, message and appointment views below the organization video player while it
 * is fullscreen, and shows them again when it leaves. Each call looks the three views up by id on
 * the activity, so nothing is cached between calls.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.OrganizationVideoInfoActivity;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * In fullscreen the video's details below the player are hidden; leaving fullscreen shows them.
 */
public final class ScreenSizeListener implements CCPlayerView.ScreenSizeListener {
    public final OrganizationVideoInfoActivity activity;

    public ScreenSizeListener(OrganizationVideoInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEnterFullScreen() {
        // GONE rather than INVISIBLE takes the views out of layout, so they leave no empty space
        // while fullscreen.
        activity.findViewById(R.id.txtVideoName).setVisibility(View.GONE);
        activity.findViewById(R.id.txtVideoMsg).setVisibility(View.GONE);
        activity.findViewById(R.id.txt_appointment).setVisibility(View.GONE);
    }

    @Override
    public final void onExitFullScreen() {
        activity.findViewById(R.id.txtVideoName).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.txtVideoMsg).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.txt_appointment).setVisibility(View.VISIBLE);
    }
}
