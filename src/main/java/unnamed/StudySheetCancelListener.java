package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.work.onlineschool.R;

/**
 * The study-material sheet's close button: collapses the sheet to its peek height and hides the
 * study layout.
 */
public final class StudySheetCancelListener implements View.OnClickListener {
    public final CourseListObserver observer;
    public final Holders.ObjectHolder bottomSheet;

    public StudySheetCancelListener(CourseListObserver observer, Holders.ObjectHolder bottomSheet) {
        this.observer = observer;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v) {
        ((BottomSheetBehavior) this.bottomSheet.value).setState(BottomSheetBehavior.STATE_COLLAPSED);
        this.observer.activity.findViewCached(R.id.showStudyLayout).setVisibility(View.GONE);
    }
}
