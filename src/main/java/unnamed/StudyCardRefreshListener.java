/*
 * Pull-to-refresh handler for the study card detail screen: it resets the page to 0 and fetches
 * that page of cards, 20 per request, for the activity's user and source bag.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import com.work.onlineschool.views.mine.studycard.StudyCardDetailActivity;
import com.work.onlineschool.views.mine.studycard.StudyCardViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * 刷新数据监听器
 */
public final class StudyCardRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final StudyCardDetailActivity activity;

  public StudyCardRefreshListener(StudyCardDetailActivity studyCardDetailActivity) {
    activity = studyCardDetailActivity;
  }

  @Override
  public final void onRefresh() {
    // Resetting before the fetch makes the request use page 0, not the page reached by earlier
    // loads.
    StudyCardDetailActivity.setPage(activity, 0);
    StudyCardViewModel model = StudyCardDetailActivity.getViewModel(activity);
    // A null view model throws a NullPointerException, after the page has already been reset.
    if (model == null) {
      Intrinsics.throwNpe();
    }
    model
        .fetchSourceBagCards(StudyCardDetailActivity.getUserId(activity),
            StudyCardDetailActivity.getSourceBagId(activity), StudyCardDetailActivity.getPage(activity),
            20);
  }
}
