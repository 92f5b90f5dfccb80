package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.AllCommentListActivity;
import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;

/**
 * "See all comments" of the class detail: opens the full comment list of this course (type 1, a
 * course rather than an institution).
 */
public final class CommentMoreListener implements View.OnClickListener {
    public final OrganizationClassDetailActivity activity;

    public CommentMoreListener(OrganizationClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AllCommentListActivity.Companion.start(activity, OrganizationClassDetailActivity.getClassId(activity), 1);
    }
}
