package unnamed;

import android.view.View;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.CourseCommentActivity;
import io.reactivex.functions.Consumer;

/**
 * The review could not be sent: the progress bar goes, the publish button works again and the
 * screen stays open with the text.
 */
public final class CourseCommentSubmitErrorHandler implements Consumer<Throwable> {
    public final CourseCommentActivity activity;

    public CourseCommentSubmitErrorHandler(CourseCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable it) {
        activity.findViewById(R.id.progress).setVisibility(View.GONE);
        activity.findViewById(R.id.right_btn).setClickable(true);
        Toast.makeText(activity, "网络异常，请稍后再试", Toast.LENGTH_SHORT).show();
    }
}
