package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.CourseCommentActivity;
import io.reactivex.functions.Consumer;

/**
 * The publish button of the course review: empty text is refused; a logged-in user's review is
 * sent with the progress bar shown and the button held until the answer comes.
 */
public final class SubmitClickListener implements Consumer<Object> {
    public final CourseCommentActivity activity;

    public SubmitClickListener(CourseCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object click) {
        EditText edit = (EditText) activity.findViewById(R.id.edit_comment);
        if (TextUtils.isEmpty(TextUtil.trimText(edit.getText().toString()))) {
            Toast.makeText(activity, "请输入评价内容", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!LoginUtils.requireLogin(activity)) {
            return;
        }
        activity.findViewById(R.id.progress).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.right_btn).setClickable(false);
        CourseCommentActivity.submitCommentOf(activity);
    }
}
