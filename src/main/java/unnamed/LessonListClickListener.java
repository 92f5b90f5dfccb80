/*
 * Handles a click on MyCourseLessonListActivity. When the activity's data-doc flag is 0 it shows a
 * "no study materials" toast; otherwise it asks the activity's view model to load lesson detail
 * for the activity's commodity id.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;

/**
 * Description:加载学习资料，没有资料时提示
 */
public final class LessonListClickListener implements View.OnClickListener {
    public final MyCourseLessonListActivity activity;

    public LessonListClickListener(MyCourseLessonListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Any non-zero flag takes the loading path, not only 1.
        if (MyCourseLessonListActivity.getDataDocFlag(this.activity) == 0) {
            Toast toast = Toast.makeText(this.activity, "暂无学习资料", Toast.LENGTH_SHORT);
            toast.show();
        } else {
            MyCourseLessonListActivity.getViewModel(this.activity)
                    .loadLessonDetail(MyCourseLessonListActivity.getCommodityId(this.activity));
        }
    }
}
