/*
 * Reacts to each string emitted to this lifecycle Observer by toasting it on the lesson detail
 * activity and hiding that activity's progress bar.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class LessonToastObserver implements Observer<String> {
	public final MyLessonDetailActivity activity;

	@Override
	public final void onChanged(@Nullable String msg) {
		// A null message shows an empty toast rather than being skipped; either way the progress
		// bar is hidden afterwards.
		Toast toast = Toast.makeText(activity, (msg != null) ? msg : "", Toast.LENGTH_SHORT);
		toast.show();
		Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(…         show()\n        }");
		ProgressBar progressBar = (ProgressBar) activity.getCachedView(R.id.progressBar);
		Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
		progressBar.setVisibility(View.GONE);
	}

	public LessonToastObserver(MyLessonDetailActivity activity) {
		this.activity = activity;
	}
}
