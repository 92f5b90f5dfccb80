/*
 * Reacts to a message by showing an alert over the lesson list activity, using a fixed fallback
 * text when the message is null. Its dismissal is routed to a DismissFinishListener built around
 * this observer.
 */
package unnamed;

import android.app.AlertDialog;

import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

public final class CourseOfflineObserver<T> implements Observer<String> {
	public final MyCourseLessonListActivity activity;

	public CourseOfflineObserver(MyCourseLessonListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(@Nullable String it) {
		AlertDialog dialog = (AlertDialog) DialogExtensionsKt.showAlert(
				activity,
				it == null ? "课程已下架" : it,
				null,
				CourseDetailDialogConfigurer.INSTANCE,
				2,
				null)
				.show();
		// The listener is attached after show() returns the dialog, and it reaches the activity
		// through this observer.
		dialog.setOnDismissListener(new DismissFinishListener(this));
	}
}
