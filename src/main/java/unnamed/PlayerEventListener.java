/*
 * Reacts to player state changes for one CourseDetailVideo on the host's activity. On play it
 * calls exitFullScreenOf. On pause it hides the player and progress bar and stops orientation
 * sensing. On stop it keeps the screen on, shows the player again and reinitialises it with this
 * video's lecture name and id.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.home.CourseDetailVideo;
import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;
import com.work.onlineschool.widget.PolyvPlayerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * 视频播放情况监听
 */
public final class PlayerEventListener implements PolyvPlayerView.VideoStateListener {

    public final HostFragment host;
    public final CourseDetailVideo video;

    public PlayerEventListener(HostFragment host, CourseDetailVideo video) {
        this.host = host;
        this.video = video;
    }

    @Override
    public void onVideoPlay() {
        MyCourseLessonListActivity.exitFullScreenOf(host.activity);
    }

    @Override
    public void onVideoPause() {
        // Each cached-view lookup is asserted non-null. A missing view makes the Kotlin intrinsic
        // throw IllegalStateException.
        PolyvPlayerView polyvPlayer = (PolyvPlayerView) host.activity.getCachedView(R.id.polyvPlayer);
        Intrinsics.checkExpressionValueIsNotNull(polyvPlayer, "polyvPlayer");
        // GONE rather than INVISIBLE, so the views give up their layout space.
        polyvPlayer.setVisibility(View.GONE);

        ProgressBar progressBar = (ProgressBar) host.activity.getCachedView(R.id.progressBar);
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
        progressBar.setVisibility(View.GONE);

        ((PolyvPlayerView) host.activity.getCachedView(R.id.polyvPlayer)).stopOrientationSensing();
    }

    @Override
    public void onVideoStop() {
        // 128 is WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, passed as both the flags and the
        // mask, so the screen stays on.
        host.activity.getWindow().setFlags(128, 128);
        FrameLayout polyvPlayer = (PolyvPlayerView) host.activity.getCachedView(R.id.polyvPlayer);
        Intrinsics.checkExpressionValueIsNotNull(polyvPlayer, "polyvPlayer");
        polyvPlayer.setVisibility(View.VISIBLE);

        String lectureName = video.getLectureName();
        // A null lecture name becomes an empty string before it reaches initPolyvPlayer. The
        // lecture id is set only after the player has been initialised.
        MyCourseLessonListActivity.initPolyvPlayer(host.activity, lectureName == null ? "" : lectureName);
        MyCourseLessonListActivity.setLectureId(host.activity, video.getLectureId());
    }
}
