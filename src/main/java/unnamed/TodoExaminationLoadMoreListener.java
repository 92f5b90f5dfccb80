/*
 * Load-more callback for the pending examination list. On each trigger it advances the fragment's
 * page index through the fragment's static accessors. It then asks the fragment's
 * ExaminationViewModel for that page, passing the current user's id.
 */
package unnamed;

import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.views.track.examination.ExaminationViewModel;
import com.work.onlineschool.views.track.examination.TodoExaminationFragment;
import com.xxxrecylcerview.XXXRecyclerView;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads the next page of pending examinations for the current user.
 */
public final class TodoExaminationLoadMoreListener implements XXXRecyclerView.c
{
    public final TodoExaminationFragment fragment;

    public TodoExaminationLoadMoreListener(TodoExaminationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a() {
        // The index is advanced first, so loadExams receives the new value: page 3 becomes 4, and
        // page 4 is requested.
        TodoExaminationFragment.setPageIndex(this.fragment, TodoExaminationFragment.getPageIndex(this.fragment) + 1);
        ExaminationViewModel viewModel = TodoExaminationFragment.getViewModel(this.fragment);

        if (viewModel != null) {
            UserDetailBean userDetail = this.fragment.getUserDetail();
            String id = "";

            // A missing user detail and a null id both fall back to the empty string, so loadExams
            // always gets a non-null id.
            if (userDetail != null) {
                String id2 = userDetail.id;
                if (id2 != null) {
                    id = id2;
                }
            }

            viewModel.loadExams(id, TodoExaminationFragment.getPageIndex(this.fragment));
        } else {
            // Intrinsics.throwNpe() throws a NullPointerException, so when the view model is null
            // the call ends with that exception after the page index has already been advanced.
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
