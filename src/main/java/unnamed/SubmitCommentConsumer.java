/*
 * Checks the trimmed reply text and, when it is not empty, hands it to CommentSubmitAction through
 * a login-guarded runner.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.CommentDetailActivity;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Ref;

/**
 * The send button of the reply input: empty text is refused; otherwise a logged-in user's text is
 * sent through CommentSubmitAction.
 */
public final class SubmitCommentConsumer implements Consumer<Object> {
    public final CommentDetailActivity activity;

    public SubmitCommentConsumer(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object click) {
        // The text is kept in an ObjectRef so CommentSubmitAction reads the same trimmed value
        // when it runs later.
        Ref.ObjectRef content = new Ref.ObjectRef();
        // Trimming turns input made only of spaces, such as "   ", into "", which the check below
        // refuses.
        content.element = ((EditText) activity.findCachedView(R.id.comment_content_edit)).getText().toString().trim();
        if (TextUtils.isEmpty((String) content.element)) {
            Toast.makeText(activity, "请输入回复内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // The action is passed to runWithLogin rather than run here directly.
        Actions.INSTANCE.runWithLogin(activity, new CommentSubmitAction(this, content));
    }
}
