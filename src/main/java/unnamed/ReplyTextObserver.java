package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.CommentDetailActivity;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * The replies failed to load: the running load ends, so scrolling to the end may try again, and
 * the message shows in a short toast.
 */
public final class ReplyTextObserver implements Observer<String> {
    public final CommentDetailActivity activity;

    public ReplyTextObserver(CommentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String message) {
        ((XXXRecyclerView) activity.findCachedView(R.id.showDataContentRv)).loadMoreComplete();
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }
}
