/*
 * Handles each String this observer receives for MyCourseFragment: it stops the refresh spinner,
 * calls f() on the rvCourse view, then shows the string as a short toast.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mycourse.MyCourseFragment;
import com.xxxrecylcerview.XXXRecyclerView;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class CourseListObserver2 implements Observer<String> {
	public final MyCourseFragment fragment;

	public CourseListObserver2(MyCourseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onChanged(@Nullable String msg) {
		SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) this.fragment.getCachedView(R.id.refreshLayout);
		// Throws if the fragment has no cached refreshLayout view, before the list or toast is
		// touched.
		Intrinsics.checkExpressionValueIsNotNull(swipeRefreshLayout, "refreshLayout");
		swipeRefreshLayout.setRefreshing(false);
		((XXXRecyclerView) this.fragment.getCachedView(R.id.rvCourse)).f();
		// A null message shows an empty toast instead of failing.
		Toast makeText = Toast.makeText(this.fragment.getActivity(), msg != null ? msg : "", Toast.LENGTH_SHORT);
		makeText.show();
		Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText(\u2026         show()\n        }");
	}
}
