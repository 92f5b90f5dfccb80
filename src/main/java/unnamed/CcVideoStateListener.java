package unnamed;

import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;
import com.work.onlineschool.widget.CCPlayerView;

/**
 * The CC player of the lesson detail: once prepared it goes full screen with the screen kept on;
 * at the end it leaves full screen; an error hides the progress and says so.
 */
public final class CcVideoStateListener implements CCPlayerView.PlayerEventListener {
    public final MyLessonDetailActivity activity;

    public CcVideoStateListener(MyLessonDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared() {
        this.activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ((ProgressBar) this.activity.getCachedView(R.id.progressBar)).setVisibility(View.GONE);
        MyLessonDetailActivity.callEnterFullScreen(this.activity);
    }

    @Override
    public void onCompleted() {
        MyLessonDetailActivity.callExitFullScreen(this.activity);
    }

    @Override
    public void onError() {
        ((ProgressBar) this.activity.getCachedView(R.id.progressBar)).setVisibility(View.GONE);
        Toast.makeText(this.activity, this.activity.getString(R.string.video_load_empty_tip), Toast.LENGTH_SHORT).show();
    }
}
