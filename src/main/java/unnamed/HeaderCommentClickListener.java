package unnamed;

import android.widget.EditText;
import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.qa.QaContentVo;
import com.work.onlineschool.views.qa.module.QaLeave2Activity;

/**
 * The comment button of the answer heading the replies: the next reply goes to that answer again
 * (no reply target), and the input opens for it.
 */
public final class HeaderCommentClickListener implements View.OnClickListener {
    public final QaLeave2Activity activity;
    public final QaContentVo answer;

    public HeaderCommentClickListener(QaLeave2Activity activity, QaContentVo answer) {
        this.activity = activity;
        this.answer = answer;
    }

    @Override
    public final void onClick(View view) {
        QaLeave2Activity.setReplyUserId(activity, -1);
        EditText edit = (EditText) activity.findCachedView(R.id.comment_content_edit);
        edit.setHint("回复 " + (answer == null ? null : answer.getOwerNickName()) + ":");
        edit.requestFocus();
        InputMethodUtils.showKeyboard(activity, edit);
    }
}
