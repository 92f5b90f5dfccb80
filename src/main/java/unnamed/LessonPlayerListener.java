/*
 * Reacts to CC player events for one lesson video, acting on the host's course lesson list
 * activity. Completion leaves full screen. An error hides the progress bar and releases the CC
 * player. Once prepared, it keeps the screen on, records the lecture name and id on the activity,
 * and hides the Polyv player view.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.home.CourseDetailVideo;
import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;
import com.work.onlineschool.widget.CCPlayerView;
import com.work.onlineschool.widget.PolyvPlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class LessonPlayerListener implements CCPlayerView.PlayerEventListener {
    public final HostFragment host;
    public final CourseDetailVideo video;

    public LessonPlayerListener(HostFragment hostFragment, CourseDetailVideo courseDetailVideo) {
        this.host = hostFragment;
        this.video = courseDetailVideo;
    }

    @Override
    public void onCompleted() {
        MyCourseLessonListActivity.exitFullScreenOf(this.host.activity);
    }

    @Override
    public void onError() {
        // After an error, the progress bar is set to View.GONE and the CC player is released.
        ProgressBar progressBar = (ProgressBar) this.host.activity.getCachedView(R.id.progressBar);
        // Throws at once if the cached view lookup returns null, rather than failing on
        // setVisibility.
        Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
        progressBar.setVisibility(View.GONE);
        ((CCPlayerView) this.host.activity.getCachedView(R.id.ccPlayer)).release();
    }

    @Override
    public void onPrepared() {
        // 128 keeps the screen on
        this.host.activity.getWindow().setFlags(128, 128);
        String lectureName = this.video.getLectureName();
        // A missing lecture name becomes an empty string, so setLectureName gets a non-null value
        // on this path.
        if (lectureName == null) {
            lectureName = "";
        }
        MyCourseLessonListActivity.setLectureName(this.host.activity, lectureName);
        PolyvPlayerView polyvPlayerView = (PolyvPlayerView) this.host.activity.getCachedView(R.id.polyvPlayer);
        Intrinsics.checkExpressionValueIsNotNull(polyvPlayerView, "polyvPlayer");
        // The Polyv view is hidden only once the CC video is prepared.
        polyvPlayerView.setVisibility(View.GONE);
        // The id comes from the video captured at construction, so each listener records the
        // lesson it was built for.
        MyCourseLessonListActivity.setLectureId(this.host.activity, this.video.getLectureId());
    }
}
