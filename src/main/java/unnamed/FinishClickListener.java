/*
 * Click handler that closes the held MyLessonDetailActivity; the clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;

public final class FinishClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View it) {
        this.activity.finish();
    }

    public FinishClickListener(MyLessonDetailActivity activity) {
        this.activity = activity;
    }

    public final MyLessonDetailActivity activity;
}
