/*
 * Connects the click callback of the recommended-lessons adapter in the live fragment to the class
 * detail screen.
 */
package unnamed;

import com.work.onlineschool.views.course.ClassDetailActivity2;
import com.work.onlineschool.views.course.LiveFragment;
import com.work.onlineschool.views.course.recommend.TuiJianLessonAdapter;

public final class LiveItemClickListener implements TuiJianLessonAdapter.ItemClickListener {
    public final LiveFragment fragment;

    public LiveItemClickListener(LiveFragment liveFragment) {
        this.fragment = liveFragment;
    }

    /**
     * Opens class detail for the clicked recommended course's id. Position is not used.
     */
    @Override
    public void onItemClick(int position, int id) {
        // getContext() is null while the fragment is detached. The click is then dropped instead
        // of starting an activity with no context.
        if (this.fragment.getContext() != null) {
            ClassDetailActivity2.Companion.start(this.fragment.getContext(), id);
        }
    }
}
