/*
 * Updates the publish button's colour from each change of the review text it receives.
 */
package unnamed;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.CourseCommentActivity;
import io.reactivex.functions.Consumer;

/**
 * The publish button looks light while the review is empty and dark once there is text.
 */
public final class CommentTextListener implements Consumer<CharSequence> {
    public final CourseCommentActivity activity;

    public CommentTextListener(CourseCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(CharSequence text) {
        TextView rightButton = (TextView) activity.findViewById(R.id.right_btn);
        // The text is trimmed first, so a review of only spaces or line breaks still shows the
        // light colour.
        rightButton.setTextColor(ContextCompat.getColor(activity, TextUtils.isEmpty(text.toString().trim()) ? R.color.text_color_light : R.color.txt_all_content_color));
    }
}
