package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;
import io.reactivex.functions.Consumer;

/**
 * The answer to a comment thumb-up: the progress dialog closes; flag 1 marks the comment thumbed,
 * shows the filled icon and the count plus one; any other flag shows the server's message.
 */
public final class CommentThumbSuccessConsumer implements Consumer<SuccessBean> {
    public final CommentThumbClickListener listener;

    public CommentThumbSuccessConsumer(CommentThumbClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(SuccessBean bean) {
        OrganizationClassDetailActivity.getProgressDialog(listener.activity).dismiss();
        if (bean.flag != 1) {
            Toast.makeText(listener.activity, bean.msg, Toast.LENGTH_SHORT).show();
            return;
        }
        listener.comment.isThump = 1;
        listener.comment.commentThumpCount++;
        // successRef holds the row's thumb icon, failureRef its count.
        ImageView icon = (ImageView) listener.successRef.value;
        icon.setTag(true);
        icon.setBackgroundResource(R.drawable.jigou_zan_icon_pre);
        ((TextView) listener.failureRef.value).setText(String.valueOf(listener.comment.commentThumpCount));
    }
}
