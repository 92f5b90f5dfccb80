/*
 * Loads the next page of collected Q&A items when the list asks for more, passing the current item
 * id and page number to the presenter.
 */
package unnamed;

import com.work.onlineschool.views.mine.module.MyQaCollectActivity;
import com.xxxrecylcerview.XXXRecyclerView;

public class MyQaCollectLoadMoreListener implements XXXRecyclerView.c {
    public final MyQaCollectActivity activity;
    public MyQaCollectLoadMoreListener(MyQaCollectActivity activity) { this.activity = activity; }
    @Override public void a() { ((CommentPresenter2) MyQaCollectActivity.getPresenter(activity)).loadMore(MyQaCollectActivity.getItem(activity).id, MyQaCollectActivity.getPage(activity)); }
}
