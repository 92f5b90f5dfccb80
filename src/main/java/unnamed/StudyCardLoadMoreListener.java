/*
 * Loads the next page of a study card list when asked. It bumps the activity's stored page number
 * first, then requests that page from the view model, 20 cards at a time, for the stored user and
 * bag.
 */
package unnamed;

import com.work.onlineschool.views.mine.studycard.StudyCardDetailActivity;
import com.work.onlineschool.views.mine.studycard.StudyCardViewModel;
import com.xxxrecylcerview.XXXRecyclerView;

public final class StudyCardLoadMoreListener implements XXXRecyclerView.c {
	public final StudyCardDetailActivity activity;

	public StudyCardLoadMoreListener(StudyCardDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void a() {
		// The increment must come before the fetch, because the fetch reads the page back from the
		// activity.
		StudyCardDetailActivity.setPage(activity,
				StudyCardDetailActivity.getPage(activity) + 1);
		StudyCardViewModel viewModel = StudyCardDetailActivity.getViewModel(activity);
		viewModel.fetchSourceBagCards(StudyCardDetailActivity.getUserId(activity), StudyCardDetailActivity.getSourceBagId(activity), StudyCardDetailActivity.getPage(activity), 20);
	}
}
