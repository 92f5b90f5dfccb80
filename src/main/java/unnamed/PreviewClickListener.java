package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.home.CourseDetailLive;
import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;
import com.work.onlineschool.widget.CCPlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Plays the lesson's preview video (the beCc* fields) in the CC player from its saved position
 * beTime (seconds). The preview entry is shown only when all three CC fields are present.
 */
public final class PreviewClickListener extends Lambda<Unit> implements Function0<Unit> {
    public final MyLessonDetailActivity activity;

    public PreviewClickListener(MyLessonDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        CourseDetailLive lesson = MyLessonDetailActivity.getLessonData(this.activity);
        ((ProgressBar) this.activity.getCachedView(R.id.progressBar)).setVisibility(View.VISIBLE);
        CCPlayerView ccPlayer = (CCPlayerView) this.activity.getCachedView(R.id.ccPlayer);
        ccPlayer.playVideo(lesson.getBeLectureId(), lesson.getBeCcId(), lesson.getBeCcUserId(), lesson.getBeCcApiKey());
        String beTime = lesson.getBeTime();
        ccPlayer.setPlayTime((beTime != null ? Integer.parseInt(beTime) : 0) * 1000);
        MyLessonDetailActivity.setPlayerType(this.activity, "cc");
        return Unit.INSTANCE;
    }
}
