/*
 * A listener for XXXRecyclerView that loads the next page of comments through the activity's
 * presenter when its method a runs.
 */
package unnamed;

import com.work.onlineschool.views.organization.AllCommentListActivity;
import com.xxxrecylcerview.XXXRecyclerView;

public final class LoadMoreListener2 implements XXXRecyclerView.c {
    public final AllCommentListActivity activity;
    public final Holders.ObjectHolder id;

    public LoadMoreListener2(AllCommentListActivity activity, Holders.ObjectHolder id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public final void a() {
        CommentPresenter presenter = AllCommentListActivity.getPresenter(this.activity);
        // The id is read from the shared holder on each call, so a later change to that holder is
        // picked up.
        String str = (String) this.id.value;
        // The page counter is advanced before the request, so the presenter gets the new page; a
        // listing on page 1 asks for page 2.
        AllCommentListActivity.setPage(this.activity, AllCommentListActivity.getPage(this.activity) + 1);
        presenter.loadComments(str, AllCommentListActivity.getPage(this.activity), AllCommentListActivity.getInstitutionId(this.activity), AllCommentListActivity.getType(this.activity));
    }
}
