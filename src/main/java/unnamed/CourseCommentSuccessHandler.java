/*
 * Handles the server reply after a course comment is submitted: the progress bar is always hidden,
 * then the bean's flag chooses between letting the user press the right button again and the
 * success path. On success it shows a short toast, posts a CommentUpdateEvent, opens the class
 * detail screen when the activity's open-comment flag is 1, and finishes the activity.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.bean.home.CourseDetailBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.course.CourseCommentActivity;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class CourseCommentSuccessHandler implements Consumer<SuccessBean> {
    public CourseCommentSuccessHandler(CourseCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(SuccessBean bean) {
        ProgressBar progress = (ProgressBar)this.activity.findViewById(R.id.progress);
        Intrinsics.checkExpressionValueIsNotNull(progress, "progress");
        progress.setVisibility(View.GONE);
        // A flag of 410 is the only value that keeps this activity open; the right button is made
        // clickable again instead.
        if (bean.flag == 410) {
            TextView rightButton = (TextView)this.activity.findViewById(R.id.right_btn);
            Intrinsics.checkExpressionValueIsNotNull(rightButton, "right_btn");
            rightButton.setClickable(true);
        } else {
            Toast toast = Toast.makeText(this.activity, "发布成功", Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
            // A CommentUpdateEvent goes to EventBus before any navigation or finish.
            EventBus.getDefault().post(new CommentUpdateEvent());
            if (this.activity.getOpenCommentFlag() == 1) {
                CourseCommentActivity context = this.activity;
                CourseDetailBean detail = context.getCourseDetail();
                // With no course detail loaded, the commodity id falls back to 0.
                ClassDetailActivity.Companion.startWithComment(context, detail != null ? detail.getCommodityId() : 0, 1);
            }

            this.activity.finish();
        }
    }

    public final CourseCommentActivity activity;
}
