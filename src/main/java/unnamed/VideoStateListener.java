package unnamed;

import android.app.Activity;
import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity2;
import com.work.onlineschool.views.organization.OrganizationVideoInfoActivity;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * The CC player's state for the page that holds it. On a course detail page the progress spinner
 * is hidden once the video has started, ended or failed. On an institution's video page the play
 * button and the header shade come back when the video has ended or failed, so it can be played
 * again.
 */
public final class VideoStateListener implements CCPlayerView.PlayerEventListener {
    public final Activity activity;

    public VideoStateListener(ClassDetailActivity2 activity) {
        this.activity = activity;
    }

    public VideoStateListener(OrganizationVideoInfoActivity activity) {
        this.activity = activity;
    }

    private void hideProgress() {
        if (this.activity instanceof ClassDetailActivity2) {
            this.activity.findViewById(R.id.progress).setVisibility(View.GONE);
        }
    }

    private void showPlayButton() {
        if (this.activity instanceof OrganizationVideoInfoActivity) {
            this.activity.findViewById(R.id.imgPlay).setVisibility(View.VISIBLE);
            this.activity.findViewById(R.id.imgHeadAlpha).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPrepared() {
        hideProgress();
    }

    @Override
    public void onCompleted() {
        hideProgress();
        showPlayButton();
    }

    @Override
    public void onError() {
        hideProgress();
        showPlayButton();
    }
}
