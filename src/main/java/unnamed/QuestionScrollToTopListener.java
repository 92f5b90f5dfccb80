/*
 * Click handler that hides the clicked view, returns the activity's question list to its first
 * item and sets the title shown.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.qa.module.QaQuestionDetailActivity;

public class QuestionScrollToTopListener implements View.OnClickListener {

    public final QaQuestionDetailActivity activity;

    public QuestionScrollToTopListener(QaQuestionDetailActivity activity) {
      this.activity = activity;
    }

    @Override
    public void onClick(View it) {
      it.setVisibility(View.GONE);
      // scrollToPosition jumps straight to item 0 without a smooth scroll.
      this.activity.mRecyclerView.scrollToPosition(0);
      QaQuestionDetailActivity.setTitleShown(this.activity, true);
    }
  }
