package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.views.course.CommentDetailActivity;
import org.greenrobot.eventbus.EventBus;

/**
 * A reply was sent: on flag 1 the input is emptied, the next reply goes to the comment itself
 * again, the keyboard closes and the first page reloads with the new reply; the comment list is
 * told through CommentUpdateEvent. Any other answer shows the server's message.
 */
public final class SubmitResultObserver implements Observer<SuccessBean> {
    public final CommentDetailActivity activity;

    public SubmitResultObserver(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable SuccessBean bean) {
        CommentDetailActivity.getProgressDialog(activity).dismiss();
        if (bean == null) {
            return;
        }
        if (bean.flag != 1) {
            Toast.makeText(activity, bean.msg, Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(activity, "回复成功", Toast.LENGTH_SHORT).show();
        EditText edit = (EditText) activity.findCachedView(R.id.comment_content_edit);
        edit.setText("");
        CommentDetailActivity.setReplyToId(activity, "");
        InputMethodUtils.hideKeyboard(activity, edit);
        EventBus.getDefault().post(new CommentUpdateEvent());
        CommentDetailActivity.setPageIndex(activity, 0);
        CommentDetailActivity.getViewModel(activity).loadComments(0, CommentDetailActivity.getParentId(activity));
    }
}
