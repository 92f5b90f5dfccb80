package unnamed;

import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;
import io.reactivex.functions.Consumer;

/**
 * A failed thumb-up: the progress dialog closes and the no-network message shows; the row is left
 * unchanged.
 */
public final class CommentThumbErrorConsumer implements Consumer<Throwable> {
    public final CommentThumbClickListener listener;

    public CommentThumbErrorConsumer(CommentThumbClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Throwable e) {
        OrganizationClassDetailActivity.getProgressDialog(listener.activity).dismiss();
        e.printStackTrace();
        Toast.makeText(listener.activity, R.string.error_no_net_tip, Toast.LENGTH_SHORT).show();
    }
}
