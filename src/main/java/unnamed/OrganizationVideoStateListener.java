package unnamed;

import android.view.View;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.OrganizationVideoInfoActivity;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * When the institution video ends or fails, the play button and cover come back so it can be
 * played again.
 */
public final class OrganizationVideoStateListener implements CCPlayerView.PlayerEventListener {
    public final OrganizationVideoInfoActivity activity;

    public OrganizationVideoStateListener(OrganizationVideoInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared() {
    }

    @Override
    public final void onCompleted() {
        showCover();
    }

    @Override
    public final void onError() {
        Toast.makeText(activity, "播放地址无效", Toast.LENGTH_SHORT).show();
        showCover();
    }

    private void showCover() {
        activity.findViewById(R.id.imgPlay).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.imgHeadAlpha).setVisibility(View.VISIBLE);
    }
}
