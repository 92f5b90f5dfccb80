package unnamed;

import android.support.design.widget.BottomSheetBehavior;
import android.view.View;

import com.work.onlineschool.R;

/**
 * The close button of the lesson list's study-material sheet: collapses the sheet to its peek
 * height and hides the study layout.
 */
public final class StudyInfoCancelListener implements View.OnClickListener {
    public final CourseListObserver4 observer;
    public final Holders.ObjectHolder bottomSheet;

    public StudyInfoCancelListener(CourseListObserver4 observer, Holders.ObjectHolder bottomSheet) {
        this.observer = observer;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final void onClick(View v) {
        ((BottomSheetBehavior) this.bottomSheet.value).setState(BottomSheetBehavior.STATE_COLLAPSED);
        this.observer.activity.getCachedView(R.id.showStudyLayout).setVisibility(View.GONE);
    }
}
