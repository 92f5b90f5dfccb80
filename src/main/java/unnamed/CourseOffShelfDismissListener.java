package unnamed;

import android.content.DialogInterface;

/**
 * The "course removed" alert closed: the course page closes too.
 */
public final class CourseOffShelfDismissListener implements DialogInterface.OnDismissListener {
    public final CourseStatusObserver observer;

    public CourseOffShelfDismissListener(CourseStatusObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.observer.activity.finish();
    }
}
