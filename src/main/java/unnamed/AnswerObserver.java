/*
 * Handles the result of posting an answer in QaLeave2Activity. A null bean or any flag other than
 * AppConstants.FLAG_SUCCESS only shows a failure toast. On success it shows a toast, resets the
 * reply form, list position and keyboard, and reloads answers from page 0 through the activity's
 * view model.
 */
package unnamed;

import android.widget.EditText;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.AnswerBean;
import com.work.onlineschool.views.qa.model.QaLeve2ViewModel;
import com.work.onlineschool.views.qa.module.QaLeave2Activity;
import com.xxxrecylcerview.XXXRecyclerView;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerObserver implements Observer<AnswerBean> {
    public final QaLeave2Activity activity;

    @Override
    public final void onChanged(@Nullable AnswerBean t) {
        Toast toast;
        // Null counts as failure, so the success branch below can read the activity state without
        // checking the bean again.
        if (t == null || t.flag != AppConstants.FLAG_SUCCESS) {
            toast = Toast.makeText(this.activity, "评论失败，请稍后再试", Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
        } else {
            toast = Toast.makeText(this.activity, "发布成功", Toast.LENGTH_SHORT);
            toast.show();
            Intrinsics.checkExpressionValueIsNotNull(toast, "Toast\n        .makeText(\u2026         show()\n        }");
            QaLeave2Activity.triggerShowFloatingView(this.activity);
            // After a successful post the reply user id goes back to -1, before the input box is
            // cleared.
            QaLeave2Activity.setReplyUserId(this.activity, -1);
            ((EditText) this.activity.findCachedView(R.id.comment_content_edit)).setText("");
            ((XXXRecyclerView) this.activity.findCachedView(R.id.showDataContentRv)).scrollToPosition(0);
            InputMethodUtils.hideKeyboard(this.activity, (EditText) this.activity.findCachedView(R.id.comment_content_edit));
            // The page number is set to 0 and then read back on the next lines, so the reload
            // fetches the first page, in step with the scroll to position 0 above.
            QaLeave2Activity.setPageNo(this.activity, 0);
            QaLeve2ViewModel viewModel = QaLeave2Activity.getViewModel(this.activity);
            // If the view model is null, the list is not reloaded, although the form has already
            // been reset.
            if (viewModel != null) {
                viewModel.loadAnswers(QaLeave2Activity.getPageNo(this.activity), QaLeave2Activity.getParentId(this.activity));
            }
        }
    }

    public AnswerObserver(QaLeave2Activity $receiver) {
        this.activity = $receiver;
    }
}
